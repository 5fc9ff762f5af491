/*
 * One parsed song note: a pitch with sharp and flat flags, or one of the shared END and REST
 * markers. getFrequency turns it into the playback rate passed to SoundPlayer, and getPitch turns
 * it into a 1 to 9 key number.
 */
package com.tallerio.animalpiano;

import android.util.Log;

public class Note {
    public static final float[] FREQUENCIES = new float[]{0.6675f, 0.749f, 0.841f, 0.891f, 1.0f, 1.122f, 1.26f, 1.335f, 1.498f};
    public static final Note END = new Note(false, true);
    public static final Note REST = new Note(true, false);
    private static final float[] LOW_FREQUENCIES = new float[]{0.5f, 0.561f, 0.63f};
    private boolean end;
    private boolean flat;
    private int pitch;
    private boolean rest;
    private boolean sharp;

    public Note(int pitch) {
        this.pitch = pitch;
    }

    private Note(boolean rest, boolean end) {
        this.rest = rest;
        this.end = end;
    }

    /**
     * sharpen, flatten and raisePitch change this instance and return it, so they chain onto what
     * Song.nextNote returns.
     */
    public Note sharpen() {
        this.sharp = true;
        return this;
    }

    public Note flatten() {
        this.flat = true;
        return this;
    }

    /**
     * A sharp averages the pitch's rate with the one above and a flat with the one below, so pitch
     * 4 sharp gives (0.891 + 1.0) / 2 = 0.9455. Pitches below 1 count back from the end of
     * LOW_FREQUENCIES, so 0 gives 0.63 and -2 gives 0.5.
     */
    public float getFrequency() {
        if (this.sharp) {
            return (FREQUENCIES[this.pitch - 1] + FREQUENCIES[this.pitch]) / 2.0f;
        }
        if (this.flat) {
            return (FREQUENCIES[this.pitch - 2] + FREQUENCIES[this.pitch - 1]) / 2.0f;
        }
        if (this.pitch < 1) {
            Log.e("xxx", "" + this.pitch);
            return LOW_FREQUENCIES[(LOW_FREQUENCIES.length + this.pitch) - 1];
        } else if (this.pitch > FREQUENCIES.length) {
            return 1.587f;
        } else {
            return FREQUENCIES[this.pitch - 1];
        }
    }

    public boolean isEnd() {
        return this.end;
    }

    public boolean isRest() {
        return this.rest;
    }

    /**
     * The clamp keeps the highlighted key in range, while getFrequency still uses the unclamped
     * pitch.
     */
    public int getPitch() {
        if (this.pitch < 1) {
            return 1;
        }
        if (this.pitch > 9) {
            return 9;
        }
        return this.pitch;
    }

    public Note raisePitch() {
        this.pitch++;
        return this;
    }
}
