/*
 * Holds one language entry whose fields Gson fills from the JSON keys given in each
 * SerializedName, and lets Android pass it between components as a Parcelable. writeToParcel
 * writes the eight strings in constructor order and CREATOR reads them back in that same order, so
 * adding, removing or reordering a field means changing both lists together.
 */
package com.gartazo.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LanguageModel(
    @SerializedName("id") var id: String, @SerializedName("language") var language: String? = null,
    @SerializedName("languageCode") var languageCode: String? = null,
    @SerializedName("translatedLang") var translatedLang: String? = null,
    @SerializedName("lokaliseCode") var lokaliseCode: String? = null,
    @SerializedName("flagCode") var flagCode: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("alpha2") var alpha2: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null optional fields are written as null strings and come back as null; id is non-null, so
     * it is never written as null.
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
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageModel> =
            object : Parcelable.Creator<LanguageModel> {
                override fun createFromParcel(source: Parcel): LanguageModel {
                    // Reads must follow the write order; the first string is id, and the assertion
                    // throws if the parcel holds null there.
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
