/*
 * Holds reward settings that Gson reads from the "Internal" and "External" keys, and writes them
 * to an Android Parcel. writeToParcel writes the boolean as an int, then a presence marker, the
 * list size and each item. CREATOR reads that same sequence back and hands each item to
 * ExternalRewardItem's own parcel code.
 */
package com.gartazo.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Rewards(
    @SerializedName("Internal") val internal: Boolean = false,
    @SerializedName("External") val external: List<ExternalRewardItem>?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (internal) 1 else 0))
        // A null list writes only the 0 marker and no size, while an empty list writes 1 and then
        // a size of 0, so the reader can tell null from empty.
        if(external == null) writeInt(0) else {
            writeInt(1)
            writeInt(external.size)
            external.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Rewards> = object : Parcelable.Creator<Rewards> {
            override fun createFromParcel(source: Parcel): Rewards {
                val internal = source.readInt() != 0
                // A zero marker means the list was written as null
                val external = if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    ArrayList<ExternalRewardItem>(size).apply {
                        repeat(size) { add(ExternalRewardItem.CREATOR.createFromParcel(source)) }
                    }
                }
                return Rewards(internal, external)
            }

            override fun newArray(size: Int): Array<Rewards?> {
                return arrayOfNulls(size)
            }
        }
    }
}
