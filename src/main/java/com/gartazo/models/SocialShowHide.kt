/*
 * Carries four boolean flags, keyed facebook, google, apple and twitter, which Gson maps from JSON
 * and which can be parcelled for passing between Android components. Each flag is written as an
 * int, 1 or 0, and read back in the same facebook, google, apple, twitter order.
 */
package com.gartazo.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SocialShowHide(
    @SerializedName("facebook")
    val facebook: Boolean,
    @SerializedName("google")
    val google: Boolean,
    @SerializedName("apple")
    val apple: Boolean,
    @SerializedName("twitter")
    val twitter: Boolean
) : Parcelable {
    /**
     * The values carry no names in the parcel, so these four reads must stay in the order
     * writeToParcel uses. Any nonzero int reads as true.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (facebook) 1 else 0)
        parcel.writeInt(if (google) 1 else 0)
        parcel.writeInt(if (apple) 1 else 0)
        parcel.writeInt(if (twitter) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SocialShowHide> {
        override fun createFromParcel(parcel: Parcel): SocialShowHide {
            return SocialShowHide(parcel)
        }

        override fun newArray(size: Int): Array<SocialShowHide?> {
            return arrayOfNulls(size)
        }
    }
}
