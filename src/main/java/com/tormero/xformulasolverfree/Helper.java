package com.tormero.xformulasolverfree;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

/**
 * Help screen: a short text on how the app is used.
 */
public class Helper extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Layout only; all the help text lives in activity_help.
		setContentView(R.layout.activity_help);
	}
}
