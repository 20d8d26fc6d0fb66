/*
 * One static read of a string setting from Android's default SharedPreferences. The platform class
 * is written out in full because this class shares its simple name.
 */
package com.calbevel.Ferrari_488_Pista_Spider_Wallpapers;

import android.content.Context;

/**
 * Reads the app's settings, such as the ad unit ids and the native ad priority flags.
 */
public class PreferenceManager {

    /**
     * Returns the value stored under key in the app's default SharedPreferences, or "" when unset.
     */
    public static String getPreLoginPreferences(Context context, String key) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }
}
