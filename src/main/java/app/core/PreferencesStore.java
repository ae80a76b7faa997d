/*
 * Reads and writes string values in the app's SharedPreferences, where name picks the preferences
 * file and key picks the entry. Every method opens the file with mode 0, private to the app. The
 * core methods are getStringValue, getString2, getStringSet2, putString, saveString, putStringSet
 * and putAll. Every other method only forwards to one of these, so they behave the same apart from
 * their names.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PreferencesStore {
    public Context context;

    public PreferencesStore(Context context) {
        this.context = context;
    }

    public String getString2(String name, String key) {
        // A missing key reads as the empty string, so an unset value looks the same as one saved
        // as empty.
        return this.context.getSharedPreferences(name, 0).getString(key, "");
    }

    public Set<String> getStringSet2(String name, String key) {
        // A missing key returns a new empty HashSet rather than null.
        return this.context.getSharedPreferences(name, 0).getStringSet(key, new HashSet<>());
    }

    public String getStringValue(String name, String key) {
        return this.context.getSharedPreferences(name, 0).getString(key, "");
    }

    public void putString(String name, String key, String value) {
        SharedPreferences.Editor edit = this.context.getSharedPreferences(name, 0).edit();
        edit.putString(key, value);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right afterwards already sees the new value.
        edit.apply();
    }

    public void putStringSet(String name, String key, Set<String> values) {
        SharedPreferences.Editor edit = this.context.getSharedPreferences(name, 0).edit();
        edit.putStringSet(key, values);
        edit.apply();
    }

    /**
     * Works the same as putString. ApiRepository and JsonResponseListener write through this
     * method.
     */
    public void saveString(String name, String key, String value) {
        SharedPreferences.Editor edit = this.context.getSharedPreferences(name, 0).edit();
        edit.putString(key, value);
        edit.apply();
    }

    public void saveJson(String name, String key, String value) {
        saveString(name, key, value);
    }

    /**
     * All entries go into one editor and one apply, so they are stored together. A null value
     * removes that key, as Editor.putString does for null.
     */
    public void putAll(String name, HashMap<String, String> values) {
        SharedPreferences.Editor edit = this.context.getSharedPreferences(name, 0).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            edit.putString(entry.getKey(), entry.getValue());
        }
        edit.apply();
    }

    public void saveMap(String name, HashMap<String, String> values) {
        putAll(name, values);
    }


    /**
     * getPreference, getString, getValue and the later read-style names forward to getStringValue.
     */
    public String getPreference(String name, String key) {
        return getStringValue(name, key);
    }

    public String getString(String name, String key) {
        return getStringValue(name, key);
    }

    public String getValue(String name, String key) {
        return getStringValue(name, key);
    }

    /**
     * put and the other single-value write names forward to putString, so they share its apply
     * behaviour.
     */
    public void put(String name, String key, String value) {
        putString(name, key, value);
    }

    public void putValue(String name, String key, String value) {
        putString(name, key, value);
    }

    public String read(String name, String key) {
        return getStringValue(name, key);
    }

    public void savePreference(String name, String key, String value) {
        putString(name, key, value);
    }

    public void saveValue(String name, String key, String value) {
        putString(name, key, value);
    }

    public void write(String name, String key, String value) {
        putString(name, key, value);
    }


    /**
     * The map-taking names here and below write through putAll in one batch.
     */
    public void putValues(String name, HashMap<String, String> values) {
        putAll(name, values);
    }

    public void setValue(String name, String key, String value) {
        putString(name, key, value);
    }

    public void setValues(String name, HashMap<String, String> values) {
        putAll(name, values);
    }


    /**
     * Forwards to getStringSet2 and keeps its empty-set default.
     */
    public Set<String> getStringSet(String name, String key) {
        return getStringSet2(name, key);
    }

    public void putMap(String name, HashMap<String, String> values) {
        putAll(name, values);
    }

    public void save(String name, HashMap<String, String> values) {
        putAll(name, values);
    }


    public String get(String name, String key) {
        return getStringValue(name, key);
    }

    public String getPref(String name, String key) {
        return getStringValue(name, key);
    }

    public void savePref(String name, String key, String value) {
        putString(name, key, value);
    }

    public void saveValues(String name, HashMap<String, String> values) {
        putAll(name, values);
    }

    public void saveAll(String name, HashMap<String, String> values) {
        putAll(name, values);
    }

    public void storeData(String name, HashMap<String, String> values) {
        putAll(name, values);
    }

    public void setPreference(String name, String key, String value) {
        putString(name, key, value);
    }


    public String readString(String name, String key) {
        return getStringValue(name, key);
    }

    public String getCachedValue(String name, String key) {
        return getStringValue(name, key);
    }

    public void saveData(String name, String key, String value) {
        putString(name, key, value);
    }

    public void putTimestamp(String name, String key, String value) {
        putString(name, key, value);
    }


    /**
     * getAPI and getApiTime are plain string reads with the empty-string default; nothing here
     * parses a time.
     */
    public String getAPI(String name, String key) {
        return getStringValue(name, key);
    }

    public String getApiTime(String name, String key) {
        return getStringValue(name, key);
    }


    /**
     * Stores the value as given through putString; no expiry is computed or checked.
     */
    public void putExpiry(String name, String key, String value) {
        putString(name, key, value);
    }
}
