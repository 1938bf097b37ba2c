package com.dravovel.mobileirdc.ui.dialog

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped server entry with capitalized JSON names plus vpn_switch; because equality ignores
 * one field, sets and map keys treat entries that differ only in vpnSwitch as duplicates.
 */
data class MobileGameServerData(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Type")
    val type: Int,
    @SerializedName("Alias")
    val alias: String,
    @SerializedName("vpn_switch")
    val vpnSwitch: Int = 1
) {
    // vpnSwitch 不参与相等比较和哈希计算
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps equality symmetric, and a null other fails here.
        if (javaClass != other?.javaClass) return false

        other as MobileGameServerData

        if (id != other.id) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (alias != other.alias) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier hash over the four fields that equals compares, so equal
        // objects always hash equally.
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + type
        result = 31 * result + alias.hashCode()
        return result
    }
}
