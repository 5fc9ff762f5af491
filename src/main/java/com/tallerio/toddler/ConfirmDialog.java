/*
 * Builds an adult gate dialog in which all six shape buttons share one ConfirmClickListener. The
 * supplied action runs only if the taps match that listener's expected order.
 */
package com.tallerio.toddler;

import android.app.Dialog;
import android.content.Context;

public class ConfirmDialog {
	
		public ConfirmDialog(Context context) {			
			this.context = context;
		}
		
		public void show(Runnable onConfirm) {
					
			final Dialog dialog = new Dialog(context);
			// Back cancels the dialog without running the action.
			dialog.setCancelable(true);
			dialog.setContentView(LayoutIds.confirm_dialog);
			dialog.setTitle(StringIds.confirm_title);
			// A new listener is made on each show call, so every dialog starts with an empty tap
			// list.
			final ConfirmClickListener listener = new ConfirmClickListener(this, onConfirm, dialog );
			dialog.findViewById(ViewIds.confirm_star_btn)
				    .setOnClickListener(listener);
			dialog.findViewById(ViewIds.confirm_plus_btn)
			    .setOnClickListener(listener);
			dialog.findViewById(ViewIds.confirm_circle_btn)
		        .setOnClickListener(listener);
			dialog.findViewById(ViewIds.confirm_square_btn)
			    .setOnClickListener(listener);
			dialog.findViewById(ViewIds.confirm_hexagon_btn)
		        .setOnClickListener(listener);	
			dialog.findViewById(ViewIds.confirm_triangle_btn)
		        .setOnClickListener(listener);				
			dialog.show();
		}
		
		Context context;
}
