/*
 * Implements AppDatabase for Room by hand. createOpenHelper gives Room a RoomOpenHelper whose
 * delegate creates and drops the ten tables, stores IDENTITY_HASH in Room's master table and
 * compares live table layouts with expected descriptions. Room calls createInvalidationTracker and
 * createOpenHelper while AppDatabase.getInstance builds the database, and the delegate's callbacks
 * run later, when the SQLite file is first opened. The tables are spelled out again in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so a table or column change has to be made in each place. The DAO getters create each
 * implementation once and share it through volatile fields.
 */
package com.dravovel.mobileirdc.app.base;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dravovel.mobileirdc.dao.AdvertPictureDao;
import com.dravovel.mobileirdc.dao.AdvertPictureDaoImpl;
import com.dravovel.mobileirdc.dao.AssistantAccountDao;
import com.dravovel.mobileirdc.dao.AssistantAccountDaoImpl;
import com.dravovel.mobileirdc.dao.BeginnerGuideGameDao;
import com.dravovel.mobileirdc.dao.BeginnerGuideGameDaoImpl;
import com.dravovel.mobileirdc.dao.BookingStatusDaoImpl;
import com.dravovel.mobileirdc.dao.CurrentConnectConfigDao;
import com.dravovel.mobileirdc.dao.CurrentConnectConfigDaoImpl;
import com.dravovel.mobileirdc.dao.CurrentlyKeyboardModeDao;
import com.dravovel.mobileirdc.dao.CurrentlyKeyboardModeDaoImpl;
import com.dravovel.mobileirdc.dao.GameBookingStatusDao;
import com.dravovel.mobileirdc.dao.LocalRecordDao;
import com.dravovel.mobileirdc.dao.LocalRecordDaoImpl;
import com.dravovel.mobileirdc.dao.LoginModeDao;
import com.dravovel.mobileirdc.dao.LoginModeDaoImpl;
import com.dravovel.mobileirdc.dao.SpareadGameDao;
import com.dravovel.mobileirdc.dao.SpareadGameDaoImpl;
import com.dravovel.mobileirdc.dao.UserInfoDao;
import com.dravovel.mobileirdc.dao.UserInfoDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase, in the shape room-compiler generates. The tables follow the
 * SQL of the DAO implementations in the dao package.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Stored in room_master_table by createAllTables and passed to RoomOpenHelper as both the
    // identity hash and the legacy hash. On each open, RoomOpenHelper reads the stored value and
    // throws if it matches neither. Changing only this string therefore makes any database file
    // written with the old value fail to open.
    private static final String IDENTITY_HASH = "app-database-v1";

    // Cached DAO for userInfoDao(). The DAO fields are volatile so that the unlocked null check in
    // each getter sees either null or a fully constructed DAO published by another thread. Each
    // field stays null until its getter is first called and then keeps the same object for the
    // life of this database instance.
    private volatile UserInfoDao _userInfoDao;

    private volatile CurrentConnectConfigDao _currentConnectConfigDao;

    private volatile AdvertPictureDao _advertPictureDao;

    private volatile GameBookingStatusDao _gameBookingStatusDao;

    private volatile BeginnerGuideGameDao _beginnerGuideGameDao;

    private volatile AssistantAccountDao _assistantAccountDao;

    // Backs gameLoginModeDao(); the field is named after the DAO type, not after the getter.
    private volatile LoginModeDao _loginModeDao;

    private volatile CurrentlyKeyboardModeDao _currentlyKeyboardModeDao;

    private volatile SpareadGameDao _spareadGameDao;

    private volatile LocalRecordDao _localRecordDao;

    // Room calls this once while the database is being built, passing the configuration assembled
    // by the builder in AppDatabase.getInstance. It only describes how to open the file: no SQL
    // runs here. The delegate methods below fire later, when something first asks the helper for a
    // readable or writable database.
    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // The 1 is the schema version that the open helper compares with SQLite's user_version,
        // and it must equal version = 1 on AppDatabase's @Database annotation. A brand-new file
        // goes through onCreate, and a file at a lower version goes through RoomOpenHelper's
        // migration path.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            // RoomOpenHelper runs this when the file has just been created, and again after
            // dropAllTables during a destructive rebuild. IF NOT EXISTS lets it run over a file
            // that already holds some of these tables without raising an error; those existing
            // tables are left as they are.
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // NOT NULL columns reject null and the rest may hold it. These 36 columns must
                // match the 36 Column entries in onValidateSchema name for name, with the same
                // type, nullability and primary-key position, or an existing file fails
                // validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`userInfoDataId` INTEGER NOT NULL, `server_time` TEXT, `create_time` TEXT, `growth_value` INTEGER NOT NULL, `head_img` TEXT, `id` INTEGER NOT NULL, `ip_address` TEXT, `login_time` TEXT, `my_coin` INTEGER NOT NULL, `nick_name` TEXT, `phone` TEXT, `register_ip` TEXT, `used_coin` INTEGER NOT NULL, `used_sec` INTEGER NOT NULL, `userId` TEXT, `vipLevel` INTEGER NOT NULL, `newUserCdKeyState` INTEGER NOT NULL, `noReadMsgCount` INTEGER NOT NULL, `imAccId` TEXT, `imToken` TEXT, `cyCount` INTEGER NOT NULL, `firstPayTime` TEXT, `vipIndate` TEXT, `name` TEXT, `idCard` TEXT, `idCardClient` TEXT, `freeTime` INTEGER NOT NULL, `userType` INTEGER NOT NULL, `freeInDate` TEXT, `platform` TEXT, `channel` TEXT, `age` INTEGER NOT NULL, `birthday` TEXT, `vipResidueTime` INTEGER NOT NULL, `vipTime` INTEGER NOT NULL, `card` TEXT, PRIMARY KEY(`userInfoDataId`))");
                // Keyed by an explicit id column without AUTOINCREMENT, so a row's key is whatever
                // id the stored object carries. The 30 columns mirror the 30 entries in
                // onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `current_connect_config` (`id` INTEGER NOT NULL, `business` INTEGER NOT NULL, `disPatchType` INTEGER NOT NULL, `currentConnectNeedQueue` INTEGER NOT NULL, `configId` INTEGER NOT NULL, `configName` TEXT, `configVipCost` INTEGER NOT NULL, `configNormalCost` INTEGER NOT NULL, `serverId` INTEGER NOT NULL, `serverName` TEXT, `serverLinkIP` TEXT, `serverBakLinkIP` TEXT, `webRTCAddress` TEXT, `webRTCBakAddress` TEXT, `isCloudGame` INTEGER NOT NULL, `cloudGameId` INTEGER NOT NULL, `isReconnect` INTEGER NOT NULL, `hostname` TEXT, `isTencentGame` INTEGER NOT NULL, `tencentGameId` TEXT, `tencentGameLocalSession` TEXT, `tencentGameServerSession` TEXT, `gamePlatformType` INTEGER NOT NULL, `cloudPhoneGamePackageName` TEXT, `phoneGameConfigType` INTEGER NOT NULL, `appSpeedAddress` TEXT, `appSpeedBackAddress` TEXT, `name` TEXT, `dispatchAddress` TEXT, `dispatchAddressBackUp` TEXT, PRIMARY KEY(`id`))");
                // The primary key is idData, not id. Here id is an ordinary NOT NULL column, so
                // two rows may share an id value as long as their idData values differ.
                db.execSQL("CREATE TABLE IF NOT EXISTS `advert_data` (`idData` INTEGER NOT NULL, `id` INTEGER NOT NULL, `create_time` TEXT, `name` TEXT, `position` INTEGER NOT NULL, `linkUrl` TEXT, `picUrl` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`idData`))");
                // The key is declared inline as INTEGER PRIMARY KEY AUTOINCREMENT, which still
                // counts as primary-key position 1 for TableInfo. AUTOINCREMENT makes SQLite keep
                // the highest id ever used in sqlite_sequence: after rows 1 to 5 are deleted, a
                // row inserted without an id gets 6, not 1.
                db.execSQL("CREATE TABLE IF NOT EXISTS `booking_status_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game_id` INTEGER NOT NULL, `game_name` TEXT, `status` INTEGER NOT NULL, `actual_num` INTEGER NOT NULL, `virtual_num` INTEGER NOT NULL, `on_line_time` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `beginner_guide_game` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game_id` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `assistant_account` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game_icon` TEXT, `game_id` TEXT, `game_name` TEXT, `game_account` TEXT, `game_password` TEXT, `mode_path` TEXT, `use_time` INTEGER NOT NULL)");
                // The three *_switch columns are INTEGER without NOT NULL, so they can store null
                // as well as integers; onValidateSchema marks them notNull false to match.
                db.execSQL("CREATE TABLE IF NOT EXISTS `game_login_mode` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game_id` TEXT, `login_mode` TEXT, `login_mode_type` TEXT, `assistant_switch` INTEGER, `no_account_switch` INTEGER, `account_switch` INTEGER, `no_account_path` TEXT, `account_path` TEXT, `assistant_path` TEXT)");
                // game_id is the whole primary key, so this table holds at most one row per
                // game_id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `currently_keyboard_mode` (`game_id` INTEGER NOT NULL, `keyboard_mode` INTEGER NOT NULL, `keyboard_type` INTEGER NOT NULL, PRIMARY KEY(`game_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `sparead_game` (`id` INTEGER NOT NULL, `config_url` TEXT, `peration` TEXT, PRIMARY KEY(`id`))");
                // local_record, like booking_status_data, beginner_guide_game, assistant_account
                // and game_login_mode, takes its key from SQLite's autoincrement counter.
                db.execSQL("CREATE TABLE IF NOT EXISTS `local_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `record_value` INTEGER NOT NULL)");
                // Room's own table, which RoomOpenHelper reads on each open to compare the stored
                // identity with IDENTITY_HASH.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                // createInsertQuery builds an INSERT OR REPLACE, so running createAllTables again
                // overwrites the identity row instead of adding a second one.
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            // Runs when Room rebuilds the file destructively, before createAllTables recreates the
            // tables. No table declares a foreign key, so the drop order does not matter.
            // room_master_table is not dropped; its identity row is overwritten when
            // createAllTables runs again.
            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `user_info`");
                db.execSQL("DROP TABLE IF EXISTS `current_connect_config`");
                db.execSQL("DROP TABLE IF EXISTS `advert_data`");
                db.execSQL("DROP TABLE IF EXISTS `booking_status_data`");
                db.execSQL("DROP TABLE IF EXISTS `beginner_guide_game`");
                db.execSQL("DROP TABLE IF EXISTS `assistant_account`");
                db.execSQL("DROP TABLE IF EXISTS `game_login_mode`");
                db.execSQL("DROP TABLE IF EXISTS `currently_keyboard_mode`");
                db.execSQL("DROP TABLE IF EXISTS `sparead_game`");
                db.execSQL("DROP TABLE IF EXISTS `local_record`");
                // mCallbacks holds the RoomDatabase.Callback objects added on the builder and can
                // be null when none were added. Reading it into a local once keeps the null check
                // and the loop on the same list.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        // Called after every table has been dropped and before createAllTables
                        // runs, so a callback sees the schema empty.
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            // RoomOpenHelper calls this after createAllTables and after the identity is written,
            // and only for a file created on this open, so callbacks run against the complete
            // schema.
            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // Setting mDatabase first lets RoomDatabase methods work on this connection. The
                // invalidation tracker is then initialised on it, so the tracker is ready before
                // any Callback.onOpen runs.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            // RoomOpenHelper calls this before it runs migrations. dropFtsSyncTriggers removes the
            // triggers Room keeps for FTS tables.
            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // RoomOpenHelper calls this after migrations and schema validation. It is empty
            // because no table in this schema is an FTS table with sync triggers to recreate.
            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            // Builds the expected TableInfo for each table, reads the actual one from the file and
            // returns at the first table that differs. RoomOpenHelper calls this after migrations
            // and when it opens a file that has tables but no room_master_table. An invalid result
            // makes it throw an IllegalStateException carrying the returned message, so the
            // database is not opened with a table whose layout differs.
            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Column arguments are name, SQLite type, notNull, primary-key position, default
                // value and the source of the description. Position 1 means the first column of
                // the primary key and 0 means not part of it. So userInfoDataId gets true and 1 to
                // match INTEGER NOT NULL and PRIMARY KEY(`userInfoDataId`), while server_time gets
                // false and 0 for its bare TEXT. The map's initial capacity equals the column
                // count.
                final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(36);
                _columnsUserInfo.put("userInfoDataId", new TableInfo.Column("userInfoDataId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("server_time", new TableInfo.Column("server_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("growth_value", new TableInfo.Column("growth_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("head_img", new TableInfo.Column("head_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("ip_address", new TableInfo.Column("ip_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("login_time", new TableInfo.Column("login_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("my_coin", new TableInfo.Column("my_coin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("register_ip", new TableInfo.Column("register_ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("used_coin", new TableInfo.Column("used_coin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("used_sec", new TableInfo.Column("used_sec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("vipLevel", new TableInfo.Column("vipLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("newUserCdKeyState", new TableInfo.Column("newUserCdKeyState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("noReadMsgCount", new TableInfo.Column("noReadMsgCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("imAccId", new TableInfo.Column("imAccId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("imToken", new TableInfo.Column("imToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("cyCount", new TableInfo.Column("cyCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("firstPayTime", new TableInfo.Column("firstPayTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("vipIndate", new TableInfo.Column("vipIndate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("idCard", new TableInfo.Column("idCard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("idCardClient", new TableInfo.Column("idCardClient", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("freeTime", new TableInfo.Column("freeTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("userType", new TableInfo.Column("userType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("freeInDate", new TableInfo.Column("freeInDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("vipResidueTime", new TableInfo.Column("vipResidueTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("vipTime", new TableInfo.Column("vipTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("card", new TableInfo.Column("card", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The empty foreign-key and index sets are part of the expected description. An
                // index or foreign key added to the real table without also being listed here
                // makes the comparison fail.
                final TableInfo _infoUserInfo = new TableInfo("user_info", _columnsUserInfo, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingUserInfo = TableInfo.read(db, "user_info");
                if (!_infoUserInfo.equals(_existingUserInfo)) {
                    // The message names the table and its entity class, then prints the expected
                    // and found descriptions in full; this is the text that surfaces in the
                    // exception when an open fails.
                    return new RoomOpenHelper.ValidationResult(false, "user_info(com.dravovel.mobileirdc.data.model.bean.UserInfoData).\n"
                            + " Expected:\n" + _infoUserInfo + "\n"
                            + " Found:\n" + _existingUserInfo);
                }
                // Same check for current_connect_config: 30 columns, with id as the only
                // primary-key column, mirroring its CREATE statement in createAllTables.
                final HashMap<String, TableInfo.Column> _columnsCurrentConnectConfig = new HashMap<String, TableInfo.Column>(30);
                _columnsCurrentConnectConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("business", new TableInfo.Column("business", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("disPatchType", new TableInfo.Column("disPatchType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("currentConnectNeedQueue", new TableInfo.Column("currentConnectNeedQueue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("configId", new TableInfo.Column("configId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("configName", new TableInfo.Column("configName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("configVipCost", new TableInfo.Column("configVipCost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("configNormalCost", new TableInfo.Column("configNormalCost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("serverName", new TableInfo.Column("serverName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("serverLinkIP", new TableInfo.Column("serverLinkIP", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("serverBakLinkIP", new TableInfo.Column("serverBakLinkIP", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("webRTCAddress", new TableInfo.Column("webRTCAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("webRTCBakAddress", new TableInfo.Column("webRTCBakAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("isCloudGame", new TableInfo.Column("isCloudGame", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("cloudGameId", new TableInfo.Column("cloudGameId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("isReconnect", new TableInfo.Column("isReconnect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("hostname", new TableInfo.Column("hostname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("isTencentGame", new TableInfo.Column("isTencentGame", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("tencentGameId", new TableInfo.Column("tencentGameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("tencentGameLocalSession", new TableInfo.Column("tencentGameLocalSession", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("tencentGameServerSession", new TableInfo.Column("tencentGameServerSession", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("gamePlatformType", new TableInfo.Column("gamePlatformType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("cloudPhoneGamePackageName", new TableInfo.Column("cloudPhoneGamePackageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("phoneGameConfigType", new TableInfo.Column("phoneGameConfigType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("appSpeedAddress", new TableInfo.Column("appSpeedAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("appSpeedBackAddress", new TableInfo.Column("appSpeedBackAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("dispatchAddress", new TableInfo.Column("dispatchAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentConnectConfig.put("dispatchAddressBackUp", new TableInfo.Column("dispatchAddressBackUp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoCurrentConnectConfig = new TableInfo("current_connect_config", _columnsCurrentConnectConfig, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingCurrentConnectConfig = TableInfo.read(db, "current_connect_config");
                if (!_infoCurrentConnectConfig.equals(_existingCurrentConnectConfig)) {
                    return new RoomOpenHelper.ValidationResult(false, "current_connect_config(com.dravovel.mobileirdc.data.model.bean.db.CurrentConnectConfig).\n"
                            + " Expected:\n" + _infoCurrentConnectConfig + "\n"
                            + " Found:\n" + _existingCurrentConnectConfig);
                }
                // In advert_data, idData has position 1 and id is an ordinary notNull column with
                // position 0, as in its CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsAdvertData = new HashMap<String, TableInfo.Column>(8);
                _columnsAdvertData.put("idData", new TableInfo.Column("idData", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdvertData.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdvertData.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdvertData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdvertData.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdvertData.put("linkUrl", new TableInfo.Column("linkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdvertData.put("picUrl", new TableInfo.Column("picUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdvertData.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoAdvertData = new TableInfo("advert_data", _columnsAdvertData, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingAdvertData = TableInfo.read(db, "advert_data");
                if (!_infoAdvertData.equals(_existingAdvertData)) {
                    return new RoomOpenHelper.ValidationResult(false, "advert_data(com.dravovel.mobileirdc.data.model.bean.AdvertPictureBean).\n"
                            + " Expected:\n" + _infoAdvertData + "\n"
                            + " Found:\n" + _existingAdvertData);
                }
                final HashMap<String, TableInfo.Column> _columnsBookingStatusData = new HashMap<String, TableInfo.Column>(7);
                _columnsBookingStatusData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookingStatusData.put("game_id", new TableInfo.Column("game_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookingStatusData.put("game_name", new TableInfo.Column("game_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookingStatusData.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookingStatusData.put("actual_num", new TableInfo.Column("actual_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookingStatusData.put("virtual_num", new TableInfo.Column("virtual_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookingStatusData.put("on_line_time", new TableInfo.Column("on_line_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoBookingStatusData = new TableInfo("booking_status_data", _columnsBookingStatusData, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingBookingStatusData = TableInfo.read(db, "booking_status_data");
                if (!_infoBookingStatusData.equals(_existingBookingStatusData)) {
                    return new RoomOpenHelper.ValidationResult(false, "booking_status_data(com.dravovel.mobileirdc.data.model.bean.GameBookingStatusBean).\n"
                            + " Expected:\n" + _infoBookingStatusData + "\n"
                            + " Found:\n" + _existingBookingStatusData);
                }
                // beginner_guide_game holds only its autoincrement id and a notNull INTEGER
                // game_id.
                final HashMap<String, TableInfo.Column> _columnsBeginnerGuideGame = new HashMap<String, TableInfo.Column>(2);
                _columnsBeginnerGuideGame.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBeginnerGuideGame.put("game_id", new TableInfo.Column("game_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoBeginnerGuideGame = new TableInfo("beginner_guide_game", _columnsBeginnerGuideGame, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingBeginnerGuideGame = TableInfo.read(db, "beginner_guide_game");
                if (!_infoBeginnerGuideGame.equals(_existingBeginnerGuideGame)) {
                    return new RoomOpenHelper.ValidationResult(false, "beginner_guide_game(com.dravovel.mobileirdc.data.model.bean.db.BeginnerGuideGameData).\n"
                            + " Expected:\n" + _infoBeginnerGuideGame + "\n"
                            + " Found:\n" + _existingBeginnerGuideGame);
                }
                final HashMap<String, TableInfo.Column> _columnsAssistantAccount = new HashMap<String, TableInfo.Column>(8);
                _columnsAssistantAccount.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAssistantAccount.put("game_icon", new TableInfo.Column("game_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // In assistant_account, game_id is TEXT and nullable, unlike the INTEGER NOT NULL
                // game_id of beginner_guide_game and currently_keyboard_mode. Each block must
                // follow its own table's CREATE statement, not a column name shared with another
                // table.
                _columnsAssistantAccount.put("game_id", new TableInfo.Column("game_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAssistantAccount.put("game_name", new TableInfo.Column("game_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAssistantAccount.put("game_account", new TableInfo.Column("game_account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAssistantAccount.put("game_password", new TableInfo.Column("game_password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAssistantAccount.put("mode_path", new TableInfo.Column("mode_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAssistantAccount.put("use_time", new TableInfo.Column("use_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoAssistantAccount = new TableInfo("assistant_account", _columnsAssistantAccount, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingAssistantAccount = TableInfo.read(db, "assistant_account");
                if (!_infoAssistantAccount.equals(_existingAssistantAccount)) {
                    return new RoomOpenHelper.ValidationResult(false, "assistant_account(com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData).\n"
                            + " Expected:\n" + _infoAssistantAccount + "\n"
                            + " Found:\n" + _existingAssistantAccount);
                }
                final HashMap<String, TableInfo.Column> _columnsGameLoginMode = new HashMap<String, TableInfo.Column>(10);
                _columnsGameLoginMode.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGameLoginMode.put("game_id", new TableInfo.Column("game_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGameLoginMode.put("login_mode", new TableInfo.Column("login_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGameLoginMode.put("login_mode_type", new TableInfo.Column("login_mode_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // notNull is false for the three *_switch INTEGER columns because their CREATE
                // statement omits NOT NULL. Setting true here would make files created by
                // createAllTables fail validation.
                _columnsGameLoginMode.put("assistant_switch", new TableInfo.Column("assistant_switch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGameLoginMode.put("no_account_switch", new TableInfo.Column("no_account_switch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGameLoginMode.put("account_switch", new TableInfo.Column("account_switch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGameLoginMode.put("no_account_path", new TableInfo.Column("no_account_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGameLoginMode.put("account_path", new TableInfo.Column("account_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGameLoginMode.put("assistant_path", new TableInfo.Column("assistant_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoGameLoginMode = new TableInfo("game_login_mode", _columnsGameLoginMode, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingGameLoginMode = TableInfo.read(db, "game_login_mode");
                if (!_infoGameLoginMode.equals(_existingGameLoginMode)) {
                    return new RoomOpenHelper.ValidationResult(false, "game_login_mode(com.dravovel.mobileirdc.data.model.bean.db.GameLoginModeData).\n"
                            + " Expected:\n" + _infoGameLoginMode + "\n"
                            + " Found:\n" + _existingGameLoginMode);
                }
                final HashMap<String, TableInfo.Column> _columnsCurrentlyKeyboardMode = new HashMap<String, TableInfo.Column>(3);
                // The key of currently_keyboard_mode is game_id itself, so game_id carries
                // position 1 here and the table has no separate id column.
                _columnsCurrentlyKeyboardMode.put("game_id", new TableInfo.Column("game_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentlyKeyboardMode.put("keyboard_mode", new TableInfo.Column("keyboard_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrentlyKeyboardMode.put("keyboard_type", new TableInfo.Column("keyboard_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoCurrentlyKeyboardMode = new TableInfo("currently_keyboard_mode", _columnsCurrentlyKeyboardMode, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingCurrentlyKeyboardMode = TableInfo.read(db, "currently_keyboard_mode");
                if (!_infoCurrentlyKeyboardMode.equals(_existingCurrentlyKeyboardMode)) {
                    return new RoomOpenHelper.ValidationResult(false, "currently_keyboard_mode(com.dravovel.mobileirdc.data.model.bean.db.CurrentlyKeyboardModeData).\n"
                            + " Expected:\n" + _infoCurrentlyKeyboardMode + "\n"
                            + " Found:\n" + _existingCurrentlyKeyboardMode);
                }
                // Reached only when each table compared above matched. RoomOpenHelper then records
                // the identity and continues opening the file.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // Wraps the delegate in a SupportSQLiteOpenHelper configuration built from the builder's
        // context and file name, which is app_database from AppDatabase.getInstance.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        // The factory comes from the builder configuration; unless another was set, Room uses its
        // framework SQLite factory, which returns the helper that actually opens the file.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    // Names the tables Room watches for writes, so observable queries on them can run again after
    // a change; a table left out here would not notify its observers. Both maps are empty because
    // the schema has no FTS shadow tables and no views. Room calls this from the RoomDatabase
    // constructor, before createOpenHelper.
    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_info", "current_connect_config", "advert_data", "booking_status_data", "beginner_guide_game", "assistant_account", "game_login_mode", "currently_keyboard_mode", "sparead_game", "local_record");
    }

    // Empties all ten tables in one transaction and then compacts the file. The table list here
    // has to stay in step with createAllTables.
    @Override
    public void clearAllTables() {
        // Room skips this check when the builder allowed main-thread queries, which
        // AppDatabase.getInstance does, so on this database the call also proceeds on the main
        // thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // RoomDatabase.beginTransaction also syncs the invalidation tracker, so observers of
            // these tables hear about the deletes once they commit. Running all the DELETEs in one
            // transaction means a failure in any of them leaves every table as it was.
            super.beginTransaction();
            // DELETE without WHERE removes the rows but keeps each table's AUTOINCREMENT counter
            // in sqlite_sequence. A new booking_status_data row after clearing therefore gets an
            // id above the highest one used before.
            _db.execSQL("DELETE FROM `user_info`");
            _db.execSQL("DELETE FROM `current_connect_config`");
            _db.execSQL("DELETE FROM `advert_data`");
            _db.execSQL("DELETE FROM `booking_status_data`");
            _db.execSQL("DELETE FROM `beginner_guide_game`");
            _db.execSQL("DELETE FROM `assistant_account`");
            _db.execSQL("DELETE FROM `game_login_mode`");
            _db.execSQL("DELETE FROM `currently_keyboard_mode`");
            _db.execSQL("DELETE FROM `sparead_game`");
            _db.execSQL("DELETE FROM `local_record`");
            // Without this mark, endTransaction in the finally block rolls back every delete.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. When the caller already holds an outer
            // transaction, the compaction is skipped and only the deletes take effect.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Maps each DAO to the type converters that must be supplied when the database is built. Every
    // list is empty, so the builder in AppDatabase.getInstance builds the database without adding
    // any converter instances.
    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(UserInfoDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CurrentConnectConfigDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(AdvertPictureDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(GameBookingStatusDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(BeginnerGuideGameDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(AssistantAccountDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(LoginModeDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CurrentlyKeyboardModeDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SpareadGameDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(LocalRecordDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    // Double-checked locking: the unlocked read returns the cached DAO on every call after the
    // first, and the second null check inside the lock stops two threads racing on the first call
    // from building two. For example, if threads A and B both see null, A enters the lock and
    // creates UserInfoDaoImpl; B enters next, finds the field set and returns A's object. The lock
    // is the database object itself, which every getter shares.
    @Override
    public UserInfoDao userInfoDao() {
        if (_userInfoDao != null) {
            return _userInfoDao;
        }
        synchronized (this) {
            if (_userInfoDao == null) {
                _userInfoDao = new UserInfoDaoImpl(this);
            }
            return _userInfoDao;
        }
    }

    // Same one-time creation as userInfoDao, here for CurrentConnectConfigDaoImpl.
    @Override
    public CurrentConnectConfigDao currentConnectConfigDao() {
        if (_currentConnectConfigDao != null) {
            return _currentConnectConfigDao;
        }
        synchronized (this) {
            if (_currentConnectConfigDao == null) {
                _currentConnectConfigDao = new CurrentConnectConfigDaoImpl(this);
            }
            return _currentConnectConfigDao;
        }
    }

    // Same one-time creation, here for AdvertPictureDaoImpl.
    @Override
    public AdvertPictureDao advertPictureDao() {
        if (_advertPictureDao != null) {
            return _advertPictureDao;
        }
        synchronized (this) {
            if (_advertPictureDao == null) {
                _advertPictureDao = new AdvertPictureDaoImpl(this);
            }
            return _advertPictureDao;
        }
    }

    // GameBookingStatusDao is implemented by BookingStatusDaoImpl; the class name differs from the
    // interface name.
    @Override
    public GameBookingStatusDao gameBookingStatusDao() {
        if (_gameBookingStatusDao != null) {
            return _gameBookingStatusDao;
        }
        synchronized (this) {
            if (_gameBookingStatusDao == null) {
                _gameBookingStatusDao = new BookingStatusDaoImpl(this);
            }
            return _gameBookingStatusDao;
        }
    }

    // Same one-time creation, here for BeginnerGuideGameDaoImpl.
    @Override
    public BeginnerGuideGameDao beginnerGuideGameDao() {
        if (_beginnerGuideGameDao != null) {
            return _beginnerGuideGameDao;
        }
        synchronized (this) {
            if (_beginnerGuideGameDao == null) {
                _beginnerGuideGameDao = new BeginnerGuideGameDaoImpl(this);
            }
            return _beginnerGuideGameDao;
        }
    }

    // Same one-time creation, here for AssistantAccountDaoImpl.
    @Override
    public AssistantAccountDao assistantAccountDao() {
        if (_assistantAccountDao != null) {
            return _assistantAccountDao;
        }
        synchronized (this) {
            if (_assistantAccountDao == null) {
                _assistantAccountDao = new AssistantAccountDaoImpl(this);
            }
            return _assistantAccountDao;
        }
    }

    // Returns LoginModeDaoImpl through the _loginModeDao field, although the getter is named for
    // game login modes.
    @Override
    public LoginModeDao gameLoginModeDao() {
        if (_loginModeDao != null) {
            return _loginModeDao;
        }
        synchronized (this) {
            if (_loginModeDao == null) {
                _loginModeDao = new LoginModeDaoImpl(this);
            }
            return _loginModeDao;
        }
    }

    // Same one-time creation, here for CurrentlyKeyboardModeDaoImpl.
    @Override
    public CurrentlyKeyboardModeDao currentlyKeyboardModeDao() {
        if (_currentlyKeyboardModeDao != null) {
            return _currentlyKeyboardModeDao;
        }
        synchronized (this) {
            if (_currentlyKeyboardModeDao == null) {
                _currentlyKeyboardModeDao = new CurrentlyKeyboardModeDaoImpl(this);
            }
            return _currentlyKeyboardModeDao;
        }
    }

    // Same one-time creation, here for SpareadGameDaoImpl.
    @Override
    public SpareadGameDao spareadGameDao() {
        if (_spareadGameDao != null) {
            return _spareadGameDao;
        }
        synchronized (this) {
            if (_spareadGameDao == null) {
                _spareadGameDao = new SpareadGameDaoImpl(this);
            }
            return _spareadGameDao;
        }
    }

    // Because every getter locks the same database object, first calls to different getters from
    // different threads briefly wait for one another.
    @Override
    public LocalRecordDao localRecordDao() {
        if (_localRecordDao != null) {
            return _localRecordDao;
        }
        synchronized (this) {
            if (_localRecordDao == null) {
                _localRecordDao = new LocalRecordDaoImpl(this);
            }
            return _localRecordDao;
        }
    }
}
