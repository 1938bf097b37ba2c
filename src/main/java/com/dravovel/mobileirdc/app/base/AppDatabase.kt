/*
 * Declares the app's Room database: ten entity tables at schema version 1 and one abstract DAO
 * getter per table, whose bodies come from AppDatabase_Impl. The companion builds one instance on
 * first use and hands that same object to every later caller.
 */
package com.dravovel.mobileirdc.app.base

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.blankj.utilcode.util.Utils
import com.dravovel.mobileirdc.dao.AdvertPictureDao
import com.dravovel.mobileirdc.dao.AssistantAccountDao
import com.dravovel.mobileirdc.dao.BeginnerGuideGameDao
import com.dravovel.mobileirdc.dao.CurrentConnectConfigDao
import com.dravovel.mobileirdc.dao.CurrentlyKeyboardModeDao
import com.dravovel.mobileirdc.dao.GameBookingStatusDao
import com.dravovel.mobileirdc.dao.LocalRecordDao
import com.dravovel.mobileirdc.dao.LoginModeDao
import com.dravovel.mobileirdc.dao.SpareadGameDao
import com.dravovel.mobileirdc.dao.UserInfoDao
import com.dravovel.mobileirdc.data.model.bean.AdvertPictureBean
import com.dravovel.mobileirdc.data.model.bean.GameBookingStatusBean
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData
import com.dravovel.mobileirdc.data.model.bean.db.BeginnerGuideGameData
import com.dravovel.mobileirdc.data.model.bean.db.CurrentConnectConfig
import com.dravovel.mobileirdc.data.model.bean.db.CurrentlyKeyboardModeData
import com.dravovel.mobileirdc.data.model.bean.db.GameLoginModeData
import com.dravovel.mobileirdc.data.model.bean.db.SpareadGameData
import db.LocalRecord

/**
 * 本地数据库. Its implementation is AppDatabase_Impl, found by Room through the name.
 */
@Database(
    entities = [UserInfoData::class, CurrentConnectConfig::class, AdvertPictureBean::class,
        GameBookingStatusBean::class, BeginnerGuideGameData::class, AssistantAccountData::class,
        GameLoginModeData::class, CurrentlyKeyboardModeData::class, SpareadGameData::class, LocalRecord::class],
    version = 1,
    exportSchema = false
)
/**
 * version = 1 has to equal the version AppDatabase_Impl passes to RoomOpenHelper.Delegate; with
 * exportSchema = false no schema JSON is written at build time.
 */
abstract class AppDatabase : RoomDatabase() {

    /**
     * Each getter returns the DAO that AppDatabase_Impl creates on the first call and reuses
     * afterwards.
     */
    abstract fun userInfoDao(): UserInfoDao

    abstract fun currentConnectConfigDao(): CurrentConnectConfigDao

    abstract fun advertPictureDao(): AdvertPictureDao

    abstract fun gameBookingStatusDao(): GameBookingStatusDao

    abstract fun beginnerGuideGameDao(): BeginnerGuideGameDao

    abstract fun assistantAccountDao(): AssistantAccountDao

    /**
     * The getter name differs from its DAO type: it returns a LoginModeDao, which serves the
     * game_login_mode table.
     */
    abstract fun gameLoginModeDao(): LoginModeDao

    abstract fun currentlyKeyboardModeDao(): CurrentlyKeyboardModeDao

    abstract fun spareadGameDao(): SpareadGameDao

    abstract fun localRecordDao(): LocalRecordDao

    companion object {

        /**
         * Volatile so that the unlocked check in getInstance sees a fully built database published
         * by another thread. The second null check inside synchronized keeps two racing threads
         * from building two databases.
         */
        @Volatile
        private var database: AppDatabase? = null

        /**
         * One database for the whole app, opened on first use with the application context.
         * Callers read it on the main thread as well.
         */
        @JvmStatic
        fun getInstance(): AppDatabase = database ?: synchronized(this) {
            // app_database names the database file, and AppDatabase_Impl receives it as
            // config.name. allowMainThreadQueries lets DAO calls and clearAllTables run on the
            // main thread without Room's thread check throwing.
            database ?: Room.databaseBuilder(Utils.getApp(), AppDatabase::class.java, "app_database")
                .allowMainThreadQueries()
                .build()
                .also { database = it }
        }
    }
}
