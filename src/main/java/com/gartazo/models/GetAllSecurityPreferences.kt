/*
 * Holds three integer security preference values, which Gson maps from uppercase JSON names, and
 * flattens them into a Parcel as three ints.
 */
package com.gartazo.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetAllSecurityPreferences(
    @field:SerializedName("LOGIN") val login: Int,
    @field:SerializedName("WITHDRAW_TRANSFER") val withdrawTransfer: Int,
    @field:SerializedName("SETTING") val setting: Int
):Parcelable {
    companion object CREATOR : Parcelable.Creator<GetAllSecurityPreferences> {
        override fun createFromParcel(parcel: Parcel): GetAllSecurityPreferences {
            // The three reads carry no field tags, so their order must match writeToParcel: login,
            // then withdrawTransfer, then setting.
            return GetAllSecurityPreferences(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GetAllSecurityPreferences?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(login)
        parcel.writeInt(withdrawTransfer)
        parcel.writeInt(setting)
    }
}
