/*
 * Stores and reads one advert picture record in the advert_data table through Room. The
 * constructor builds an insert adapter and a reusable delete statement from the given database.
 * insert writes a bean, delete removes the row whose idData is 0, and getAdvert reads that same
 * row back. Each write runs in its own transaction. Each read closes its cursor and returns its
 * pooled query before the method returns.
 */
package com.dravovel.mobileirdc.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravovel.mobileirdc.data.model.bean.AdvertPictureBean;

public final class AdvertPictureDaoImpl implements AdvertPictureDao {
  private final RoomDatabase db;

  /**
   * Binds all eight columns of a bean in table order. Because the statement uses INSERT OR
   * REPLACE, a row that clashes on a unique column is replaced instead of raising an error.
   */
  private final EntityInsertionAdapter<AdvertPictureBean> insertionAdapter;

  /**
   * A single compiled delete statement shared across calls; delete acquires it for each run and
   * releases it afterwards.
   */
  private final SharedSQLiteStatement clearStatement;

  public AdvertPictureDaoImpl(final RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<AdvertPictureBean>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `advert_data` (`idData`,`id`,`create_time`,`name`,`position`,`linkUrl`,`picUrl`,`status`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdvertPictureBean value) {
        // idData is written as given, with no conversion of 0. Only beans whose idData is 0 are
        // later seen by delete and getAdvert.
        stmt.bindLong(1, value.getIdData());
        stmt.bindLong(2, value.getId());
        // A null string must go through bindNull because bindString does not accept null. The same
        // pattern is used for name, linkUrl and picUrl.
        if (value.getCreate_time() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreate_time());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getPosition());
        if (value.getLinkUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLinkUrl());
        }
        if (value.getPicUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPicUrl());
        }
        stmt.bindLong(8, value.getStatus());
      }
    };
    this.clearStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "delete from advert_data where idData = 0";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AdvertPictureBean advert) {
    db.assertNotSuspendingTransaction();
    // The insert commits only if setTransactionSuccessful is reached. If the adapter throws, that
    // call is skipped and endTransaction in the finally block rolls the insert back.
    db.beginTransaction();
    try {
      insertionAdapter.insert(advert);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally after it
    // ends. This returns it to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = clearStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      clearStatement.release(_stmt);
    }
  }

  @Override
  public AdvertPictureBean getAdvert() {
    final String _sql = "select * from advert_data where idData = 0";
    // The query takes zero bind arguments. The pooled query must be released after the cursor is
    // closed, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws instead of reading a wrong index.
      final int _cursorIndexOfIdData = CursorUtil.getColumnIndexOrThrow(_cursor, "idData");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
      final int _cursorIndexOfPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picUrl");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final AdvertPictureBean _result;
      // Only the first matching row is read. An empty result returns null, so callers must handle
      // the case of no advert.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCreate_time;
        _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final String _tmpLinkUrl;
        _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
        final String _tmpPicUrl;
        _tmpPicUrl = _cursor.getString(_cursorIndexOfPicUrl);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result = new AdvertPictureBean(_tmpId,_tmpCreate_time,_tmpName,_tmpPosition,_tmpLinkUrl,_tmpPicUrl,_tmpStatus);
        // idData is not a constructor argument, so it is set after construction from its own
        // column.
        _result.setIdData(_cursor.getInt(_cursorIndexOfIdData));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
