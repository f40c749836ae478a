/*
 * Runs a settings screen whose one checkbox and three seek bars keep their state in the private
 * "XPrefs" store. onCreate reads the stored values into the widgets and passes each bar through
 * onProgressChanged. That method caps the step, writes the bar's label and saves the step back. A
 * checkbox toggle goes to onCheckedChanged, which saves 1 or 0 under "SNS". The grav_con and
 * abs_con arrays must be loaded before the first onProgressChanged call, because the gravity and
 * absolute labels index into them.
 */
package com.tormero.xformulasolverfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

public class SettingsActivity extends ActionBarActivity implements
		View.OnClickListener,
		CompoundButton.OnCheckedChangeListener,
		SeekBar.OnSeekBarChangeListener 
		{
	/**
	 * Label prefixes for the gravity bar, read in onCreate from a string array resource and
	 * indexed by the bar's step, which is capped at 4.
	 */
	String[] grav_con;
	/**
	 * Label prefixes for the absolute bar, indexed by its step, which is capped at 2.
	 */
	String[] abs_con;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		CheckBox checkbox4;
		SeekBar decimalsBar, gravityBar, absoluteBar;
		checkbox4 = (CheckBox) findViewById(R.id.checkBox4);
		decimalsBar = (SeekBar) findViewById(R.id.seekBar3);
		gravityBar = (SeekBar) findViewById(R.id.seekBar4);
		absoluteBar = (SeekBar) findViewById(R.id.seekBar1);
		decimalsBar.setOnSeekBarChangeListener(this);
		gravityBar.setOnSeekBarChangeListener(this);
		absoluteBar.setOnSeekBarChangeListener(this);
		checkbox4.setOnCheckedChangeListener(this);
		grav_con = this.getResources().getStringArray(R.array.grav_con);
		abs_con = this.getResources().getStringArray(R.array.abs_con);

		SharedPreferences sharedPref = getSharedPreferences("XPrefs",
				Context.MODE_PRIVATE);
		// A missing "SNS" entry counts as 1, so on first run the box starts checked.
		int sns = sharedPref.getInt("SNS", 1);
		if (sns == 1) {
			checkbox4.setChecked(true);

		} else {
			checkbox4.setChecked(false);
		}
		// A missing entry for any bar counts as step 0.
		int d1 = sharedPref.getInt("d1", 0);
		// onProgressChanged fills in the label and writes the value back to the store. setProgress
		// fires it only when the progress changes, so it is called for the stored step as well.
		decimalsBar.setProgress(d1);
		onProgressChanged(decimalsBar, d1, false);
		int d2 = sharedPref.getInt("d2", 0);
		gravityBar.setProgress(d2);
		onProgressChanged(gravityBar, d2, false);
		int d3 = sharedPref.getInt("d3", 0);
		absoluteBar.setProgress(d3);
		onProgressChanged(absoluteBar, d3, false);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Up closes this screen, and any other item goes to the superclass's handling.
		boolean ret = true;
		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			finish();
			break;
		default:
			ret = super.onOptionsItemSelected(item);
		}
		return ret;
	}

	@Override
	public void onClick(View v) {
		int viewID = v.getId();
		switch (viewID) {
		case R.id.checkBox4:
			break;
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		CheckBox cb = (CheckBox) findViewById(R.id.checkBox4);
		SharedPreferences sharedPref = getSharedPreferences("XPrefs",
		Context.MODE_PRIVATE);
		// Saves 1 when checked and 0 when unchecked, the same encoding onCreate reads back. Each
		// commit writes synchronously.
		if (cb.isChecked()) {
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putInt("SNS", 1);
		editor.commit();
		} else {
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putInt("SNS", 0);
		editor.commit();
		}

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		TextView decimalsText, gravityText, absoluteText;
		SeekBar decimalsBar, gravityBar, absoluteBar;
		decimalsText = (TextView) findViewById(R.id.textView6);
		gravityText = (TextView) findViewById(R.id.textView5);
		absoluteText = (TextView) findViewById(R.id.textView8);
		decimalsBar = (SeekBar) findViewById(R.id.seekBar3);
		gravityBar = (SeekBar) findViewById(R.id.seekBar4);
		absoluteBar = (SeekBar) findViewById(R.id.seekBar1);
		// The bar's id picks which label and which store key ("d1", "d2" or "d3") are updated.
		int sbc = seekBar.getId();
		// Each bar is capped at its highest allowed step, then shown and saved
		switch (sbc) {
		case R.id.seekBar3:
			// A step above 8 is pulled back to 8. The label shows the step plus 2, so step 0 reads
			// 2 and step 8 reads 10.
			if (decimalsBar.getProgress() > 8) {
				decimalsBar.setProgress(8);
			}
			decimalsText.setText(String
					.valueOf(decimalsBar.getProgress() + 2));
			SharedPreferences sharedPref = getSharedPreferences("XPrefs",
					Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPref.edit();
			editor.putInt("d1", decimalsBar.getProgress());
			editor.commit();
			break;
		case R.id.seekBar4:
			if (gravityBar.getProgress() > 4) {
				gravityBar.setProgress(4);
			}
			// For example, step 3 shows grav_con[3] followed by the gravC string. The cap above
			// keeps the index at 4 or below.
			gravityText.setText(grav_con[gravityBar.getProgress()]
					+ getResources().getString(R.string.gravC));

			SharedPreferences sharedPref1 = getSharedPreferences("XPrefs",
					Context.MODE_PRIVATE);
			SharedPreferences.Editor editor1 = sharedPref1.edit();
			editor1.putInt("d2", gravityBar.getProgress());
			editor1.commit();
			break;
		case R.id.seekBar1:
			// A step above 2 is pulled back to 2 before it indexes abs_con, so step 2 shows
			// abs_con[2] followed by the absC string.
			if (absoluteBar.getProgress() > 2) {
				absoluteBar.setProgress(2);
			}
			absoluteText.setText(abs_con[absoluteBar.getProgress()]
					+ getResources().getString(R.string.absC));
			SharedPreferences sharedPref2 = getSharedPreferences("XPrefs",
					Context.MODE_PRIVATE);
			SharedPreferences.Editor editor2 = sharedPref2.edit();
			editor2.putInt("d3", absoluteBar.getProgress());
			editor2.commit();
			break;
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

}
