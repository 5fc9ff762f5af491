package com.tallerio.toddler;

import android.app.Activity;
import android.widget.Toast;

/* 
 Saves the developer from the toddler pressing on the 'back' button to exit the application.
 Can thus implement a custom exit by overriding shouldFinishOnPause.
 */
public class ToddlerActivity extends Activity {
  
	/**
	 * Returning true makes every pause, including pressing home, end the activity. Subclasses
	 * override this to keep the activity alive.
	 */
	protected boolean shouldFinishOnPause() {
		return true;
	}
	
	@Override
	public void onBackPressed() {
		// Back is swallowed on purpose, so a toddler pressing it cannot leave. Only the toast is
		// shown.
		Toast.makeText(this, "Press the home key to exit", Toast.LENGTH_LONG).show();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if (shouldFinishOnPause()) {
			finish();	
		}
		
	}
}
