package com.lorvora.halloweenpiano.free;

/**
 * The confirmed action for the unlock menu item; it shows the rate
 * dialog.
 */
class ShowRateDialogAction implements Runnable {
	  final PianoActivityFreeWithMarketLink activity;

	  ShowRateDialogAction(PianoActivityFreeWithMarketLink activity) {		 
		  this.activity = activity; 
	  }
	@Override
	public void run() {
		activity.showRateDialog();			 
	}
	  
  }
