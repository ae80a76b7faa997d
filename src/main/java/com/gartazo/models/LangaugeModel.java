/*
 * Immutable description of one language entry: eight Strings fixed at construction and returned
 * unchanged by the getters; nothing validates the code fields or links them to each other.
 */
package com.gartazo.models;

public class LangaugeModel {

    public final String id;
    public final String language;
    public final String languageCode;
    public final String translatedLang;
    public final String lokaliseCode;
    public final String flagCode;
    public final String alpha;
    public final String country;

    /**
     * The eight String parameters follow the field order, so callers must pass them positionally
     * with care; nulls are stored as given.
     */
    public LangaugeModel(String id, String language, String languageCode, String translatedLang, String lokaliseCode, String flagCode, String alpha, String country) {
        this.id = id;
        this.language = language;
        this.languageCode = languageCode;
        this.translatedLang = translatedLang;
        this.lokaliseCode = lokaliseCode;
        this.flagCode = flagCode;
        this.alpha = alpha;
        this.country = country;
    }

    public String getAlpha() {
        return alpha;
    }

    public String getCountry() {
        return country;
    }

    public String getFlagCode() {
        return flagCode;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getLokaliseCode() {
        return lokaliseCode;
    }

    public String getTranslatedLang() {
        return translatedLang;
    }
}
