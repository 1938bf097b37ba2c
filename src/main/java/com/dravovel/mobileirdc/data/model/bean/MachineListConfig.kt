package com.dravovel.mobileirdc.data.model.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * 机型列表
 *
 */
@Keep
@Parcelize
data class MachineListConfig(
    @SerializedName("id")
    val configId: Int,
    @SerializedName("vip_cost")
    val vipCost: Int,
    @SerializedName("normal_cost")
    val normalCost: Int,
    val name: String,
    @SerializedName("Environment")
    val environment: Int,
    @SerializedName("home_intrd")
    val homeIntrd: String,
    @SerializedName("title_context")
    val titleContext: MutableList<GameListData.TitleContext>?,
) : Parcelable
