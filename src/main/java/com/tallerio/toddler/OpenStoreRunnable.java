package com.tallerio.toddler;

/**
 * Opens the store page for the package name held by the menu.
 */
class OpenStoreRunnable implements Runnable {

	final ProUnlockMenu proUnlockMenu;
	
	OpenStoreRunnable(ProUnlockMenu proUnlockMenu) {
		this.proUnlockMenu = proUnlockMenu;
	}
	
	@Override
	public void run() {
		StoreLauncher.openStore(proUnlockMenu.activity, proUnlockMenu.packageName);			 
	}

}
