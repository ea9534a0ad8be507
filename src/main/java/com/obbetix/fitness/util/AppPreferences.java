/*
 * Wraps one private SharedPreferences file so that settings are read and written by key, with
 * false and 0 returned for keys never saved. Writes go through apply, which updates the in-memory
 * values at once and writes the file in the background, so a read right after a put already sees
 * the new value.
 */
package com.obbetix.fitness.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * This class keeps the app's settings in its SharedPreferences, so that they survive a restart
 */
public class AppPreferences {

    /**
     * Every instance opens this same file, so values put through one instance are seen by all the
     * others.
     */
    private static final String PREFERENCES_NAME = "fitness_preferences";

    private SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * This method returns the saved boolean, false when it was never set
     *
     * @param key is the name of the setting
     */
    public boolean getBoolean(String key) {
        // A stored false and a key never saved both read as false here, so callers cannot tell
        // them apart.
        return preferences.getBoolean(key, false);
    }

    /**
     * This method saves the boolean under the given key
     */
    public void putBoolean(String key, boolean value) {
        // apply does not report failure and returns before the disk write finishes.
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * This method returns the saved int, 0 when it was never set
     *
     * @param key is the name of the setting
     */
    public int getInt(String key) {
        // 0 means either a saved 0 or a missing key.
        return preferences.getInt(key, 0);
    }

    /**
     * This method saves the int under the given key
     */
    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
