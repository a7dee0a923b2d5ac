package data.photo;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.photo.magic.api.model.entity.PhotoInfo;


import java.util.ArrayList;
import java.util.List;

public final class PhotoInfoDaoImpl implements PhotoInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPhotoInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMediaId;

  public PhotoInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhotoInfo = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts on a key overwrite the stored one instead
        // of failing. The column order here fixes the bind indexes 1 to 6 below.
        return "INSERT OR REPLACE INTO `photo_info`(`mediaId`,`id`,`exampleUrl`,`exampleName`,`selected`,`createTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object value) {
        bind(statement, (PhotoInfo) value);
      }

      public void bind(SupportSQLiteStatement statement, PhotoInfo value) {
        // The nullable strings use a separate call when null; id, selected and createTime are
        // primitives and always bound.
        if (value.getMediaId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getMediaId());
        }
        statement.bindLong(2, value.getId());
        if (value.getExampleUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getExampleUrl());
        }
        if (value.getExampleName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getExampleName());
        }
        final int _tmp;
        // Stored as 1 or 0; getAll treats any nonzero value as true.
        _tmp = value.isSelected() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, value.getCreateTime());
      }
    };
    this.__preparedStmtOfDeleteByMediaId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from photo_info where mediaId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(PhotoInfo photoInfo) {
    // endTransaction() sits in finally, so it runs even if the insert throws; setTransactionSuccessful() is reached only when the
    // insert succeeds.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhotoInfo.insert(photoInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByMediaId(String mediaId) {
    // The statement is handed back in finally, so it is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMediaId.acquire();
    __db.beginTransaction();
    try {
      // A null mediaId takes the separate null call.
      if (mediaId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, mediaId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMediaId.release(_stmt);
    }
  }

  @Override
  public List<PhotoInfo> getAll() {
    // Newest first; rows with equal createTime come back in no fixed order.
    final String _sql = "select * from photo_info order by createTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // Columns are found by name, so table column order does not matter; a missing column
        // throws IllegalArgumentException.
        final int _cursorIndexOfMediaId = _cursor.getColumnIndexOrThrow("mediaId");
        final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
        final int _cursorIndexOfExampleUrl = _cursor.getColumnIndexOrThrow("exampleUrl");
        final int _cursorIndexOfExampleName = _cursor.getColumnIndexOrThrow("exampleName");
        final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("selected");
        final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
        // Sized from the row count; an empty table gives an empty list, never null.
        final List<PhotoInfo> _result = new ArrayList<PhotoInfo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final PhotoInfo _item;
          final String _tmpMediaId;
          _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpExampleUrl;
          _tmpExampleUrl = _cursor.getString(_cursorIndexOfExampleUrl);
          final String _tmpExampleName;
          _tmpExampleName = _cursor.getString(_cursorIndexOfExampleName);
          // The constructor takes only four columns; selected and createTime are applied through
          // setters afterward.
          _item = new PhotoInfo(_tmpMediaId,_tmpId,_tmpExampleUrl,_tmpExampleName);
          final boolean _tmpSelected;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSelected);
          _tmpSelected = _tmp != 0;
          _item.setSelected(_tmpSelected);
          final long _tmpCreateTime;
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
          _item.setCreateTime(_tmpCreateTime);
          _result.add(_item);
        }
        // setTransactionSuccessful() is reached only if every row was read without an exception.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and statement are released before the outer finally calls endTransaction().
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
