/*
 * Drives the launched PianoActivity through keyboard touches, song and instrument clicks, the back
 * key, and pause, stop and destroy. It checks which samples the sound pool played and at what
 * rate, along with key images, button colours and toasts. Playback is observed through the
 * Robolectric shadow of the activity's soundPool, reached by reflection. Each note played shows up
 * as a playback whose rate is a Note frequency. Time moves only when idle advances the main looper
 * clock, so key-release and note delays can be checked to the millisecond.
 */
package com.tallerio.animalpiano;

import static com.lorvora.halloweenpiano.free.AppLauncher.background;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvora.halloweenpiano.free.AppLauncher;
import com.lorvora.halloweenpiano.resources.SoundIds;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 2, 3, 4 and 9, through the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class PianoActivityTest {
    /**
     * Expected rates for the whole first song, written as key pitches 1 to 9 and mapped through
     * Note.FREQUENCIES. Its 22 entries are also used as a count in the song test.
     */
    private static final List<Float> FUNERAL_MARCH = rates(2, 2, 2, 2, 4, 3, 3, 2, 2, 1, 2, 4, 4, 4, 4, 6, 5, 5, 4, 4, 3, 4);

    private ActivityController<? extends Activity> controller;
    private PianoActivity activity;
    private ShadowSoundPool sounds;
    private View piano;
    private ViewGroup songs;
    private ViewGroup instruments;

    @Before
    public void start() throws Exception {
        controller = AppLauncher.start();
        activity = (PianoActivity) controller.get();
        // Reaches the sound pool through the activity's soundPlayer and its soundPool field, so
        // every test depends on both names.
        sounds = shadowOf((SoundPool) ReflectionHelpers.getField(activity.soundPlayer, "soundPool"));
        piano = activity.findViewById(R.id.piano_container);
        songs = activity.findViewById(R.id.song_container);
        instruments = activity.findViewById(R.id.instruments_container);
    }

    @Test
    public void touchAndDragPlayTheKeyUnderTheFingerAndReleaseIt() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Sets the music stream to 7 of its 15 steps, so the gain checked below is 7/15, about
        // 0.467.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        assertEquals(15, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        // The piano is split into nine keys of equal width. x = 2.5 widths falls in the third key,
        // which plays the rate for pitch 3 on the default ghost sample.
        float key = piano.getWidth() / 9f;
        touch(MotionEvent.ACTION_DOWN, 2.5f * key);
        assertEquals(rates(3), played(SoundIds.ghost));
        ImageView key3 = activity.findViewById(R.id.piano_key_3);
        assertTrue(isLit(key3));
        // The key is still lit 169 ms after the press and goes dark at 170 ms.
        idle(169);
        assertTrue(isLit(key3));
        idle(1);
        assertFalse(isLit(key3));

        // Moving within the same key, to 2.9 widths, plays nothing new. Dragging to x = width
        // counts as the ninth key, not past the keyboard.
        touch(MotionEvent.ACTION_MOVE, 2.9f * key);
        assertEquals(rates(3), played(SoundIds.ghost));
        touch(MotionEvent.ACTION_MOVE, piano.getWidth());
        assertEquals(rates(3, 9), played(SoundIds.ghost));
        assertTrue(isLit((ImageView) activity.findViewById(R.id.piano_key_9)));
        // The gain is the music stream's volume as a fraction of its maximum.
        ShadowSoundPool.Playback first = sounds.getResourcePlaybacks(SoundIds.ghost).get(0);
        assertEquals(7 / 15f, first.leftVolume, 1e-6f);
        assertEquals(7 / 15f, first.rightVolume, 1e-6f);
    }

    @Test
    public void instrumentClickSelectsAvailableOneAndShowsLockOtherwise() {
        // Starts the first song, so the instrument click below can be shown to stop it. idle(0)
        // lets its first note play.
        songs.getChildAt(0).performClick();
        idle(0);
        instruments.getChildAt(1).performClick();
        // Picking an available instrument plays its sample once at rate 1.0.
        assertEquals(Arrays.asList(1.0f), played(SoundIds.crow));
        assertEquals("Crow", ShadowToast.getTextOfLatestToast());
        assertEquals(color(R.color.instrument_bg_selected), background(instruments, 1));
        assertEquals(color(R.color.instrument_bg), background(instruments, 0));
        // The song that was playing stops.
        assertEquals(color(R.color.song_bg), background(songs, 0));
        // Ten seconds on, ghost has played only the song's first note and crow only its one
        // sample. So the song went on with neither instrument.
        idle(10000);
        assertEquals(rates(2), played(SoundIds.ghost));
        assertEquals(Arrays.asList(1.0f), played(SoundIds.crow));

        // x = 0 hits the first key, which now plays the crow sample at the first key's rate.
        touch(MotionEvent.ACTION_DOWN, 0);
        assertEquals(Arrays.asList(1.0f, Note.FREQUENCIES[0]), played(SoundIds.crow));

        // Instrument 6 is locked in the free build. The click plays nothing, shows a lock toast,
        // and leaves instrument 1 selected.
        instruments.getChildAt(6).performClick();
        assertTrue(played(SoundIds.zombie).isEmpty());
        assertEquals("Zombie sound - use the menu button to unlock more instruments", ShadowToast.getTextOfLatestToast());
        assertEquals(color(R.color.instrument_bg_selected), background(instruments, 1));
    }

    @Test
    public void songPlaysItsNotesOneByOneUntilItEnds() {
        songs.getChildAt(0).performClick();
        idle(0);
        assertEquals("Funeral March", ShadowToast.getTextOfLatestToast());
        assertEquals(color(R.color.song_bg_selected), background(songs, 0));
        assertEquals(rates(2), played(SoundIds.ghost));
        assertTrue(isLit((ImageView) activity.findViewById(R.id.piano_key_2)));
        // The second note has not played at 279 ms but has by 560 ms (279 + 1 + 280).
        idle(279);
        assertEquals(1, played(SoundIds.ghost).size());
        idle(1 + 280);
        assertEquals(rates(2, 2), played(SoundIds.ghost));
        // Ten seconds covers all 22 notes. Once the song ends, its button goes back to the
        // unselected colour.
        idle(10000);
        assertEquals(FUNERAL_MARCH, played(SoundIds.ghost));
        assertEquals(color(R.color.song_bg), background(songs, 0));

        // Another song replaces a playing one.
        songs.getChildAt(0).performClick();
        idle(0);
        songs.getChildAt(1).performClick();
        idle(10000);
        // The first song plays one note before the second song replaces it. The second song then
        // plays 20 notes, for 22 + 1 + 20 ghost playbacks.
        assertEquals(FUNERAL_MARCH.size() + 1 + 20, played(SoundIds.ghost).size());
        assertEquals(color(R.color.song_bg), background(songs, 0));

        // Song 4 is locked, so clicking it adds no playback and shows the unlock toast.
        songs.getChildAt(4).performClick();
        idle(10000);
        assertEquals(FUNERAL_MARCH.size() + 1 + 20, played(SoundIds.ghost).size());
        assertEquals("Brother John - use the menu button to unlock more songs", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backStaysAndPauseStopsTheSongAndDestroyFreesBitmaps() {
        // A full back press, down then up, shows a toast and leaves the activity running.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("Press the home key to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        songs.getChildAt(0).performClick();
        idle(0);
        // Pausing stops the song after its first note and unmarks its button.
        controller.pause();
        idle(10000);
        assertEquals(rates(2), played(SoundIds.ghost));
        assertEquals(color(R.color.song_bg), background(songs, 0));
        assertFalse(activity.isFinishing());

        // Takes the first instrument icon's bitmap to check that destroying the activity recycles
        // it.
        Bitmap icon = ((BitmapDrawable) ((ImageView) instruments.findViewById(R.id.instrument_icon)).getDrawable()).getBitmap();
        controller.stop().destroy();
        assertTrue(icon.isRecycled());
    }

    /**
     * Maps 1-based key pitches to rates: pitch 1 is FREQUENCIES[0]. Pitch 0, or one past the
     * array's length, throws ArrayIndexOutOfBoundsException.
     */
    private static List<Float> rates(int... pitches) {
        List<Float> rates = new ArrayList<>();
        for (int pitch : pitches) {
            rates.add(Note.FREQUENCIES[pitch - 1]);
        }
        return rates;
    }

    /**
     * Rates of every playback of soundId so far, in play order, counted from the activity's start.
     */
    private List<Float> played(int soundId) {
        List<Float> rates = new ArrayList<>();
        for (ShadowSoundPool.Playback playback : sounds.getResourcePlaybacks(soundId)) {
            rates.add(playback.rate);
        }
        return rates;
    }

    /**
     * Builds an event at x and half the piano's height, with zero times and meta state, and sends
     * it straight to the piano view.
     */
    private void touch(int action, float x) {
        piano.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, piano.getHeight() / 2f, 0));
    }

    /**
     * Advances the main looper clock by millis and runs everything due by then. idle(0) runs only
     * what is already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A pressed key shows the yellow image, a released one the white. */
    private static boolean isLit(ImageView key) {
        // Samples the centre pixel: yellow has little blue and white has a lot, so blue below 128
        // means lit.
        Bitmap bitmap = ((BitmapDrawable) key.getDrawable()).getBitmap();
        return Color.blue(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2)) < 128;
    }

    private int color(int id) {
        return activity.getResources().getColor(id);
    }
}
