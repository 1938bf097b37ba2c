/*
 * Runs queryFirst against the given RoomDatabase by hand. It takes a statement from Room's pool
 * and turns the cursor's first row into a LocalRecord of its id and record_value columns. Cursor
 * and statement are released whatever happens.
 */
package com.dravovel.mobileirdc.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import db.LocalRecord;

/**
 * Room DAO for local_record.
 */
public final class LocalRecordDaoImpl implements LocalRecordDao {
  private final RoomDatabase database;

  public LocalRecordDaoImpl(RoomDatabase database) {
    this.database = database;
  }

  @Override
  public LocalRecord queryFirst() {
    final String _sql = "SELECT * FROM local_record LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws when called from within a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // A missing column throws here rather than reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordValue = CursorUtil.getColumnIndexOrThrow(_cursor, "record_value");
      final LocalRecord _result;
      if (_cursor.moveToFirst()) {
        _result = new LocalRecord(_cursor.getLong(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfRecordValue));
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
