/*
 * Supplies what Room needs for PhotoInfoDatabase: an open helper that creates the photo_info table
 * at schema version 1, a tracker watching that table, a full clear in one transaction, and a
 * lazily built PhotoInfoDao. Room calls the two create methods while building the database, and
 * onOpen hands it the live connection.
 */
package com.android.photo.magic.database.photo;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import data.photo.PhotoInfoDao;
import data.photo.PhotoInfoDaoImpl;

/**
 * Written in the form Room's annotation processor gives, which the build does not run.
 */
public final class PhotoInfoDatabase_Impl extends PhotoInfoDatabase {
  /**
   * volatile so the unlocked check in photoInfoDao sees a DAO fully built on another thread.
   */
  private volatile PhotoInfoDao _dao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // mediaId, declared TEXT, is the primary key; id, selected and createTime are NOT NULL
        // integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `photo_info` (`mediaId` TEXT, `id` INTEGER NOT NULL, `exampleUrl` TEXT, `exampleName` TEXT, `selected` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`mediaId`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `photo_info`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Queries go through mDatabase and the tracker reports changes on this connection, so both
        // are set on each open.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Accepts any existing schema without comparing its columns.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "photo_info-1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "photo_info");
  }

  @Override
  public void clearAllTables() {
    // endTransaction runs in finally, so the transaction is closed even if the delete throws.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `photo_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public PhotoInfoDao photoInfoDao() {
    if (_dao != null) {
      return _dao;
    }
    // Double-checked under the lock so only one PhotoInfoDaoImpl is created.
    synchronized (this) {
      if (_dao == null) {
        _dao = new PhotoInfoDaoImpl(this);
      }
      return _dao;
    }
  }
}
