/*
 * Pairs a Preferences object with an integer email-verified flag, read by Gson and passed through
 * Parcels. The nested object is written inline rather than as a separate Parcelable entry.
 */
package com.gartazo.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetMemberDownlineSupportPreference(
    @field:SerializedName("preferences")
    val preferences: Preferences,
    @field:SerializedName("isEmailVerified")
    val isEmailVerified: Int
):Parcelable {
    companion object CREATOR : Parcelable.Creator<GetMemberDownlineSupportPreference> {
        override fun createFromParcel(parcel: Parcel): GetMemberDownlineSupportPreference {
            // Preferences.CREATOR consumes exactly what preferences.writeToParcel wrote, so
            // isEmailVerified is read from the position right after it.
            return GetMemberDownlineSupportPreference(Preferences.CREATOR.createFromParcel(parcel), parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GetMemberDownlineSupportPreference?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        preferences.writeToParcel(parcel, flags)
        parcel.writeInt(isEmailVerified)
    }
}
