/*
 * Handles a tap on one instrument button: an available instrument becomes the sample that piano
 * keys and songs play with, while a locked one only produces a toast.
 */
package com.tallerio.animalpiano;

import android.view.View;
import android.widget.ImageView;

class InstrumentClickListener implements View.OnClickListener {
    final PianoActivity activity;
    final Instrument instrument;
    /**
     * Index returned by SoundPlayer.loadSound for this instrument's sample; storing it in
     * selectedInstrument makes later key presses use this sample.
     */
    final int soundIndex;
    final ImageView iconView;

    InstrumentClickListener(PianoActivity pianoActivity, Instrument instrument, int soundIndex, ImageView iconView) {
        this.activity = pianoActivity;
        this.instrument = instrument;
        this.soundIndex = soundIndex;
        this.iconView = iconView;
    }

    @Override
    public void onClick(View v) {
        if (this.instrument.isAvailable(this.activity)) {
            // Drops the queued SongPlayer step so a song in progress stops instead of continuing
            // with the new sample.
            activity.handler.removeCallbacks(activity.songPlayer);
            activity.clearSongSelection();
            activity.selectedInstrument = soundIndex;
            // Plays the new sample once at rate 1.0 as feedback.
            activity.soundPlayer.playSound(activity.selectedInstrument, 1.0f);
            activity.showToast(this.instrument.getName());
            activity.selectInstrument(this.iconView);
            return;
        }
        String message = this.activity.getInstrumentLockMessage();
        activity.showToast(this.instrument.getName() + message);
    }
}
