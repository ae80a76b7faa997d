/*
 * Parses country, currency and language lists from raw JSON resources with Gson, attaches a flag
 * drawable to each country and language, and answers lookups by code, name or continent.
 * Construction runs the whole load in order: countries are read, then currencies fill a map keyed
 * by lowercase country code, and only then are languages read, because each language takes its
 * currency from that map. All results live in companion-level maps, so every instance shares and
 * re-fills the same data, and getInstance hands out one cached instance.
 */
package com.daldenex.worldutil

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.gartazo.R

class CountryUtil(context: Context) {

    init { loadAllData(context) }

    private val globe: Int get() = R.drawable.globe

    private fun loadAllData(context: Context) {
        val countries = loadCountries(context)
        loadCurrencies(context)
        countries.forEach { country ->
            val flagResId = if (country.alpha2.equals("do", true))
                R.drawable.dominican
            else context.resources.getIdentifier("drawable/${country.alpha2.lowercase()}", null, context.packageName)
            country.flagResource = flagResId
            val code = country.dialCode
            val deviceName = country.name
            flags[country] = flagResId
            codes[country] = code
            CountryUtil.deviceName[country] = deviceName
        }
    }
    private fun loadAllLang(context: Context) {
        val langs = loadlang(context)
        langs.forEach { lang ->
            val flagResId = if (lang.alpha2.equals("do", true))
                R.drawable.dominican
            else context.resources.getIdentifier("drawable/${lang.alpha2.lowercase()}", null, context.packageName)
            lang.flagResource = flagResId
            // Relies on loadCurrencies having filled currencies first; a language whose lowercase
            // alpha2 has no currency entry throws a NullPointerException here.
            lang.currency = currencies[lang.alpha2.lowercase()]!!
            flags_lang[lang] = flagResId
            langCode[lang] = lang.languageCode
        }
    }

    private fun loadCountries(context: Context): Array<Country> {
        val json = readFromAssets(context, R.raw.countries)
        val countries: Array<Country> = Gson().fromJson(json, Array<Country>::class.java)
        return countries
    }

    private fun loadlang(context: Context): Array<Lang> {
        val json = readFromAssets(context, R.raw.lang)
        val lang: Array<Lang> = Gson().fromJson(json, Array<Lang>::class.java)
        return lang
    }

    private fun loadCurrencies(context: Context) {
        val json = readFromAssets(context, R.raw.currencies)
        val currencysList: Array<Currency> = Gson().fromJson(json, Array<Currency>::class.java)
        // associateBy keeps the last currency per lowercase code, and putAll replaces any entry
        // already stored, so repeated loads overwrite rather than duplicate.
        currencies.putAll(currencysList.associateBy { it.countryCode.lowercase() })
        loadAllLang(context)
    }

    // Reads a raw resource as UTF-8 text; returns null if it cannot be read
    private fun readFromAssets(context: Context, resId: Int): String? {
        return try {
            context.resources.openRawResource(resId).bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: Exception) {
            Log.e(TAG, "readFromAssets: ", e)
            null
        }
    }

    /**
     * Sentinel codes such as xx, world or globe return the globe drawable even when another
     * default is passed; otherwise the last matching map entry wins, and no match yields default.
     */
    fun flagFromCountry(code: String?, default: Int = globe): Int {
        if (code.equals("xx", true) || code.equals("XXX", true)
            || code.equals("world", true) || code.equals("globe", true)) return globe
        return flags.toList().findLast { it.first hasProperty code }?.second ?: default
    }
    fun codeFromCountry(name: String?, default: String = ""): String {
        if (name.equals("xx", true) || name.equals("XXX", true)
            || name.equals("world", true) || name.equals("globe", true)) return ""
        return codes.toList().findLast { it.first hasProperty name }?.second ?: default
    }

    fun nameFromCountry(name: String?, default: String = ""): String {
        if (name.equals("xx", true) || name.equals("XXX", true)
            || name.equals("world", true) || name.equals("globe", true)) return ""
        // Matches the country's deviceName exactly, case included, and returns its name; the
        // sentinels return an empty string, ignoring default.
        return deviceName.toList().findLast { it.first.deviceName == name }?.first?.name ?: default
    }

    fun countryFrom(countryIdentifier: String) = flags
        .toList()
        .findLast { entry -> entry.first hasProperty countryIdentifier }?.first

    /**
     * Countries with show false are dropped, and of several sharing a name only the first in
     * insertion order is kept.
     */
    fun countries(): List<Country> = flags
        .keys
        .filter { it.show }
        .distinctBy { it.name }
        .sortedBy { it.name }

    fun lang(): List<Lang> = flags_lang
        .keys
        .filter { it.show }
        .sortedBy { it.language }

    fun currencies() = currencies
        .values
        .sortedBy { it.currencyName }

    /**
     * Compares against the continent's label case-insensitively, so SOUTH_AMERICA matches South
     * America or south america; null returns every visible country.
     */
    fun countriesFrom(continent: Continent?) = countries()
        .run { if (continent != null) filter {
            it.continent.equals(
                continent.toString(),
                true
            )
        } else this }

    /**
     * Falls back to a WORLD placeholder with the globe flag when no language has exactly this
     * languageCode.
     */
    fun getLang(code: String?): Lang {
        var lang= Lang(
            "1", "WORLD", "WORLD",
            "WORLD", "WORLD", "WORLD",
            "WORLD", Currency("", "", "", ""),
            R.drawable.globe, true
        )

        var ta = langCode.toList().findLast { entry -> entry.first.languageCode == code }?.first
        if(ta!=null){
            lang = ta}
        return lang
    }


    enum class Continent(private val continent: String) {
        AFRICA("Africa"), EUROPE("Europe"), ASIA("Asia"),
        OCEANA("Oceania"), SOUTH_AMERICA("South America"),
        NORTH_AMERICA("North America"), ANTARCTICA("Antarctica");

        override fun toString() = continent
    }

    companion object {

        private const val TAG = "CountryUtil"

        private var instance: CountryUtil? = null

        fun getInstance(context: Context) = instance ?: synchronized(this) {
            instance = CountryUtil(context)
            instance!!
        }

        private val flags: MutableMap<Country, Int> = mutableMapOf()
        private val codes: MutableMap<Country, String> = mutableMapOf()

        private val currencies: MutableMap<String, Currency> = mutableMapOf()
        private val deviceName: MutableMap<Country, String> = mutableMapOf()
        private val flags_lang: MutableMap<Lang, Int> = mutableMapOf()
        private val langCode: MutableMap<Lang, String> = mutableMapOf()



    }
}
