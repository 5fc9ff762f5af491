package com.tallerio.animalpiano.resources;

/**
 * Raw resource ids for color values; each must match the ids the build generates for
 * the app's color resources, or lookups return the wrong color or fail.
 */
public final class Colors{
	  public static int piano_key1 = 2131165184;
	public static int piano_key2 = 2131165185;
	public static int piano_key3 = 2131165186;
	public static int piano_key4 = 2131165187;
	public static int piano_key5 = 2131165188;
	public static int piano_key6 = 2131165189;
	public static int piano_key7 = 2131165190;
	public static int piano_key8 = 2131165191;
	public static int piano_key9 = 2131165192;
	public static int instrument_bg = 2131165195;
	
	public static int instrument_bg_selected = 2131165196; 
	public static int song_bg = 2131165193;
	
	public static int song_bg_selected = 2131165194;	
	
	public static int disabled_bg = 2131165197;
}
