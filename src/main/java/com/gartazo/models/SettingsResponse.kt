/*
 * Holds the settings payload as Gson maps it from JSON through the @SerializedName keys, and lets
 * the whole object pass between Android components as a Parcelable. writeToParcel flattens every
 * field into the parcel in one fixed sequence. The private constructor, reached through CREATOR,
 * reads them back in that same sequence. Nested objects and list items hand off to their own
 * writeToParcel and CREATOR, so their layouts sit inline inside this one.
 */
package com.gartazo.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SettingsResponse(
    @SerializedName("googleId")
    val googleId: String?,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("getMemberDownlineSupportPreference")
    val getMemberDownlineSupportPreference: GetMemberDownlineSupportPreference,
    @SerializedName("facebookId")
    val facebookId: String?,
    @SerializedName("postalCode")
    val postalCode: String,
    @SerializedName("socialDone")
    val socialDone: String,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String,
    @SerializedName("mobileNo")
    val mobileNo: String,
    @SerializedName("appleId")
    val appleId: String?,
    @SerializedName("twitterId")
    val twitterId: String?,
    @SerializedName("listethaddresses")
    val listEthAddresses: List<EthAddressItem>,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("countryFlagImage")
    val countryFlagImage: String,
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("countryName")
    val countryName: String,
    @SerializedName("getallsecuritypreferences")
    val getAllSecurityPreferences: GetAllSecurityPreferences,
    @SerializedName("rewards")
    val rewards: Rewards,
    @SerializedName("socialShowHide")
    val socialShowHide: SocialShowHide,
    @SerializedName("email")
    val email: String,
    @SerializedName("subscribeMarketing")
    val subscribeMarketing: Boolean,
    @SerializedName("isMigrated")
    val isMigrated: Boolean
) : Parcelable {
    // Reads values strictly in the order writeToParcel wrote them, so moving, adding or removing a
    // field on only one side shifts every later read. Only googleId, facebookId, appleId and
    // twitterId may come back null. The other strings use !!, so a null written for any of them
    // makes this constructor throw NullPointerException.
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
                // Items are read back to back, each taking exactly the values its own
                // writeToParcel produced. For two addresses the parcel holds 2, then item one's
                // fields, then item two's.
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

    // Keep this sequence and the private constructor's reads in step whenever a field changes,
    // because the parcel stores no field names.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(googleId)
        parcel.writeString(lastName)
        parcel.writeString(gender)
        parcel.writeString(city)
        // Nested objects are written inline with no null marker, so the reader always expects a
        // full value at this position.
        getMemberDownlineSupportPreference.writeToParcel(parcel, flags)
        parcel.writeString(facebookId)
        parcel.writeString(postalCode)
        parcel.writeString(socialDone)
        parcel.writeString(dateOfBirth)
        parcel.writeString(mobileNo)
        parcel.writeString(appleId)
        parcel.writeString(twitterId)
        // The count goes first so the reader knows how many items follow. An empty list writes
        // just 0 and no item data.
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
        // Booleans are stored as ints, true as 1 and false as 0. The reader treats any nonzero
        // value as true.
        parcel.writeInt(if (subscribeMarketing) 1 else 0)
        parcel.writeInt(if (isMigrated) 1 else 0)
    }

    // Returns 0 because none of the values written here are file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a static CREATOR field to rebuild Parcelable objects, and naming the
    // companion CREATOR supplies that field.
    companion object CREATOR : Parcelable.Creator<SettingsResponse> {
        override fun createFromParcel(parcel: Parcel): SettingsResponse {
            return SettingsResponse(parcel)
        }

        override fun newArray(size: Int): Array<SettingsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
