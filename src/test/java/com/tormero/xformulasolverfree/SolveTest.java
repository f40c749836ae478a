/*
 * Checks how typed values are entered and solved: the field's number buttons, how unfinished text
 * is completed or refused, and what adding a listed or derived quantity does. It also checks how
 * results are rounded and written under the decimals and notation settings. Each test works on a
 * freshly started MainActivity.
 */
package com.tormero.xformulasolverfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.view.inputmethod.EditorInfo;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SolveTest extends Screen {

	@Test
	public void addingKnownValuesListsThemAndEveryDerivedResult() {
		start();
		add(R.string.d, "2", R.string.d4);
		choose(R.string.t, R.string.t2);
		field().setText("1");
		field().onEditorAction(EditorInfo.IME_ACTION_DONE);
		idle();
		assertEquals(Arrays.asList(row(R.string.d, "2", R.string.d4), row(R.string.t, "1", R.string.t2),
				row(R.string.aV, "33.33", R.string.V1)), rows());
	}

	@Test
	public void temperaturesInAnyUnitSolveInCelsius() {
		start();
		add(R.string.iT, "293.15", R.string.T1);
		add(R.string.fT, "86", R.string.T3);
		// With the default absolute zero of -273.15, 293.15 in T1 is 20, and 86 in T3 is (86 − 32)
		// / 1.8 = 30, so the change is 10 in T2.
		assertEquals(row(R.string.Tv, "10", R.string.T2), row(R.string.Tv));
	}

	@Test
	public void typedTextIsCompletedBeforeItIsParsed() {
		start();
		add(R.string.m, "2E", R.string.m2);
		add(R.string.h, "12-3", R.string.d3);
		add(R.string.Cf, "3E-", R.string.nan1);
		// A dangling E gets a 0 exponent, and a minus after digits cuts the text there: 2E gives
		// 2E0, 12-3 gives 12 and 3E- gives 3E-0.
		assertEquals(Arrays.asList(row(R.string.m, "2E0", R.string.m2), row(R.string.h, "12", R.string.d3),
				row(R.string.Cf, "3E-0", R.string.nan1)), rows());
	}

	@Test
	public void aFieldWithoutANumberAddsNothing() {
		start();
		for (String typed : new String[] {"", ".", "-", "-.", "1E5."}) {
			ShadowToast.reset();
			add(R.string.m, typed, R.string.m2);
			// The typed text is the assert message, so it names the case that failed.
			assertEquals(typed, text(R.string.str_addWhat), ShadowToast.getTextOfLatestToast());
		}
		assertTrue(rows().isEmpty());
	}

	/**
	 * Overloads Screen.press: it types the text, puts the cursor at the index, clicks the button
	 * and returns the field's text.
	 */
	private String press(int button, String typed, int cursor) {
		field().setText(typed);
		field().setSelection(cursor);
		activity.findViewById(button).performClick();
		return field().getText().toString();
	}

	@Test
	public void exponentButtonAddsOneEAfterANumber() {
		start();
		assertEquals("12E", press(R.id.button2, "12", 2));
		assertEquals("12E3", press(R.id.button2, "12E3", 4));
		assertEquals("-", press(R.id.button2, "-", 1));
	}

	@Test
	public void minusButtonSignsTheNumberOrItsExponent() {
		start();
		assertEquals("-", press(R.id.button3, "", 0));
		assertEquals("-12", press(R.id.button3, "12", 0));
		assertEquals("-12", press(R.id.button3, "-12", 0));
		assertEquals("12E-", press(R.id.button3, "12E", 3));
		assertEquals("12E-3", press(R.id.button3, "12E-3", 3));
		// A minus goes at the start or right after the E, and an existing minus is kept; with the
		// cursor after 12 nothing changes.
		assertEquals("12", press(R.id.button3, "12", 2));
	}

	@Test
	public void pointButtonAddsOnePointToTheMantissa() {
		start();
		assertEquals("0.", press(R.id.button4, "", 0));
		assertEquals("-0.", press(R.id.button4, "-", 1));
		assertEquals("12.", press(R.id.button4, "12", 2));
		assertEquals("0.12", press(R.id.button4, "12", 0));
		assertEquals("-0.5", press(R.id.button4, "-5", 1));
		// A point pressed before or after the minus lands after it with a leading 0, so both give
		// -0.5.
		assertEquals("-0.5", press(R.id.button4, "-5", 0));
		assertEquals("1.2E3", press(R.id.button4, "12E3", 1));
		assertEquals("12E3", press(R.id.button4, "12E3", 4));
		assertEquals("1.2", press(R.id.button4, "1.2", 3));
		assertEquals("1E-", press(R.id.button4, "1E-", 3));
	}

	@Test
	public void addingAListedQuantityAgainEditsOrDeletesItAndSolvesAgain() {
		start();
		add(R.string.d, "100", R.string.d3);
		add(R.string.t, "20", R.string.t1);
		add(R.string.d, "200", R.string.d3);
		// d is listed, so adding it again asks to edit; confirming solves again, and aV becomes 10
		// in V1.
		assertEquals(text(R.string.str_edit1), shadowOf(dialog()).getTitle());
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals(Arrays.asList(row(R.string.d, "200", R.string.d3), row(R.string.t, "20", R.string.t1),
				row(R.string.aV, "10", R.string.V1)), rows());

		add(R.string.d, "", R.string.d3);
		assertEquals(text(R.string.str_delete1), shadowOf(dialog()).getTitle());
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals(Arrays.asList(row(R.string.t, "20", R.string.t1)), rows());
	}

	@Test
	public void deletingAValueKeepsTheOthersWhenTheyEqualAResult() {
		start();
		add(R.string.Ec, "10", R.string.E1);
		add(R.string.m, "5", R.string.m2);
		add(R.string.iV, "0", R.string.V1);
		assertEquals(row(R.string.fV, "2", R.string.V1), row(R.string.fV));
		// Deleting m removes the fV result, but Ec and iV stay as typed rows and W is listed as 10
		// in E1.
		add(R.string.m, "", R.string.m2);
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals(Arrays.asList(row(R.string.Ec, "10", R.string.E1), row(R.string.iV, "0", R.string.V1),
				row(R.string.W, "10", R.string.E1)), rows());
	}

	@Test
	public void addingACalculatedQuantityOffersToClearTheList() {
		start();
		add(R.string.W, "5", R.string.E1);
		add(R.string.Ec, "7", R.string.E1);
		// Ec is already listed as a result, so typing it offers to clear the list first; declining
		// leaves both rows.
		assertEquals(text(R.string.str_clear1), shadowOf(dialog()).getTitle());
		press(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(2, rows().size());
		add(R.string.Ec, "7", R.string.E1);
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(rows().isEmpty());
		add(R.string.Ec, "7", R.string.E1);
		assertEquals(row(R.string.W, "7", R.string.E1), row(R.string.W));
	}

	private String result(double work) {
		// Each call starts a fresh activity, but preferences persist, so settings written below
		// reach the calls after them.
		start();
		add(R.string.W, Double.toString(work), R.string.E1);
		String row = row(R.string.Ec);
		return row.substring(row.indexOf(';') + 1, row.indexOf(':'));
	}

	@Test
	public void resultsFollowTheDecimalsAndNotationSettings() {
		assertEquals("3.14", result(3.14159));
		assertEquals("1.23E6", result(1234567));
		assertEquals("1.23E-5", result(0.00001234));
		assertEquals("0", result(0));
		RuntimeEnvironment.getApplication().getSharedPreferences("XPrefs", Context.MODE_PRIVATE).edit().putInt("d1", 8).putInt("SNS", 0).commit();
		// d1 at 8 gives 10 decimals, as the settings screen showed, and SNS at 0 drops the
		// exponent; 1.234E-11 rounds to 0 at ten places.
		assertEquals("3.1415926536", result(3.14159265358979));
		assertEquals("1234567", result(1234567));
		assertEquals("0", result(1.234E-11));
	}
}
