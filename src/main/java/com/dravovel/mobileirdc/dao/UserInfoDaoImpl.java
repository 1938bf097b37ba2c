/*
 * Stores and reads one user profile record in the SQLite table user_info through Room. The
 * insertion adapter writes all 36 columns of a UserInfoData in one INSERT OR REPLACE. The shared
 * delete statement removes the row whose userInfoDataId is 0, and the two read methods run the
 * same select for that row and rebuild a UserInfoData from it. Every method first checks that it
 * is not inside a suspending transaction, and both write paths run inside a transaction that
 * commits only if the statement returns normally. Reads and deletes only touch the row with
 * userInfoDataId 0, so a record is reachable here only if it was inserted with that id.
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

import com.dravovel.mobileirdc.data.model.bean.UserInfoData;

/**
 * Each instance is tied to the one RoomDatabase passed to its constructor. The insertion adapter
 * and the delete statement are built once there and reused by every later call, so the class holds
 * no per-call state of its own.
 */
public final class UserInfoDaoImpl implements UserInfoDao {
    /**
     * Every method opens its transaction or runs its query through this database. The constructor
     * stores it before building the two helpers that are bound to it.
     */
    private final RoomDatabase __db;

    /**
     * Fills the 36 placeholders of the INSERT OR REPLACE from the entity's getters. Only insert
     * uses it.
     */
    private final EntityInsertionAdapter<UserInfoData> __insertionAdapterOfUserInfoData;

