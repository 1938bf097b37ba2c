/*
 * Stores game ids for the beginner guide in the beginner_guide_game table through Room. Reads and
 * the clear operation run blocking on the caller's thread. Both insert overloads are suspending
 * calls: they pass their work to CoroutinesRoom.execute with the transaction flag set and resume
 * the caller with Unit when done. The insert adapter and the clear statement are built once in the
 * constructor and shared by every call.
 */
package com.dravovel.mobileirdc.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravovel.mobileirdc.data.model.bean.db.BeginnerGuideGameData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BeginnerGuideGameDaoImpl implements BeginnerGuideGameDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<BeginnerGuideGameData> insertionAdapter;

  private final SharedSQLiteStatement clearStatement;

  public BeginnerGuideGameDaoImpl(final RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<BeginnerGuideGameData>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is sent as NULL through nullif, and any other id is written as given. A clash
        // on a unique column replaces the existing row.
        return "INSERT OR REPLACE INTO `beginner_guide_game` (`id`,`game_id`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BeginnerGuideGameData entity) {
        // Position 1 is the id and position 2 is the game id, matching the column list in the
        // query.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getGameId());
      }
    };
    this.clearStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row in the table, not only the rows of one game.
        final String _query = "delete from beginner_guide_game";
        return _query;
      }
    };
  }

  @Override
  public List<BeginnerGuideGameData> getByGameId(final int game_id) {
    // Returns every row whose game_id equals the argument. If nothing matches, the list is empty.
    final String _sql = "SELECT * FROM beginner_guide_game  WHERE game_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, game_id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      // getCount sizes the list in advance. Each row maps to one entity built from its id and game
      // id.
      final List<BeginnerGuideGameData> _result = new ArrayList<BeginnerGuideGameData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BeginnerGuideGameData _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpGame_id;
        _tmpGame_id = _cursor.getInt(_cursorIndexOfGameId);
        _item = new BeginnerGuideGameData(_tmpId,_tmpGame_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends. This
    // returns it to the shared slot even if the delete throws.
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
  public List<BeginnerGuideGameData> getAll() {
    final String _sql = "SELECT * FROM beginner_guide_game";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final List<BeginnerGuideGameData> _result = new ArrayList<BeginnerGuideGameData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BeginnerGuideGameData _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpGame_id;
        _tmpGame_id = _cursor.getInt(_cursorIndexOfGameId);
        _item = new BeginnerGuideGameData(_tmpId,_tmpGame_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object insert(final BeginnerGuideGameData data,
      final Continuation<? super Unit> continuation) {
    // Passing true tells CoroutinesRoom this block is a transaction. Inside, the begin/mark/end
    // sequence makes the insert commit only if the callable returns normally.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertionAdapter.insert(data);
          db.setTransactionSuccessful();
          // Unit becomes the suspending caller's result. The Object return type lets the call
          // either finish at once or suspend until the work completes.
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<BeginnerGuideGameData> items,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // All items are inserted in one transaction. An exception on any item rolls back every
          // row inserted before it. An empty list inserts nothing.
          insertionAdapter.insert(items);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }
}
