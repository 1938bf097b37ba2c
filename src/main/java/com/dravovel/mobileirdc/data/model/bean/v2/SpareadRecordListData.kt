/*
 * Holds the Gson models of a home module's game entries; the outer class has no members and only
 * groups the types. SpareadRecord wraps a full SpareadGame together with its tab (Sparead) and
 * module (SpareadModule), and all three are Parcelable. Its writeToParcel writes its own fields
 * and writes those three objects inline with their own writeToParcel. Its CREATOR reads them back
 * by calling each nested CREATOR at the matching position.
 */
package com.dravovel.mobileirdc.data.model.bean.v2

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 首页模块游戏列表
 */
@Keep
class SpareadRecordListData {

    /**
     * One game entry of a home module. Open, so SpareadRecordWithAD can extend it.
     */
    @Keep
    open class SpareadRecord(
        @SerializedName("CreatedAt")
        open val createdAt: String = "",
        @SerializedName("DeletedAt")
        open val deletedAt: String? = null,
        @SerializedName("Game")
        open val game: SpareadGame = SpareadGame(),
        @SerializedName("game_id")
        open val gameId: Int = 0,
        @SerializedName("game_info")
        open val gameInfo: String = "",
        @SerializedName("game_pic")
        open val gamePic: String = "",
        @SerializedName("show_h5_url")
        open val showH5Url: String = "",
        @SerializedName("show_kind")
        open val showKind: Int = 0,
        @SerializedName("ID")
        open val id: Int = 0,
        open val index: Int = 0,
        @SerializedName("Sparead")
        open val sparead: Sparead = Sparead(),
        @SerializedName("sparead_id")
        open var spareadId: Int = 0,
        @SerializedName("sparead_model_id")
        open val spareadModelId: Int = 0,
        @SerializedName("SpareadModule")
        open val spareadModule: SpareadModule = SpareadModule(),
        open val status: Int = 0,
        open val tag: String = "",
        @SerializedName("UpdatedAt")
        open val updatedAt: String = "",
        @SerializedName("compilation_id")
        open val compilationId: Int = 0
    ) : Parcelable {

        /**
         * Fields are written positionally with no tags. Any added, removed or reordered write must be
         * mirrored in createFromParcel, or every later read shifts.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The write order is createdAt, deletedAt, game, gameId, gameInfo, gamePic, showH5Url,
            // showKind, id, index, sparead, spareadId, spareadModelId, spareadModule, status, tag,
            // updatedAt, compilationId, and the CREATOR's arguments follow it exactly.
            parcel.run {
                writeString(createdAt)
                // deletedAt is the only nullable String of the record and is read back without !!.
                writeString(deletedAt)
                // Nested objects are written inline with flags 0 and read back by their own CREATOR at
                // the same position.
                game.writeToParcel(this, 0)
                // Read only after SpareadGame.CREATOR has consumed every field the game wrote, so
                // a change to SpareadGame's layout is safe here as long as its own write and read
                // stay paired.
                writeInt(gameId)
                writeString(gameInfo)
                writeString(gamePic)
                writeString(showH5Url)
                writeInt(showKind)
                writeInt(id)
                writeInt(index)
                // Writes id then name, the two values Sparead.CREATOR reads at this point.
                sparead.writeToParcel(this, 0)
                writeInt(spareadId)
                writeInt(spareadModelId)
                // Writes five values: id, name, index, moduleType, nameSwitch.
                spareadModule.writeToParcel(this, 0)
                writeInt(status)
                writeString(tag)
                writeString(updatedAt)
                writeInt(compilationId)
            }

        }

        override fun describeContents(): Int = 0

        /**
         * 专区
         */
        @Keep
        data class Sparead(
            @SerializedName("ID")
            val id: Int = 0,
            val name: String = ""
        ) : Parcelable {
            /**
             * Each nested type has its own CREATOR, so it can be rebuilt inline inside a record or
             * passed as a Parcelable on its own.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeString(name)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Sparead> = object : Parcelable.Creator<Sparead> {
                    // name was written from a non-null String, so !! holds for any parcel that
                    // writeToParcel produced.
                    override fun createFromParcel(parcel: Parcel): Sparead =
                        Sparead(parcel.readInt(), parcel.readString()!!)

                    override fun newArray(size: Int): Array<Sparead?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * 模块
         */
        @Keep
        data class SpareadModule(
            @SerializedName("ID")
            val id: Int = 0,
            val name: String = "",
            val index: Int = 0,
            @SerializedName("module_type")
            val moduleType: Int = 0,
            @SerializedName("name_switch")
            val nameSwitch: Int = 0
        ) : Parcelable {
            /**
             * The write order here fixes the read order in createFromParcel below.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeString(name)
                parcel.writeInt(index)
                parcel.writeInt(moduleType)
                parcel.writeInt(nameSwitch)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SpareadModule> = object : Parcelable.Creator<SpareadModule> {
                    // Reads back in the write order: id, name, index, moduleType, nameSwitch.
                    override fun createFromParcel(parcel: Parcel): SpareadModule = SpareadModule(
                        parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readInt()
                    )

                    override fun newArray(size: Int): Array<SpareadModule?> = arrayOfNulls(size)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SpareadRecord> = object : Parcelable.Creator<SpareadRecord> {
                override fun createFromParcel(parcel: Parcel): SpareadRecord = parcel.run {
                    // This CREATOR always constructs a plain SpareadRecord, never a subclass, from
                    // the 18 values in write order.
                    SpareadRecord(
                        readString()!!, readString(), SpareadGame.CREATOR.createFromParcel(this), readInt(),
                        readString()!!, readString()!!, readString()!!, readInt(), readInt(), readInt(),
                        Sparead.CREATOR.createFromParcel(this), readInt(), readInt(),
                        SpareadModule.CREATOR.createFromParcel(this), readInt(), readString()!!, readString()!!,
                        readInt()
                    )
                }

                // Returns an array of nulls of the requested size.
                override fun newArray(size: Int): Array<SpareadRecord?> = arrayOfNulls(size)
            }
        }
    }
}
