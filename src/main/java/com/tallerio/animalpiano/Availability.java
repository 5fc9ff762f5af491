/*
 * Gates features: FREE always passes, every value passes when the package name lacks "free", and
 * ENABLED_IF_RATED passes once rated.
 */
package com.tallerio.animalpiano;

import android.content.Context;

public enum Availability {
    FREE, ENABLED_IF_RATED, PRO;


    private boolean isRated() {
        return RatingPrefs.isRated();
    }

    public boolean isAvailable(Context context) {
        return FREE.equals(this) || !context.getPackageName().contains("free") || ENABLED_IF_RATED.equals(this) && isRated();
    }
}
