/*
 * Drives MainActivity's option menu items and ad banner through Screen, and reads the started
 * intents, saved preferences and dialogs to see where each action leads. The settings test spans
 * two activities. MainActivity starts SettingsActivity, which is then built from that same intent.
 * Its saved values are checked both in the XPrefs preferences and in a result computed back on the
 * main screen.
 */
package com.tormero.xformulasolverfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowView;

public class MenusAndAdsTest extends Screen {

	private Intent started() {
		// Robolectric takes the intent off its queue, so each call gives the next started
		// activity, or null once none is left.
		return shadowOf(activity).getNextStartedActivity();
	}

	private void assertGoesToTheStore(Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.tormero.xformulasolver", intent.getDataString());
	}

	@Test
	public void settingsShowAndSaveTheirValuesAndNewResultsFollowThem() {
		start();
		menu(R.id.action_settings);
		Intent intent = started();
		assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
		CheckBox notation = (CheckBox) settings.findViewById(R.id.checkBox4);
		TextView decimals = (TextView) settings.findViewById(R.id.textView6);
		TextView gravity = (TextView) settings.findViewById(R.id.textView5);
		TextView absolute = (TextView) settings.findViewById(R.id.textView8);
		assertTrue(notation.isChecked());
		assertEquals("2", decimals.getText().toString());
		assertEquals("6.67" + text(R.string.gravC), gravity.getText().toString());
		assertEquals("-273.15 °C", absolute.getText().toString());

		// Traced from the asserts below: seekBar3 at 20 shows 10 decimals and stores d1 as 8, and
		// seekBar4 at 3 shows 6.674 and stores d2 as 3. seekBar1 at 9 shows -273 °C and stores d3
		// as 2, and unticking the box stores SNS as 0.
		notation.setChecked(false);
		((SeekBar) settings.findViewById(R.id.seekBar3)).setProgress(20);
		((SeekBar) settings.findViewById(R.id.seekBar4)).setProgress(3);
		((SeekBar) settings.findViewById(R.id.seekBar1)).setProgress(9);
		assertEquals("10", decimals.getText().toString());
		assertEquals("6.674" + text(R.string.gravC), gravity.getText().toString());
		assertEquals("-273 °C", absolute.getText().toString());
		SharedPreferences prefs = activity.getSharedPreferences("XPrefs", Context.MODE_PRIVATE);
		assertEquals(0, prefs.getInt("SNS", 1));
		assertEquals(8, prefs.getInt("d1", 0));
		assertEquals(3, prefs.getInt("d2", 0));
		assertEquals(2, prefs.getInt("d3", 0));
		settings.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertTrue(settings.isFinishing());

		// Back on the main screen the stored settings apply: with SNS at 0 the GF result is
		// written out in full, without an exponent.
		add(R.string.ma1, "1E18", R.string.m2);
		add(R.string.ma2, "1", R.string.m2);
		add(R.string.d, "3", R.string.d3);
		assertEquals(row(R.string.GF, "7415555.555555556", R.string.F1), row(R.string.GF));
	}

	@Test
	public void helpOpensTheHelpScreen() {
		start();
		menu(R.id.action_help);
		Intent intent = started();
		assertEquals(Helper.class.getName(), intent.getComponent().getClassName());
		Helper help = Robolectric.buildActivity(Helper.class, intent).setup().get();
		assertTrue(ShadowView.innerText(help.getWindow().getDecorView()).contains(text(R.string.str_help_text)));
	}

	@Test
	public void contactSendsAnEMailWithTheCheckedSubject() {
		start();
		menu(R.id.action_contact);
		((RadioButton) dialog().findViewById(R.id.radio1)).setChecked(true);
		press(AlertDialog.BUTTON_POSITIVE);
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto", mail.getData().getScheme());
		assertEquals(text(R.string.radio2), mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void goProOpensTheStore() {
		start();
		menu(R.id.action_gopro);
		assertGoesToTheStore(started());
	}

	@Test
	public void bannerShowsOnceLoadedWithOneCloseButtonThatOffersGoPro() {
		start();
		FrameLayout ad = (FrameLayout) activity.findViewById(R.id.ad);
		AdView banner = (AdView) ad.getChildAt(0);
		assertEquals(View.GONE, banner.getVisibility());
		// Two load callbacks still leave only two children in the frame, the banner and one extra
		// view, so a repeated load adds no second one.
		banner.getAdListener().onAdLoaded();
		banner.getAdListener().onAdLoaded();
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(2, ad.getChildCount());
		// The extra view is found by this fixed id; idle lets the dialog its click opens appear
		// before its title is read.
		ad.findViewById(918273645).performClick();
		idle();
		assertEquals(text(R.string.str_gopro), shadowOf(dialog()).getTitle());
		press(AlertDialog.BUTTON_POSITIVE);
		assertGoesToTheStore(started());
	}

	@Test
	public void theInterstitialTimerRunsForTwoMinutes() {
		start();
		// This counts looper time only: the interstitial flag is still false after 120 seconds and
		// is set by 121.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
		assertFalse(activity.inters);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(activity.inters);
	}

	@Test
	public void theLifecycleRunsWithoutPlayServicesOrAnAd() {
		start();
		// Nothing here loads an ad, so this checks that pause, resume, stop and destroy all run
		// with the banner never loaded.
		controller.pause().resume().pause().stop().destroy();
		assertTrue(activity.isDestroyed());
	}
}
