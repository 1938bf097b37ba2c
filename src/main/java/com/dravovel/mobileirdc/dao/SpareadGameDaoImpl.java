/*
 * Runs getSpareadGame against the given RoomDatabase by hand. It takes a pooled statement and
 * reads the first row's id, config_url and peration columns into a SpareadGameData. Cursor and
 * statement are released in the finally block.
 */
package com.dravovel.mobileirdc.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dravovel.mobileirdc.data.model.bean.db.SpareadGameData;

/**
 * Room DAO for sparead_game.
 */
public final class SpareadGameDaoImpl implements SpareadGameDao {
  private final RoomDatabase database;

  public SpareadGameDaoImpl(RoomDatabase database) {
    this.database = database;
  }

  @Override
  public SpareadGameData getSpareadGame() {
    final String _sql = "SELECT * FROM sparead_game LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConfigUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "config_url");
      final int _cursorIndexOfPeration = CursorUtil.getColumnIndexOrThrow(_cursor, "peration");
      final SpareadGameData _result;
      // An empty table leaves moveToFirst false, so the method returns null; getString gives null
      // for a NULL column.
      if (_cursor.moveToFirst()) {
        _result = new SpareadGameData(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfConfigUrl),
            _cursor.getString(_cursorIndexOfPeration));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // release() hands the statement back to Room's pool for reuse.
      _statement.release();
    }
  }
}
