/*
 * Flow that opened the verification screen; selects which verify call runs.
 */
package com.gartazo.ui.two_fa;

public enum TwoFaStatus {
    NONE, ACCOUNT_SETTING, ADDED_NEW_EMAIL, EDIT_PROFILE, EDIT_SETTING, SAVE_SETTING, TOGGLE_SETTING, LOGIN_EMAIL, LOGIN_MOBILE, TRANSFER, FORGOT_MOBILE, FORGOT_EMAIL, WITHDRAW
}
