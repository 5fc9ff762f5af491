package com.tallerio.toddler;

/**
 * String resource ids used by the confirm dialog and its error toast.
 */
public final class StringIds {

	
	public static int confirm_text = 2131034113;
	public static int confirm_order = 2131034114;
	public static int confirm_title = 2131034112;
	public static int bad_confirm_sequence = 2131034115;
}
