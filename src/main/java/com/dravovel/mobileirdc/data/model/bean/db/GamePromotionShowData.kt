/*
 * Room entity for table game_promotion_show, where each row pairs a game id with an integer show
 * time.
 */
package com.dravovel.mobileirdc.data.model.bean.db

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "game_promotion_show")
class GamePromotionShowData {
    /**
     * Because the id is left at 0 on insert, Room generates the key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    @NonNull
    var id: Long = 0

    @ColumnInfo(name = "game_id")
    var gameId: Int = 0

    @ColumnInfo(name = "show_time")
    var showTime: Int = 0

}
