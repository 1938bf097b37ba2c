package com.dravovel.mobileirdc.data.model.bean.db

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 手游加速状态; state 1 marks the active speed game.
 */
@Keep
@Entity(tableName = "mobile_game_speed_data")
data class MobileGameSpeedData(
    @PrimaryKey
    var speedGameId: Int = 0,
    var state: Int = 0
)
