package app.resource.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.android.photo.magic.api.model.entity.ResourceInfo;

import j3.a_2;
import j3.c_2;
import j3.d_2;

import n3.f_2;

@SuppressWarnings("unchecked")
public final class ResourceDaoImpl implements ResourceDao {
  private final RoomDatabase __db;

  private final a_2<ResourceInfo> __insertionAdapterOfResourceInfo;

  private final d_2 __deletionAdapterOfResourceInfo;

  public ResourceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Bind indices 1 to 15 must follow the column order in the INSERT text.
    this.__insertionAdapterOfResourceInfo = new a_2<ResourceInfo>(__db) {
      @Override
      public String d() {
        // OR REPLACE overwrites a conflicting existing row instead of failing.
        return "INSERT OR REPLACE INTO `resource_info`(`resourceId`,`resourceName`,`coverUrl`,`coverWebp`,`coverWebpHd`,`videoUrl`,`m3u8Url`,`mp3Url`,`newest`,`hotest`,`showType`,`resourceType`,`abilityType`,`createTime`,`isCollect`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(f_2 statement, ResourceInfo entity) {
        statement.l0(1, entity.getResourceId());
        if (entity.getResourceName() == null) {
          // Null strings are bound as SQL NULL rather than as text.
          statement.v0(2);
        } else {
          statement.c0(2, entity.getResourceName());
        }
        if (entity.getCoverUrl() == null) {
          statement.v0(3);
        } else {
          statement.c0(3, entity.getCoverUrl());
        }
        if (entity.getCoverWebp() == null) {
          statement.v0(4);
        } else {
          statement.c0(4, entity.getCoverWebp());
        }
        if (entity.getCoverWebpHd() == null) {
          statement.v0(5);
        } else {
          statement.c0(5, entity.getCoverWebpHd());
        }
        if (entity.getVideoUrl() == null) {
          statement.v0(6);
        } else {
          statement.c0(6, entity.getVideoUrl());
        }
        if (entity.getM3u8Url() == null) {
          statement.v0(7);
        } else {
          statement.c0(7, entity.getM3u8Url());
        }
        if (entity.getMp3Url() == null) {
          statement.v0(8);
        } else {
          statement.c0(8, entity.getMp3Url());
        }
        // Booleans are stored as 1 or 0; getById reads any non-zero value as true.
        final int _tmp = entity.isNewest() ? 1 : 0;
        statement.l0(9, _tmp);
        final int _tmp_1 = entity.isHotest() ? 1 : 0;
        statement.l0(10, _tmp_1);
        statement.l0(11, entity.getShowType());
        statement.l0(12, entity.getResourceType());
        statement.l0(13, entity.getAbilityType());
        statement.l0(14, entity.getCreateTime());
        final int _tmp_2 = entity.isCollect() ? 1 : 0;
        statement.l0(15, _tmp_2);
      }
    };
    this.__deletionAdapterOfResourceInfo = new d_2(__db) {
      @Override
      public String d() {
        return "delete from resource_info where resourceId = ?";
      }
    };
  }

  @Override
  public void insert(ResourceInfo userInfo) {
    // g() in the finally always runs, while r() is reached only when h() returns without throwing.
    __db.c();
    try {
      __insertionAdapterOfResourceInfo.h(userInfo);
      __db.r();
    } finally {
      __db.g();
    }
  }

  @Override
  public void deleteById(int userId) {
    // The statement taken from a() is passed back through f() in the finally, even when execution
    // throws.
    final f_2 _stmt = __deletionAdapterOfResourceInfo.a();
    __db.c();
    try {
      _stmt.l0(1, userId);
      _stmt.n();
      __db.r();
    } finally {
      __db.g();
      __deletionAdapterOfResourceInfo.f(_stmt);
    }
  }

  @Override
  public ResourceInfo getById(int id) {
    final String _sql = "select * from resource_info where resourceId = ?";
    final c_2 _statement = c_2.q(_sql, 1);
    int _argIndex = 1;
    _statement.l0(_argIndex, id);
    __db.c();
    try {
      final Cursor _cursor = __db.p(_statement);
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
        __db.r();
        return _result;
      } finally {
        // The cursor and statement are released before the outer g() runs.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.g();
    }
  }
}
