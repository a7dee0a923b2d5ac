package com.android.photo.magic.database.collect;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.android.photo.magic.app.GlobalApp;

import app.resource.db.ResourceDao;

/**
 * The app's local resource_info database. Callers read it from the main thread too, so main-thread queries
 * are allowed.
 */
public abstract class CollectDatabase extends RoomDatabase {
    private static volatile CollectDatabase instance;

    public abstract ResourceDao collectDao();

    public static CollectDatabase getInstance() {
        if (instance == null) {
            synchronized (CollectDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(GlobalApp.getAppContext(), CollectDatabase.class, "collect.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
