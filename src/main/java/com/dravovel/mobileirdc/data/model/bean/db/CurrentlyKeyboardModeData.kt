package com.dravovel.mobileirdc.data.model.bean.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 游戏当前的键盘模式, one row per game.
 */
@Keep
@Entity(tableName = "currently_keyboard_mode")
data class CurrentlyKeyboardModeData(
    @PrimaryKey
    @ColumnInfo(name = "game_id")
    var gameId: Int = 0,
    @ColumnInfo(name = "keyboard_mode")
    var keyboardMode: Int = 0,
    @ColumnInfo(name = "keyboard_type")
    var keyboardType: Int = 0
)
