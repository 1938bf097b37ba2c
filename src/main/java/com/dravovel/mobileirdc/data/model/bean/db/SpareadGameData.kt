package com.dravovel.mobileirdc.data.model.bean.db

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 游戏帮助配置: config_url holds the game guide banners and peration the operation tutorial
 * banners, each as a JSON list.
 */
@Keep
@Entity(tableName = "sparead_game")
data class SpareadGameData(
    @PrimaryKey
    var id: Int = 0,
    var config_url: String? = null,
    var peration: String? = null
)
