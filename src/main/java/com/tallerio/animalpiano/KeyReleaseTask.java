/*
 * Runnable that playKey posts 170 ms after a key sounds; it swaps that key back to its unpressed
 * image.
 */
package com.tallerio.animalpiano;

class KeyReleaseTask implements Runnable {
    final PianoActivity activity;
    final int keyIndex;

    KeyReleaseTask(PianoActivity pianoActivity, int keyIndex) {
        this.activity = pianoActivity;
        this.keyIndex = keyIndex;
    }

    @Override
    public void run() {
        this.activity.setKeyImage(this.keyIndex, false);
    }
}
