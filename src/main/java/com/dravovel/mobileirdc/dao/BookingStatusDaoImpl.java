/*
 * Keeps per-game booking status rows in the `booking_status_data` table and implements
 * `GameBookingStatusDao` over one Room database. The constructor prepares one insert adapter and
 * three reusable SQL statements, all tied to that database. Each write method first binds its
 * arguments, then runs the statement inside its own transaction and releases the statement
 * afterwards. Each read builds a pooled query, turns cursor rows into `GameBookingStatusBean`
 * objects by looking up columns by name, and always closes the cursor and releases the query in a
 * finally block. Every method first asserts that no suspending transaction is active on the
 * database.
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

import com.dravovel.mobileirdc.data.model.bean.GameBookingStatusBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingStatusDaoImpl implements GameBookingStatusDao {
    // Shared by every statement and adapter below. Transactions are begun and ended on it.
    private final RoomDatabase database;

    // Wrapping the id in `nullif(?, 0)` stores NULL instead of 0 for an unsaved bean. OR REPLACE
    // overwrites any existing row that the new values conflict with.
    private final EntityInsertionAdapter<GameBookingStatusBean> insertAdapter;

    // Binds status first, then virtual_num, then game_id, and changes every row carrying that
    // game_id.
    private final SharedSQLiteStatement updateStatusStatement;

    private final SharedSQLiteStatement deleteByGameIdStatement;

    private final SharedSQLiteStatement deleteAllStatement;

    public BookingStatusDaoImpl(RoomDatabase pDatabase) {
        this.database = pDatabase;
        this.insertAdapter = new EntityInsertionAdapter<GameBookingStatusBean>(pDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `booking_status_data` (`id`,`game_id`,`game_name`,`status`,`actual_num`,`virtual_num`,`on_line_time`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GameBookingStatusBean entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getGame_id());
                if (entity.getGame_name() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getGame_name());
                }
                statement.bindLong(4, entity.getStatus());
                statement.bindLong(5, entity.getActual_num());
                statement.bindLong(6, entity.getVirtual_num());
                if (entity.getOn_line_time() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getOn_line_time());
                }
            }
        };
        this.updateStatusStatement = new SharedSQLiteStatement(pDatabase) {
            @Override
            public String createQuery() {
                final String query = "UPDATE booking_status_data SET status = ?  , virtual_num = ? WHERE game_id = ?";
                return query;
            }
        };
        this.deleteByGameIdStatement = new SharedSQLiteStatement(pDatabase) {
            @Override
            public String createQuery() {
                final String query = "delete from booking_status_data where game_id = ?";
                return query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(pDatabase) {
            @Override
            public String createQuery() {
                final String query = "delete from booking_status_data";
                return query;
            }
        };
    }

    @Override
    public GameBookingStatusBean getByGameId(int gameID) {
        final String _sql = "select * from booking_status_data where game_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, gameID);
        this.database.assertNotSuspendingTransaction();
        // Passing false means the cursor is used directly rather than copied. No cancellation
        // signal is given.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Columns are found by name, so the `SELECT *` column order does not matter. A missing
            // column throws here instead of silently reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
            final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "game_name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfActualNum = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_num");
            final int _cursorIndexOfVirtualNum = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_num");
            final int _cursorIndexOfOnLineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "on_line_time");
            final GameBookingStatusBean _result;
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpGame_id;
                _tmpGame_id = _cursor.getInt(_cursorIndexOfGameId);
                final String _tmpGame_name;
                _tmpGame_name = _cursor.getString(_cursorIndexOfGameName);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                final int _tmpActual_num;
                _tmpActual_num = _cursor.getInt(_cursorIndexOfActualNum);
                final int _tmpVirtual_num;
                _tmpVirtual_num = _cursor.getInt(_cursorIndexOfVirtualNum);
                final String _tmpOn_line_time;
                _tmpOn_line_time = _cursor.getString(_cursorIndexOfOnLineTime);
                _result = new GameBookingStatusBean(_tmpId,_tmpGame_id,_tmpGame_name,_tmpStatus,_tmpActual_num,_tmpVirtual_num,_tmpOn_line_time);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs even if mapping throws. Releasing returns the query to Room's pool, so
            // `_statement` must not be touched afterwards.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<GameBookingStatusBean> getAll() {
        final String _sql = "select * from booking_status_data";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
            final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "game_name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfActualNum = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_num");
            final int _cursorIndexOfVirtualNum = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_num");
            final int _cursorIndexOfOnLineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "on_line_time");
            final List<GameBookingStatusBean> _result = new ArrayList<GameBookingStatusBean>(_cursor.getCount());
            // `moveToNext` starts before the first row, so the first call lands on row 0 and the
            // loop ends after the last row.
            while(_cursor.moveToNext()) {
                final GameBookingStatusBean _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpGame_id;
                _tmpGame_id = _cursor.getInt(_cursorIndexOfGameId);
                final String _tmpGame_name;
                _tmpGame_name = _cursor.getString(_cursorIndexOfGameName);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                final int _tmpActual_num;
                _tmpActual_num = _cursor.getInt(_cursorIndexOfActualNum);
                final int _tmpVirtual_num;
                _tmpVirtual_num = _cursor.getInt(_cursorIndexOfVirtualNum);
                final String _tmpOn_line_time;
                _tmpOn_line_time = _cursor.getString(_cursorIndexOfOnLineTime);
                _item = new GameBookingStatusBean(_tmpId,_tmpGame_id,_tmpGame_name,_tmpStatus,_tmpActual_num,_tmpVirtual_num,_tmpOn_line_time);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateStatus(int gameId, int num, int status) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateStatusStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, num);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, gameId);
        // Binding happens before the transaction opens. `setTransactionSuccessful` is reached only
        // if the update does not throw, so on failure `endTransaction` rolls back.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The statement goes back for reuse only after the transaction has ended, so another
            // caller never receives it mid-execution.
            this.updateStatusStatement.release(_stmt);
        }
    }

    @Override
    public void delete(int gameId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteByGameIdStatement.acquire();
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
    public void insert(GameBookingStatusBean bookingStatusBean) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(bookingStatusBean);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(List<GameBookingStatusBean> bookingStatusBean) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(bookingStatusBean);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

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
