package com.lorvora.halloweenpiano.resources;

import android.os.Bundle;

import com.tallerio.animalpiano.Availability;
import com.tallerio.animalpiano.Instrument;
import com.tallerio.animalpiano.PianoActivity;
import com.tallerio.animalpiano.Song;

/**
 * The main activity for this piano
 */
public class HalloweenPianoActivity extends PianoActivity {
	static {
		// put the two Halloween songs in front of the existing ones
		Song[] oldSongs = Song.SONGS;
		// Runs once, when the class is first loaded, so the songs are added a single time even if
		// the activity is created again.
		Song.SONGS = new Song[oldSongs.length + 2];
		// Old songs shift up by two, leaving indexes 0 and 1 free for the new ones.
		System.arraycopy(oldSongs, 0, Song.SONGS, 2, oldSongs.length);
		Song.SONGS[0] = new Song("Funeral March", DrawableIds.grim_reaper, "@280a a2 2 22 4 33 22 12  4 4 44 6 55 44 34", Availability.FREE);
		Song.SONGS[1] = new Song("Ride Of The Valkyries", DrawableIds.bat, "@130a @220b @380c @440d a1c4b1a4b6b 4b 6c4a6b8d6b 8c6a8b!9d3b 6c3a6b8", Availability.FREE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Base setup must run first so the button area exists before buttons are added.
		super.onCreate(savedInstanceState);
		
		// add the instrument buttons
		for (Instrument instrument : InstrumentList.instruments) {
			// Buttons appear in list order.
			addInstrumentButton(instrument);
		}
	}
}
