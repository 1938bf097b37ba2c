/*
 * Carries one game as Gson reads it from the server and lets it be passed as a Parcelable.
 * writeToParcel writes the constructor fields in declaration order, and CREATOR reads them back by
 * position straight into the constructor, so the two lists must stay in step. gameTags is the one
 * field split in two: a list of names followed by an array of ids, which createFromParcel pairs up
 * again by index.
 */
package com.dravovel.mobileirdc.data.model.bean.v2

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 游戏信息
 */
@Keep
data class SpareadGame(
    @SerializedName("ID")
    val id: Int = 0,
    val name: String = "",
    val logo: String = "",
    @SerializedName("logo_detail")
    val logoDetail: String = "",
    val score: String? = null,
    val status: Int = 0,
    @SerializedName("config_id")
    val configId: Int = 0,
    @SerializedName("key_board_id")
    val keyBoardId: Int = 0,
    @SerializedName("game_platform_type")
    val gamePlatformType: Int = 0,
    @SerializedName("phone_game_config_type")
    val phoneGameConfigType: Int = 0,
    @SerializedName("tecent_switch")
    val tencentSwitch: Int = 0,
    @SerializedName("tecent_game_id")
    val tencentGameId: String = "",
    @SerializedName("assistant_switch")
    val assistantSwitch: Int = 0,
    @SerializedName("assistant_sort")
    val assistantSort: Int = 0,
    @SerializedName("assistant_path")
    val assistantPath: String = "",
    @SerializedName("account_switch")
    val accountSwitch: Int = 0,
    @SerializedName("account_sort")
    val accountSort: Int = 0,
    @SerializedName("account_path")
    val accountPath: String = "",
    @SerializedName("no_account_switch")
    val noAccountSwitch: Int = 0,
    @SerializedName("no_account_sort")
    val noAccountSort: Int = 0,
    @SerializedName("no_account_path")
    val noAccountPath: String = "",
    @SerializedName("android_apk_name")
    val androidApkName: String? = null,
    @SerializedName("android_apk_download_url")
    val androidApkDownloadUrl: String? = null,
    @SerializedName("bounce_title")
    val bounceTitle: String? = null,
    @SerializedName("bounce_text")
    val bounceText: String? = null,
    @SerializedName("server_list")
    val serverList: String = "",
    @SerializedName("high_config_area_flag")
    val highConfigAreaFlag: Int = 0,
    @SerializedName("game_introduction1")
    val gameIntroduction1: String = "",
    @SerializedName("player_num")
    val playerNum: Int = 0,
    @SerializedName("screen_width")
    val screenWidth: Int = 0,
    @SerializedName("screen_height")
    val screenHeight: Int = 0,
    /** 详情页图片/视频: a JSON list of LogoDetail2, as the home list's media path is */
    @SerializedName("logo_detail2")
    val logoDetail2: String? = null,
    @SerializedName("GameTags")
    val gameTags: List<GameTag>? = null,
    @SerializedName("game_introduction2")
    val gameIntroduction2: String? = null
) : Parcelable {

    /**
     * 游戏详情图片/视频
     */
    @Keep
    data class LogoDetail2(val url: String = "")

    /**
     * 游戏标签: its id lists its games (the game list's tag)
     */
    @Keep
    data class GameTag(val name: String = "", @SerializedName("ID") val id: Int = 0)

    /**
     * Fields are written positionally; createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        /**
         * Each write must match the read at the same position in createFromParcel; writing an Int
         * where a String is read shifts every field after it.
         */
        parcel.run {
            writeInt(id)
            writeString(name)
            writeString(logo)
            writeString(logoDetail)
            // score is nullable, so createFromParcel reads it with a plain readString() and a null
            // comes back as null.
            writeString(score)
            writeInt(status)
            writeInt(configId)
            writeInt(keyBoardId)
            writeInt(gamePlatformType)
            writeInt(phoneGameConfigType)
            writeInt(tencentSwitch)
            writeString(tencentGameId)
            writeInt(assistantSwitch)
            writeInt(assistantSort)
            writeString(assistantPath)
            writeInt(accountSwitch)
            writeInt(accountSort)
            writeString(accountPath)
            writeInt(noAccountSwitch)
            writeInt(noAccountSort)
            writeString(noAccountPath)
            // These four apk and bounce strings are nullable and are read back without !!, unlike
            // serverList after them.
            writeString(androidApkName)
            writeString(androidApkDownloadUrl)
            writeString(bounceTitle)
            writeString(bounceText)
            writeString(serverList)
            writeInt(highConfigAreaFlag)
            writeString(gameIntroduction1)
            writeInt(playerNum)
            writeInt(screenWidth)
            writeInt(screenHeight)
            // logoDetail2 crosses the parcel as its JSON text, not as parsed LogoDetail2 items.
            writeString(logoDetail2)
            // Tags ("A", 7) and ("B", 9) are written as ["A", "B"] and then [7, 9], and read back
            // as the same two GameTags by index; a null gameTags writes a null list and a null
            // array, and createFromParcel then returns null.
            writeStringList(gameTags?.map { it.name })
            writeIntArray(gameTags?.map { it.id }?.toIntArray())
            // A new field must be written here and read in createFromParcel at the same position.
            writeString(gameIntroduction2)
        }
    }

    // Returns 0 because no file descriptors are among the contents.
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpareadGame> = object : Parcelable.Creator<SpareadGame> {
            override fun createFromParcel(parcel: Parcel): SpareadGame = parcel.run {
                // Arguments follow the constructor's parameter order, which is the write order; !!
                // is used on each String written from a non-null property.
                SpareadGame(
                    readInt(), readString()!!, readString()!!, readString()!!, readString(),
                    readInt(), readInt(), readInt(), readInt(), readInt(), readInt(), readString()!!,
                    readInt(), readInt(), readString()!!,
                    readInt(), readInt(), readString()!!,
                    readInt(), readInt(), readString()!!,
                    readString(), readString(), readString(), readString(), readString()!!,
                    readInt(), readString()!!, readInt(), readInt(), readInt(),
                    readString(), createStringArrayList().let { names -> createIntArray()?.let { ids -> names?.mapIndexed { i, name -> GameTag(name, ids[i]) } } },
                    readString()
                )
            }

            // Builds an empty typed array for the framework; every slot starts as null.
            override fun newArray(size: Int): Array<SpareadGame?> = arrayOfNulls(size)
        }
    }
}
