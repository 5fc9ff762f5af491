/*
 * Holds an instrument's display name, sound resource and icon resource together with its
 * Availability, which uses the package name and rating flag to decide whether the instrument can
 * be picked. An instrument built without an explicit Availability counts as PRO.
 */
package com.tallerio.animalpiano;

import android.content.Context;

public class Instrument {

    private String name;
    private int soundId;
    private int iconId;
    private Availability availability;

    public Instrument(String name, int soundId, int iconId) {
        this(name, soundId, iconId, Availability.PRO);
    }

    public Instrument(String name, int soundId, int iconId, Availability availability) {
        this.name = name;
        this.soundId = soundId;
        this.iconId = iconId;
        this.availability = availability;
    }

    public int getSoundId() {
        return soundId;
    }

    public boolean isAvailable(Context context) {
        return this.availability.isAvailable(context);
    }

    public String getName() {
        return name;
    }

    public int getIconId() {
        return iconId;
    }
}
