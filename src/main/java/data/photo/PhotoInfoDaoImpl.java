package data.photo;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.android.photo.magic.api.model.entity.PhotoInfo;

import j3.a_2;
import j3.c_2;
import j3.d_2;

import java.util.ArrayList;
import java.util.List;

import n3.f_2;

public final class PhotoInfoDaoImpl implements PhotoInfoDao {
  private final RoomDatabase __db;

  private final a_2 __insertionAdapterOfPhotoInfo;

  private final d_2 __preparedStmtOfDeleteByMediaId;

  public PhotoInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhotoInfo = new a_2(__db) {
      @Override
      public String d() {
        // INSERT OR REPLACE makes a row that conflicts on a key overwrite the stored one instead
        // of failing. The column order here fixes the bind indexes 1 to 6 below.
        return "INSERT OR REPLACE INTO `photo_info`(`mediaId`,`id`,`exampleUrl`,`exampleName`,`selected`,`createTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void g(f_2 statement, Object value) {
        bind(statement, (PhotoInfo) value);
      }

      public void bind(f_2 statement, PhotoInfo value) {
        // The nullable strings use a separate call when null; id, selected and createTime are
        // primitives and always bound.
        if (value.getMediaId() == null) {
          statement.v0(1);
        } else {
          statement.c0(1, value.getMediaId());
        }
        statement.l0(2, value.getId());
        if (value.getExampleUrl() == null) {
          statement.v0(3);
        } else {
          statement.c0(3, value.getExampleUrl());
        }
        if (value.getExampleName() == null) {
          statement.v0(4);
        } else {
          statement.c0(4, value.getExampleName());
        }
        final int _tmp;
        // Stored as 1 or 0; getAll treats any nonzero value as true.
        _tmp = value.isSelected() ? 1 : 0;
        statement.l0(5, _tmp);
        statement.l0(6, value.getCreateTime());
      }
    };
    this.__preparedStmtOfDeleteByMediaId = new d_2(__db) {
      @Override
      public String d() {
        final String _query = "delete from photo_info where mediaId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(PhotoInfo photoInfo) {
    // g() sits in finally, so it runs even if the insert throws; r() is reached only when the
    // insert succeeds.
    __db.c();
    try {
      __insertionAdapterOfPhotoInfo.h(photoInfo);
      __db.r();
    } finally {
      __db.g();
    }
  }

  @Override
  public void deleteByMediaId(String mediaId) {
    // The statement is handed back in finally, so it is returned even when execution throws.
    final f_2 _stmt = __preparedStmtOfDeleteByMediaId.a();
    __db.c();
    try {
      // A null mediaId takes the separate null call.
      if (mediaId == null) {
        _stmt.v0(1);
      } else {
        _stmt.c0(1, mediaId);
      }
      _stmt.n();
      __db.r();
    } finally {
      __db.g();
      __preparedStmtOfDeleteByMediaId.f(_stmt);
    }
  }

  @Override
  public List<PhotoInfo> getAll() {
    // Newest first; rows with equal createTime come back in no fixed order.
    final String _sql = "select * from photo_info order by createTime desc";
    final c_2 _statement = c_2.q(_sql, 0);
    __db.c();
    try {
      final Cursor _cursor = __db.p(_statement);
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
        // r() is reached only if every row was read without an exception.
        __db.r();
        return _result;
      } finally {
        // The cursor and statement are released before the outer finally calls g().
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.g();
    }
  }
}
