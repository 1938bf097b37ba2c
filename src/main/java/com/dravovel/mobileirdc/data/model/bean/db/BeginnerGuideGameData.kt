package com.dravovel.mobileirdc.data.model.bean.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 新手引导选中的游戏. An id of 0 lets the database assign the key on insert.
 */
@Keep
@Entity(tableName = "beginner_guide_game")
data class BeginnerGuideGameData(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "game_id")
    var gameId: Int = 0
)
