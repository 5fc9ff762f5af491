package com.tallerio.toddler;

/**
 * Same values as Layouts, so keep both in step.
 */
public final class LayoutIds {

	   public static int confirm_dialog = 2130903040;	   
	   public static int instrument = 2130903041;
	   public static int main_layout = 2130903042;
	   public static int song = 2130903043;
}
