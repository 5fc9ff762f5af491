package com.tallerio.toddler;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

class ConfirmClickListener implements View.OnClickListener {
	
	private List<Integer> expectedSequence;
	private List<Integer> enteredSequence;
	private Dialog dialog;
	final ConfirmDialog owner;
	private Runnable onConfirm;
	
	/**
	 * The expected order is star, triangle, circle, square. Plus and hexagon are decoys, and any
	 * press of them makes the attempt fail.
	 */
	ConfirmClickListener(ConfirmDialog owner, Runnable onConfirm, Dialog dialog) {
		this.owner = owner;
		expectedSequence = new ArrayList<>();
		enteredSequence = new ArrayList<>();
		this.onConfirm = onConfirm;
		this.dialog = dialog;
		
		//confirm the sequence of star, triangle, circle, square to check if an adult has confirmed
		expectedSequence.add(ViewIds.confirm_star_btn);//0
		expectedSequence.add(ViewIds.confirm_triangle_btn);//1
		expectedSequence.add(ViewIds.confirm_circle_btn);//2
		expectedSequence.add(ViewIds.confirm_square_btn);//3					
	}
	
	@Override
	public void onClick(View view) {
		enteredSequence.add(view.getId());
		// The check runs once four presses are in. For example, star, plus, circle, square fails,
		// and the dialog closes after any four presses, right or wrong.
		if (enteredSequence.size() >= expectedSequence.size()) {					
			//check the sequence in order to confirm the handheld is in adult hands
			dialog.dismiss();
			// List equality compares order as well as content, so the right buttons pressed in the
			// wrong order still fail.
			if (enteredSequence.equals(expectedSequence)) {
				onConfirm.run();
			} else {
				Toast.makeText(owner.context, StringIds.bad_confirm_sequence, Toast.LENGTH_SHORT).show();
			}
		}

	}
}
