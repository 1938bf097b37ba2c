package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 广告图片; the cached one is stored as the row whose idData is 0.
 */
@Keep
@Entity(tableName = "advert_data")
data class AdvertPictureBean(
    var id: Int = 0,
    var create_time: String? = null,
    var name: String? = null,
    var position: Int = 0,
    var linkUrl: String? = null,
    var picUrl: String? = null,
    var status: Int = 0
) {
    @PrimaryKey
    var idData: Int = 0
}