    /**
     * Holds one delete statement that delete borrows with acquire and must hand back with release,
     * so repeated deletes can reuse it instead of preparing the SQL again each time.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public UserInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter supplies two pieces. createQuery gives the SQL text to prepare, and bind
        // copies one entity's values into that prepared statement before it runs.
        this.__insertionAdapterOfUserInfoData = new EntityInsertionAdapter<UserInfoData>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that breaks a uniqueness constraint replaces the existing
                // row instead of failing, so inserting again under the same key overwrites the
                // stored profile. The column list and the 36 placeholders must stay in the same
                // order as the bind indices below. Adding a column means adding a placeholder and
                // a bind at the matching 1-based index.
                return "INSERT OR REPLACE INTO `user_info` (`userInfoDataId`,`server_time`,`create_time`,`growth_value`,`head_img`,`id`,`ip_address`,`login_time`,`my_coin`,`nick_name`,`phone`,`register_ip`,`used_coin`,`used_sec`,`userId`,`vipLevel`,`newUserCdKeyState`,`noReadMsgCount`,`imAccId`,`imToken`,`cyCount`,`firstPayTime`,`vipIndate`,`name`,`idCard`,`idCardClient`,`freeTime`,`userType`,`freeInDate`,`platform`,`channel`,`age`,`birthday`,`vipResidueTime`,`vipTime`,`card`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserInfoData value) {
                // Indices are 1-based and follow the column list: userInfoDataId is index 1,
                // server_time is 2, and so on up to card at 36. This key is bound as whatever
                // value the entity carries, and that value decides whether the read and delete
                // methods, which look only for 0, can ever reach the row.
                stmt.bindLong(1, value.getUserInfoDataId());
                // Each String field goes through a null check, so a missing value is written as
                // SQL NULL rather than passed to bindString. For example, a profile with no
                // nickname stores NULL in nick_name at index 10.
                if (value.getServerTime() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getServerTime());
                }
                if (value.getCreateTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCreateTime());
                }
                // growth_value has no null branch. It is always written as a number, with an int
                // value widened to long by bindLong.
                stmt.bindLong(4, value.getGrowthValue());
                if (value.getHeadImg() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getHeadImg());
                }
                // The id column at index 6 is separate from userInfoDataId at index 1. The read
                // and delete methods never filter on id.
                stmt.bindLong(6, value.getId());
                if (value.getIpAddress() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getIpAddress());
                }
                if (value.getLoginTime() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getLoginTime());
                }
                // my_coin at index 9 is handled the same way as the other numeric indices 1, 4, 6,
                // 13, 14, 16 to 18, 21, 27, 28, 32, 34 and 35. Each of these is bound with
                // bindLong and has no null branch.
                stmt.bindLong(9, value.getMyCoin());
                if (value.getNickName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getNickName());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPhone());
                }
                if (value.getRegisterIp() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getRegisterIp());
                }
                stmt.bindLong(13, value.getUsedCoin());
                stmt.bindLong(14, value.getUsedSec());
                if (value.getUserId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getUserId());
                }
                stmt.bindLong(16, value.getVipLevel());
                stmt.bindLong(17, value.getNewUserCdKeyState());
                stmt.bindLong(18, value.getNoReadMsgCount());
                if (value.getImAccId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getImAccId());
                }
                if (value.getImToken() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getImToken());
                }
                stmt.bindLong(21, value.getCyCount());
                if (value.getFirstPayTime() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getFirstPayTime());
                }
                if (value.getVipIndate() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getVipIndate());
                }
                if (value.getName() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getName());
                }
                if (value.getIdCard() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getIdCard());
                }
                if (value.getIdCardClient() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getIdCardClient());
                }
                // freeTime at index 27 is the one numeric column that the read methods fetch with
                // getLong rather than getInt.
                stmt.bindLong(27, value.getFreeTime());
                stmt.bindLong(28, value.getUserType());
                if (value.getFreeInDate() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getFreeInDate());
                }
                if (value.getPlatform() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getPlatform());
                }
                if (value.getChannel() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getChannel());
                }
                stmt.bindLong(32, value.getAge());
                if (value.getBirthday() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getBirthday());
                }
                stmt.bindLong(34, value.getVipResidueTime());
                stmt.bindLong(35, value.getVipTime());
                // card is the last column, index 36, which matches the placeholder count of 36. A
                // bind at 37 would have no placeholder to fill.
                if (value.getCard() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getCard());
                }
            }
        };
        // The delete helper is built beside the adapter. The statement object itself is obtained
        // through acquire each time delete runs.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The SQL has no parameters. It always targets the row with userInfoDataId 0,
                // leaves every other row in place, and changes nothing when no such row exists.
                final String _query = "delete from user_info where userInfoDataId = 0";
                return _query;
            }
        };
    }

    /**
     * Writes one profile. Because of OR REPLACE, a second insert under the same key replaces the
     * first rather than adding a row or throwing.
     */
    @Override
    public void insert(final UserInfoData users) {
        // Throws if the caller is inside a suspending transaction, where this blocking write may
        // not run.
        __db.assertNotSuspendingTransaction();
        // The transaction makes the insert all-or-nothing. If binding or executing throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserInfoData.insert(users);
            // Marking success is the last step inside try, so it is reached only after the adapter
            // returns without an exception.
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the transaction is closed on both success and
            // failure, and the database is never left inside an unfinished transaction.
            __db.endTransaction();
        }
    }

    /**
     * Removes the one profile row that getUserInfo and findUserInfo look up. Other rows in
     * user_info are left alone.
     */
    @Override
    public void delete() {
        // Same guard as in insert. It runs before the statement is borrowed, so a failing check
        // leaves nothing to release.
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens and released only after
        // endTransaction, so it stays borrowed for the whole write. Because release runs in
        // finally, it comes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns how many rows were removed, which is 0 when no row has
            // userInfoDataId 0. That count is not passed back, since the method returns nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction, so the statement is not handed to another delete
            // while this one's transaction is still open.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    /**
     * Returns the profile row with userInfoDataId 0, or null when the table holds no such row.
     */
    @Override
    public UserInfoData getUserInfo() {
        // The query text is fixed and takes no arguments, which is why 0 is passed to acquire.
        final String _sql = "select * from user_info where userInfoDataId = 0";
        // acquire hands out a pooled query object sized for that argument count. It must go back
        // through release in the finally block so the pool can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The guard runs before the query, so a call made inside a suspending transaction fails
        // before any cursor is opened.
        __db.assertNotSuspendingTransaction();
        // false turns off sorting of the result, and null passes no cancellation signal. The query
        // therefore runs synchronously and cannot be cancelled partway through.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so the order in which select * returns them does not
            // matter. If a column is missing from the table, getColumnIndexOrThrow throws before
            // any row is read.
            final int _cursorIndexOfUserInfoDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "userInfoDataId");
            final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfGrowthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "growth_value");
            final int _cursorIndexOfHeadImg = CursorUtil.getColumnIndexOrThrow(_cursor, "head_img");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ip_address");
            final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "login_time");
            final int _cursorIndexOfMyCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "my_coin");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfRegisterIp = CursorUtil.getColumnIndexOrThrow(_cursor, "register_ip");
            final int _cursorIndexOfUsedCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "used_coin");
            final int _cursorIndexOfUsedSec = CursorUtil.getColumnIndexOrThrow(_cursor, "used_sec");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
            final int _cursorIndexOfNewUserCdKeyState = CursorUtil.getColumnIndexOrThrow(_cursor, "newUserCdKeyState");
            final int _cursorIndexOfNoReadMsgCount = CursorUtil.getColumnIndexOrThrow(_cursor, "noReadMsgCount");
            final int _cursorIndexOfImAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "imAccId");
            final int _cursorIndexOfImToken = CursorUtil.getColumnIndexOrThrow(_cursor, "imToken");
            final int _cursorIndexOfCyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cyCount");
            final int _cursorIndexOfFirstPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPayTime");
            final int _cursorIndexOfVipIndate = CursorUtil.getColumnIndexOrThrow(_cursor, "vipIndate");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "idCard");
            final int _cursorIndexOfIdCardClient = CursorUtil.getColumnIndexOrThrow(_cursor, "idCardClient");
            final int _cursorIndexOfFreeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "freeTime");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
            final int _cursorIndexOfFreeInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "freeInDate");
            final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
            final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
            final int _cursorIndexOfVipResidueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vipResidueTime");
            final int _cursorIndexOfVipTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vipTime");
            final int _cursorIndexOfCard = CursorUtil.getColumnIndexOrThrow(_cursor, "card");
            // The result is assigned exactly once, either from the row or as null. That lets it
            // stay final across both branches.
            final UserInfoData _result;
            // Only the first row is read, and any further rows with userInfoDataId 0 are not
            // looked at. An empty result skips straight to the null branch.
            if (_cursor.moveToFirst()) {
                final String _tmpServerTime;
                // String columns are read with getString. NULL was written for each null field at
                // insert time.
                _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
                final String _tmpCreateTime;
                _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                final int _tmpGrowthValue;
                _tmpGrowthValue = _cursor.getInt(_cursorIndexOfGrowthValue);
                final String _tmpHeadImg;
                _tmpHeadImg = _cursor.getString(_cursorIndexOfHeadImg);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpIpAddress;
                _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
                final String _tmpLoginTime;
                _tmpLoginTime = _cursor.getString(_cursorIndexOfLoginTime);
                final int _tmpMyCoin;
                _tmpMyCoin = _cursor.getInt(_cursorIndexOfMyCoin);
                final String _tmpNickName;
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                final String _tmpRegisterIp;
                _tmpRegisterIp = _cursor.getString(_cursorIndexOfRegisterIp);
                final int _tmpUsedCoin;
                _tmpUsedCoin = _cursor.getInt(_cursorIndexOfUsedCoin);
                final int _tmpUsedSec;
                _tmpUsedSec = _cursor.getInt(_cursorIndexOfUsedSec);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final int _tmpVipLevel;
                _tmpVipLevel = _cursor.getInt(_cursorIndexOfVipLevel);
                final int _tmpNewUserCdKeyState;
                _tmpNewUserCdKeyState = _cursor.getInt(_cursorIndexOfNewUserCdKeyState);
                final int _tmpNoReadMsgCount;
                _tmpNoReadMsgCount = _cursor.getInt(_cursorIndexOfNoReadMsgCount);
                final String _tmpImAccId;
                _tmpImAccId = _cursor.getString(_cursorIndexOfImAccId);
                final String _tmpImToken;
                _tmpImToken = _cursor.getString(_cursorIndexOfImToken);
                final int _tmpCyCount;
                _tmpCyCount = _cursor.getInt(_cursorIndexOfCyCount);
                final String _tmpFirstPayTime;
                _tmpFirstPayTime = _cursor.getString(_cursorIndexOfFirstPayTime);
                final String _tmpVipIndate;
                _tmpVipIndate = _cursor.getString(_cursorIndexOfVipIndate);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpIdCard;
                _tmpIdCard = _cursor.getString(_cursorIndexOfIdCard);
                final String _tmpIdCardClient;
                _tmpIdCardClient = _cursor.getString(_cursorIndexOfIdCardClient);
                final long _tmpFreeTime;
                // freeTime is read with getLong, unlike the other numeric columns, which use
                // getInt. It keeps its full 64-bit value instead of being read back as an int.
                _tmpFreeTime = _cursor.getLong(_cursorIndexOfFreeTime);
                final int _tmpUserType;
                _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
                final String _tmpFreeInDate;
                _tmpFreeInDate = _cursor.getString(_cursorIndexOfFreeInDate);
                final String _tmpPlatform;
                _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
                final String _tmpChannel;
                _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
                final int _tmpAge;
                _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                final String _tmpBirthday;
                _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                final int _tmpVipResidueTime;
                _tmpVipResidueTime = _cursor.getInt(_cursorIndexOfVipResidueTime);
                final int _tmpVipTime;
                _tmpVipTime = _cursor.getInt(_cursorIndexOfVipTime);
                final String _tmpCard;
                _tmpCard = _cursor.getString(_cursorIndexOfCard);
                // The constructor takes the 35 values in column order from server_time to card and
                // leaves out userInfoDataId. For that reason the key is read separately just
                // below.
                _result = new UserInfoData(_tmpServerTime,_tmpCreateTime,_tmpGrowthValue,_tmpHeadImg,_tmpId,_tmpIpAddress,_tmpLoginTime,_tmpMyCoin,_tmpNickName,_tmpPhone,_tmpRegisterIp,_tmpUsedCoin,_tmpUsedSec,_tmpUserId,_tmpVipLevel,_tmpNewUserCdKeyState,_tmpNoReadMsgCount,_tmpImAccId,_tmpImToken,_tmpCyCount,_tmpFirstPayTime,_tmpVipIndate,_tmpName,_tmpIdCard,_tmpIdCardClient,_tmpFreeTime,_tmpUserType,_tmpFreeInDate,_tmpPlatform,_tmpChannel,_tmpAge,_tmpBirthday,_tmpVipResidueTime,_tmpVipTime,_tmpCard);
                final int _tmpUserInfoDataId;
                _tmpUserInfoDataId = _cursor.getInt(_cursorIndexOfUserInfoDataId);
                // The setter copies the stored key onto the object. If the object is inserted
                // again, the adapter then binds the same key at index 1, and OR REPLACE rewrites
                // that row.
                _result.setUserInfoDataId(_tmpUserInfoDataId);
            } else {
                // No matching row yields null rather than an empty object, so callers must check
                // for null.
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query both happen even if mapping
            // throws. The cursor is closed first, before its query object goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the same select and the same mapping as getUserInfo. For the same table contents both
     * return equal field values, or null when no row has userInfoDataId 0, and each call builds a
     * new object.
     */
    @Override
    public UserInfoData findUserInfo() {
        // This is the same fixed, argument-free text as in getUserInfo. Changing the filter in
        // only one of the two methods would make them return different rows.
        final String _sql = "select * from user_info where userInfoDataId = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // This is the same synchronous, non-cancellable query as in getUserInfo. It blocks the
        // calling thread until the cursor comes back.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // This method keeps its own list of column names, separate from getUserInfo's. A
            // change to the table's columns must be made in both lists and in the insert column
            // list.
            final int _cursorIndexOfUserInfoDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "userInfoDataId");
            final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfGrowthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "growth_value");
            final int _cursorIndexOfHeadImg = CursorUtil.getColumnIndexOrThrow(_cursor, "head_img");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ip_address");
            final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "login_time");
            final int _cursorIndexOfMyCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "my_coin");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfRegisterIp = CursorUtil.getColumnIndexOrThrow(_cursor, "register_ip");
            final int _cursorIndexOfUsedCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "used_coin");
            final int _cursorIndexOfUsedSec = CursorUtil.getColumnIndexOrThrow(_cursor, "used_sec");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
            final int _cursorIndexOfNewUserCdKeyState = CursorUtil.getColumnIndexOrThrow(_cursor, "newUserCdKeyState");
            final int _cursorIndexOfNoReadMsgCount = CursorUtil.getColumnIndexOrThrow(_cursor, "noReadMsgCount");
            final int _cursorIndexOfImAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "imAccId");
            final int _cursorIndexOfImToken = CursorUtil.getColumnIndexOrThrow(_cursor, "imToken");
            final int _cursorIndexOfCyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cyCount");
            final int _cursorIndexOfFirstPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPayTime");
            final int _cursorIndexOfVipIndate = CursorUtil.getColumnIndexOrThrow(_cursor, "vipIndate");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "idCard");
            final int _cursorIndexOfIdCardClient = CursorUtil.getColumnIndexOrThrow(_cursor, "idCardClient");
            final int _cursorIndexOfFreeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "freeTime");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
            final int _cursorIndexOfFreeInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "freeInDate");
            final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
            final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
            final int _cursorIndexOfVipResidueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vipResidueTime");
            final int _cursorIndexOfVipTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vipTime");
            final int _cursorIndexOfCard = CursorUtil.getColumnIndexOrThrow(_cursor, "card");
            final UserInfoData _result;
            // moveToFirst returns false on an empty result, which sends control to the null
            // branch.
            if (_cursor.moveToFirst()) {
                final String _tmpServerTime;
                _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
                final String _tmpCreateTime;
                _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                final int _tmpGrowthValue;
                _tmpGrowthValue = _cursor.getInt(_cursorIndexOfGrowthValue);
                final String _tmpHeadImg;
                _tmpHeadImg = _cursor.getString(_cursorIndexOfHeadImg);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpIpAddress;
                _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
                final String _tmpLoginTime;
                _tmpLoginTime = _cursor.getString(_cursorIndexOfLoginTime);
                final int _tmpMyCoin;
                _tmpMyCoin = _cursor.getInt(_cursorIndexOfMyCoin);
                final String _tmpNickName;
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                final String _tmpRegisterIp;
                _tmpRegisterIp = _cursor.getString(_cursorIndexOfRegisterIp);
                final int _tmpUsedCoin;
                _tmpUsedCoin = _cursor.getInt(_cursorIndexOfUsedCoin);
                final int _tmpUsedSec;
                _tmpUsedSec = _cursor.getInt(_cursorIndexOfUsedSec);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final int _tmpVipLevel;
                _tmpVipLevel = _cursor.getInt(_cursorIndexOfVipLevel);
                final int _tmpNewUserCdKeyState;
                _tmpNewUserCdKeyState = _cursor.getInt(_cursorIndexOfNewUserCdKeyState);
                final int _tmpNoReadMsgCount;
                _tmpNoReadMsgCount = _cursor.getInt(_cursorIndexOfNoReadMsgCount);
                final String _tmpImAccId;
                _tmpImAccId = _cursor.getString(_cursorIndexOfImAccId);
                final String _tmpImToken;
                _tmpImToken = _cursor.getString(_cursorIndexOfImToken);
                final int _tmpCyCount;
                _tmpCyCount = _cursor.getInt(_cursorIndexOfCyCount);
                final String _tmpFirstPayTime;
                _tmpFirstPayTime = _cursor.getString(_cursorIndexOfFirstPayTime);
                final String _tmpVipIndate;
                _tmpVipIndate = _cursor.getString(_cursorIndexOfVipIndate);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpIdCard;
                _tmpIdCard = _cursor.getString(_cursorIndexOfIdCard);
                final String _tmpIdCardClient;
                _tmpIdCardClient = _cursor.getString(_cursorIndexOfIdCardClient);
                final long _tmpFreeTime;
                // freeTime is read with getLong here too, which keeps this mapping identical to
                // getUserInfo's.
                _tmpFreeTime = _cursor.getLong(_cursorIndexOfFreeTime);
                final int _tmpUserType;
                _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
                final String _tmpFreeInDate;
                _tmpFreeInDate = _cursor.getString(_cursorIndexOfFreeInDate);
                final String _tmpPlatform;
                _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
                final String _tmpChannel;
                _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
                final int _tmpAge;
                _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                final String _tmpBirthday;
                _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                final int _tmpVipResidueTime;
                _tmpVipResidueTime = _cursor.getInt(_cursorIndexOfVipResidueTime);
                final int _tmpVipTime;
                _tmpVipTime = _cursor.getInt(_cursorIndexOfVipTime);
                final String _tmpCard;
                _tmpCard = _cursor.getString(_cursorIndexOfCard);
                // The argument order must match the constructor's parameter order exactly. Two
                // swapped String arguments would still compile but would put values into the wrong
                // fields.
                _result = new UserInfoData(_tmpServerTime,_tmpCreateTime,_tmpGrowthValue,_tmpHeadImg,_tmpId,_tmpIpAddress,_tmpLoginTime,_tmpMyCoin,_tmpNickName,_tmpPhone,_tmpRegisterIp,_tmpUsedCoin,_tmpUsedSec,_tmpUserId,_tmpVipLevel,_tmpNewUserCdKeyState,_tmpNoReadMsgCount,_tmpImAccId,_tmpImToken,_tmpCyCount,_tmpFirstPayTime,_tmpVipIndate,_tmpName,_tmpIdCard,_tmpIdCardClient,_tmpFreeTime,_tmpUserType,_tmpFreeInDate,_tmpPlatform,_tmpChannel,_tmpAge,_tmpBirthday,_tmpVipResidueTime,_tmpVipTime,_tmpCard);
                final int _tmpUserInfoDataId;
                _tmpUserInfoDataId = _cursor.getInt(_cursorIndexOfUserInfoDataId);
                // The key read from the row is set after construction, exactly as in getUserInfo.
                _result.setUserInfoDataId(_tmpUserInfoDataId);
            } else {
                // As in getUserInfo, an empty table or a table without row 0 yields null.
                _result = null;
            }
            return _result;
        } finally {
            // The cleanup order matches getUserInfo: the cursor is closed, then the pooled query
            // is released, on every exit path.
            _cursor.close();
            _statement.release();
        }
    }
}
