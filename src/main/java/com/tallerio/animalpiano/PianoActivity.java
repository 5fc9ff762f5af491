/*
 * Base piano screen: it builds the song and instrument buttons, routes touches and clicks to the
 * shared SoundPlayer, Handler and SongPlayer, and draws pressed keys and selection highlights. The
 * chosen instrument is the selectedInstrument index into SoundPlayer's loaded sounds, and playKey
 * uses it for every note, whether from a touch or a song step. Each bitmap is decoded once per
 * resource into bitmapCache and may be desaturated. Every wrapper drawable and inflated button is
 * recorded so onDestroy can detach and recycle them. Subclasses can override the lock messages and
 * the onBeforeSetup hook.
 */
package com.tallerio.animalpiano;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.tallerio.toddler.ToddlerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class PianoActivity extends ToddlerActivity {
    final SongPlayer songPlayer = new SongPlayer(this);
    /**
     * Every BitmapDrawable handed out, kept so onDestroy can detach their callbacks.
     */
    private List<Drawable> drawables;
    /**
     * Keyed by resource id only, so the first request decides whether the stored bitmap is colored
     * or desaturated.
     */
    private Map<Integer, Bitmap> bitmapCache;
    /**
     * Inflated song and instrument buttons whose backgrounds onDestroy clears.
     */
    private List<View> containerViews;
    private ImageView selectedInstrumentView;
    private ImageView selectedSongView;
    /**
     * Key view ids by key index 0 to 8, the same indexing that Note.FREQUENCIES uses.
     */
    private int[] keyIds = {R.id.piano_key_1, R.id.piano_key_2, R.id.piano_key_3,
            R.id.piano_key_4, R.id.piano_key_5, R.id.piano_key_6, R.id.piano_key_7,
            R.id.piano_key_8, R.id.piano_key_9};
    /**
     * Key under the finger during a drag; -1 matches no key, and PianoTouchListener sets it on
     * each press.
     */
    int currentKey = -1;
    Handler handler;
    long lastTouchTime = System.currentTimeMillis();
    /**
     * Index into SoundPlayer's loaded sounds; 0 belongs to the first instrument added, which also
     * starts out highlighted.
     */
    int selectedInstrument = 0;
    SoundPlayer soundPlayer;
    private Toast toast;

    private Drawable getCachedDrawable(int resId, boolean color) {
        // Each call wraps the bitmap in a new BitmapDrawable and records it in drawables, even
        // when the bitmap comes from the cache.
        Bitmap b = bitmapCache.containsKey(resId) ? bitmapCache.get(resId) : loadBitmap(resId, color);
        bitmapCache.put(resId, b);
        BitmapDrawable d = new BitmapDrawable(b);
        drawables.add(d);
        return d;
    }

    private void setInstrumentBackground(int drawableId, int colorId) {
        // Assumes an instrument is selected and that its icon sits directly in a FrameLayout,
        // whose color changes along with the icon background.
        selectedInstrumentView.setBackgroundDrawable(getCachedDrawable(drawableId, true));
        ((FrameLayout) selectedInstrumentView.getParent()).setBackgroundColor(getResources().getColor(colorId));
    }

    /**
     * Plays the selected sample at the given rate, shows the key pressed and queues its release
     * 170 ms later. Songs pass cancelCurrentKey true so the previous exclusive stream stops;
     * touches pass false so notes overlap.
     */
    final void playKey(int keyIndex, boolean cancelCurrentKey, float frequency) {
        soundPlayer.playSoundExclusive(selectedInstrument, frequency, cancelCurrentKey);
        setKeyImage(keyIndex, true);
        handler.postDelayed(new KeyReleaseTask(this, keyIndex), 170);
    }

    private void clearBackgrounds(View view) {
        // Resource 0 removes the background, and the recursion reaches every view in the tree.
        view.setBackgroundResource(0);
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                clearBackgrounds(g.getChildAt(i));
            }
        }
    }

    void selectInstrument(ImageView instrumentView) {
        // The old icon gets its normal background back before the field moves to the new one.
        clearInstrumentSelection();
        selectedInstrumentView = instrumentView;
        setInstrumentBackground(R.drawable.instrument_bg_selected, R.color.instrument_bg_selected);
    }

    private void addSongButton(Song song) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        ViewGroup container = (ViewGroup) findViewById(R.id.song_container);
        // Inflated with attachToRoot false so the returned root is the button itself; it is added
        // to the container at the end.
        ViewGroup button = (ViewGroup) inflater.inflate(R.layout.song, container, false);
        containerViews.add(button);
        ImageView imageView = (ImageView) button.findViewById(R.id.song_icon);
        imageView.setImageDrawable(getDrawable(song.getIconId(), song
                .isAvailable(this)));
        // A locked song still gets a listener, so a tap shows the lock message.
        if (!song.isAvailable(this)) {
            ((FrameLayout) imageView.getParent()).setBackgroundColor(getResources().getColor(R.color.disabled_bg));
        }
        button.setOnClickListener(new SongClickListener(this, song, imageView));
        container.addView(button);
    }

    private Bitmap loadBitmap(int resourceId, boolean isEnabled) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at half width and half height, a quarter of the pixels.
        options.inSampleSize = 2;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resourceId, options);
        return isEnabled ? bitmap : toGrayscale(bitmap);
    }

    private void setSongBackground(int drawableId, int colorId) {
        selectedSongView.setBackgroundDrawable(getCachedDrawable(drawableId, true));
        ((FrameLayout) selectedSongView.getParent()).setBackgroundColor(getResources().getColor(colorId));
    }

    void selectSong(ImageView songIcon) {
        clearSongSelection();
        selectedSongView = songIcon;
        setSongBackground(R.drawable.song_bg_selected, R.color.song_bg_selected);
    }

    protected void addInstrumentButton(Instrument instrument) {
        // Indices are handed out in call order, so the first instrument added gets 0, which is the
        // initial selectedInstrument.
        int soundIndex = soundPlayer.loadSound(instrument.getSoundId());
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        ViewGroup container = (ViewGroup) findViewById(R.id.instruments_container);
        ViewGroup button = (ViewGroup) inflater.inflate(R.layout.instrument,
                container, false);
        containerViews.add(button);
        ImageView imageView = (ImageView) button.findViewById(
                R.id.instrument_icon);
        imageView.setImageDrawable(getDrawable(instrument.getIconId(),
                instrument.isAvailable(this)));
        FrameLayout imageContainer = (FrameLayout) imageView.getParent();
        if (!instrument.isAvailable(this)) {
            imageContainer.setBackgroundColor(getResources().getColor(R.color.disabled_bg));
        } else {
            imageContainer.setBackgroundColor(getResources().getColor(R.color.instrument_bg));
        }
        // The first added instrument starts out selected
        if (selectedInstrumentView == null) {
            selectInstrument(imageView);
        }
        button.setOnClickListener(new InstrumentClickListener(this, instrument, soundIndex, imageView));
        container.addView(button);
    }

    public Bitmap toGrayscale(Bitmap bmpOriginal) {
        int height = bmpOriginal.getHeight();
        Bitmap bmpGrayscale = Bitmap.createBitmap(bmpOriginal.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmpGrayscale);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0.1 leaves a trace of color rather than pure gray.
        colorMatrix.setSaturation(.1f);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(bmpOriginal, 0.0f, 0.0f, paint);
        // The input bitmap is recycled, so callers must use only the returned one.
        bmpOriginal.recycle();
        return bmpGrayscale;
    }

    protected String getInstrumentLockMessage() {
        // The text is appended to the instrument name. A user who has rated already has the rating
        // tier, so only the PRO route is offered to them.
        return RatingPrefs.isRated() ? " sound - available in the PRO version (use the menu button)"
                : " sound - use the menu button to unlock more instruments";
    }

    protected void showToast(String text) {
        // The reused toast is created at the end of onCreate, so this works only after that point.
        toast.setText(text);
        toast.show();
    }


    protected String getSongLockMessage() {
        return RatingPrefs.isRated() ? " - available in the PRO version (use the menu button)"
                : " - use the menu button to unlock more songs";
    }

    final void playNote(int keyIndex, boolean cancelCurrentKey) {
        // keyIndex 0 to 8 picks the rate directly; key 4 gives 1.0, the sample at its own pitch.
        float frequency = Note.FREQUENCIES[keyIndex];
        playKey(keyIndex, cancelCurrentKey, frequency);
    }

    @Override
    protected boolean shouldFinishOnPause() {
        return false;
    }

    private void clearInstrumentSelection() {
        if (selectedInstrumentView != null) {
            setInstrumentBackground(R.drawable.instrument_bg, R.color.instrument_bg);
            selectedInstrumentView = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded before addSongButton asks songs whether they are available.
        RatingPrefs.initialize(this);
        // Runs before the handler, caches and layout exist, so an override cannot use them.
        onBeforeSetup();
        handler = new Handler();
        drawables = new ArrayList<>();
        bitmapCache = new HashMap<>();
        containerViews = new ArrayList<>();
        setContentView(R.layout.main_layout);
        // The hardware volume keys control playback volume.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        soundPlayer = new SoundPlayer(getApplicationContext());
        findViewById(R.id.piano_container).setOnTouchListener(
                new PianoTouchListener(this));
        // Needs the layout, caches and containerViews set up above.
        for (Song song : Song.SONGS) {
            addSongButton(song);
        }
        // One toast is reused so new text replaces the old instead of stacking.
        this.toast = Toast.makeText(this, "", Toast.LENGTH_LONG);
    }

    /**
     * Because isSelected is also the color flag, the pressed image is loaded in color and the
     * released one desaturated.
     */
    final void setKeyImage(int keyIndex, boolean isSelected) {
        ((ImageView) findViewById(this.keyIds[keyIndex]))
                .setImageDrawable(getCachedDrawable(
                        isSelected ? R.drawable.piano_key_master_selected
                                : R.drawable.piano_key_master, isSelected));
    }

    private Drawable getDrawable(int resId, boolean isEnabled) {
        return getCachedDrawable(resId, isEnabled);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Callbacks and backgrounds are dropped before the bitmaps are recycled, so no view still
        // refers to a recycled bitmap.
        for (Drawable drawable : drawables) {
            drawable.setCallback(null);
        }
        drawables.clear();
        for (View view : containerViews) {
            clearBackgrounds(view);
        }
        containerViews.clear();
        for (Bitmap bitmap : bitmapCache.values()) {
            bitmap.recycle();
        }
        bitmapCache.clear();
        soundPlayer = null;
        System.gc();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the pending SongPlayer step stops a playing song, because no further notes get
        // scheduled.
        handler.removeCallbacks(songPlayer);
        clearSongSelection();
    }

    protected void onBeforeSetup() {
    }

    final void clearSongSelection() {
        // Called when a song ends, when another song or instrument is chosen, and on pause.
        if (selectedSongView != null) {
            setSongBackground(R.drawable.song_bg, R.color.song_bg);
            selectedSongView = null;
        }
    }
}
