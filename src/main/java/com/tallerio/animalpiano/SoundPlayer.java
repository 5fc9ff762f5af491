package com.tallerio.animalpiano;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.ArrayList;
import java.util.List;

public class SoundPlayer {
    private Context context;
    private int currentStreamId;
    private SoundPool soundPool;
    private List<Integer> soundIds = new ArrayList<>();
    private int sustainStreamId;

    @SuppressWarnings("deprecation")
    public SoundPlayer(Context context) {
        this.context = context;
        // Up to 8 simultaneous streams on the music stream; the last argument is the unused
        // sample-rate-conversion quality.
        this.soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
    }

    /**
     * The music stream's volume as a fraction of its maximum gives the 0.0 to 1.0 gain that
     * SoundPool expects.
     */
    private int playStream(Integer soundIndex, float frequency) {
        AudioManager audioManager = (AudioManager) this.context
                .getSystemService(Context.AUDIO_SERVICE);
        float volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return this.soundPool.play(this.soundIds.get(soundIndex),
                volume, volume, 1, 0, frequency);
    }

    /**
     * Returns this sound's position in soundIds, the index playStream later takes.
     */
    public int loadSound(int soundId) {
        this.soundIds.add(this.soundPool.load(this.context, soundId, 1));
        return this.soundIds.size() - 1;
    }

    public void playSound(Integer soundIndex, float frequency) {
        playSoundExclusive(soundIndex, frequency, false);
    }

    public void playSoundExclusive(Integer soundIndex, float frequency,
                                   boolean stopPrevious) {
        // With stopPrevious the previous exclusive stream is stopped, so song notes do not overlap;
        // otherwise notes are started without stopping earlier ones.
        if (stopPrevious) {
            this.soundPool.stop(this.currentStreamId);
            this.currentStreamId = playStream(soundIndex, frequency);
            return;
        }
        this.sustainStreamId = playStream(soundIndex, frequency);
    }
}
