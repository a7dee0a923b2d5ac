package app.resource.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.photo.magic.api.model.entity.ResourceInfo;


@SuppressWarnings("unchecked")
public final class ResourceDaoImpl implements ResourceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ResourceInfo> __insertionAdapterOfResourceInfo;

  private final SharedSQLiteStatement __deletionAdapterOfResourceInfo;

  public ResourceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Bind indices 1 to 15 must follow the column order in the INSERT text.
    this.__insertionAdapterOfResourceInfo = new EntityInsertionAdapter<ResourceInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a conflicting existing row instead of failing.
        return "INSERT OR REPLACE INTO `resource_info`(`resourceId`,`resourceName`,`coverUrl`,`coverWebp`,`coverWebpHd`,`videoUrl`,`m3u8Url`,`mp3Url`,`newest`,`hotest`,`showType`,`resourceType`,`abilityType`,`createTime`,`isCollect`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ResourceInfo entity) {
        statement.bindLong(1, entity.getResourceId());
        if (entity.getResourceName() == null) {
          // Null strings are bound as SQL NULL rather than as text.
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getResourceName());
        }
        if (entity.getCoverUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCoverUrl());
        }
        if (entity.getCoverWebp() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCoverWebp());
        }
        if (entity.getCoverWebpHd() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCoverWebpHd());
        }
        if (entity.getVideoUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getVideoUrl());
        }
        if (entity.getM3u8Url() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getM3u8Url());
        }
        if (entity.getMp3Url() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMp3Url());
        }
        // Booleans are stored as 1 or 0; getById reads any non-zero value as true.
        final int _tmp = entity.isNewest() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = entity.isHotest() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        statement.bindLong(11, entity.getShowType());
        statement.bindLong(12, entity.getResourceType());
        statement.bindLong(13, entity.getAbilityType());
        statement.bindLong(14, entity.getCreateTime());
        final int _tmp_2 = entity.isCollect() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
      }
    };
    this.__deletionAdapterOfResourceInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from resource_info where resourceId = ?";
      }
    };
  }

  @Override
  public void insert(ResourceInfo userInfo) {
    // endTransaction() in the finally always runs, while setTransactionSuccessful() is reached only when insert() returns without throwing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfResourceInfo.insert(userInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(int userId) {
    // The statement taken from acquire() is passed back through release() in the finally, even when execution
    // throws.
    final SupportSQLiteStatement _stmt = __deletionAdapterOfResourceInfo.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, userId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletionAdapterOfResourceInfo.release(_stmt);
    }
  }

  @Override
  public ResourceInfo getById(int id) {
    final String _sql = "select * from resource_info where resourceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a column,
        // before any row is read.
        final int _cursorIndexOfResourceId = _cursor.getColumnIndexOrThrow("resourceId");
        final int _cursorIndexOfResourceName = _cursor.getColumnIndexOrThrow("resourceName");
        final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
        final int _cursorIndexOfCoverWebp = _cursor.getColumnIndexOrThrow("coverWebp");
        final int _cursorIndexOfCoverWebpHd = _cursor.getColumnIndexOrThrow("coverWebpHd");
        final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("videoUrl");
        final int _cursorIndexOfM3u8Url = _cursor.getColumnIndexOrThrow("m3u8Url");
        final int _cursorIndexOfMp3Url = _cursor.getColumnIndexOrThrow("mp3Url");
        final int _cursorIndexOfNewest = _cursor.getColumnIndexOrThrow("newest");
        final int _cursorIndexOfHotest = _cursor.getColumnIndexOrThrow("hotest");
        final int _cursorIndexOfShowType = _cursor.getColumnIndexOrThrow("showType");
        final int _cursorIndexOfResourceType = _cursor.getColumnIndexOrThrow("resourceType");
        final int _cursorIndexOfAbilityType = _cursor.getColumnIndexOrThrow("abilityType");
        final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
        final int _cursorIndexOfCollect = _cursor.getColumnIndexOrThrow("isCollect");
        ResourceInfo _result;
        // Only the first matching row is read; an empty result gives null.
        if (_cursor.moveToFirst()) {
          final int _tmpResourceId;
          _tmpResourceId = _cursor.getInt(_cursorIndexOfResourceId);
          final int _tmpAbilityType;
          _tmpAbilityType = _cursor.getInt(_cursorIndexOfAbilityType);
          // Only resourceId and abilityType go through the constructor; every other column is
          // applied with setters afterwards.
          _result = new ResourceInfo(_tmpResourceId,_tmpAbilityType);
          final String _tmpResourceName;
          _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
          _result.setResourceName(_tmpResourceName);
          final String _tmpCoverUrl;
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
          _result.setCoverUrl(_tmpCoverUrl);
          final String _tmpCoverWebp;
          _tmpCoverWebp = _cursor.getString(_cursorIndexOfCoverWebp);
          _result.setCoverWebp(_tmpCoverWebp);
          final String _tmpCoverWebpHd;
          _tmpCoverWebpHd = _cursor.getString(_cursorIndexOfCoverWebpHd);
          _result.setCoverWebpHd(_tmpCoverWebpHd);
          final String _tmpVideoUrl;
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
          _result.setVideoUrl(_tmpVideoUrl);
          final String _tmpM3u8Url;
          _tmpM3u8Url = _cursor.getString(_cursorIndexOfM3u8Url);
          _result.setM3u8Url(_tmpM3u8Url);
          final String _tmpMp3Url;
          _tmpMp3Url = _cursor.getString(_cursorIndexOfMp3Url);
          _result.setMp3Url(_tmpMp3Url);
          final boolean _tmpNewest;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfNewest);
          _tmpNewest = _tmp != 0;
          _result.setNewest(_tmpNewest);
          final boolean _tmpHotest;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfHotest);
          _tmpHotest = _tmp_1 != 0;
          _result.setHotest(_tmpHotest);
          final int _tmpShowType;
          _tmpShowType = _cursor.getInt(_cursorIndexOfShowType);
          _result.setShowType(_tmpShowType);
          final int _tmpResourceType;
          _tmpResourceType = _cursor.getInt(_cursorIndexOfResourceType);
          _result.setResourceType(_tmpResourceType);
          final long _tmpCreateTime;
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
          _result.setCreateTime(_tmpCreateTime);
          final boolean _tmpCollect;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfCollect);
          _tmpCollect = _tmp_2 != 0;
          _result.setCollect(_tmpCollect);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and statement are released before the outer endTransaction() runs.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
