package com.tallerio.toddler;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Reusable class for a proUnlock menu in the free version
 *
 */
public class ProUnlockMenu {
	
	private Map<Integer, Runnable> menuActions;
	final ConfirmDialog confirmDialog;
	Activity activity;
	
    String packageName;
	
	/**
	 * The buy item is registered first. The map keeps insertion order, so items are bound in the
	 * order they were added.
	 */
	public ProUnlockMenu(Activity activity, String packageName) {
		this.menuActions = new LinkedHashMap<>();
		this.activity = activity;
		this.packageName = packageName;
		this.confirmDialog = new ConfirmDialog(activity);
		registerBuyItem();
	}
	
	private void registerBuyItem() {
		addAction(ViewIds.buy_full_version, new OpenStoreRunnable(this));
	}
	
	/**
	 * Menu ids with no matching item in the inflated menu are silently skipped.
	 */
	private void bindMenuItem(Menu menu, int menuId, Runnable action) {
		MenuItem item = menu.findItem(menuId);
	    if (item != null){
	    	ConfirmMenuItemListener listener = new ConfirmMenuItemListener(this, action);			    	
	    	item.setOnMenuItemClickListener(listener);
	    }
	}
	
	

	/**
	 * add an action to the Proversion unlock menu item. These actions will only trigger after a user confirm dialog
	 * @param menuItemId the id of the menuItem
	 * @param action the action to run
	 * @return this menu, for chaining
	 */
	public ProUnlockMenu addAction(int menuItemId, Runnable action) {
		// Adding the same id again replaces the earlier action.
		this.menuActions.put(menuItemId, action);
		return this;
	}
	
	/**
	 * Every bound action is routed through the adult confirm dialog rather than run directly.
	 */
	public boolean populateMenu(Menu menu) {		
		activity.getMenuInflater()
	            .inflate(MenuIds.menu, menu);		
		for (Entry<Integer, Runnable> entry : this.menuActions.entrySet()) {
			bindMenuItem(menu, entry.getKey(), entry.getValue());						
		}
		return true;
	}

}
