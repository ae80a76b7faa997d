/*
 * Holds two integers that Gson fills from the JSON keys "direct" and "team", and makes them
 * Parcelable so they can be passed between Android components.
 */
package com.gartazo.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Preferences(
    @SerializedName("direct")val direct: Int,
    @SerializedName("team") val team: Int
) : Parcelable {

    override fun describeContents() = 0


    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(direct)
        writeInt(team)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Preferences> = object : Parcelable.Creator<Preferences> {
            override fun createFromParcel(source: Parcel): Preferences {
                // The ints are read in the order writeToParcel wrote them, direct then team.
                // Swapping either side would silently exchange the two values.
                return Preferences(
                    source.readInt(),
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<Preferences?> {
                return arrayOfNulls(size)
            }
        }
    }
}
