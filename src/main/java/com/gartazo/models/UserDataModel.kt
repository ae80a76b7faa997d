/*
 * Holds a user's account record as Gson reads or writes it in JSON, with each property bound by
 * @SerializedName to a key of identical spelling. Every field is a nullable var that defaults to
 * null, so a key missing from the JSON stays null and callers must check it before use.
 */
package com.gartazo.models

import com.google.gson.annotations.SerializedName

/**
 * Since every constructor parameter has a default, Kotlin also emits a no-argument constructor.
 * The generated equals, hashCode and copy cover all fields, so changing a var alters the hash of
 * an instance already used as a map key.
 */
data class UserDataModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("mobileNo")
    var mobileNo: String? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("countryName")
    var countryName: String? = null,
    @SerializedName("countryFlagImage")
    var countryFlagImage: String? = null,
    @SerializedName("countryCode")
    var countryCode: String? = null,
    @SerializedName("socialDone")
    var socialDone: Boolean? = null,
    @SerializedName("nextAction")
    var nextAction: String? = null,
    @SerializedName("member")
    var member: Int? = null,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("appLang")
    var appLang: String? = null,
    @SerializedName("gameLang")
    var gameLang: String? = null,
    @SerializedName("lastLogout")
    var lastLogout: String? = null,
    @SerializedName("memberType")
    var memberType: String? = null,
    @SerializedName("isPasscodeSet")
    var isPasscodeSet: Boolean? = null,
    @SerializedName("passwordSet")
    var passwordSet: Boolean? = null,
    @SerializedName("userName")
    var userName: String? = null,
    @SerializedName("referralCode")
    var referralCode: String? = null,
    @SerializedName("referralLink")
    var referralLink: String? = null,
    @SerializedName("updateReferral")
    var updateReferral: Boolean? = null,
    @SerializedName("isNewUser")
    var isNewUser: Boolean? = null
)
