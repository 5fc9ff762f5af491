/*
 * Holds one int ID per raw sound, named like the matching DrawableIds fields so that
 * InstrumentList can pair them name for name. Each of the 31 values is one above the previous,
 * from 2130968576 to 2130968606.
 */
package com.lorvora.halloweenpiano.resources;

/**
 * Contains the IDs of R.raw from this piano.
 */
public final class SoundIds {
	/**
	 * No InstrumentList entry reads bass. The Double Bass instrument uses double_bass instead.
	 */
	public static int bass = 2130968576;
	public static int bell = 2130968577;
	public static int black_cat = 2130968578;
	public static int boiling_cauldron = 2130968579;
	public static int broken_music_box = 2130968580;
	public static int bulldog = 2130968581;
	public static int cello = 2130968582;
	public static int chains = 2130968583;
	public static int chainsaw = 2130968584;
	public static int chime = 2130968585;
	public static int coffin = 2130968586;
	public static int cricket = 2130968587;
	public static int crow = 2130968588;
	public static int door = 2130968589;
	public static int double_bass = 2130968590;
	public static int electric_guitar = 2130968591;
	public static int electricity = 2130968592;
	public static int frankenstein = 2130968593;
	public static int ghost = 2130968594;
	public static int knife = 2130968595;
	public static int mad_scientist = 2130968596;
	public static int old_clock = 2130968597;
	public static int organ = 2130968598;
	public static int scared_boy = 2130968599;
	public static int scared_girl = 2130968600;
	public static int tomb_opening = 2130968601;
	public static int violin_screech = 2130968602;
	public static int water_drop = 2130968603;
	public static int whip_crack = 2130968604;
	public static int witch = 2130968605;
	public static int zombie = 2130968606;
}
