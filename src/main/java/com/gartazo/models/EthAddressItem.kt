/*
 * Holds one Ethereum address record, read from JSON through its Gson names, and flattens it into
 * an Android Parcel so it can pass between components. writeToParcel and CREATOR.createFromParcel
 * must handle the five fields in the same order.
 */
package com.gartazo.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EthAddressItem(
    @field:SerializedName("active")var active:Boolean,
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("oldEthAddress") val oldEthAddress: String,
    @field:SerializedName("isMigrated")val isMigrated:Boolean,
    @field:SerializedName("friendlyName")val friendlyName:String
):Parcelable {
    companion object CREATOR : Parcelable.Creator<EthAddressItem> {
        override fun createFromParcel(parcel: Parcel): EthAddressItem {
            // Reads the fields in the order writeToParcel wrote them. The booleans come back as
            // ints, so any nonzero value means true, and a null string fails the !! check.
            return EthAddressItem(
                parcel.readInt()!=0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()!=0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EthAddressItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(id)
        parcel.writeString(oldEthAddress)
        parcel.writeInt(if (isMigrated) 1 else 0)
        parcel.writeString(friendlyName)
    }
}
