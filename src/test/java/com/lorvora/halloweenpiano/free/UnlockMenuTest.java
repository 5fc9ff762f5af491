/*
 * Tests the launched activity's options menu. It covers the two menu items and the confirm dialog,
 * which starts nothing until its buttons are pressed in star, triangle, circle, square order. It
 * also covers the unlock dialog's cancel, buy and rate buttons with the store intents they start,
 * and checks that a rating carries over to a new start. Helpers read the menu from the window's
 * options panel state, perform menu actions, and press buttons on the latest dialog. Each helper
 * idles the main looper after acting, so dialogs, toasts and activity starts are in place before
 * the asserts.
 */
package com.lorvora.halloweenpiano.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Jobs 5 to 8: the options menu, the adult confirm, rate to unlock and buy full version. */
@RunWith(RobolectricTestRunner.class)
public class UnlockMenuTest {
	/**
	 * The one order the confirm dialog accepts. press replays it against the latest dialog.
	 */
	private static final int[] ADULT_ORDER = {R.id.confirm_star_btn, R.id.confirm_triangle_btn,
			R.id.confirm_circle_btn, R.id.confirm_square_btn};

	private Activity activity;

	@Before
	public void start() throws Exception {
		activity = AppLauncher.start().get();
	}

	@Test
	public void menuItemsWaitForTheAdultConfirm() {
		Menu menu = optionsMenu();
		assertNotNull(menu.findItem(R.id.unlock_content));
		assertNotNull(menu.findItem(R.id.buy_full_version));
		// Choosing an item only opens the confirm dialog. No store intent is started before the
		// sequence is pressed.
		select(R.id.buy_full_version);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void onlyStarTriangleCircleSquareConfirms() {
		String bad = activity.getString(R.string.bad_confirm_sequence);
		select(R.id.unlock_content);
		// The four right buttons in the wrong order close the dialog and show the bad-sequence
		// toast.
		press(R.id.confirm_circle_btn, R.id.confirm_star_btn, R.id.confirm_triangle_btn, R.id.confirm_square_btn);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(bad, ShadowToast.getTextOfLatestToast());

		select(R.id.unlock_content);
		// After three presses, one of them wrong, the dialog stays open. The fourth press closes
		// it with no alert dialog, so the sequence is judged only after four buttons.
		press(R.id.confirm_star_btn, R.id.confirm_plus_btn, R.id.confirm_circle_btn);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		press(R.id.confirm_square_btn);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		select(R.id.unlock_content);
		press(ADULT_ORDER);
		// Only the exact order brings up the unlock AlertDialog.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void rateUnlocksRatedItemsBuyOpensProAndCancelCloses() throws Exception {
		AlertDialog dialog = confirmUnlock();
		assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		// Cancel closes the dialog and starts no activity.
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());

		dialog = confirmUnlock();
		assertEquals("Buy PRO version", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
		// The neutral button opens the store page of the pro package.
		click(dialog, DialogInterface.BUTTON_NEUTRAL);
		assertStore("com.lorvora.halloweenpiano.pro");

		dialog = confirmUnlock();
		assertEquals("Rate to unlock", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		// The positive button closes the dialog and opens the free app's own store page.
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertFalse(dialog.isShowing());
		assertStore("com.lorvora.halloweenpiano.free");

		// The rating is kept: a new start has only the buy item, and the rated songs and
		// instruments play while PRO ones stay locked.
		activity = AppLauncher.start().get();
		// After rating, the start toast points to the pro version instead of the unlock menu.
		assertEquals("Pro version unlocks all songs and instruments (use the menu button)", ShadowToast.getTextOfLatestToast());
		Menu menu = optionsMenu();
		assertNull(menu.findItem(R.id.unlock_content));
		assertNotNull(menu.findItem(R.id.buy_full_version));
		ViewGroup songs = activity.findViewById(R.id.song_container);
		// Song 4 is rated-locked and now plays. Song 6 is PRO-locked and still shows the PRO
		// toast.
		songs.getChildAt(4).performClick();
		assertEquals("Brother John", ShadowToast.getTextOfLatestToast());
		songs.getChildAt(6).performClick();
		assertEquals("This Old Man - available in the PRO version (use the menu button)", ShadowToast.getTextOfLatestToast());
		ViewGroup instruments = activity.findViewById(R.id.instruments_container);
		// The same split holds for instruments: 6 is rated-locked and now selectable, 12 is
		// PRO-locked.
		instruments.getChildAt(6).performClick();
		assertEquals("Zombie", ShadowToast.getTextOfLatestToast());
		instruments.getChildAt(12).performClick();
		assertEquals("Knife sound - available in the PRO version (use the menu button)", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void buyFullVersionOpensTheProStorePage() {
		select(R.id.buy_full_version);
		press(ADULT_ORDER);
		assertStore("com.lorvora.halloweenpiano.pro");
	}

	/**
	 * Opens the unlock item, presses the correct sequence, and returns the alert dialog that
	 * follows.
	 */
	private AlertDialog confirmUnlock() {
		select(R.id.unlock_content);
		press(ADULT_ORDER);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** The options menu that the window built through onCreateOptionsMenu and onPrepareOptionsMenu. */
	private Menu optionsMenu() {
		// Reads the window's options panel state by reflection. Its menu field gives the Menu the
		// activity built, without the panel being shown.
		Object panel = ReflectionHelpers.callInstanceMethod(activity.getWindow(), "getPanelState",
				ClassParameter.from(int.class, Window.FEATURE_OPTIONS_PANEL), ClassParameter.from(boolean.class, false));
		return ReflectionHelpers.getField(panel, "menu");
	}

	/**
	 * Idles after the click, so the button's handler and any activity start it posts have run
	 * before the caller asserts.
	 */
	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void select(int itemId) {
		// performIdentifierAction returns true only when an item with that id was found and
		// performed, so a missing item fails here.
		assertTrue(optionsMenu().performIdentifierAction(itemId, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void press(int... buttons) {
		// Looks up the dialog once, so every press in one call goes to that same dialog even if it
		// closes partway through.
		Dialog dialog = ShadowDialog.getLatestDialog();
		for (int button : buttons) {
			dialog.findViewById(button).performClick();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void assertStore(String packageName) {
		// Takes the next activity started since the last check and expects a VIEW intent on the
		// store details URI for packageName.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("market://details?id=" + packageName), intent.getData());
	}
}
