/*
 * Gson maps snake_case JSON keys onto these fields; every field is nullable and starts null.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.bean

import com.google.gson.annotations.SerializedName

class SteamFileBean {
    @SerializedName("id")
    var id: Int? = null
    /**
     * Numeric here, unlike the String gameId in the other beans.
     */
    @SerializedName("game_id")
    var gameId: Int? = null
    @SerializedName("user_id")
    var userId: String? = null
    @SerializedName("create_time")
    var createTime: String? = null
    @SerializedName("disconnect_time")
    var disconnectTime: String? = null


}
