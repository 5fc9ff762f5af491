package com.lorvora.halloweenpiano.free;

import android.content.DialogInterface;

/**
 * Only dismisses the dialog, and the rating state is left unchanged.
 */
class CancelDialogListener implements DialogInterface.OnClickListener {

	final PianoActivityFreeWithMarketLink activity;

	CancelDialogListener(PianoActivityFreeWithMarketLink activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

	}

}
