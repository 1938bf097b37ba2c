/*
 * Holds the user's profile, coin balances and VIP state. Gson parses this class from the API, Room
 * stores it in the user_info table, and Parcelize passes it between components. SerializedName and
 * ColumnInfo keep the snake_case names aligned across the JSON and the database. Fields without
 * those annotations use their Kotlin names as both the JSON key and the column name.
 */
package com.dravovel.mobileirdc.data.model.bean

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 用户信息, from the API and stored locally as the row whose userInfoDataId is 0.
 */
@Keep
@Parcelize
@Entity(tableName = "user_info")
data class UserInfoData(
    @SerializedName("server_time")
    @ColumnInfo(name = "server_time")
    var serverTime: String = "",
    @SerializedName("create_time")
    @ColumnInfo(name = "create_time")
    var createTime: String = "",
    @SerializedName("growth_value")
    @ColumnInfo(name = "growth_value")
    var growthValue: Int = 0,
    @SerializedName("head_img")
    @ColumnInfo(name = "head_img")
    var headImg: String = "",
    var id: Int = 0,
    @SerializedName("ip_address")
    @ColumnInfo(name = "ip_address")
    var ipAddress: String = "",
    @SerializedName("login_time")
    @ColumnInfo(name = "login_time")
    var loginTime: String = "",
    @SerializedName("my_coin")
    @ColumnInfo(name = "my_coin")
    var myCoin: Int = 0,
    @SerializedName("nick_name")
    @ColumnInfo(name = "nick_name")
    var nickName: String = "",
    var phone: String = "",
    @SerializedName("register_ip")
    @ColumnInfo(name = "register_ip")
    var registerIp: String = "",
    @SerializedName("used_coin")
    @ColumnInfo(name = "used_coin")
    var usedCoin: Int = 0,
    @SerializedName("used_sec")
    @ColumnInfo(name = "used_sec")
    var usedSec: Int = 0,
    var userId: String = "",
    var vipLevel: Int = 0,
    var newUserCdKeyState: Int = 0,
    var noReadMsgCount: Int = 0,
    var imAccId: String = "",
    var imToken: String = "",
    var cyCount: Int = 0,
    var firstPayTime: String = "",
    var vipIndate: String = "",
    var name: String = "",
    var idCard: String = "",
    var idCardClient: String = "",
    var freeTime: Long = 0,
    var userType: Int = 0,
    var freeInDate: String = "",
    var platform: String = "",
    var channel: String = "",
    var age: Int = 0,
    var birthday: String = "",
    var vipResidueTime: Int = 0,
    var vipTime: Int = 0,
    var card: String = ""
) : Parcelable {
    // Declared in the body, so it is outside the constructor: Parcelize does not parcel it, and
    // data-class equals, copy and toString ignore it. Keeping it at 0 means the table holds at
    // most one user row, since the key must be unique.
    @PrimaryKey
    var userInfoDataId: Int = 0
}
