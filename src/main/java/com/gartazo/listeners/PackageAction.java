/*
 * Enumerates the four package purchase actions, and @Keep keeps this enum through code shrinking.
 */
package com.gartazo.listeners;

import androidx.annotation.Keep;

@Keep
public enum PackageAction {
    BUY_MINIWALLET,
    BUY_SUPERWALLET,
    BUY_SUPERPACK_PRO,
    BUY_TRIAL_PACK
}
