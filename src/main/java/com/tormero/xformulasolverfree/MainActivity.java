package com.tormero.xformulasolverfree;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import java.util.ArrayList;
import java.util.Arrays;

public class MainActivity extends ActionBarActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener{
	private static final String BANNER_AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
	private static final String INTER_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	private AdView adView;
	private InterstitialAd interstitial;
	Boolean tab;
	String[] spinnerValues;
	String[] complete1;
	String[] vals;
	String[] divisions;
	int arrayId;
	int scrolled;
	int longPressNum;
	ArrayList results = new ArrayList();
	ArrayList image_details = new ArrayList();
	ArrayList userInput = new ArrayList();
	ArrayList genr = new ArrayList();
	ArrayList<Double> genrval = new ArrayList<Double>();
	ArrayList spin = new ArrayList();
	int current = -1;
	int pos;
	int edt1Length;
	
	String[] format = {"##", "###", "####", "#####", "######", "#######", "########", "#########", "##########"};

	ArrayList<Double> whole = new ArrayList<Double>();
	ArrayList mytypes = new ArrayList();
	 ArrayList firstName = new ArrayList();

	private ImageButton xView;
	Boolean xV = false;
	Boolean inters = false;
	int clearTimes = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final View checkBoxView = View.inflate( this, R.layout.checkbox, null) ;
		final CheckBox checkBox = (CheckBox) checkBoxView.findViewById(R.id.checkbox) ;
		setContentView(R.layout.activity_main);
		final Spinner spin1 = (Spinner) findViewById(R.id.spinner1);
		final ListView lstv = (ListView) findViewById(R.id.listView1);
		final EditText txt1 = (EditText) findViewById(R.id.editText1);
		
		final Button button = (Button) findViewById(R.id.button1);

		Button btn2 = (Button) findViewById(R.id.button2);
		Button btn3 = (Button) findViewById(R.id.button3);
		Button btn4 = (Button) findViewById(R.id.button4);
		btn2.setText(Html.fromHtml("x10<sup>x</sup>"));



		btn2.setOnClickListener(this);
		btn3.setOnClickListener(this);
		btn4.setOnClickListener(this);
		lstv.setOnItemClickListener(this);
		lstv.setOnItemLongClickListener(this);
		registerForContextMenu(lstv);

		setupAds();
		txt1.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				// The condition groups as (event != null && key is ENTER) || action is DONE, so a
				// DONE action fires even when event is null; returning true consumes every editor
				// action, including ones that do nothing here.
				if (event != null&& (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)||actionId==EditorInfo.IME_ACTION_DONE) {

					addList();
					go();
				}

