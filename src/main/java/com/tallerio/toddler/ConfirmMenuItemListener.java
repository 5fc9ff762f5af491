/*
 * Menu item handler that sends the item's action through the confirm dialog instead of running it
 * directly; returning true marks the click as handled.
 */
package com.tallerio.toddler;

import android.view.MenuItem;

class ConfirmMenuItemListener implements MenuItem.OnMenuItemClickListener {

	final ProUnlockMenu menu;
	final Runnable action;
	
	ConfirmMenuItemListener(ProUnlockMenu menu, Runnable action) {
		this.menu = menu;
		this.action = action;
	}
	
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		menu.confirmDialog.show(action);            					        
        return true;
	}

}
