/*
 * Carries one volume record with every field nullable and makes it Parcelable: writeToParcel
 * writes fields in a fixed order that CREATOR reads back in the same order.
 */
package com.gartazo.models

import android.os.Parcel
import android.os.Parcelable

data class SuperBottomModelItem(
    var createdAt: String? = null,
    var distributeVolume: Double? = null,
    var id: String? = null,
    var type: String? = null
):
    Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(createdAt)
            // A leading int flag marks whether the nullable volume follows
            val distributeVolume = distributeVolume
            // A null volume writes only 0, while 12.5 writes 1 then 12.5, so null survives the
            // round trip.
            if (distributeVolume == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(distributeVolume)
            }
            parcel.writeString(id)
            parcel.writeString(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SuperBottomModelItem> {
            override fun createFromParcel(parcel: Parcel): SuperBottomModelItem {
                return SuperBottomModelItem(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString())
            }

            /**
             * Array slots start null for the framework to fill.
             */
            override fun newArray(size: Int): Array<SuperBottomModelItem?> {
                return arrayOfNulls(size)
            }
        }
    }
