/*
 * Stores per-game login mode settings in the `game_login_mode` table and implements
 * `LoginModeDao`. The constructor prepares an insert adapter, an update adapter that matches on
 * `_id`, and two reusable delete statements. `findByGameId` maps at most one row into
 * `GameLoginModeData`, checking each nullable column so SQL NULL comes back as Java null. The
 * Integer switches therefore keep null rather than becoming 0. `update`, `insertAndGetId`,
 * `deleteByGameId` and `delete` each run in their own transaction, which commits only if the
 * statement completes without throwing.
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

import com.dravovel.mobileirdc.data.model.bean.db.GameLoginModeData;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginModeDaoImpl implements LoginModeDao {
  // The single database every adapter, statement and transaction in this class uses.
  private final RoomDatabase __db;

  // `nullif(?, 0)` turns an `_id` of 0 into NULL. OR REPLACE overwrites any existing row the new
  // values conflict with.
  private final EntityInsertionAdapter<GameLoginModeData> __insertionAdapterOfGameLoginModeData;

  // Rewrites all ten columns of the row whose `_id` equals the entity's id. OR ABORT makes a
  // constraint violation throw and undo this one statement.
  private final EntityDeletionOrUpdateAdapter<GameLoginModeData> __updateAdapterOfGameLoginModeData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByGameId;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public LoginModeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGameLoginModeData = new EntityInsertionAdapter<GameLoginModeData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `game_login_mode` (`_id`,`game_id`,`login_mode`,`login_mode_type`,`assistant_switch`,`no_account_switch`,`account_switch`,`no_account_path`,`account_path`,`assistant_path`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameLoginModeData value) {
        stmt.bindLong(1, value.getId());
        if (value.getGameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGameId());
        }
        if (value.getLoginMode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLoginMode());
        }
        if (value.getLoginModeType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLoginModeType());
        }
        if (value.getAssistantSwitch() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAssistantSwitch());
        }
        if (value.getNoAccountSwitch() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getNoAccountSwitch());
        }
        if (value.getAccountSwitch() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAccountSwitch());
        }
        if (value.getNoAccountPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNoAccountPath());
        }
        if (value.getAccountPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAccountPath());
        }
        if (value.getAssistantPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAssistantPath());
        }
      }
    };
    this.__updateAdapterOfGameLoginModeData = new EntityDeletionOrUpdateAdapter<GameLoginModeData>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `game_login_mode` SET `_id` = ?,`game_id` = ?,`login_mode` = ?,`login_mode_type` = ?,`assistant_switch` = ?,`no_account_switch` = ?,`account_switch` = ?,`no_account_path` = ?,`account_path` = ?,`assistant_path` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameLoginModeData value) {
        stmt.bindLong(1, value.getId());
        if (value.getGameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGameId());
        }
        if (value.getLoginMode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLoginMode());
        }
        if (value.getLoginModeType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLoginModeType());
        }
        if (value.getAssistantSwitch() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAssistantSwitch());
        }
        if (value.getNoAccountSwitch() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getNoAccountSwitch());
        }
        if (value.getAccountSwitch() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAccountSwitch());
        }
        if (value.getNoAccountPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNoAccountPath());
        }
        if (value.getAccountPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAccountPath());
        }
        if (value.getAssistantPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAssistantPath());
        }
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByGameId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names ignore case, so `GAME_LOGIN_MODE` refers to the same table as
        // `game_login_mode`.
        final String _query = "DELETE  FROM GAME_LOGIN_MODE where game_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM GAME_LOGIN_MODE";
        return _query;
      }
    };
  }

  @Override
  public GameLoginModeData findByGameId(String gameId) {
    final String _sql = "SELECT * FROM GAME_LOGIN_MODE  WHERE game_id= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfLoginMode = CursorUtil.getColumnIndexOrThrow(_cursor, "login_mode");
      final int _cursorIndexOfLoginModeType = CursorUtil.getColumnIndexOrThrow(_cursor, "login_mode_type");
      final int _cursorIndexOfAssistantSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "assistant_switch");
      final int _cursorIndexOfNoAccountSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "no_account_switch");
      final int _cursorIndexOfAccountSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "account_switch");
      final int _cursorIndexOfNoAccountPath = CursorUtil.getColumnIndexOrThrow(_cursor, "no_account_path");
      final int _cursorIndexOfAccountPath = CursorUtil.getColumnIndexOrThrow(_cursor, "account_path");
      final int _cursorIndexOfAssistantPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assistant_path");
      final GameLoginModeData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        // `_id` is read as a long to match the id type that `bindLong` writes.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGameId;
        // Checking `isNull` first keeps an absent value as null. Without the check, the Integer
        // fields would be at risk of reading a NULL as some number.
        if (_cursor.isNull(_cursorIndexOfGameId)) {
          _tmpGameId = null;
        } else {
          _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        }
        final String _tmpLoginMode;
        if (_cursor.isNull(_cursorIndexOfLoginMode)) {
          _tmpLoginMode = null;
        } else {
          _tmpLoginMode = _cursor.getString(_cursorIndexOfLoginMode);
        }
        final String _tmpLoginModeType;
        if (_cursor.isNull(_cursorIndexOfLoginModeType)) {
          _tmpLoginModeType = null;
        } else {
          _tmpLoginModeType = _cursor.getString(_cursorIndexOfLoginModeType);
        }
        final Integer _tmpAssistantSwitch;
        if (_cursor.isNull(_cursorIndexOfAssistantSwitch)) {
          _tmpAssistantSwitch = null;
        } else {
          _tmpAssistantSwitch = _cursor.getInt(_cursorIndexOfAssistantSwitch);
        }
        final Integer _tmpNoAccountSwitch;
        if (_cursor.isNull(_cursorIndexOfNoAccountSwitch)) {
          _tmpNoAccountSwitch = null;
        } else {
          _tmpNoAccountSwitch = _cursor.getInt(_cursorIndexOfNoAccountSwitch);
        }
        final Integer _tmpAccountSwitch;
        if (_cursor.isNull(_cursorIndexOfAccountSwitch)) {
          _tmpAccountSwitch = null;
        } else {
          _tmpAccountSwitch = _cursor.getInt(_cursorIndexOfAccountSwitch);
        }
        final String _tmpNoAccountPath;
        if (_cursor.isNull(_cursorIndexOfNoAccountPath)) {
          _tmpNoAccountPath = null;
        } else {
          _tmpNoAccountPath = _cursor.getString(_cursorIndexOfNoAccountPath);
        }
        final String _tmpAccountPath;
        if (_cursor.isNull(_cursorIndexOfAccountPath)) {
          _tmpAccountPath = null;
        } else {
          _tmpAccountPath = _cursor.getString(_cursorIndexOfAccountPath);
        }
        final String _tmpAssistantPath;
        if (_cursor.isNull(_cursorIndexOfAssistantPath)) {
          _tmpAssistantPath = null;
        } else {
          _tmpAssistantPath = _cursor.getString(_cursorIndexOfAssistantPath);
        }
        _result = new GameLoginModeData(_tmpId,_tmpGameId,_tmpLoginMode,_tmpLoginModeType,_tmpAssistantSwitch,_tmpNoAccountSwitch,_tmpAccountSwitch,_tmpNoAccountPath,_tmpAccountPath,_tmpAssistantPath);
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
  public void update(GameLoginModeData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGameLoginModeData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertAndGetId(GameLoginModeData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is captured before the commit and returned from inside try. The finally block still
      // ends the transaction before the value reaches the caller.
      long _result = __insertionAdapterOfGameLoginModeData.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByGameId(String gameId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGameId.acquire();
    int _argIndex = 1;
    if (gameId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, gameId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByGameId.release(_stmt);
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }
}
