/*
 * Turns touches on the piano strip into notes. The x position picks one of nine equal-width keys,
 * a press sounds that key, and sliding onto another key sounds the new one.
 */
package com.tallerio.animalpiano;

import android.view.MotionEvent;
import android.view.View;

class PianoTouchListener implements View.OnTouchListener {
    final PianoActivity activity;

    PianoTouchListener(PianoActivity pianoActivity) {
        this.activity = pianoActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Width fraction times 9, truncated: on a 900-pixel view x = 450 gives 4.5, so key 4, and
        // x equal to the width gives 9, which the check below clamps to 8.
        int keyIndex = (int) ((event.getX() / view.getWidth())
                * Note.FREQUENCIES.length);
        if (keyIndex >= Note.FREQUENCIES.length) {
            keyIndex = Note.FREQUENCIES.length - 1;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.activity.playNote(keyIndex, false);
                this.activity.currentKey = keyIndex;
                this.activity.lastTouchTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a change of key plays while dragging, so moving within one key does not
                // retrigger it.
                if (this.activity.currentKey != keyIndex) {
                    this.activity.playNote(keyIndex, false);
                    this.activity.currentKey = keyIndex;
                }
                break;
        }
        // Returning true consumes the press so this listener keeps receiving its move events.
        return true;
    }


}
