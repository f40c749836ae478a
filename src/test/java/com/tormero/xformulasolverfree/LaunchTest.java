/*
 * Checks the first launch: the starting quantity and its two units, and a dialog that stays away
 * once its checkbox is ticked.
 */
package com.tormero.xformulasolverfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.CheckBox;

import org.junit.Test;

public class LaunchTest extends Screen {

	@Test
	public void startsOnTheFirstQuantityAndItsUnitsWithADialogThatCanBeTurnedOff() {
		start();
		assertEquals(text(R.string.aV), spinner(R.id.spinner1).getSelectedItem());
		assertEquals(2, spinner(R.id.spinner2).getCount());
		assertEquals(text(R.string.V1), spinner(R.id.spinner2).getItemAtPosition(0));
		assertEquals(text(R.string.V2), spinner(R.id.spinner2).getItemAtPosition(1));
		AlertDialog first = dialog();
		assertTrue(first.isShowing());

		((CheckBox) first.findViewById(R.id.checkbox)).setChecked(true);
		press(AlertDialog.BUTTON_NEUTRAL);
		// A second launch shows no new dialog, so the latest dialog is still the first one.
		start();
		assertSame(first, dialog());
	}
}
