package com.gartazo.models

import android.os.Parcel
import android.os.Parcelable
import ua.b_2

data class LanguageModel(
    @b_2("id") var id: String, @b_2("language") var language: String? = null,
    @b_2("languageCode") var languageCode: String? = null,
    @b_2("translatedLang") var translatedLang: String? = null,
    @b_2("lokaliseCode") var lokaliseCode: String? = null,
    @b_2("flagCode") var flagCode: String? = null,
    @b_2("country") var country: String? = null,
    @b_2("alpha2") var alpha2: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order. createFromParcel reads them back by position, so
     * adding or reordering a field must change both places together.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(this.id)
        out.writeString(this.language)
        out.writeString(this.languageCode)
        out.writeString(this.translatedLang)
        out.writeString(this.lokaliseCode)
        out.writeString(this.flagCode)
        out.writeString(this.country)
        out.writeString(this.alpha2)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageModel> =
            object : Parcelable.Creator<LanguageModel> {
                override fun createFromParcel(source: Parcel): LanguageModel {
                    // Reads mirror the write order exactly. id is non-null when written, so the !!
                    // only fails on a parcel that writeToParcel did not produce.
                    return LanguageModel(
                        source.readString()!!,
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()
                    )
                }

                override fun newArray(size: Int): Array<LanguageModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
