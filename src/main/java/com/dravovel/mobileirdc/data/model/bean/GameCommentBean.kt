/*
 * Maps one game comment to a Room row in the user_comment table and to Gson JSON keys, with only
 * id set through the constructor.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "user_comment")
@Keep
data class GameCommentBean(
    @PrimaryKey
    val id: Long
) {
    @SerializedName("game_id")
    @ColumnInfo(name = "game_id")
    var gameId = 0

    /**
     * With no ColumnInfo here, Room names this column parentId, while Gson reads parent_id.
     */
    @SerializedName("parent_id")
    var parentId = 0

    @ColumnInfo(name = "status")
    var status = 0

    var top = 0

    @SerializedName("user_type")
    var userType = 0

    @SerializedName("user_id")
    @ColumnInfo(name = "user_id")
    var userId = ""

    var username = ""

    var comment = ""

    var aduitor = ""

    @SerializedName("aduit_time")
    var aduitTime = ""

    /** 评论时间  */
    @SerializedName("create_time")
    @ColumnInfo(name = "create_time")
    var createTime = ""

    @SerializedName("game_name")
    var gameName = ""

}
