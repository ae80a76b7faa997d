package com.daldenex.worldutil

import android.content.Context

/**
 * Static entry points over the shared CountryUtil, which loads the country, currency and language
 * lists on first use.
 */
object WorldUtils {

    /**
     * The dial code of the country named by name, alpha2/alpha3 code or dial code; default when
     * none matches.
     */
    @JvmStatic
    fun getCodeOf(context: Context, name: String?, default: String): String =
        CountryUtil.getInstance(context).codeFromCountry(name, default)

    /**
     * The flag drawable of the country named by code; default when none matches.
     */
    @JvmStatic
    fun getFlagOf(context: Context, code: String?, default: Int): Int =
        CountryUtil.getInstance(context).flagFromCountry(code, default)

    @JvmStatic
    fun getCountryName(context: Context, name: String?, default: String): String =
        CountryUtil.getInstance(context).nameFromCountry(name, default)

    @JvmStatic
    fun getAllCountries(context: Context): List<Country> = CountryUtil.getInstance(context).countries()

    @JvmStatic
    fun getAlllang(context: Context): List<Lang> = CountryUtil.getInstance(context).lang()
}
