package com.tallerio.toddler;

public final class MenuIds {

	   /**
	    * Id of the options menu resource that ProUnlockMenu inflates.
	    */
	   public static int menu = 2131230720;

}
