/*
 * Steps through the current song one note per run on the activity's Handler, rescheduling itself
 * after each note until END. setSong must be called before the first run.
 */
package com.tallerio.animalpiano;

class SongPlayer implements Runnable {
    final PianoActivity activity;
    private Song song;

    SongPlayer(PianoActivity pianoActivity) {
        this.activity = pianoActivity;
    }

    public void setSong(Song song) {
        this.song = song;
        song.reset();
    }

    @Override
    public void run() {
        Note next = song.nextNote();
        if (next.isEnd()) {
            activity.clearSongSelection();
            return;
        }
        if (!next.isRest()) {
            activity.playKey(next.getPitch() - 1, true, next.getFrequency());
        }
        // A rest still waits, and nextDelay may consume a marker letter that sets this wait.
        activity.handler.postDelayed(this, song.nextDelay());
    }
}
