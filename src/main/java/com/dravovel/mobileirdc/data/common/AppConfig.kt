package com.dravovel.mobileirdc.data.common

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.CacheDiskUtils
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import kotlinx.parcelize.parcelableCreator

/**
 * App-wide cache: the disk cache and the creators that read values back from the
 * CacheDoubleStaticUtils cache.
 */
object AppConfig {

    /** Disk cache of Serializable values such as "queue_info". */
    val cache: CacheDiskUtils
        get() = CacheDiskUtils.getInstance()

    /** Reads the user cached under "user_info_data". */
    val userInfoCreator: Parcelable.Creator<UserInfoData>
        get() = parcelableCreator<UserInfoData>()

    /** Reads the cloud game cached under "SELECT_CLOUD_GAME". */
    val spareadGameCreator: Parcelable.Creator<SpareadGame>
        get() = SpareadGame.CREATOR

    /** Reads an Int cached as a parcel holding one int, such as "isReconnect". */
    val intCreator: Parcelable.Creator<Int> = object : Parcelable.Creator<Int> {
        override fun createFromParcel(parcel: Parcel): Int = parcel.readInt()

        override fun newArray(size: Int): Array<Int?> = arrayOfNulls(size)
    }
}
