package com.dravovel.mobileirdc.data.model.bean.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 助手保存的游戏账号. An id of 0 lets the database assign the key on insert.
 */
@Keep
@Entity(tableName = "assistant_account")
data class AssistantAccountData(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long = 0,
    @ColumnInfo(name = "game_icon")
    var gameIcon: String? = null,
    @ColumnInfo(name = "game_id")
    var gameId: String? = null,
    @ColumnInfo(name = "game_name")
    var gameName: String? = null,
    @ColumnInfo(name = "game_account")
    var gameAccount: String? = null,
    @ColumnInfo(name = "game_password")
    var gamePassword: String? = null,
    @ColumnInfo(name = "mode_path")
    var modePath: String? = null,
    @ColumnInfo(name = "use_time")
    var useTime: Long = 0
)
