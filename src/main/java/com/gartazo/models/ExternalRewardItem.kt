/*
 * Holds an external reward destination read by Gson and passes it through Android Parcels, writing
 * and reading address, destinationTag and name in that order.
 */
package com.gartazo.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExternalRewardItem(
    @field:SerializedName("address") val address: String,
    @field:SerializedName("destinationTag") val destinationTag: String?,
    @field:SerializedName("name") val name: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ExternalRewardItem> {
        override fun createFromParcel(parcel: Parcel): ExternalRewardItem {
            // Only destinationTag may come back null; address and name throw at the !! if a null
            // was written.
            return ExternalRewardItem(parcel.readString()!!, parcel.readString(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ExternalRewardItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(destinationTag)
        parcel.writeString(name)
    }
}
