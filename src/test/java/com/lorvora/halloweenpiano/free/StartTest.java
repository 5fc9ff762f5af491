/*
 * Launches the app and checks its first screen: the activity type, the counts of song and
 * instrument buttons, the first song titles, the key images, which buttons look locked by colour
 * and icon saturation, and the toast shown at start.
 */
package com.lorvora.halloweenpiano.free;

import static com.lorvora.halloweenpiano.free.AppLauncher.background;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tallerio.animalpiano.Song;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherShowsSongsInstrumentsKeysAndLocks() throws Exception {
		Activity activity = AppLauncher.start().get();
		assertTrue(activity instanceof KidsHalloweenPianoFreeGooglePlayActivity);

		ViewGroup songs = activity.findViewById(R.id.song_container);
		assertEquals(12, songs.getChildCount());
		assertEquals("Funeral March", Song.SONGS[0].getTitle());
		assertEquals("Ride Of The Valkyries", Song.SONGS[1].getTitle());
		assertEquals("BINGO", Song.SONGS[2].getTitle());
		ViewGroup instruments = activity.findViewById(R.id.instruments_container);
		assertEquals(30, instruments.getChildCount());
		// Checks only the first and ninth keys, the two ends of the keyboard.
		for (int key : new int[] {R.id.piano_key_1, R.id.piano_key_9}) {
			assertNotNull(((ImageView) activity.findViewById(key)).getDrawable());
		}

		int disabled = activity.getResources().getColor(R.color.disabled_bg);
		// Brother John (ENABLED_IF_RATED) and Knife (PRO) are locked; Crow is free.
		assertEquals(disabled, background(songs, 4));
		assertEquals(disabled, background(instruments, 12));
		// Instrument 1 is free and unselected. Instrument 0 starts as the selected one.
		assertEquals(activity.getResources().getColor(R.color.instrument_bg), background(instruments, 1));
		assertEquals(activity.getResources().getColor(R.color.instrument_bg_selected), background(instruments, 0));
		// Locked icons are drawn desaturated. A locked icon's centre pixel has HSV saturation
		// below 0.5, and a free icon's is above 0.8.
		assertTrue(saturation(instruments, 12) < 0.5f);
		assertTrue(saturation(instruments, 1) > 0.8f);
		assertTrue(saturation(songs, 4) < 0.5f);

		// The last toast after start invites unlocking through the menu.
		assertEquals("Use the menu button to unlock more songs and instruments!", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Takes the first child of the button at index as its icon and returns the saturation, from 0
	 * to 1, of the icon bitmap's centre pixel. Expects the icon to hold a BitmapDrawable.
	 */
	private static float saturation(ViewGroup container, int index) {
		ImageView icon = (ImageView) ((ViewGroup) container.getChildAt(index)).getChildAt(0);
		Bitmap bitmap = ((BitmapDrawable) icon.getDrawable()).getBitmap();
		float[] hsv = new float[3];
		Color.colorToHSV(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2), hsv);
		return hsv[1];
	}
}
