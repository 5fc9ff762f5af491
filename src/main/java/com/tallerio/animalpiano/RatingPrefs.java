/*
 * Keeps whether the user has rated the app, stored as "was_rated" in the private "PIANO_PREFS"
 * preferences and cached in a static field. initialize must run first: it stores the application
 * context that every preference access uses and loads the cached flag.
 */
package com.tallerio.animalpiano;

import android.content.Context;
import android.content.SharedPreferences;

public class RatingPrefs {
    private static Context appContext;
    private static boolean rated;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
        rated = getPrefs().getBoolean("was_rated", false);
    }

    public static boolean isRated() {
        return rated;
    }

    public static void markRated() {
        getPrefs().edit().putBoolean("was_rated", true).commit();
        rated = true;
    }

    private static SharedPreferences getPrefs() {
        return appContext.getSharedPreferences("PIANO_PREFS", Context.MODE_PRIVATE);
    }
}
