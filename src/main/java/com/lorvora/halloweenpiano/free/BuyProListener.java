package com.lorvora.halloweenpiano.free;

import android.content.DialogInterface;

/**
 * Dismisses the dialog and then opens the store page for the pro package.
 */
class BuyProListener implements android.content.DialogInterface.OnClickListener  {

	final PianoActivityFreeWithMarketLink activity;
	
	BuyProListener(PianoActivityFreeWithMarketLink activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.openMarket("com.lorvora.halloweenpiano.pro");
	}

}
