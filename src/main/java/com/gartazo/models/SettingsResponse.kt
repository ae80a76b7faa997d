package com.gartazo.models

import android.os.Parcel
import android.os.Parcelable

import ua.b_2

/**
 * The parcel layout is positional. writeToParcel and the parcel constructor must list fields in
 * the same order, because nothing in the stream names them.
 */
data class SettingsResponse(
    @b_2("googleId")
    val googleId: String?,
    @b_2("lastName")
    val lastName: String,
    @b_2("gender")
    val gender: String,
    @b_2("city")
    val city: String,
    @b_2("getMemberDownlineSupportPreference")
    val getMemberDownlineSupportPreference: GetMemberDownlineSupportPreference,
    @b_2("facebookId")
    val facebookId: String?,
    @b_2("postalCode")
    val postalCode: String,
    @b_2("socialDone")
    val socialDone: String,
    @b_2("dateOfBirth")
    val dateOfBirth: String,
    @b_2("mobileNo")
    val mobileNo: String,
    @b_2("appleId")
    val appleId: String?,
    @b_2("twitterId")
    val twitterId: String?,
    @b_2("listethaddresses")
    val listEthAddresses: List<EthAddressItem>,
    @b_2("firstName")
    val firstName: String,
    @b_2("countryFlagImage")
    val countryFlagImage: String,
    @b_2("countryCode")
    val countryCode: String,
    @b_2("imageUrl")
    val imageUrl: String,
    @b_2("id")
    val id: Int,
    @b_2("countryName")
    val countryName: String,
    @b_2("getallsecuritypreferences")
    val getAllSecurityPreferences: GetAllSecurityPreferences,
    @b_2("rewards")
    val rewards: Rewards,
    @b_2("socialShowHide")
    val socialShowHide: SocialShowHide,
    @b_2("email")
    val email: String,
    @b_2("subscribeMarketing")
    val subscribeMarketing: Boolean,
    @b_2("isMigrated")
    val isMigrated: Boolean
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. The !! calls hold because those fields are
     * non-null Strings when written. A mismatched order would make them throw or shift every later
     * field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        GetMemberDownlineSupportPreference.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        // Size-prefixed list of items written without per-item markers
        parcel.readInt().let { size ->
            ArrayList<EthAddressItem>(size).apply {
                // An empty list reads a size of 0 and consumes nothing further.
                repeat(size) { add(EthAddressItem.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        GetAllSecurityPreferences.CREATOR.createFromParcel(parcel),
        Rewards.CREATOR.createFromParcel(parcel),
        SocialShowHide.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(googleId)
        parcel.writeString(lastName)
        parcel.writeString(gender)
        parcel.writeString(city)
        // Nested objects are written inline with no null marker, so the reader calls their CREATOR
        // directly.
        getMemberDownlineSupportPreference.writeToParcel(parcel, flags)
        parcel.writeString(facebookId)
        parcel.writeString(postalCode)
        parcel.writeString(socialDone)
        parcel.writeString(dateOfBirth)
        parcel.writeString(mobileNo)
        parcel.writeString(appleId)
        parcel.writeString(twitterId)
        // The count goes first. The reader uses it both to size the ArrayList and to know how many
        // items follow.
        parcel.writeInt(listEthAddresses.size)
        for (item in listEthAddresses) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(firstName)
        parcel.writeString(countryFlagImage)
        parcel.writeString(countryCode)
        parcel.writeString(imageUrl)
        parcel.writeInt(id)
        parcel.writeString(countryName)
        getAllSecurityPreferences.writeToParcel(parcel, flags)
        rewards.writeToParcel(parcel, flags)
        socialShowHide.writeToParcel(parcel, flags)
        parcel.writeString(email)
        // Booleans travel as ints, and the reader treats any non-zero value as true.
        parcel.writeInt(if (subscribeMarketing) 1 else 0)
        parcel.writeInt(if (isMigrated) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SettingsResponse> {
        override fun createFromParcel(parcel: Parcel): SettingsResponse {
            return SettingsResponse(parcel)
        }

        override fun newArray(size: Int): Array<SettingsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
