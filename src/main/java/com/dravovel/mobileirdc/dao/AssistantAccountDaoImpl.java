/*
 * Keeps saved game account entries in the assistant_account table and offers insert, update, list
 * and delete operations through Room. The constructor builds two entity adapters and two shared
 * delete statements against one database, and every method reuses them instead of compiling new
 * SQL. Each write runs in its own transaction, which commits only if the statement finishes
 * without throwing. Each read binds its arguments to a pooled query, maps every cursor row to an
 * AssistantAccountData, then closes the cursor before releasing the query. All three list queries
 * order rows by use_time from highest to lowest.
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

import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData;

import java.util.ArrayList;
import java.util.List;

final public class AssistantAccountDaoImpl implements AssistantAccountDao {
    private final RoomDatabase db;

    /**
     * Inserts a full row. An id of 0 is sent to SQLite as NULL through nullif. Any other id is
     * written as given, and with INSERT OR REPLACE it overwrites a row that clashes on a unique
     * column.
     */
    private final EntityInsertionAdapter<AssistantAccountData> insertionAdapter;

    /**
     * Updates a row chosen by the entity's current id. The id is bound twice: once as the new _id
     * value and once in the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<AssistantAccountData> updateAdapter;

    /**
     * Two shared statements: one removes a single account by _id, the other clears the whole
     * table.
     */
    private final SharedSQLiteStatement deleteByIdStatement;

    private final SharedSQLiteStatement deleteAllStatement;

    public AssistantAccountDaoImpl(final RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertionAdapter<AssistantAccountData>(__db) {
            @Override
            public String createQuery() {
                // Example: an entity with id 0 binds NULL for _id. An entity with id 7 binds 7 and
                // replaces any row that conflicts with it.
                return "INSERT OR REPLACE INTO `assistant_account` (`_id`,`game_icon`,`game_id`,`game_name`,`game_account`,`game_password`,`mode_path`,`use_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                             AssistantAccountData entity) {
                // Bind positions must match the column list in createQuery: position 1 is _id and
                // position 8 is use_time.
                statement.bindLong(1, entity.getId());
                // Each nullable text field is bound with bindNull when absent, because bindString
                // does not accept null.
                if (entity.getGameIcon() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getGameIcon());
                }
                if (entity.getGameId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getGameId());
                }
                if (entity.getGameName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getGameName());
                }
                if (entity.getGameAccount() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getGameAccount());
                }
                if (entity.getGamePassword() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getGamePassword());
                }
                if (entity.getModePath() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getModePath());
                }
                statement.bindLong(8, entity.getUseTime());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AssistantAccountData>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT stops this statement on a constraint conflict and undoes its
                // changes. A WHERE clause that matches no row changes nothing and raises no error.
                return "UPDATE OR ABORT `assistant_account` SET `_id` = ?,`game_icon` = ?,`game_id` = ?,`game_name` = ?,`game_account` = ?,`game_password` = ?,`mode_path` = ?,`use_time` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                             AssistantAccountData entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getGameIcon() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getGameIcon());
                }
                if (entity.getGameId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getGameId());
                }
                if (entity.getGameName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getGameName());
                }
                if (entity.getGameAccount() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getGameAccount());
                }
                if (entity.getGamePassword() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getGamePassword());
                }
                if (entity.getModePath() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getModePath());
                }
                statement.bindLong(8, entity.getUseTime());
                // Position 9 feeds the WHERE clause, so the row updated is the one whose _id
                // equals the entity's id. Position 1 sets _id to the same value, so this adapter
                // never changes a row's key.
                statement.bindLong(9, entity.getId());
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The table name is written in upper case here. SQLite matches table names
                // regardless of case, so this is the same table as assistant_account.
                final String _query = "DELETE  FROM ASSISTANT_ACCOUNT where _id=?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE  FROM ASSISTANT_ACCOUNT";
                return _query;
            }
        };
    }

    @Override
    public long insertAccount(final AssistantAccountData account) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Returns the row ID that SQLite reports for the inserted row. For an entity whose id
            // is 0, this is the value SQLite assigned in place of the NULL.
            final long _result = insertionAdapter.insertAndReturnId(account);
            // Success is marked only after the insert returns. A thrown error skips this, and the
            // transaction rolls back in the finally block.
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void updateAccount(final AssistantAccountData currentData) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The adapter's count of changed rows is discarded, so updating an id that is not in
            // the table is silent.
            updateAdapter.handle(currentData);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<AssistantAccountData> getAllAccounts() {
        // Rows with the largest use_time come first. For equal use_time values, SQLite guarantees
        // no fixed order.
        final String _sql = " SELECT * FROM ASSISTANT_ACCOUNT ORDER BY use_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        // The cursor is read directly, with no copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Indices come from the cursor by column name. A missing column throws before any row
            // is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfGameIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "game_icon");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
            final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "game_name");
            final int _cursorIndexOfGameAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "game_account");
            final int _cursorIndexOfGamePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "game_password");
            final int _cursorIndexOfModePath = CursorUtil.getColumnIndexOrThrow(_cursor, "mode_path");
            final int _cursorIndexOfUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "use_time");
            // getCount sizes the list up front so adding rows does not grow the array. An empty
            // table gives an empty list, never null.
            final List<AssistantAccountData> _result = new ArrayList<AssistantAccountData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AssistantAccountData _item;
                final long _tmpId;
                // _id and use_time are read as long to match the entity's fields.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpGameIcon;
                _tmpGameIcon = _cursor.getString(_cursorIndexOfGameIcon);
                final String _tmpGameId;
                _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
                final String _tmpGameName;
                _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
                final String _tmpGameAccount;
                _tmpGameAccount = _cursor.getString(_cursorIndexOfGameAccount);
                final String _tmpGamePassword;
                _tmpGamePassword = _cursor.getString(_cursorIndexOfGamePassword);
                final String _tmpModePath;
                _tmpModePath = _cursor.getString(_cursorIndexOfModePath);
                final long _tmpUseTime;
                _tmpUseTime = _cursor.getLong(_cursorIndexOfUseTime);
                // Constructor arguments follow the column list in order: id, icon, game id, name,
                // account, password, mode path, use time.
                _item = new AssistantAccountData(_tmpId,_tmpGameIcon,_tmpGameId,_tmpGameName,_tmpGameAccount,_tmpGamePassword,_tmpModePath,_tmpUseTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool, both on success and on
            // error.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AssistantAccountData> getAllAccountsOrdered() {
        // Uses the same SQL and mapping as getAllAccounts, so the two return the same rows in the
        // same order.
        final String _sql = " SELECT * FROM ASSISTANT_ACCOUNT ORDER BY use_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfGameIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "game_icon");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
            final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "game_name");
            final int _cursorIndexOfGameAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "game_account");
            final int _cursorIndexOfGamePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "game_password");
            final int _cursorIndexOfModePath = CursorUtil.getColumnIndexOrThrow(_cursor, "mode_path");
            final int _cursorIndexOfUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "use_time");
            final List<AssistantAccountData> _result = new ArrayList<AssistantAccountData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AssistantAccountData _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpGameIcon;
                _tmpGameIcon = _cursor.getString(_cursorIndexOfGameIcon);
                final String _tmpGameId;
                _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
                final String _tmpGameName;
                _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
                final String _tmpGameAccount;
                _tmpGameAccount = _cursor.getString(_cursorIndexOfGameAccount);
                final String _tmpGamePassword;
                _tmpGamePassword = _cursor.getString(_cursorIndexOfGamePassword);
                final String _tmpModePath;
                _tmpModePath = _cursor.getString(_cursorIndexOfModePath);
                final long _tmpUseTime;
                _tmpUseTime = _cursor.getLong(_cursorIndexOfUseTime);
                _item = new AssistantAccountData(_tmpId,_tmpGameIcon,_tmpGameId,_tmpGameName,_tmpGameAccount,_tmpGamePassword,_tmpModePath,_tmpUseTime);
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
        // The statement is acquired before the transaction opens and released in finally after it
        // ends. This returns the shared statement even if the delete throws.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        db.beginTransaction();
        try {
            // Removes every account row. The number of deleted rows is not returned.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public void deleteAccountById(final long id) {
        db.assertNotSuspendingTransaction();
        // Each call binds its own id into the acquired statement before running it. An id with no
        // matching row deletes nothing.
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    public List<AssistantAccountData> getAccountsByGameId(final String game_id) {
        final String _sql = "SELECT * FROM ASSISTANT_ACCOUNT  WHERE game_id= ? ORDER BY use_time DESC";
        // Reserves one bind argument, for the game_id placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null game_id binds NULL. In SQL, game_id = NULL is never true, so a null argument
        // returns an empty list.
        if (game_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, game_id);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfGameIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "game_icon");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
            final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "game_name");
            final int _cursorIndexOfGameAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "game_account");
            final int _cursorIndexOfGamePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "game_password");
            final int _cursorIndexOfModePath = CursorUtil.getColumnIndexOrThrow(_cursor, "mode_path");
            final int _cursorIndexOfUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "use_time");
            final List<AssistantAccountData> _result = new ArrayList<AssistantAccountData>(_cursor.getCount());
            // Each matching row becomes one entity, in the query's use_time order from highest to
            // lowest.
            while (_cursor.moveToNext()) {
                final AssistantAccountData _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpGameIcon;
                _tmpGameIcon = _cursor.getString(_cursorIndexOfGameIcon);
                final String _tmpGameId;
                _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
                final String _tmpGameName;
                _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
                final String _tmpGameAccount;
                _tmpGameAccount = _cursor.getString(_cursorIndexOfGameAccount);
                final String _tmpGamePassword;
                _tmpGamePassword = _cursor.getString(_cursorIndexOfGamePassword);
                final String _tmpModePath;
                _tmpModePath = _cursor.getString(_cursorIndexOfModePath);
                final long _tmpUseTime;
                _tmpUseTime = _cursor.getLong(_cursorIndexOfUseTime);
                _item = new AssistantAccountData(_tmpId,_tmpGameIcon,_tmpGameId,_tmpGameName,_tmpGameAccount,_tmpGamePassword,_tmpModePath,_tmpUseTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
