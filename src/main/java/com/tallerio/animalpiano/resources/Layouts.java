package com.tallerio.animalpiano.resources;

/**
 * Layout resource ids. They must match the generated ids, and the same values appear
 * in LayoutIds.
 */
public final class Layouts {
	   public static int main_layout = 2130903042;
	   public static int instrument = 2130903041;
	   public static int song = 2130903043;
	   public static int confirm_dialog = 2130903040;	   
}