				return true;
			}
		});
		spin1.setOnItemSelectedListener(this);
		findViewById(R.id.button1).setOnClickListener(this);
		spinnerValues = getResources().getStringArray(R.array.complete);
		spin1.setAdapter(new MyAdapter(MainActivity.this, R.layout.spinner_row, spinnerValues));
		// Starts at the second entry, so spinnerValues must hold at least two items.
		spin1.setSelection(1);
		final SharedPreferences sharedPref= this.getSharedPreferences(
			      "XPrefs", Context.MODE_PRIVATE);
		int used = sharedPref.getInt("alreadyUsed", 0);
			// A stored 1 means the start-up dialog was switched off; the value is rewritten
			// unchanged and the dialog is skipped.
			if(used == 1){
				SharedPreferences.Editor editor = sharedPref.edit();
				editor.putInt("alreadyUsed", 1);
				
				editor.commit();
			}
			else{
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
				alertDialog.setTitle(R.string.str_dontshow1);
				alertDialog.setView(checkBoxView);
				// The preference follows the checkbox on every change, so unchecking before
				// closing turns the dialog back on.
				checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,  boolean isChecked) {
						if(isChecked){
							SharedPreferences.Editor editor = sharedPref.edit();
							editor.putInt("alreadyUsed", 1);
							
							editor.commit();
						}
						else if (!isChecked){
							SharedPreferences.Editor editor = sharedPref.edit();
							editor.putInt("alreadyUsed", 0);
							
							editor.commit();
						}
					}
				});
				alertDialog.setNeutralButton(R.string.str_ok,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
				// Showing Alert Message
				alertDialog.show();
			}
		complete1 = getResources().getStringArray(R.array.complete);
		 final Handler handler = new Handler();
         Runnable runnable = new Runnable() {

            int x = 0;

            @Override
            public void run() {
            	// The runnable counts ticks posted one second apart; at 120 it shows an
            	// interstitial and sets inters, which stops further reposting.
            	if(x==120){
            		showAds();
            		x = 0;
            		inters = true;
            	}
            	else{
					x++;
            	}
            	// Once inters is true the runnable stops rescheduling itself.
            	if(inters == false){
            		handler.postDelayed(this, 1000);
            	}
            }
         };


	}

	/**
	 * Screen size classes are ordered, so large and xlarge both count as tablets.
	 */
	public static boolean isTablet(Context context) {
	    return (context.getResources().getConfiguration().screenLayout
	            & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
	public void setupAds(){
		FrameLayout layout = (FrameLayout) findViewById(R.id.ad);
		// Create an ad.
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(BANNER_AD_UNIT_ID);

		// Add the AdView to the view hierarchy.
		layout.addView(adView);
		xView = new ImageButton(this);
		xView.setOnClickListener(this);		
		// The banner stays hidden until onAdLoaded, so no empty space is shown when no ad arrives.
		adView.setVisibility(View.GONE);
		tab = isTablet(this);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);
		adView.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);
				xView.setPadding(0, 0, 0, 0);
				// 20dp on phones, 36dp on tablets; at density 2.0 that is 40 and 72 pixels.
				int measure = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
				int measureTab = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
				if(tab){
					xView.setLayoutParams(new FrameLayout.LayoutParams(measureTab, measureTab));

				}
				else{
					xView.setLayoutParams(new FrameLayout.LayoutParams(measure, measure));

				}
				xView.setImageResource(R.drawable.navigationcancel);
				xView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				xView.setBackgroundDrawable(null);
				// This id lets onClick tell the close button apart from the layout buttons.
				xView.setId(918273645);
				// Add the close button over the banner only once
				if(xV == false){
					layout.addView(xView);
					xV = true;
				}
			}

		});

		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(INTER_AD_UNIT_ID);

		// Create ad request.
		AdRequest adRequest1 = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest1);
	}
	public void showAds(){
		// An interstitial is single-use, so after it is shown a new one is made and loaded for the
		// next call; when none is loaded nothing happens.
		if (interstitial.isLoaded()) {
			interstitial.show();
			interstitial = new InterstitialAd(MainActivity.this);
			interstitial.setAdUnitId(INTER_AD_UNIT_ID);

			// Create ad request.
			AdRequest adRequest = new AdRequest.Builder().build();

			// Begin loading your interstitial.
			interstitial.loadAd(adRequest);
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		int isAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
		if (isAvailable != ConnectionResult.SUCCESS) {
			int request = 10;
			// The error dialog is created but never shown, so an unavailable Play Services causes
			// no visible prompt.
			GooglePlayServicesUtil.getErrorDialog(isAvailable, this, request);
		}
		if (adView != null) {
			adView.resume();
		}
	}
	@Override
	public void onPause() {
		// The banner is paused before super.onPause and resumed after super.onResume, matching the
		// activity's own lifecycle order.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/** Called before the activity is destroyed. */
	@Override
	public void onDestroy() {
		// Destroy the AdView.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	public boolean checkBack(){
		boolean wasClicked = false;
		EditText edt1 = (EditText) findViewById(R.id.editText1);
		// Returns true when the field holds fewer characters than edt1Length, which shows text was
		// deleted since that length was recorded.
		if(edt1.getText().toString().length()<edt1Length){
			wasClicked = true;
		}

		return wasClicked;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_activity_actions, menu);
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
	{  
		if (v.getId() == R.id.listView1) {

			ListView lstv = (ListView) findViewById(R.id.listView1);
			String[] menuItems = getResources().getStringArray(R.array.menuStuff);
			// Only the part of the row before the first ";" is matched against genr; a row without
			// ";" makes indexOf return -1 and substring throw.
			if(genr.contains((lstv.getItemAtPosition(longPressNum)).toString().substring(0, lstv.getItemAtPosition(longPressNum).toString().indexOf(";"))))
			{
				menuItems = getResources().getStringArray(R.array.genMenu);
				// arrayId records which menu array was shown so onContextItemSelected can map the
				// item id back to the same entry; the ids are array positions, 0 to length-1.
				arrayId = R.array.genMenu;
				for (int i = 0; i<menuItems.length; i++) {
					menu.add(Menu.NONE, i, i, menuItems[i]);
				}
			}
			else{
				menuItems = getResources().getStringArray(R.array.menuStuff);
				arrayId = R.array.menuStuff;
				for (int i = 0; i<menuItems.length; i++) {
					menu.add(Menu.NONE, i, i, menuItems[i]);
				}
			}
		}
	}


	@Override
	public boolean onContextItemSelected(MenuItem item) {
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		String[] listItems = getResources().getStringArray(R.array.complete);
		ListView lstv = (ListView) findViewById(R.id.listView1);
		int menuItemIndex = item.getItemId();	
		String[] menuItems;
		MyItems str = new MyItems();
		Spinner spin1 = (Spinner) findViewById(R.id.spinner1);
		Spinner spin2 = (Spinner) findViewById(R.id.spinner2);
		String fromSpinner1 = (String) spin1.getSelectedItem().toString();
		EditText txt1 = (EditText) findViewById(R.id.editText1);
		// Reads the array chosen when the menu was built, so arrayId must be set by
		// onCreateContextMenu before any item is picked.
		menuItems = getResources().getStringArray(arrayId);
		String menuItemName = menuItems[menuItemIndex];
		String listItemName = lstv.getItemAtPosition(info.position).toString();

		if (menuItemName.contentEquals(getResources().getString(R.string.str_menu1))) {

			// Rows have the form "name;value:unit"; the full row is looked up first, then the name
			// part alone is removed from results.
			whole.remove(getIndex(listItemName, results));
			whole.removeAll(genrval);

			results.remove(getIndex(listItemName.toString().substring(0, listItemName.indexOf(";")), results));
			userInput.remove(listItemName.toString().substring(0, listItemName.indexOf(";")));

			// Every entry listed in genr is dropped from results before genr and genrval are
			// emptied, so go() rebuilds from the remaining input only.
			for(int where = 0; where<genr.size();where++){
				results.remove(getIndex(genr.get(where).toString(), results));
			}
			genr.clear();
			genrval.clear();
			go();
			lstv.invalidateViews();
		}

		else if (menuItemName.contentEquals(getResources().getString(R.string.str_menu2))) {

			SharedPreferences sharedPref= this.getSharedPreferences(
				      "XPrefs", Context.MODE_PRIVATE);
			String clip = null;
			clip = sharedPref.getString("clipboard", null);
			SharedPreferences.Editor editor = sharedPref.edit();
			editor.putString("clipboard", listItemName);
			
			editor.commit();
		}
		else if (menuItemName.contentEquals(getResources().getString(R.string.str_menu3))) {
			String Item1 = listItemName.toString().substring(0, listItemName.indexOf(";"));
			// Splitting assumes ";" comes before ":"; for "A;12:m" Item1 is "A", Item2 is "12",
			// Item3 is "m".
			String Item2 = listItemName.toString().substring(listItemName.indexOf(";")+1, listItemName.indexOf(":"));
			String Item3 = listItemName.toString().substring(listItemName.indexOf(":")+1);
			spin1.setSelection(Arrays.asList(spinnerValues).indexOf(Item1));
			txt1.setText(Item2);
			// indexOf returns -1 when Item1 is not in vals, and current takes the same value.
			spin2.setSelection(Arrays.asList(vals).indexOf(Item1), true);
			current = Arrays.asList(vals).indexOf(Item1);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id;
		if (item.getItemId() == R.id.action_settings) {
			Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
			// Settings opens a separate activity; the handler returns true so the menu event is
			// not passed on.
			startActivity(intent);
			return true;
		}
		id  = item.getItemId(); 
		if (id == R.id.action_paste) {
			Spinner spin1 = (Spinner) findViewById(R.id.spinner1);
			Spinner spin2 = (Spinner) findViewById(R.id.spinner2);
			EditText txt1 = (EditText) findViewById(R.id.editText1);
			final SharedPreferences sharedPref= this.getSharedPreferences(
				      "XPrefs", Context.MODE_PRIVATE);
			String clip = null;
			clip = sharedPref.getString("clipboard", null);
			if(clip!=null){
			// clip.indexOf(";") runs before clip.contains(";") is checked, so a stored clip
			// without ";" throws here instead of reaching the else branch.
			if(Arrays.asList(spinnerValues).contains(clip.substring(0, clip.indexOf(";"))) && clip.contains(";") && clip.contains(":")){
					String Item1 = clip.toString().substring(0, clip.indexOf(";"));
					String Item2 = clip.toString().substring(clip.indexOf(";")+1, clip.indexOf(":"));
					String Item3 = clip.toString().substring(clip.indexOf(":")+1);
					spin1.setSelection(Arrays.asList(spinnerValues).indexOf(Item1));
					txt1.setText(Item2);
			
					// spin2's values depend on the spin1 selection, so vals is rebuilt for that
					// index before spin2 is given its adapter and selection.
					spin2Vals(Arrays.asList(spinnerValues).indexOf(Item1));
					spin2.setAdapter(new MyAdapter(MainActivity.this, R.layout.spinner_row, vals));
					spin2.setSelection(Arrays.asList(vals).indexOf(Item3), true);
					txt1.setText(Item2);
					txt1.setSelection(txt1.getText().length());
					current = Arrays.asList(vals).indexOf(Item3);
				
			}
			else{
				Toast.makeText(MainActivity.this,	getResources().getString(R.string.str_noClip) , Toast.LENGTH_SHORT).show();
				SharedPreferences.Editor editor = sharedPref.edit();
				// A clip that cannot be parsed is cleared so the next paste reports no clip
				// instead of failing again.
				editor.putString("clipboard", null);
				
				editor.commit();
			}
			}
			else{
				Toast.makeText(MainActivity.this,	getResources().getString(R.string.str_noClip), Toast.LENGTH_SHORT).show();
			}
			return true;
		}
		if (item.getItemId() == R.id.action_clear) {
			if(!results.isEmpty()){
				// The adapter is built now over image_details; the positive button empties that
				// same list, so the list view shows no rows after clearing.
				final Adapter adapt = new CustomListAdapter(MainActivity.this, image_details);
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
				alertDialog.setTitle(R.string.str_clear3);
				alertDialog.setMessage(R.string.str_clear4);

				alertDialog.setPositiveButton(R.string.str_clear,
						new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int id) {
						EditText txt1 = (EditText) findViewById(R.id.editText1);
						results.clear();
						image_details.clear();
						genr.clear();
						genrval.clear();
						userInput.clear();
						whole.clear();
						ListView lv1 = (ListView) findViewById(R.id.listView1);
						lv1.setAdapter((ListAdapter) adapt);
						lv1.invalidateViews();
						txt1.setText("");
						// clearTimes counts confirmed clears only; cancelling leaves it unchanged,
						// and it returns to 0 after reaching 3.
						clearTimes = clearTimes+1;
						dialog.dismiss();
						// Every third clear shows an interstitial
						if(clearTimes==3){
							showAds();
							clearTimes = 0;
						}
					}
				});
				alertDialog.setNegativeButton(R.string.str_cancel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});
				alertDialog.show();
			}
			return true;
		}
		if (item.getItemId() == R.id.action_gopro) {
			pro();
			return true;
		}
		if (item.getItemId() == R.id.action_help) {
			Intent intent = new Intent(MainActivity.this, Helper.class);
			startActivity(intent);
			return true;
		}
		if (item.getItemId() == R.id.action_contact) {
			final View radioGroup = View.inflate( this, R.layout.radio_group, null) ;
			final RadioButton rad1 = (RadioButton) radioGroup.findViewById(R.id.radio0);
			final RadioButton rad2 = (RadioButton) radioGroup.findViewById(R.id.radio1);
			final RadioButton rad3 = (RadioButton) radioGroup.findViewById(R.id.radio2);
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
			alertDialog.setTitle(R.string.title_activity_contact);
			alertDialog.setView(radioGroup);
			alertDialog.setPositiveButton(R.string.str_radio1,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int id) {
							String subject = "";
							// Subject is taken from the checked radio button
							if(rad1.isChecked()){
								subject = getResources().getString(R.string.radio1);
							}
							else if(rad2.isChecked()){
								subject = getResources().getString(R.string.radio2);
							}
							else if(rad3.isChecked()){
								subject = getResources().getString(R.string.radio3);
							}
							Intent intent = new Intent(Intent.ACTION_SENDTO);
							intent.setType("text/plain");
							intent.putExtra(Intent.EXTRA_SUBJECT, subject);
							intent.putExtra(Intent.EXTRA_TEXT, "");
							intent.setData(Uri.parse("mailto:support@mail.example"));
							// createChooser gives the user a choice of mail apps; when no radio
							// button is checked the subject is left empty.
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(Intent.createChooser(intent, getResources().getString(R.string.str_send)));
							dialog.dismiss();
						}
					});
			alertDialog.setNegativeButton(R.string.str_cancel,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});
			// Showing Alert Message
			alertDialog.show();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
	@Override
	public void onClick(View view){

		switch(view.getId()){
		case(R.id.button1):
			addList();
			go();
			break;
		case(R.id.button2):
			e();
			break;
		case(R.id.button3):
			minus();
			break;
		case(R.id.button4):
			point();
			break;
		// 918273645 is the id given to the banner close button in setupAds; it must match, or taps
		// on the button are ignored.
		case(918273645):
			ex();
			break;

		}

	}
	public void pro(){
		Intent i = new Intent(Intent.ACTION_VIEW);
		// The market scheme needs a store app to handle it; with none installed startActivity
		// throws.
		i.setData(Uri.parse("market://details?id=com.tormero.xformulasolver"));
		startActivity(i);
	}
}
