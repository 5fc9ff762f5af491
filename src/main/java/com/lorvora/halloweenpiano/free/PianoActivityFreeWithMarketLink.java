/*
 * Free-version base activity that steers the player toward rating or buying. On creation it shows
 * a toast chosen by the rated flag. The options menu comes from ProUnlockMenu, whose unlock item
 * opens the rate dialog only after the adult confirm sequence. That item is dropped once the app
 * is rated. The dialog's three buttons hand off to RateListener, BuyProListener and
 * CancelDialogListener.
 */
package com.lorvora.halloweenpiano.free;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Menu;

import com.tallerio.animalpiano.RatingPrefs;
import com.tallerio.toddler.ProUnlockMenu;
import com.tallerio.toddler.StoreLauncher;
import com.lorvora.halloweenpiano.resources.HalloweenPianoActivity;

public abstract class PianoActivityFreeWithMarketLink extends
		HalloweenPianoActivity {
	/**
	 * Shows the unlock dialog. The rate button marks the app as rated and opens the store. The buy
	 * button opens the pro package. Cancel just dismisses the dialog.
	 */
	final void showRateDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Cancelable, so back or an outside touch closes it the same way Cancel does, and no
		// rating is recorded.
		builder.setCancelable(true)
				.setTitle("Unlock more songs and instruments")
				.setMessage(
						"Help me make this ad-free game more popular and prove we don't need ads in kids games!\n"
								+ "You can unlock two more songs and six more instruments by rating this on the "
								+ StoreLauncher.storeName
								+ " - please rate it 5 stars if your kid loves it.\n"
								+ "Or you can enjoy all instruments and songs (more coming soon) by buying the PRO version.")
				.setPositiveButton("Rate to unlock", new RateListener(this))
				.setNeutralButton("Buy PRO version", new BuyProListener(
						this))
				.setNegativeButton("Cancel", new CancelDialogListener(this)).show();

	}

	/**
	 * Shared store route for both dialog listeners; RateListener passes this app's own package,
	 * BuyProListener the pro package.
	 */
	protected void openMarket(String packageName) {
		StoreLauncher.openStore(this, packageName);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (RatingPrefs.isRated())	{
			showToast("Pro version unlocks all songs and instruments (use the menu button)");
		
		} else {
			showToast("Use the menu button to unlock more songs and instruments!");		
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The ProUnlockMenu constructor already registers the buy item; this adds the unlock item,
		// and both run only after the confirm dialog succeeds.
		return new ProUnlockMenu(this, "com.lorvora.halloweenpiano.pro")             			
    			.addAction(R.id.unlock_content, new ShowRateDialogAction(this))
        .populateMenu(menu);
	}
	  
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Checked again each time the menu is prepared, so once rated the unlock item disappears
		// without restarting the activity.
		if (RatingPrefs.isRated()) {
			menu.removeItem(R.id.unlock_content);
		}
		return true;
	}

}
