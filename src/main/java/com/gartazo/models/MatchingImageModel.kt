/*
 * Holds one member's avatar, country flag, names, id, member type and referral date as seven
 * non-null strings, made Parcelable so it can travel alone or inside MatchingGenerationModel's
 * list. writeToParcel and CREATOR use the same field order.
 */
package com.gartazo.models

import android.os.Parcel
import android.os.Parcelable

data class MatchingImageModel(val AVATAR: String, val COUNTRY_FLAG: String, val LAST_NAME: String, val NAME: String, val id: String, val memberType: String, val referraledDate: String) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match the reads in createFromParcel, since Parcel strings carry no field
     * names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(AVATAR)
        dest.writeString(COUNTRY_FLAG)
        dest.writeString(LAST_NAME)
        dest.writeString(NAME)
        dest.writeString(id)
        dest.writeString(memberType)
        dest.writeString(referraledDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchingImageModel> =
            object : Parcelable.Creator<MatchingImageModel> {
                override fun createFromParcel(`in`: Parcel): MatchingImageModel {
                    // Each field is non-null, so the writer never stores null; each assertion
                    // throws if the parcel holds null at that position.
                    return MatchingImageModel(
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<MatchingImageModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
