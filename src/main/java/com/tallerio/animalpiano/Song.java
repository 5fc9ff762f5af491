/*
 * Parses a compact text notation into a stream of Notes and inter-note delays, and lists the
 * built-in songs in SONGS. The parser is a cursor over the notation string: nextNote consumes
 * directives and returns the next playable Note, REST or END, and nextDelay reads the wait that
 * follows it. Directives update state kept on the object: the current delay, marker delays, pitch
 * offset, and sharp and flat pitch sets. SONGS entries are shared static instances, so that state
 * carries over between plays.
 */
package com.tallerio.animalpiano;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Song {
    /**
     * Songs built without an Availability default to PRO; PianoActivity adds the song buttons in
     * this order.
     */
    public static Song[] SONGS = new Song[]{new Song("BINGO",
            R.drawable.bingo, "*1 @220a a14441221144556 4 6 6 777 5 5 666 4 4 5554#31234 4",
            Availability.FREE),
            new Song("Black Sheep", R.drawable.black_sheep, "*-1 @400a @200b @600c a22667b8976c a5544332c a66b65a5b54a4b43c a66b656754a3b32", Availability.FREE),
            new Song("Brother John", R.drawable.monk, "^149 *-2 @400a @200b @80c a45644564678 678 a8b9876a5b b89876a4c a414a a414", Availability.ENABLED_IF_RATED),
            new Song("Happy Birthday", R.drawable.birthday_cake, "v7 @400a @200b a1b12a143 a1b12a154 a1b18a6432 a7b76a454", Availability.ENABLED_IF_RATED),
            new Song("This Old Man", R.drawable.old_man, "*3 v7 @310a @150b a535 535 6543234b 345a111b 12345a 5224321"),
            new Song("Itsy Bitsy Spider", R.drawable.spider, "v7 @300a @200b @200c 1b4c4b456a66b5c45b64  6a67c8a87c67b86  4a45c6a65c45b64a 1b144456a6b65c4564"),
            new Song("Twinkle Twinkle Little Star", R.drawable.twinkle_star, "*-1 @450 2266776 5544332 6655443 6655443 2266776 5544332"),
            new Song("5 Little Monkeys", R.drawable.monkey_jumping, "@300a @200b @150c a16b65a61b1665a 1656321 a1656165 86563c3221"),
            new Song("Hush Little Baby", R.drawable.baby_sleep, "^4 *1 @440a @280b @220c 1a6b66a765b55 c11555a5b65a44c 1a667655 c11555a5b65a44c"),
            new Song("Alphabet Song", R.drawable.abc, "v7 *3 @400a @200b a1155665 44332b2221a 5544332 b555a44332 1155665 4433221")};
    /**
     * Milliseconds between notes until an '@' directive changes it.
     */
    private int noteDelay = 300;
    private String title;
    private int iconId;
    private String notation;
    private Map<Character, Integer> markerDelays = new HashMap<>();
    private Set<Integer> sharpNotes = new HashSet<>();
    private Set<Integer> flatNotes = new HashSet<>();
    private int position = 0;
    private int pitchOffset;
    private Availability availability;

    public Song(String title, int iconId, String notation) {
        this(title, iconId, notation, Availability.PRO);
    }

    public Song(String title, int iconId, String notation, Availability availability) {
        this.notation = notation;
        this.title = title;
        this.iconId = iconId;
        this.availability = availability;
    }

    private char nextChar() {
        return this.notation.charAt(this.position++);
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isAvailable(Context context) {
        return this.availability.isAvailable(context);
    }

    public int nextDelay() {
        if (this.position < this.notation.length()) {
            char marker = this.notation.charAt(this.position);
            if (this.markerDelays.containsKey(marker)) {
                this.noteDelay = this.markerDelays.get(marker);
                this.position++;
            }
        }
        return this.noteDelay;
    }

    /**
     * Only the read position resets; pitch offset, sharps, flats and marker delays from an
     * earlier play remain.
     */
    public void reset() {
        this.position = 0;
    }

    // Notation: '@' defines a delay (optionally bound to a marker letter), '*' sets the pitch offset,
    // '^' and 'v' list sharp and flat pitches, '#' and '$' sharpen or flatten the next note,
    // '!' raises it, a space is a rest and digits are notes.
    public Note nextNote() {
        // Called first so a marker letter standing before a note is consumed and its delay
        // applied.
        nextDelay();
        Note note;
        if (position >= notation.length()) {
            // Once past the end, END is returned on every call, and SongPlayer treats it as the
            // stop signal.
            note = Note.END;
        } else {
            char symbol = nextChar();
            // A space that no directive consumed is a rest: SongPlayer plays nothing but still
            // waits the current delay.
            if (symbol == ' ') {
                note = Note.REST;
            } else {
                char digit;
                char marker;
                // Reads up to the next space: digits form the delay and any other character
                // becomes the marker, so "@220a " sets 220 and binds 'a' to it. The closing space
                // is required; without it nextChar runs past the end and charAt throws.
                if (symbol == '@') {
                    marker = 0;
                    String delay = "";
                    while (true) {
                        char n = nextChar();
                        if (n == ' ') {
                            break;
                        }
                        if (Character.isDigit(n)) {
                            delay = delay + n;
                        } else {
                            marker = n;
                        }
                    }
                    this.noteDelay = Integer.parseInt(delay);
                    if (marker != 0) {
                        this.markerDelays.put(marker, this.noteDelay);
                    }
                    // A directive yields no note itself, so parsing recurses to return the next
                    // real note.
                    return nextNote();
                }
                if (symbol == '!') {
                    return nextNote().raisePitch();
                }
                // Each character up to the next space is stored as a pitch to sharpen; stored
                // pitches are matched against digits after the offset is added.
                if (symbol == '^') {
                    while (true) {
                        digit = nextChar();
                        if (digit == ' ') {
                            return nextNote();
                        }
                        sharpNotes.add(digit - '0');
                    }
                } else {
                    if (symbol == 'v') {
                        while (true) {
                            digit = nextChar();
                            if (digit == ' ') {
                                return nextNote();
                            }
                            flatNotes.add(digit - '0');
                        }
                    } else if (symbol == '#') {
                        // The modifier applies to whatever note the rest of the notation yields
                        // next.
                        note = nextNote().sharpen();
                    } else if (symbol == '$') {
                        note = nextNote().flatten();
                    } else if (symbol == '*') {
                        String offset = "";
                        while (true) {
                            char n = nextChar();
                            if (n == ' ') {
                                break;
                            } else {
                                offset = offset + n;
                            }
                        }
                        this.pitchOffset = Integer.parseInt(offset);
                        return nextNote();
                    } else {
                        // Digit plus offset: under "*-2" the digit '6' gives pitch 4, which the
                        // "^149" set marks sharp, so it plays at (0.891 + 1.0) / 2. Sharp wins
                        // when a pitch is in both sets.
                        int pitch = symbol - '0' + this.pitchOffset;
                        note = new Note(pitch);
                        if (this.sharpNotes.contains(pitch)) {
                            note = note.sharpen();
                        } else {
                            if (this.flatNotes.contains(pitch)) {
                                note = note.flatten();
                            }
                        }
                    }
                }
            }
        }
        return note;
    }

    public int getIconId() {
        return iconId;
    }

}
