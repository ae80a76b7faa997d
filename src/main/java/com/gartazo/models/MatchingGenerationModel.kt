/*
 * Carries one generation's sales volume, member count and optional list of member image records,
 * and makes them Parcelable. The list is written by hand after a presence flag, and each element
 * is written and read through MatchingImageModel's own parcel code, so both classes' layouts must
 * stay in step.
 */
package com.gartazo.models

import android.os.Parcel
import android.os.Parcelable

data class MatchingGenerationModel(
    val genWiseSaleVolume: String?,
    val memberCount: String?,
    val memberImageList: List<MatchingImageModel>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(genWiseSaleVolume)
        dest.writeString(memberCount)
        // Layout is a flag, then the size, then each item; a two-item list writes 1, 2, item,
        // item, and a null list writes only 0, so null and empty lists stay distinct.
        if (memberImageList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(memberImageList.size)
            for (i in memberImageList) {
                i.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchingGenerationModel> =
            object : Parcelable.Creator<MatchingGenerationModel> {
                override fun createFromParcel(`in`: Parcel): MatchingGenerationModel {
                    return MatchingGenerationModel(
                        `in`.readString(),
                        `in`.readString(),
                        // a leading 0 marks a null list, otherwise the size and the items follow
                        if (`in`.readInt() == 0) null else {
                            val memberImageListSize = `in`.readInt()
                            // The capacity is taken from the stored size so the list is sized once
                            // for the loop below.
                            val memberImageList = ArrayList<MatchingImageModel>(memberImageListSize)
                            for (i in 0 until memberImageListSize) {
                                // Each item is read back-to-back with no separator, so it relies
                                // on MatchingImageModel reading exactly the strings its
                                // writeToParcel wrote.
                                memberImageList.add(MatchingImageModel.CREATOR.createFromParcel(`in`))
                            }
                            memberImageList
                        }
                    )
                }

                override fun newArray(size: Int): Array<MatchingGenerationModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
