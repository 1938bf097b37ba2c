/*
 * Keeps a keyboard mode and type per game id in the currently_keyboard_mode table through Room,
 * with blocking insert, update and lookup, plus two kinds of delete. Each method checks that it is
 * not called inside a suspending transaction, and each write runs in its own transaction that
 * commits only when the statement completes.
 */
package com.dravovel.mobileirdc.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravovel.mobileirdc.data.model.bean.db.CurrentlyKeyboardModeData;

/**
 * Binds the three int fields of CurrentlyKeyboardModeData by position as game_id, keyboard_mode
 * and keyboard_type; game_id is the column that the update, the lookup and the single delete
 * filter on.
 */
@SuppressWarnings("unchecked")
public final class CurrentlyKeyboardModeDaoImpl implements CurrentlyKeyboardModeDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<CurrentlyKeyboardModeData> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<CurrentlyKeyboardModeData> deletionOrUpdateAdapter;

  /**
   * Reusable delete filtered by game id; each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement deleteByGameIdStatement;

  /**
   * Reusable delete with no filter, used by delete.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public CurrentlyKeyboardModeDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<CurrentlyKeyboardModeData>(database) {
      @Override
      public String createQuery() {
        // On a unique-key clash the old row is replaced, so the insert does not fail.
        return "INSERT OR REPLACE INTO `currently_keyboard_mode` (`game_id`,`keyboard_mode`,`keyboard_type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentlyKeyboardModeData value) {
        stmt.bindLong(1, value.getGameId());
        stmt.bindLong(2, value.getKeyboardMode());
        stmt.bindLong(3, value.getKeyboardType());
      }
    };
    this.deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<CurrentlyKeyboardModeData>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `currently_keyboard_mode` SET `game_id` = ?,`keyboard_mode` = ?,`keyboard_type` = ? WHERE `game_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentlyKeyboardModeData value) {
        stmt.bindLong(1, value.getGameId());
        stmt.bindLong(2, value.getKeyboardMode());
        stmt.bindLong(3, value.getKeyboardType());
        // The fourth placeholder is the WHERE game_id. The same id is bound again, so the key
        // itself never changes.
        stmt.bindLong(4, value.getGameId());
      }
    };
    this.deleteByGameIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so this upper-case name addresses the same
        // table as the adapters' lower-case one.
        final String _query = "DELETE  FROM CURRENTLY_KEYBOARD_MODE WHERE game_id= ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM CURRENTLY_KEYBOARD_MODE";
        return _query;
      }
    };
  }

  @Override
  public void deleteByGameId(final int gameId) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteByGameIdStatement.acquire();
    // The single placeholder is bound before the transaction starts; the statement is released in
    // finally so the next caller can reuse it.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, gameId);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteByGameIdStatement.release(_stmt);
    }
  }

  @Override
  public void update(final CurrentlyKeyboardModeData data) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // A game id with no row leaves the table unchanged; the changed-row count from handle is not
      // returned.
      this.deletionOrUpdateAdapter.handle(data);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Returns the first matching row, or null when the game has none.
   */
  @Override
  public CurrentlyKeyboardModeData getByGameId(final int gameId) {
    final String _sql = "SELECT * FROM CURRENTLY_KEYBOARD_MODE WHERE game_id= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gameId);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfKeyboardMode = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboard_mode");
      final int _cursorIndexOfKeyboardType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboard_type");
      final CurrentlyKeyboardModeData _result;
      if(_cursor.moveToFirst()) {
        final int _tmpGameId;
        _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
        final int _tmpKeyboardMode;
        _tmpKeyboardMode = _cursor.getInt(_cursorIndexOfKeyboardMode);
        final int _tmpKeyboardType;
        _tmpKeyboardType = _cursor.getInt(_cursorIndexOfKeyboardType);
        _result = new CurrentlyKeyboardModeData(_tmpGameId,_tmpKeyboardMode,_tmpKeyboardType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insertAndGetId(final CurrentlyKeyboardModeData data) {
    this.database.assertNotSuspendingTransaction();
    // Holds the new row id from insertAndReturnId. If the insert throws, the exception leaves the
    // method after the rollback, so -1 is returned only when insertAndReturnId itself yields it.
    long _result = -1;
    this.database.beginTransaction();
    try {
      _result = this.insertionAdapter.insertAndReturnId(data);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
    return _result;
  }

  /**
   * No filter: removes every game's stored keyboard mode in one statement.
   */
  @Override
  public void delete() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllStatement.release(_stmt);
    }
  }
}
