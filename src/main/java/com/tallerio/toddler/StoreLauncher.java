/*
 * Opens the store listing for a package by firing a view intent on a market URI built from the
 * package name.
 */
package com.tallerio.toddler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class StoreLauncher {
    public static String storeName = "Google Play";
    private static String marketUrlPrefix = "market://details?id=";
 
	public static void openStore(Context context, String packageName) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrlPrefix+packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // NEW_TASK lets a non-activity context start the intent; NO_HISTORY keeps the store off
        // the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
	}
}
