package com.tallerio.toddler;

public final class MenuIds {

	   /**
	    * MenuIds.java. Id of the options menu resource that ProUnlockMenu inflates.
	    */
	   public static int menu = 2131230720;

}
