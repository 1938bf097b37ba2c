/*
 * Holds one SpareadRecord entry together with an optional advertising payload, and rebuilds that
 * entry from a Parcel. The constructor takes every field and passes it unchanged to the
 * SpareadRecord superclass. The ad payload lives only on this subclass. CREATOR reads the fields
 * back in a fixed sequence.
 */
package com.dravovel.mobileirdc.data.model.bean.v2

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData.SpareadRecord

/**
 * Each constructor parameter overrides a superclass property and is also forwarded, in the same
 * order, to the SpareadRecord constructor.
 */
@Keep
class SpareadRecordWithAD(
    override val createdAt: String,
    override val deletedAt: String?,
    override val game: SpareadGame,
    override val gameId: Int,
    override val gameInfo: String,
    override val gamePic: String,
    override val showH5Url: String,
    override val showKind: Int,
    override val id: Int,
    override val index: Int,
    override val sparead: SpareadRecord.Sparead,
    override var spareadId: Int,
    override val spareadModelId: Int,
    override val spareadModule: SpareadRecord.SpareadModule,
    override val status: Int,
    override val tag: String,
    override val updatedAt: String,
    override val compilationId: Int
) : SpareadRecord(
    createdAt,
    deletedAt,
    game,
    gameId,
    gameInfo,
    gamePic,
    showH5Url,
    showKind,
    id,
    index,
    sparead,
    spareadId,
    spareadModelId,
    spareadModule,
    status,
    tag,
    updatedAt,
    compilationId
) {
    /**
     * Not a constructor parameter and not read by CREATOR, so it starts as null and stays null
     * after unparceling until a caller assigns it.
     */
    var adInfo: PayEntranceAppBean? = null

    companion object {
        /**
         * JvmField exposes CREATOR as a static field under that exact name, which is where Android
         * looks for a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SpareadRecordWithAD> = object : Parcelable.Creator<SpareadRecordWithAD> {
            // The reads must follow the order the values were written in, or every later field
            // shifts. Nested objects consume their own span through their CREATORs, and each
            // readString()!! throws if the parcel holds null there.
            override fun createFromParcel(parcel: Parcel): SpareadRecordWithAD {
                return SpareadRecordWithAD(
                    parcel.readString()!!,
                    parcel.readString(),
                    SpareadGame.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    SpareadRecord.Sparead.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    SpareadRecord.SpareadModule.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            // The framework fills the returned array, whose size slots all start as null.
            override fun newArray(size: Int): Array<SpareadRecordWithAD?> {
                return arrayOfNulls(size)
            }
        }
    }
}
