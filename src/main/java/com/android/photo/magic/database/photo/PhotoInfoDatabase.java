package com.android.photo.magic.database.photo;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.android.photo.magic.app.GlobalApp;

import data.photo.PhotoInfoDao;

/**
 * The app's local photo_info database. Callers read it from the main thread too, so main-thread queries
 * are allowed.
 */
public abstract class PhotoInfoDatabase extends RoomDatabase {
    private static volatile PhotoInfoDatabase instance;

    public abstract PhotoInfoDao photoInfoDao();

    public static PhotoInfoDatabase getInstance() {
        if (instance == null) {
            synchronized (PhotoInfoDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(GlobalApp.getAppContext(), PhotoInfoDatabase.class, "photo_info.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
