package com.daldenex.worldutil;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;
import java.util.Objects;

/**
 * One entry of the countries list (raw resource "countries"). CountryUtil sets flagResource after
 * loading; the other fields come from the JSON.
 */
public class Country {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("alpha2")
    private String alpha2;

    @SerializedName("alpha3")
    private String alpha3;

    @SerializedName("dialCode")
    private String dialCode;

    @SerializedName("continent")
    private String continent;

    @SerializedName("show")
    private boolean show = true;

    private int flagResource;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAlpha2() {
        return alpha2;
    }

    public String getAlpha3() {
        return alpha3;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getContinent() {
        return continent;
    }

    public boolean getShow() {
        return show;
    }

    public int getFlagResource() {
        return flagResource;
    }

    public void setFlagResource(int flagResource) {
        this.flagResource = flagResource;
    }

    /**
     * The country's name in the device language, looked up from its alpha2 code.
     */
    public String getDeviceName() {
        return alpha2 == null ? name : new Locale("", alpha2).getDisplayCountry();
    }

    /**
     * True when the value equals, ignoring case, the alpha2 or alpha3 code, the name or the dial
     * code of this country.
     */
    public boolean matchesProperty(String value) {
        if (value == null) {
            return false;
        }
        return value.equalsIgnoreCase(alpha2) || value.equalsIgnoreCase(alpha3)
                || value.equalsIgnoreCase(name) || value.equalsIgnoreCase(dialCode);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Country)) {
            return false;
        }
        Country country = (Country) other;
        return Objects.equals(id, country.id) && Objects.equals(name, country.name)
                && Objects.equals(alpha2, country.alpha2) && Objects.equals(alpha3, country.alpha3)
                && Objects.equals(dialCode, country.dialCode) && Objects.equals(continent, country.continent);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, alpha2, alpha3, dialCode, continent);
    }

    @Override
    public String toString() {
        return "Country(name=" + name + ", alpha2=" + alpha2 + ", dialCode=" + dialCode + ")";
    }
}
