/*
 * Handles a tap on a song button: an available song restarts SongPlayer on it and is highlighted,
 * while a locked song only shows its title with the lock message.
 */
package com.tallerio.animalpiano;

import android.view.View;
import android.widget.ImageView;

class SongClickListener implements View.OnClickListener {
    final PianoActivity activity;
    final ImageView iconView;
    final Song song;

    SongClickListener(PianoActivity pianoActivity, Song song, ImageView iconView) {
        this.activity = pianoActivity;
        this.song = song;
        this.iconView = iconView;
    }

    @Override
    public void onClick(View v) {
        if (this.song.isAvailable(this.activity)) {

            // Removing the pending step first stops any song already playing; setSong then rewinds
            // the new song, and post runs its first step right away.
            activity.handler.removeCallbacks(activity.songPlayer);
            activity.songPlayer.setSong(this.song);
            activity.handler.post(activity.songPlayer);
            activity.showToast(this.song.getTitle());
            activity.selectSong(this.iconView);
            return;
        }
        String message = this.activity.getSongLockMessage();
        activity.showToast(this.song.getTitle() + message);
    }
}
