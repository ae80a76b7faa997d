/*
 * Holds three text values in an immutable data class and flattens them into an Android Parcel.
 * writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.gartazo.models

import android.os.Parcel
import android.os.Parcelable

data class PoolAnalyticsModel(val date: String, val tokens: String, val type: String): Parcelable{

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(date)
        writeString(tokens)
        writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PoolAnalyticsModel> = object : Parcelable.Creator<PoolAnalyticsModel> {
            override fun createFromParcel(source: Parcel): PoolAnalyticsModel {
                // The strings are read back in the order they were written: date, tokens, then
                // type. Each !! throws if the parcel holds a null string at that position.
                return PoolAnalyticsModel(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PoolAnalyticsModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
