package com.dravovel.mobileirdc.data.model.bean.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 游戏登录方式. An id of 0 lets the database assign the key on insert.
 */
@Keep
@Entity(tableName = "game_login_mode")
data class GameLoginModeData(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long = 0,
    @ColumnInfo(name = "game_id")
    var gameId: String? = null,
    @ColumnInfo(name = "login_mode")
    var loginMode: String? = null,
    @ColumnInfo(name = "login_mode_type")
    var loginModeType: String? = null,
    @ColumnInfo(name = "assistant_switch")
    var assistantSwitch: Int? = null,
    @ColumnInfo(name = "no_account_switch")
    var noAccountSwitch: Int? = null,
    @ColumnInfo(name = "account_switch")
    var accountSwitch: Int? = null,
    @ColumnInfo(name = "no_account_path")
    var noAccountPath: String? = null,
    @ColumnInfo(name = "account_path")
    var accountPath: String? = null,
    @ColumnInfo(name = "assistant_path")
    var assistantPath: String? = null
) {
    /** The game's path of the chosen [loginMode] (start_cloud_game's mode_path). */
    fun modePath(): String? = when (loginMode) {
        ASSISTANT_PATH -> assistantPath
        "account_path" -> accountPath
        else -> noAccountPath
    }

    companion object {
        /** The assistant mode's [loginMode]: it logs in with a stored account (assistant_account). */
        const val ASSISTANT_PATH = "assistant_path"
    }
}
