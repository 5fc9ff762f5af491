/*
 * Rate-button handler: it dismisses the dialog, records the rating, then opens this app's own
 * store page.
 */
package com.lorvora.halloweenpiano.free;

import android.content.DialogInterface;

import com.tallerio.animalpiano.RatingPrefs;

class RateListener implements DialogInterface.OnClickListener{

	final PianoActivityFreeWithMarketLink activity;
	
	RateListener(PianoActivityFreeWithMarketLink activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();			
		// Recorded before the store opens; nothing checks that a rating is actually left.
		RatingPrefs.markRated();
		activity.openMarket(activity.getPackageName());			 	
		
	}

}
