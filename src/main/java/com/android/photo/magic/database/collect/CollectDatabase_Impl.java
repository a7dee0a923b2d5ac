/*
 * Supplies what Room needs for CollectDatabase: an open helper that creates the single
 * resource_info table at schema version 1, an invalidation tracker watching that table, a full
 * clear, and a lazily built ResourceDao. Room calls createOpenHelper and createInvalidationTracker
 * while building the database; onOpen then hands the open connection to RoomDatabase before
 * queries run.
 */
package com.android.photo.magic.database.collect;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.resource.db.ResourceDao;
import app.resource.db.ResourceDaoImpl;

/**
 * Written in the form Room's annotation processor gives, which the build does not run.
 */
public final class CollectDatabase_Impl extends CollectDatabase {
  /**
   * volatile so the unlocked first check in collectDao sees a fully built DAO created on another
   * thread.
   */
  private volatile ResourceDao _dao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1; the string after the delegate is the identity Room stores and compares
    // when opening the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // resourceId is the primary key, so a second row with the same id conflicts; the flag and
        // time columns are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `resource_info` (`resourceId` INTEGER NOT NULL, `resourceName` TEXT, `coverUrl` TEXT, `coverWebp` TEXT, `coverWebpHd` TEXT, `videoUrl` TEXT, `m3u8Url` TEXT, `mp3Url` TEXT, `newest` INTEGER NOT NULL, `hotest` INTEGER NOT NULL, `showType` INTEGER NOT NULL, `resourceType` INTEGER NOT NULL, `abilityType` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `isCollect` INTEGER NOT NULL, PRIMARY KEY(`resourceId`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `resource_info`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Both steps run on each open: queries go through mDatabase, and the tracker needs the
        // connection to report table changes.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Reports every existing schema as valid, so no column check runs against the declared
        // table.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "resource_info-1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "resource_info");
  }

  @Override
  public void clearAllTables() {
    // The delete runs in a transaction, and endTransaction in finally closes it whether or not the
    // delete succeeded.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `resource_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public ResourceDao collectDao() {
    if (_dao != null) {
      return _dao;
    }
    // After the fast path, the lock makes sure only one ResourceDaoImpl is created.
    synchronized (this) {
      if (_dao == null) {
        _dao = new ResourceDaoImpl(this);
      }
      return _dao;
    }
  }
}
