/*
 * Exercises the results list. Tapping a row cycles its unit. A long press opens a context menu
 * that deletes, copies or edits a row. The paste and clear menu items act on what copy saved and
 * on the list itself. The helpers reach rows through the visible ListView children and read the
 * context menu from the latest dialog's list.
 */
package com.tormero.xformulasolverfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ResultsListTest extends Screen {

	private void tap(int position) {
		ListView list = list();
		list.performItemClick(list.getChildAt(position), position, position);
		idle();
	}

	/** Long-presses a row; gives the texts of the context menu it opens. */
	private List<String> longPress(int position) {
		ListView list = list();
		// getChildAt counts only visible children, so the list position is shifted by the first
		// visible one.
		list.showContextMenuForChild(list.getChildAt(position - list.getFirstVisiblePosition()));
		idle();
		List<String> items = new ArrayList<>();
		for (int i = 0; i < dialog().getListView().getCount(); i++) {
			items.add(dialog().getListView().getItemAtPosition(i).toString());
		}
		return items;
	}

	/** Picks an item of the context menu that the last long-press opened. */
	private void pick(List<String> menu, String item) {
		// The index comes from the menu texts that longPress read, so the list passed in must come
		// from the latest long press.
		shadowOf(dialog()).clickOnItem(menu.indexOf(item));
		idle();
	}

	@Test
	public void tappingARowShowsItInItsNextUnit() {
		start();
		add(R.string.d, "1000", R.string.d3);
		// Each tap moves the d row on to its next unit: 1000 in d3 becomes 1 in d4, then 1E6 in
		// d1.
		tap(0);
		assertEquals(row(R.string.d, "1", R.string.d4), row(R.string.d));
		tap(0);
		assertEquals(row(R.string.d, "1E6", R.string.d1), row(R.string.d));
		add(R.string.t, "10", R.string.t1);
		assertEquals(row(R.string.aV, "100", R.string.V1), row(R.string.aV));
	}

	@Test
	public void temperaturesCycleWithTheChosenAbsoluteZeroAndChangesWithoutIt() {
		// This is stored before start so the activity reads it at launch; d3 at 2 is the setting
		// that the settings screen shows as -273 °C.
		RuntimeEnvironment.getApplication().getSharedPreferences("XPrefs", Context.MODE_PRIVATE).edit().putInt("d3", 2).commit();
		start();
		add(R.string.T, "300", R.string.T1);
		add(R.string.Tv, "10", R.string.T1);
		String[] temperature = {"27", "80.6", "300"};
		String[] change = {"10", "18", "10"};
		int[] units = {R.string.T2, R.string.T3, R.string.T1};
		// Each pass taps both rows once. 300 in T1 becomes 27 in T2 (300 − 273), then 80.6 in T3
		// (27 × 1.8 + 32), then 300 again. The Tv change gets only the factor: 10, then 18, then
		// 10.
		for (int i = 0; i < 3; i++) {
			tap(0);
			tap(1);
			assertEquals(Arrays.asList(row(R.string.T, temperature[i], units[i]), row(R.string.Tv, change[i], units[i])), rows());
		}
	}

	@Test
	public void longPressOffersDeleteCopyAndEditForATypedRowAndCopyForAResult() {
		start();
		add(R.string.d, "100", R.string.d3);
		add(R.string.t, "20", R.string.t1);
		// Row 2 is the solved aV row; a result offers only copy, which saves the row text under
		// the clipboard key in XPrefs.
		List<String> menu = longPress(2);
		assertEquals(Arrays.asList(text(R.string.str_menu2)), menu);
		pick(menu, text(R.string.str_menu2));
		assertEquals(row(R.string.aV, "5", R.string.V1), clipboard());

		menu = longPress(0);
		assertEquals(Arrays.asList(text(R.string.str_menu1), text(R.string.str_menu2), text(R.string.str_menu3)), menu);
		pick(menu, text(R.string.str_menu1));
		assertEquals(Arrays.asList(row(R.string.t, "20", R.string.t1)), rows());
	}

	@Test
	public void editPutsTheRowBackIntoTheInputsWithItsUnit() {
		start();
		add(R.string.d, "1000", R.string.d3);
		tap(0);
		// Edit puts the row back as it is shown, so after the tap the inputs read 1 in d4, not
		// 1000 in d3.
		pick(longPress(0), text(R.string.str_menu3));
		assertInputs(R.string.d, "1", R.string.d4);

		field().setText("2");
		activity.findViewById(R.id.button1).performClick();
		// d is already listed, so adding it asks to edit. Confirming gives 2 in d4, and aV comes
		// out as 2000 in V1.
		press(AlertDialog.BUTTON_POSITIVE);
		add(R.string.t, "1", R.string.t1);
		assertEquals(Arrays.asList(row(R.string.d, "2", R.string.d4), row(R.string.t, "1", R.string.t1),
				row(R.string.aV, "2000", R.string.V1)), rows());
	}

	@Test
	public void pastePutsTheCopiedRowIntoTheInputs() {
		start();
		menu(R.id.action_paste);
		assertEquals(text(R.string.str_noClip), ShadowToast.getTextOfLatestToast());

		add(R.string.m, "3", R.string.m3);
		pick(longPress(0), text(R.string.str_menu2));
		choose(R.string.d, R.string.d1);
		menu(R.id.action_paste);
		assertInputs(R.string.m, "3", R.string.m3);
		menu(R.id.action_paste);
		choose(R.string.a, R.string.a1);
		assertEquals(text(R.string.a1), spinner(R.id.spinner2).getSelectedItem());
	}

	@Test
	public void clearEmptiesTheListOnceConfirmedAndEveryThirdTimeAsksForAnAd() {
		start();
		add(R.string.d, "100", R.string.d3);
		add(R.string.t, "20", R.string.t1);
		menu(R.id.action_clear);
		press(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(3, rows().size());
		menu(R.id.action_clear);
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(rows().isEmpty());

		add(R.string.t, "20", R.string.t1);
		add(R.string.d, "40", R.string.d3);
		assertEquals(row(R.string.aV, "2", R.string.V1), row(R.string.aV));
		menu(R.id.action_clear);
		press(AlertDialog.BUTTON_POSITIVE);
		// clearTimes counts confirmed clears: it is 2 after the second and back to 0 after the
		// third.
		assertEquals(2, activity.clearTimes);
		add(R.string.t, "20", R.string.t1);
		menu(R.id.action_clear);
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, activity.clearTimes);
	}

	private String clipboard() {
		return activity.getSharedPreferences("XPrefs", Context.MODE_PRIVATE).getString("clipboard", null);
	}

	private void assertInputs(int quantity, String value, int unit) {
		idle();
		assertEquals(text(quantity), spinner(R.id.spinner1).getSelectedItem());
		assertEquals(value, field().getText().toString());
		assertEquals(text(unit), spinner(R.id.spinner2).getSelectedItem());
	}
}
