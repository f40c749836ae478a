/*
 * Gives the tests a user's view of MainActivity. start builds and resumes a fresh activity. The
 * other helpers choose spinner items, type, press buttons and menu items, and read the list and
 * the latest dialog. Each helper that acts calls idle at the end, so work queued on the main
 * looper has run before the next step reads the screen.
 */
package com.tormero.xformulasolverfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

/** What the tests do with MainActivity as a user would: choose, type, press and read the list. */
@RunWith(RobolectricTestRunner.class)
public abstract class Screen {
	/**
	 * start sets both; each call replaces them with a new activity.
	 */
	ActivityController<MainActivity> controller;
	MainActivity activity;

	MainActivity start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		idle();
		return activity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	String text(int id) {
		return activity.getString(id);
	}

	Spinner spinner(int id) {
		return (Spinner) activity.findViewById(id);
	}

	EditText field() {
		return (EditText) activity.findViewById(R.id.editText1);
	}

	ListView list() {
		return (ListView) activity.findViewById(R.id.listView1);
	}

	/** Selects a quantity in spinner1, then one of its units in spinner2. */
	void choose(int quantity, int unit) {
		spinner(R.id.spinner1).setSelection(Arrays.asList(activity.spinnerValues).indexOf(text(quantity)));
		idle();
		// The unit's index is looked up in activity.vals only after the idle above, once
		// spinner1's selection has taken effect; indexOf gives -1 for a text it does not find.
		spinner(R.id.spinner2).setSelection(Arrays.asList(activity.vals).indexOf(text(unit)));
		idle();
	}

	void add(int quantity, String value, int unit) {
		choose(quantity, unit);
		field().setText(value);
		activity.findViewById(R.id.button1).performClick();
		idle();
	}

	List<String> rows() {
		List<String> rows = new ArrayList<>();
		Adapter adapter = list().getAdapter();
		// A list that has no adapter yet reads as empty.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			rows.add(adapter.getItem(i).toString());
		}
		return rows;
	}

	/** The listed row of a quantity, or null. */
	String row(int quantity) {
		for (String row : rows()) {
			// The ";" keeps a name from matching a longer name that begins with it; the first
			// matching row wins.
			if (row.startsWith(text(quantity) + ";")) {
				return row;
			}
		}
		return null;
	}

	String row(int quantity, String value, int unit) {
		return text(quantity) + ";" + value + ":" + text(unit);
	}

	void menu(int id) {
		// This calls the handler directly with a fake item, so no menu has to be inflated.
		activity.onOptionsItemSelected(new RoboMenuItem(id));
		idle();
	}

	static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	static void press(int button) {
		dialog().getButton(button).performClick();
		idle();
	}
}
