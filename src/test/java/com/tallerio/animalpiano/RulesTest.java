/*
 * Checks Song's notation parser note by note on a sample string, Note's rates at and past the key
 * range, and how the Availability levels respond to RatingPrefs in the free build. Songs are read
 * as nextNote and nextDelay pairs, and expect checks one pair with exact float equality.
 */
package com.tallerio.animalpiano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notation parser, the note rates and the free build's locks. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private static final float[] F = Note.FREQUENCIES;

    @Test
    public void notationGivesNotesRatesAndDelays() {
        Song song = new Song("t", 0, "@100a @300b a1b2 3a*2 5v7 5#1$4!7^8 6");
        expect(song, F[0], 300);
        expect(song, F[1], 300);
        // A rest comes out of nextNote like a note and is followed by its own delay.
        assertTrue(song.nextNote().isRest());
        assertEquals(300, song.nextDelay());
        expect(song, F[2], 100);
        // *2 shifts the written 5 to pitch 7.
        expect(song, F[6], 100);
        // v7: pitch 7 is flat.
        expect(song, (F[5] + F[6]) / 2, 100);
        // # sharpens 1+2, $ flattens 4+2, ! raises 7+2 above the keys.
        expect(song, (F[2] + F[3]) / 2, 100);
        expect(song, (F[4] + F[5]) / 2, 100);
        Note raised = song.nextNote();
        // The raised note reports pitch 9, the top key, but takes the rate Note(10) gives below,
        // 1.587.
        assertEquals(1.587f, raised.getFrequency(), 0f);
        assertEquals(9, raised.getPitch());
        // Consumes the raised note's delay, which this test leaves unchecked.
        song.nextDelay();
        // ^8: pitch 8 is sharp.
        expect(song, (F[7] + F[8]) / 2, 100);
        // Past the last note the song returns the shared END note.
        assertSame(Note.END, song.nextNote());

        Song replay = new Song("t", 0, "@50 *1 v3 2");
        // With *1 and v3 in force, the written 2 becomes a flat pitch 3, halfway between the rates
        // of pitches 2 and 3.
        expect(replay, (F[1] + F[2]) / 2, 50);
        assertTrue(replay.nextNote().isEnd());
        // reset rewinds the song, so the same note and delay come out again.
        replay.reset();
        expect(replay, (F[1] + F[2]) / 2, 50);
        assertTrue(replay.nextNote().isEnd());
    }

    @Test
    public void noteRatesCoverLowKeyAndHighPitches() {
        // Pitches below 1 get rates below FREQUENCIES[0]. Pitch -2 reports pitch 1, and 10 gets a
        // rate above the top key.
        assertEquals(0.63f, new Note(0).getFrequency(), 0f);
        assertEquals(0.5f, new Note(-2).getFrequency(), 0f);
        assertEquals(1, new Note(-2).getPitch());
        assertEquals(F[8], new Note(9).getFrequency(), 0f);
        assertEquals(1.587f, new Note(10).getFrequency(), 0f);
    }

    @Test
    public void freeBuildLocksRatedItemsUntilRatedAndProItemsAlways() {
        Context context = RuntimeEnvironment.getApplication();
        // RatingPrefs is given the context before any availability check or markRated call.
        RatingPrefs.initialize(context);
        assertTrue(Availability.FREE.isAvailable(context));
        assertFalse(Availability.ENABLED_IF_RATED.isAvailable(context));
        assertFalse(Availability.PRO.isAvailable(context));
        // Marking rated lifts only the ENABLED_IF_RATED lock. PRO stays locked in the free build.
        RatingPrefs.markRated();
        assertTrue(Availability.ENABLED_IF_RATED.isAvailable(context));
        assertFalse(Availability.PRO.isAvailable(context));
    }

    /**
     * Reads the note first and then its delay, the order Song hands them out. A delta of 0 demands
     * the exact float.
     */
    private static void expect(Song song, float rate, int delay) {
        assertEquals(rate, song.nextNote().getFrequency(), 0f);
        assertEquals(delay, song.nextDelay());
    }
}
