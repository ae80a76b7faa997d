package com.gartazo.models

import ua.b_2

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor, and any
 * value never set stays null. Fields are mutable vars that feed the generated equals and hashCode,
 * so changing one changes equality and the hash.
 */
data class UserDataModel(
    @b_2("id")
    var id: Int? = null,
    @b_2("email")
    var email: String? = null,
    @b_2("mobileNo")
    var mobileNo: String? = null,
    @b_2("firstName")
    var firstName: String? = null,
    @b_2("lastName")
    var lastName: String? = null,
    @b_2("imageUrl")
    var imageUrl: String? = null,
    @b_2("countryName")
    var countryName: String? = null,
    @b_2("countryFlagImage")
    var countryFlagImage: String? = null,
    @b_2("countryCode")
    var countryCode: String? = null,
    @b_2("socialDone")
    var socialDone: Boolean? = null,
    @b_2("nextAction")
    var nextAction: String? = null,
    @b_2("member")
    var member: Int? = null,
    @b_2("token")
    var token: String? = null,
    @b_2("appLang")
    var appLang: String? = null,
    @b_2("gameLang")
    var gameLang: String? = null,
    @b_2("lastLogout")
    var lastLogout: String? = null,
    @b_2("memberType")
    var memberType: String? = null,
    @b_2("isPasscodeSet")
    var isPasscodeSet: Boolean? = null,
    @b_2("passwordSet")
    var passwordSet: Boolean? = null,
    @b_2("userName")
    var userName: String? = null,
    @b_2("referralCode")
    var referralCode: String? = null,
    @b_2("referralLink")
    var referralLink: String? = null,
    @b_2("updateReferral")
    var updateReferral: Boolean? = null,
    @b_2("isNewUser")
    var isNewUser: Boolean? = null
)
