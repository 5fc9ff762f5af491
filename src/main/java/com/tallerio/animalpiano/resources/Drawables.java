/*
 * Image resource ids for the piano keys, instrument and song tiles, menu icons, shape symbols and
 * other named images. The values are literal numbers. The fields are public static but not final,
 * so any code can reassign them at run time.
 */
package com.tallerio.animalpiano.resources;

/**
 * Sorted by name, the values run consecutively with no gaps from abc, the lowest, to zombie, the
 * highest; a missing or repeated number in that run shows an entry out of step.
 */
public final class Drawables {
	   /**
	    * Hard-coded drawable resource ids. They only stay valid while the build
	    * assigns the same numbers, so adding or renaming images can shift them. Every entry here
	    * must track the generated ids together.
	    */
	   public static int piano_key_master = 2130837545;
	    /**
	     * The key images are piano_key, piano_key_master and this selected variant, which hold
	     * three consecutive ids.
	     */
	    public static int piano_key_master_selected = 2130837546;
	    public static int piano_key = 2130837544;
	    /**
	     * These are drawable ids; Colors holds different ids under the same instrument_bg and
	     * song_bg names, so the two classes are not interchangeable.
	     */
	    public static int instrument_bg = 2130837535;
	    public static int instrument_bg_selected = 2130837536;
	    public static int song_bg = 2130837549;
	    public static int song_bg_selected = 2130837550;
	    public static int baby_sleep = 2130837505;
	    public static int twinkle_star = 2130837559;
	    public static int whip_crack = 2130837562;
	    public static int violin_screech = 2130837560;
	    public static int broken_music_box = 2130837514;
	    public static int water_drop = 2130837561;
	    public static int electricity = 2130837526;
	    public static int frankenstein = 2130837527;
	    public static int bat = 2130837507;
	    public static int witch = 2130837563;
	    public static int spider = 2130837551;
	    public static int mad_scientist = 2130837538;
	    public static int old_man = 2130837542;
	    public static int scared_boy = 2130837547;
	    public static int scared_girl = 2130837548;
	    public static int grim_reaper = 2130837529;
	    public static int old_clock = 2130837541;
	    public static int bulldog = 2130837515;
	    public static int chainsaw = 2130837518;
	    public static int birthday_cake = 2130837510;
	    public static int monkey_jumping = 2130837540;
	    public static int electric_guitar = 2130837525;
	    /**
	     * The menu icons sit together in the run, between grim_reaper and instrument_bg.
	     */
	    public static int ic_menu_add = 2130837530;
	    public static int icon_animal_piano_free = 2130837533;
	    public static int icon_halloween_piano_free = 2130837534;
	    public static int ic_menu_music = 2130837531;
	    public static int ic_menu_shopping = 2130837532;
	    public static int ghost = 2130837528;
	    public static int bell = 2130837508;
	    public static int coffin = 2130837520;
	    public static int door = 2130837523;
	    public static int chime = 2130837519;
	    public static int black_cat = 2130837511;
	    public static int crow = 2130837522;
	    public static int knife = 2130837537;
	    public static int organ = 2130837543;
	    public static int bass = 2130837506;
	    public static int abc = 2130837504;
	    public static int monk = 2130837539;
	    public static int tomb_opening = 2130837558;
	    public static int bingo = 2130837509;
	    public static int boiling_cauldron = 2130837513;
	    public static int cricket = 2130837521;
	    /**
	     * The six symbol images share their shape names with the six confirm button ids in
	     * ViewIds.
	     */
	    public static int symbol_plus = 2130837554;
	    public static int symbol_star = 2130837556;
	    public static int symbol_circle = 2130837552;
	    public static int symbol_triangle = 2130837557;
	    public static int symbol_hexagon = 2130837553;
	    public static int symbol_square = 2130837555;
	    public static int black_sheep = 2130837512;
	    public static int cello = 2130837516;
	    public static int double_bass = 2130837524;
	    public static int chains = 2130837517;
	    public static int zombie = 2130837564;
}
