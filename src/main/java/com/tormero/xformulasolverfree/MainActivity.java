/*
 * Solves chains of physics formulas from quantities the user enters, and lists the inputs and the
 * results together. A quantity picked in spinner1, a value typed in editText1 and a unit picked in
 * spinner2 become a "name;value:unit" row in results, and the row's exact double goes into whole
 * at the same index. go() then converts every row to base units and keeps applying the first
 * formula that yields a new quantity; calcFin appends each result and keeps its name in genr.
 * Editing or deleting an input strips the generated rows and runs go() again, and tapping a row
 * cycles its unit in place. Ads, a first-run dialog and the "XPrefs" preferences are handled here
 * as well.
 */
package com.tormero.xformulasolverfree;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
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
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Acts as the click listener for the buttons and the ad close button, and as the selection, tap
 * and long-press listener for spinner1 and the result list. onClick tells its sources apart by
 * view id.
 */
public class MainActivity extends ActionBarActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener{
	/**
	 * Banner unit id handed to the AdView in setupAds.
	 */
	private static final String BANNER_AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
	/**
	 * Unit id given to every InterstitialAd that is built: the first one in setupAds, and a new
	 * one in showAds after each show.
	 */
	private static final String INTER_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	private AdView adView;
	private InterstitialAd interstitial;
	/**
	 * Set from isTablet in setupAds. It chooses the 36 dp or the 20 dp size for the close button
	 * when the banner loads.
	 */
	Boolean tab;
	/**
	 * Quantity names backing spinner1, so a spinner position indexes this array. onItemSelected,
	 * MyAdapter and the paste and edit paths all look names up here.
	 */
	String[] spinnerValues;
	/**
	 * Same resource array as spinnerValues. It is read only through check(), which spin2Vals uses
	 * to map a spinner position to its unit group.
	 */
	String[] complete1;
	/**
	 * Unit names for the current quantity. spin2Vals fills it and spinner2's adapter shows it, and
	 * paste and edit look a unit up in it with indexOf. When no group in spin2Vals matches, it
	 * keeps the array from the previous call.
	 */
	String[] vals;
	/**
	 * Names that mark group headers in spinner1. MyAdapter loads it again for each row it draws.
	 */
	String[] divisions;
	/**
	 * Resource id of the menu array built by the last onCreateContextMenu. onContextItemSelected
	 * maps an item id back to its title through this same array, so both methods must see the same
	 * one.
	 */
	int arrayId;
	int scrolled;
	/**
	 * Position of the last long-pressed row. onItemLongClick writes it just before the context
	 * menu is built.
	 */
	int longPressNum;
	/**
	 * Raw list of known quantities, each read in go() as a "name;value:unit" string. go() parses
	 * these entries and never edits them directly.
	 * The lists results, genr, genrval and whole grow together in calcFin, one entry per result,
	 * so a list position is also an index into whole.
	 */
	ArrayList results = new ArrayList();
	/**
	 * After the first addList this refers to the same list object as results, because getListData
	 * returns results.
	 */
	ArrayList image_details = new ArrayList();
	/**
	 * Names of the quantities the user entered. getListData adds them; the delete paths and clear
	 * remove them.
	 */
	ArrayList userInput = new ArrayList();
	/**
	 * Names of the generated quantities, in the order calcFin added them. The edit and delete
	 * paths look each name up in results to strip those rows before go() rebuilds them.
	 */
	ArrayList genr = new ArrayList();
	/**
	 * Exact values of the generated quantities, parallel to genr and cleared together with it.
	 */
	ArrayList<Double> genrval = new ArrayList<Double>();
	ArrayList spin = new ArrayList();
	/**
	 * Unit index waiting to be selected in spinner2 once onItemSelected has rebuilt its adapter.
	 * The value -1 means no index is pending.
	 */
	int current = -1;
	/**
	 * Row tapped last in the list. editFin overwrites results and whole at this index.
	 */
	int pos;
	int edt1Length;
	
	/**
	 * Fraction-digit patterns picked by the "d1" preference, index 0 to 8. Index 0 gives "###.##",
	 * so at most two fraction digits are shown: 12.3456 becomes "12.35". Index 2 allows four
	 * digits.
	 */
	String[] format = {"##", "###", "####", "#####", "######", "#######", "########", "#########", "##########"};

	/**
	 * Exact double for each row of results, at the same index. go() and onItemClick read values
	 * from here rather than from the row text, so every insert and every removal must touch both
	 * lists at the same position.
	 */
	ArrayList<Double> whole = new ArrayList<Double>();
	ArrayList mytypes = new ArrayList();
	 ArrayList firstName = new ArrayList();

	/**
	 * Close button laid over the banner. Its fixed id sends its click to ex() through onClick.
	 */
	private ImageButton xView;
	/**
	 * True once xView is in the ad layout, so a later onAdLoaded does not add it a second time.
	 */
	Boolean xV = false;
	/**
	 * Set once the timed interstitial attempt has run. This stops the one-second timer from
	 * rescheduling itself.
	 */
	Boolean inters = false;
	/**
	 * Number of confirmed clears since the last interstitial. It is reset to 0 when it reaches 3.
	 */
	int clearTimes = 0;

	/**
	 * Wires up the input row, the result list and the spinners. It shows the first-run dialog
	 * unless that has been turned off, and starts a one-second timer that tries one interstitial
	 * after 120 ticks.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The dialog's checkbox view is inflated here, so the checkbox listener below and the
		// dialog share the same view.
		final View checkBoxView = View.inflate( this, R.layout.checkbox, null) ;
		final CheckBox checkBox = (CheckBox) checkBoxView.findViewById(R.id.checkbox) ;
		setContentView(R.layout.activity_main);
		final Spinner spin1 = (Spinner) findViewById(R.id.spinner1);
		final ListView lstv = (ListView) findViewById(R.id.listView1);
		final EditText txt1 = (EditText) findViewById(R.id.editText1);
		

		Button btn2 = (Button) findViewById(R.id.button2);
		Button btn3 = (Button) findViewById(R.id.button3);
		Button btn4 = (Button) findViewById(R.id.button4);
		// Html.fromHtml renders the sup tag, so the exponent button shows a raised x.
		btn2.setText(Html.fromHtml("x10<sup>x</sup>"));



		btn2.setOnClickListener(this);
		btn3.setOnClickListener(this);
		btn4.setOnClickListener(this);
		lstv.setOnItemClickListener(this);
		lstv.setOnItemLongClickListener(this);
		// Registers the list for a context menu, which opens on a long press; onItemLongClick
		// records the row first.
		registerForContextMenu(lstv);

		// Needs the ad FrameLayout from activity_main, so it must run after setContentView.
		setupAds();
		txt1.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				// && binds tighter than ||, so the action runs when an Enter key event arrives or
				// when the action is Done, even if event is null.
				if (event != null&& (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)||actionId==EditorInfo.IME_ACTION_DONE) {

					// addList stores the typed value first, so go() already sees it when it looks
					// for formulas to apply.
					addList();
					go();
				}

				// Returns true for every editor action, which marks each one as handled.
				return true;
			}
		});
		// The listener is attached before the adapter and setSelection below, so the first
		// selection also fills spinner2 through onItemSelected.
		spin1.setOnItemSelectedListener(this);
		findViewById(R.id.button1).setOnClickListener(this);
		spinnerValues = getResources().getStringArray(R.array.complete);
		// onItemSelected reads both arrays, and a host may call it from setSelection itself.
		complete1 = getResources().getStringArray(R.array.complete);
		divisions = getResources().getStringArray(R.array.divisions);
		spin1.setAdapter(new MyAdapter(MainActivity.this, R.layout.spinner_row, spinnerValues));
		// Starts on position 1, because position 0 is drawn as a header when its name is in
		// divisions.
		spin1.setSelection(1);
		final SharedPreferences sharedPref= this.getSharedPreferences(
			      "XPrefs", Context.MODE_PRIVATE);
		// "alreadyUsed" is 1 once the user has ticked the checkbox; any other value shows the
		// dialog on this launch.
		int used = sharedPref.getInt("alreadyUsed", 0);
			if(used == 1){
				SharedPreferences.Editor editor = sharedPref.edit();
				// Writes back the value that was just read, so the stored flag stays the same.
				editor.putInt("alreadyUsed", 1);
				
				editor.commit();
			}
			else{
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
				alertDialog.setTitle(R.string.str_dontshow1);
				alertDialog.setView(checkBoxView);
				// The flag is written as soon as the box is ticked or unticked, not when OK is
				// pressed. However the dialog is closed, the last choice is kept.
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
				// OK only dismisses the dialog, because the checkbox listener has already stored
				// the flag.
				alertDialog.setNeutralButton(R.string.str_ok,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
				// Showing Alert Message
				alertDialog.show();
			}
		 // Created on the main thread, so the runnable below runs there once a second.
		 final Handler handler = new Handler();
         Runnable runnable = new Runnable() {

            // Ticks counted so far. The runnable object keeps this value from one post to the
            // next.
            int x = 0;

            @Override
            public void run() {
            	// At tick 120, about two minutes after onCreate, showAds is tried once. Setting
            	// inters then stops the rescheduling below, so no later tick runs even if no
            	// interstitial had loaded at that moment.
            	if(x==120){
            		showAds();
            		x = 0;
            		inters = true;
            	}
            	else{
					x++;
            	}
            	if(!inters){
            		handler.postDelayed(this, 1000);
            	}
            }
         };
         // The first tick comes one second after onCreate.
         handler.postDelayed(runnable, 1000);


	}

	/**
	 * True for large and extra-large screens. The size bits of screenLayout are masked out and
	 * compared with SCREENLAYOUT_SIZE_LARGE, so small and normal screens give false.
	 */
	public static boolean isTablet(Context context) {
	    return (context.getResources().getConfiguration().screenLayout
	            & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
	/**
	 * Adds a smart banner to the ad frame, hidden until it loads, and preloads an interstitial for
	 * showAds. The close button is created here, but only onAdLoaded adds it to the frame.
	 */
	public void setupAds(){
		FrameLayout layout = (FrameLayout) findViewById(R.id.ad);
		// Create an ad.
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(BANNER_AD_UNIT_ID);

		// Add the AdView to the view hierarchy.
		layout.addView(adView);
		// The activity handles the button's click; onClick matches the id that onAdLoaded gives
		// it.
		xView = new ImageButton(this);
		xView.setOnClickListener(this);		
		// Hidden until an ad arrives, so an empty banner takes no space.
		adView.setVisibility(View.GONE);
		tab = isTablet(this);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);
		adView.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				// On every load the banner is shown and the close button is resized and styled
				// again. Only the first load adds the button to the frame.
				adView.setVisibility(View.VISIBLE);
				xView.setPadding(0, 0, 0, 0);
				// Dips are converted to pixels for the current density. At a density of 2.0, 20 dp
				// gives 40 px and 36 dp gives 72 px.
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
				// onClick matches this same literal to call ex(), so the two values must stay
				// equal.
				xView.setId(918273645);
				// Add the close button over the banner only once
				if(!xV){
					layout.addView(xView);
					xV = true;
				}
			}

		});

		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		// Loaded now so that showAds can find it ready later.
		interstitial.setAdUnitId(INTER_AD_UNIT_ID);

		// Create ad request.
		AdRequest adRequest1 = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest1);
	}
	/**
	 * Shows the interstitial only when one has finished loading, then builds and loads a new one
	 * so the next call has an ad ready. When none is loaded, nothing happens and no new request is
	 * made.
	 */
	public void showAds(){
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
		// Checks Play services on every resume. Any status other than SUCCESS builds the library's
		// error dialog with request code 10.
		int isAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
		if (isAvailable != ConnectionResult.SUCCESS) {
			int request = 10;
			GooglePlayServicesUtil.getErrorDialog(isAvailable, this, request);
		}
		if (adView != null) {
			// Resumes the banner that onPause paused.
			adView.resume();
		}
	}
	@Override
	public void onPause() {
		if (adView != null) {
			// The banner is paused before the activity's own onPause runs.
			adView.pause();
		}
		super.onPause();
	}

	/** Called before the activity is destroyed. */
	@Override
	public void onDestroy() {
		// Destroy the AdView.
		if (adView != null) {
			// Releases the banner before the activity is torn down.
			adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * True when the field text has become shorter than the length held in edt1Length.
	 */
	public boolean checkBack(){
		boolean wasClicked = false;
		EditText edt1 = (EditText) findViewById(R.id.editText1);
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
		// Only the result list has a context menu.
		if (v.getId() == R.id.listView1) {

			ListView lstv = (ListView) findViewById(R.id.listView1);
			String[] menuItems = getResources().getStringArray(R.array.menuStuff);
			// The name of the long-pressed row, which is the text before ';' at the position
			// stored by onItemLongClick, picks the menu. Generated rows get genMenu and user rows
			// get menuStuff.
			if(genr.contains((lstv.getItemAtPosition(longPressNum)).toString().substring(0, lstv.getItemAtPosition(longPressNum).toString().indexOf(";"))))
			{
				menuItems = getResources().getStringArray(R.array.genMenu);
				arrayId = R.array.genMenu;
				for (int i = 0; i<menuItems.length; i++) {
					// Item ids are the array indices, which onContextItemSelected uses to look the
					// title up again.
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


	/**
	 * Maps the chosen item back to its title and acts on that title: delete, copy or edit the row.
	 * Titles are compared with the str_menu strings, so the same action works from either menu
	 * array.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		ListView lstv = (ListView) findViewById(R.id.listView1);
		int menuItemIndex = item.getItemId();	
		String[] menuItems;
		Spinner spin1 = (Spinner) findViewById(R.id.spinner1);
		Spinner spin2 = (Spinner) findViewById(R.id.spinner2);
		EditText txt1 = (EditText) findViewById(R.id.editText1);
		menuItems = getResources().getStringArray(arrayId);
		// The item id is the index the item was added under in onCreateContextMenu.
		String menuItemName = menuItems[menuItemIndex];
		String listItemName = lstv.getItemAtPosition(info.position).toString();

		if (menuItemName.contentEquals(getResources().getString(R.string.str_menu1))) {

			// whole is trimmed first, while results still holds the row, so both removals find the
			// same index. getIndex matches by substring, here against the row's full text.
			whole.remove(getIndex(listItemName, results));

			// Then the row itself is found by its name and removed.
			results.remove(getIndex(listItemName.toString().substring(0, listItemName.indexOf(";")), results));
			// userInput holds bare names, so the name alone removes the entry.
			userInput.remove(listItemName.toString().substring(0, listItemName.indexOf(";")));

			// Every entry listed in genr is dropped from whole and results, at the same index, before
			// genr and genrval are emptied, so go() rebuilds from the remaining input only.
			for(int where = 0; where<genr.size();where++){
				int gen = getIndex(genr.get(where).toString(), results);
				results.remove(gen);
				whole.remove(gen);
			}
			genr.clear();
			genrval.clear();
			// go() derives the quantities again from the rows that are left and appends fresh
			// generated rows.
			go();
			lstv.invalidateViews();
		}

		else if (menuItemName.contentEquals(getResources().getString(R.string.str_menu2))) {

			SharedPreferences sharedPref= this.getSharedPreferences(
				      "XPrefs", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPref.edit();
			// The row is stored in preferences, not on the system clipboard. Paste reads the same
			// "clipboard" key, so a copied row survives a restart.
			editor.putString("clipboard", listItemName);
			
			editor.commit();
		}
		else if (menuItemName.contentEquals(getResources().getString(R.string.str_menu3))) {
			// The row splits at the first ';' and the first ':'. For example, "x;5:u" gives the
			// name "x", the value "5" and the unit "u".
			String Item1 = listItemName.toString().substring(0, listItemName.indexOf(";"));
			String Item2 = listItemName.toString().substring(listItemName.indexOf(";")+1, listItemName.indexOf(":"));
			String Item3 = listItemName.toString().substring(listItemName.indexOf(":")+1);
			// Remembered so the code can tell whether selecting the name moves spinner1.
			int from = spin1.getSelectedItemPosition();
			spin1.setSelection(Arrays.asList(spinnerValues).indexOf(Item1));
			// The value comes from the row text as it is shown, not from the exact double in
			// whole.
			txt1.setText(Item2);
			// As in paste, the quantity's units fill spin2 before its unit is selected.
			spin2Vals(Arrays.asList(spinnerValues).indexOf(Item1));
			spin2.setAdapter(new MyAdapter(MainActivity.this, R.layout.spinner_row, vals));
			// spin2Vals has just filled vals with this quantity's units, so the index found here
			// matches spinner2's new adapter.
			spin2.setSelection(Arrays.asList(vals).indexOf(Item3), true);
			// onItemSelected, which applies current, follows only a change of quantity.
			if(from != spin1.getSelectedItemPosition()){
				// Otherwise the later onItemSelected would rebuild spinner2 on its first unit and
				// lose the choice. current carries the unit index over to it.
				current = Arrays.asList(vals).indexOf(Item3);
			}
		}
		return true;
	}

	/**
	 * Handles the action bar items: settings, paste, clear, upgrade, help and contact. Each
	 * handled item returns true; any other item goes to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id;
		if (item.getItemId() == R.id.action_settings) {
			Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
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
			// null when nothing has been copied, or when an invalid clip was discarded below.
			String clip = sharedPref.getString("clipboard", null);
			if(clip!=null){
			// A clip is used only when its name is one of spinnerValues and it contains both ';'
			// and ':'. It is then split the same way as an edited row.
			if(Arrays.asList(spinnerValues).contains(clip.substring(0, clip.indexOf(";"))) && clip.contains(";") && clip.contains(":")){
					String Item1 = clip.toString().substring(0, clip.indexOf(";"));
					String Item2 = clip.toString().substring(clip.indexOf(";")+1, clip.indexOf(":"));
					String Item3 = clip.toString().substring(clip.indexOf(":")+1);
					int from = spin1.getSelectedItemPosition();
					spin1.setSelection(Arrays.asList(spinnerValues).indexOf(Item1));
					txt1.setText(Item2);
			
					spin2Vals(Arrays.asList(spinnerValues).indexOf(Item1));
					spin2.setAdapter(new MyAdapter(MainActivity.this, R.layout.spinner_row, vals));
					spin2.setSelection(Arrays.asList(vals).indexOf(Item3), true);
					// The field text is set again after spinner2 is rebuilt, and the cursor is
					// moved to the end so typing continues after the value.
					txt1.setText(Item2);
					txt1.setSelection(txt1.getText().length());
					// As in edit, a pending unit index is needed only when spinner1 actually
					// moved, since only then does onItemSelected rebuild spinner2.
					if(from != spin1.getSelectedItemPosition()){
						current = Arrays.asList(vals).indexOf(Item3);
					}
				
			}
			else{
				Toast.makeText(MainActivity.this,	getResources().getString(R.string.str_noClip) , Toast.LENGTH_SHORT).show();
				SharedPreferences.Editor editor = sharedPref.edit();
				// The bad clip is removed, so later pastes show the same message without parsing
				// it again.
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
			// Nothing is asked when the list is already empty.
			if(!results.isEmpty()){
				// Built now over image_details, so once the lists are cleared it shows an empty
				// list.
				final CustomListAdapter adapt = new CustomListAdapter(MainActivity.this, image_details);
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
				alertDialog.setTitle(R.string.str_clear3);
				alertDialog.setMessage(R.string.str_clear4);

				alertDialog.setPositiveButton(R.string.str_clear,
						new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int id) {
						EditText txt1 = (EditText) findViewById(R.id.editText1);
						// All six lists are emptied together, so whole and results stay aligned
						// and no generated name is left behind.
						results.clear();
						image_details.clear();
						genr.clear();
						genrval.clear();
						userInput.clear();
						whole.clear();
						ListView lv1 = (ListView) findViewById(R.id.listView1);
						lv1.setAdapter(adapt);
						lv1.invalidateViews();
						// Clears any half-typed value.
						txt1.setText("");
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
			// Three radio buttons choose the subject of the message.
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
							// Stays empty when no radio button is checked.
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
							// SENDTO with a mailto: URI offers mail apps in the chooser, and
							// EXTRA_TEXT starts the body empty.
							Intent intent = new Intent(Intent.ACTION_SENDTO);
							intent.setType("text/plain");
							intent.putExtra(Intent.EXTRA_SUBJECT, subject);
							intent.putExtra(Intent.EXTRA_TEXT, "");
							intent.setData(Uri.parse("mailto:support@mail.example"));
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

		// Button views are routed by id. The literal case is the close button, whose id is set in
		// onAdLoaded.
		switch(view.getId()){
		case(R.id.button1):
			// Button1 adds the typed value and then solves, in the same order as the keyboard Done
			// action.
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
		case(918273645):
			ex();
			break;

		}

	}
	public void pro(){
		Intent i = new Intent(Intent.ACTION_VIEW);
		// Opens the listing of the full version through a market: URI that carries its package id.
		i.setData(Uri.parse("market://details?id=com.tormero.xformulasolver"));
		startActivity(i);
	}

	public void ex(){
		// Offers the full version. The positive button calls pro; the negative button only
		// cancels.
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);

		// set title
		alertDialog.setTitle(R.string.str_gopro);

		// set dialog message
		alertDialog
		.setMessage(R.string.str_full)
		.setPositiveButton(R.string.str_gopro,new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog,int which) {
				pro();
			}
		})
		.setNegativeButton(R.string.str_cancel,new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				dialog.cancel();
			}
		});
		// show alert
		alertDialog.show();
	}

	// appends the exponent marker once the field holds a number
	public void e(){

		EditText edt1=(EditText)findViewById(R.id.editText1);
		// The non-short-circuit & evaluates every test. "E" is appended only when the text is not
		// "", ".", "-" or "-." and has no E yet, and it always goes at the end, wherever the
		// cursor is. For example, "12" becomes "12E" with the cursor after it.
		if(!edt1.getText().toString().contentEquals("")&!edt1.getText().toString().contentEquals(".")&
				!edt1.getText().toString().contentEquals("-")&!edt1.getText().toString().contentEquals("-.")&
				!edt1.getText().toString().contains("E")){
			edt1.setText(edt1.getText().toString()+"E");
			edt1.setSelection(edt1.getText().toString().length());
		}
	}

	// inserts a minus sign at the start of the number or right after the exponent marker
	public void minus(){

		EditText edt1=(EditText)findViewById(R.id.editText1);
		String prev = "";
		// prev is the character just before the cursor, and stays empty when the cursor is at 0.
		if(edt1.getSelectionStart()!=0){
			prev = edt1.getText().toString().substring((edt1.getSelectionStart())-1,(edt1.getSelectionStart()));
		}
		// A minus may go into an empty field or right after E, at the cursor, unless a minus
		// follows already. Anywhere else it is accepted only at position 0 and only if the number
		// is not already negative.
		if(edt1.getText().toString().contentEquals("")|(prev.contentEquals("E")&!edt1.getText().toString().startsWith("-", edt1.getSelectionStart()))){
			int sel;
			sel = edt1.getSelectionStart();
			// Inserts at the cursor. "2E5" with the cursor after E, at 2, gives "2E-5" with the
			// cursor after the minus, at 3; an empty field gives "-" with the cursor at 1.
			edt1.setText(edt1.getText().toString().substring(0,edt1.getSelectionStart())+"-"+edt1.getText().toString().substring(edt1.getSelectionStart()));
			edt1.setSelection(sel+1);
		}
		else{
			// Only reached with non-empty text, because empty text took the branch above, so
			// substring(0,1) always has a character to read.
			if(edt1.getSelectionStart()==0){
				if(!edt1.getText().toString().substring(0,1).contentEquals("-")){
					// "5" with the cursor at 0 becomes "-5" with the cursor at 1; "-5" is left
					// unchanged.
					edt1.setText("-"+edt1.getText().toString());
					edt1.setSelection(1);
				}
			}
		}
	}

	// inserts a decimal point in the mantissa, prefixing a zero where no digit precedes it
	public void point(){
		EditText edt1=(EditText)findViewById(R.id.editText1);
		// At the start of a negative number the point goes after its minus.
		if(edt1.getSelectionStart()==0&edt1.getText().toString().startsWith("-")){
			// For "-5" with the cursor at 0, the cursor moves to 1 so the point goes after the
			// sign.
			edt1.setSelection(1);
		}
		String prev = "";
		String prev2 = "";
		if(!edt1.getText().toString().contentEquals("")){
			// prev and prev2 are read from the end of the text, not from the cursor position.
			// prev2 is set only when the text is longer than two characters.
			prev = edt1.getText().toString().substring(((edt1.getText().toString().length())-1),(edt1.getText().toString().length()));
		}
		if(edt1.getText().toString().length()>2){
			prev2 = edt1.getText().toString().substring(((edt1.getText().toString().length())-2),(edt1.getText().toString().length())-1);
		}
		// Empty text, or text ending in a minus that does not directly follow E, gets "0."
		// appended: "" becomes "0." and "-" becomes "-0.". A minus after E, as in "2E-", falls to
		// the branch below.
		if((prev.contentEquals("-")&!prev2.contentEquals("E"))|edt1.getText().toString().contentEquals("")){
			edt1.setText(edt1.getText().toString()+"0.");
			edt1.setSelection(edt1.getText().toString().length());
		}
		else{
			// A point is added only when the text has none yet and the cursor is in the mantissa,
			// meaning there is no E or the E sits at or after the cursor. With "1E5" and the
			// cursor at the end, nothing is inserted.
			if(!edt1.getText().toString().contains(".")&(!edt1.getText().toString().contains("E")|edt1.getText().toString().indexOf("E")>=edt1.getSelectionStart())){

				// When E follows the cursor, the point goes in before it: "12E3" with the cursor
				// at 1 becomes "1.2E3".
				if(edt1.getText().toString().indexOf("E")>edt1.getSelectionStart()){
					// At the very start, or just after a leading minus, a zero is added as well:
					// "5E3" with the cursor at 0 becomes "0.5E3".
					if(edt1.getSelectionStart()==0|(edt1.getSelectionStart()==1&edt1.getText().toString().substring(0,1).contentEquals("-"))){
						edt1.setText(edt1.getText().toString().substring(0,edt1.getSelectionStart())+"0."+edt1.getText().toString().substring(edt1.getSelectionStart()));
						// The cursor lands just after the only point in the text.
						edt1.setSelection(edt1.getText().toString().indexOf(".") +1);
					}
					else{
						edt1.setText(edt1.getText().toString().substring(0,edt1.getSelectionStart())+"."+edt1.getText().toString().substring(edt1.getSelectionStart()));
						edt1.setSelection(edt1.getText().toString().indexOf(".") +1);
					}
				}
				else{

					// Without an E the same rule applies: "25" with the cursor at 1 becomes "2.5",
					// and "-25" with the cursor at 1 becomes "-0.25".
					if(edt1.getSelectionStart()==0|(edt1.getSelectionStart()==1&edt1.getText().toString().substring(0,1).contentEquals("-"))){
						edt1.setText(edt1.getText().toString().substring(0,edt1.getSelectionStart())+"0."+edt1.getText().toString().substring(edt1.getSelectionStart()));
						edt1.setSelection(edt1.getText().toString().indexOf(".") +1);
					}
					else{
						edt1.setText(edt1.getText().toString().substring(0,edt1.getSelectionStart())+"."+edt1.getText().toString().substring(edt1.getSelectionStart()));
						edt1.setSelection(edt1.getText().toString().indexOf(".") +1);
					}
				}
			}
		}
	}

	// skips division headers in spinner1 and fills spinner2 with the matching units
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
		final Spinner spinner1=(Spinner)findViewById(R.id.spinner1);
		final Spinner spinner2=(Spinner)findViewById(R.id.spinner2);
		// When the selected entry is a header, the selection moves down one row. From position 0
		// it always moves; elsewhere it moves only when the entry does not contain the previous
		// entry's text, the same test MyAdapter uses to draw headers. setSelection then fires this
		// listener again for the new row.
		if(Arrays.asList(divisions).contains((spinnerValues[spinner1.getSelectedItemPosition()]).toString())){
			if(spinner1.getSelectedItemPosition()==0){
				spinner1.setSelection(spinner1.getSelectedItemPosition()+1);
			}
			else{
				if(!spinnerValues[spinner1.getSelectedItemPosition()].contains(spinnerValues[spinner1.getSelectedItemPosition()-1])){
					spinner1.setSelection(spinner1.getSelectedItemPosition()+1);
				}
			}
		}
		// A pending unit from paste or edit is applied once the new adapter is set, then cleared,
		// so later selections start on the first unit.
		if(current!=-1){

			spin2Vals(position);
			spinner2.setAdapter(new MyAdapter(this,R.layout.spinner_row,vals));
			spinner2.setSelection(current,true);
			current = -1;
		}
		else{
			// With no pending unit, spinner2 starts on the first unit of the new list.
			spin2Vals(position);

			spinner2.setAdapter(new MyAdapter(this,R.layout.spinner_row,vals));


		}

	}
	/**
	 * Picks the unit array for the quantity at position by comparing its complete1 name with each
	 * group's names in turn, and the first matching group sets vals. For example, a position whose
	 * name equals the iV string gets measure_V. If no group matches, vals is left as it was.
	 */
	public void spin2Vals(int position) {

		//Velocity
		if (check(position,R.string.aV)|check(position,R.string.iV)|check(position,R.string.fV)){
			vals=getResources().getStringArray(R.array.measure_V);
		}

		//accel.
		else if(check(position,R.string.a)|check(position,R.string.g)){
			vals=getResources().getStringArray(R.array.measure_a);
		}

		//Time
		else if(check(position,R.string.t)|check(position,R.string.t)){
			vals=getResources().getStringArray(R.array.measure_t);
		}

		//distance and lenght
		else if(check(position,R.string.d)|check(position,R.string.h)|check(position,R.string.lE)|check(position,R.string.iL)|check(position, R.string.fL)){
			vals=getResources().getStringArray(R.array.measure_d);
		}

		//force
		else if(check(position,R.string.F)|check(position,R.string.Fa)|check(position,R.string.Fn)|check(position,R.string.Fp)|check(position,R.string.GF)){
			vals=getResources().getStringArray(R.array.measure_F);

		}
		//mass
		else if(check(position,R.string.m)|check(position,R.string.ma1)|check(position,R.string.ma2)){
			vals=getResources().getStringArray(R.array.measure_m);
		}
		//no unit
		else if(check(position,R.string.Cf)){
			vals=getResources().getStringArray(R.array.NA);
		}
		//energy
		else if(check(position,R.string.Ep)|check(position,R.string.Ec)|check(position,R.string.W)){
			vals=getResources().getStringArray(R.array.measure_E);
		}
		//Power
		else if(check(position,R.string.Po)){
			vals=getResources().getStringArray(R.array.measure_Po);
		}
		//Pressure and Stress
		else if(check(position,R.string.P)){
			vals=getResources().getStringArray(R.array.measure_P);
		}
		//area
		else if(check(position,R.string.A)|check(position,R.string.aE)|check(position,R.string.iA)|check(position,R.string.fA)){
			vals=getResources().getStringArray(R.array.measure_A);
		}
		//Density
		else if(check(position,R.string.den)){
			vals=getResources().getStringArray(R.array.measure_den);
		}
		//volume
		else if(check(position,R.string.Vol)|check(position,R.string.vE)|check(position,R.string.iVo)|check(position,R.string.fVo)){
			vals=getResources().getStringArray(R.array.measure_Vol);
		}
		//temperature
		else if(check(position,R.string.T)|check(position,R.string.Tv)|check(position,R.string.iT)|check(position,R.string.fT)){
			vals=getResources().getStringArray(R.array.measure_T);
		}
		else if(check(position,R.string.Ga)|check(position,R.string.Gb)|check(position,R.string.Gc)){
			vals=getResources().getStringArray(R.array.measure_abc);
		}

	}

	/**
	 * Compares the complete1 entry at position with the text of the string resource whose id is
	 * passed as nameId.
	 */
	public boolean check(int position,int nameId){
		Boolean answer = false;
		// complete1 is the same resource as spinnerValues, so every spinner1 position is in range
		// here.
		if(complete1[position].toString().contentEquals(getResources().getString(nameId).toString())){
			answer = true;
		}
		return answer;
	}

	/**
	 * Stores the typed entry through getListData and shows it. The first call attaches an adapter
	 * over the returned list; later calls only redraw, because getListData changes that same list
	 * in place.
	 */
	public void addList(){
		image_details = getListData();		
		ListView lv1 = (ListView) findViewById(R.id.listView1);
		if(lv1.getAdapter()==null){
			final CustomListAdapter adapt = new CustomListAdapter(this,image_details);
			lv1.setAdapter(adapt);
		}else{
			lv1.invalidateViews();
		}

		// Scrolls to the last row, where a new entry or result is appended.
		lv1.setSelection(lv1.getAdapter().getCount()-1);


	}

	/**
	 * Normalises the typed text. Then it either appends a new input row or, when the chosen
	 * quantity is already listed, opens a dialog to reset, edit or delete. Those dialogs act
	 * later, in their button callbacks, while the method returns results straight away.
	 */
	private ArrayList getListData() {
		final Spinner spin1=(Spinner)findViewById(R.id.spinner1);
		final Spinner spin2=(Spinner)findViewById(R.id.spinner2);
		final EditText txt1=(EditText)findViewById(R.id.editText1);
		// One row object per call. The edit and delete dialogs below capture it.
		final MyItems myData =new MyItems();
		final ListView lstv=(ListView) findViewById(R.id.listView1);
		final String spin1Val = spin1.getSelectedItem().toString();
		// Used only by the reset dialog, to attach the list again after clearing.
		final CustomListAdapter adapt = new CustomListAdapter(this,image_details);
		// tfe keeps the text as typed, before the fixes below change the field.
		String tfe =txt1.getText().toString();
		if(!txt1.getText().toString().contentEquals("")){
			// A trailing E gets an exponent of zero, so "3E" becomes "3E0".
			if(txt1.getText().toString().substring(txt1.getText().toString().length()-1, txt1.getText().toString().length()).contentEquals("E")){
				txt1.setText(txt1.getText().toString()+"0");
			}
			// When the typed text has no E, everything from the last minus that is not at the
			// start is cut off: "12-" becomes "12" and "1-2" becomes "1".
			if(!tfe.contains("E")&&txt1.getText().toString().contains("-")&&txt1.getText().toString().lastIndexOf("-")!=0){
				txt1.setText(txt1.getText().toString().substring(0, txt1.getText().toString().lastIndexOf("-")));
			}
			// A trailing minus after E, as in "3E-", becomes "3E-0"; a lone "-" is left to the checks below.
			if(txt1.getText().toString().endsWith("E-")){
				txt1.setText(txt1.getText().toString()+"0");
			}
			// Any text containing ∞ is replaced by 0.
			if(txt1.getText().toString().contains("∞")){
				txt1.setText("0");
			}
		}

		// The substring test on the whole list text is narrowed by fullCheck, which needs an exact
		// match on a row's name. So "x" does not count as listed just because "xy" is.
		if(results.toString().contains((spin1Val).toString())
				&& fullCheck(spin1Val,results))
		{
			// Entering a generated quantity again only opens an offer to clear every list and
			// attach the empty adapter.
			if(genr.contains(spin1Val) && genCheck(spin1Val,genr))
			{
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);

				// set title
				alertDialog.setTitle(R.string.str_clear1);

				// set dialog message
				alertDialog
				.setMessage(R.string.str_clear2)
				.setPositiveButton(R.string.str_clear,new DialogInterface.OnClickListener(){
					public void onClick(DialogInterface dialog,int which) {
						EditText txt1=(EditText)findViewById(R.id.editText1);
						results.clear();
						image_details.clear();
						genr.clear();
						genrval.clear();
						userInput.clear();
						whole.clear();
						ListView lv1 = (ListView) findViewById(R.id.listView1);
						lv1.setAdapter(adapt);
						lv1.invalidateViews();
						dialog.dismiss();

					}
				})
				.setNegativeButton(R.string.str_cancel,new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int id) {
						dialog.cancel();

					}
				});



				// show alert
				alertDialog.show();
			}
			else{
				// Text with a usable value leads to the edit dialog. Empty text, or a lone ".",
				// "-", "-." or " ", leads to the delete dialog below.
				if(!txt1.getText().toString().contentEquals("")&!txt1.getText().toString().contentEquals(".")&!txt1.getText().toString().contentEquals("-")&!txt1.getText().toString().contentEquals("-.")&!txt1.getText().toString().contentEquals(" ")){
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);

					// set title
					alertDialog.setTitle(R.string.str_edit1);

					// set dialog message
					alertDialog
					.setMessage(R.string.str_edit2)
					.setPositiveButton(R.string.str_yes,new DialogInterface.OnClickListener(){
						public void onClick(DialogInterface dialog,int which) {
							boolean check = false;
							try{
								// If the text does not parse, whole.set never runs, so both lists
								// stay as they were. The field is then cleared and getListData
								// runs again; with empty text for a listed quantity, that call
								// opens the delete dialog instead.
								whole.set(getIndex(spin1Val,results),Double.parseDouble(txt1.getText().toString()));
							}catch(NumberFormatException e){
								check = true;
								txt1.setText("");
								getListData();
							}
							if(!check){
								int where = 0;
								// The shared row object is refilled from the current spinners and
								// text and put in place of the old row.
								myData.setFirst(spin1.getSelectedItem().toString());
								myData.setSecond(txt1.getText().toString());
								myData.setThird(spin2.getSelectedItem().toString());
								results.set(getIndex(spin1Val,results),myData);
								for(int row = 0; row < results.size(); row++)
								{
									firstName.add(results.get(row).toString().substring(0, results.get(row).toString().indexOf(";")));
								}
								// Every generated row is removed from results and whole at the
								// same index, so go() can derive them again from the edited value.
								while(where < genr.size())
								{
									int gen = getIndex(genr.get(where).toString(),results);						
									results.remove(gen);
									whole.remove(gen);

									where++;
								}
								genr.clear();
								genrval.clear();
								// Solves again with the new value.
								go();
								lstv.invalidateViews();
								txt1.setText("");
							}
							dialog.dismiss();

						}
					})
					.setNegativeButton(R.string.str_no,new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							dialog.cancel();

						}
					});
					alertDialog.show();
				}else{
					// Confirming removes the input row and every generated row, then solves again
					// from the rows that are left.
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);

					// set title
					alertDialog.setTitle(R.string.str_delete1);

					// set dialog message
					alertDialog
					.setMessage(R.string.str_delete2)
					.setPositiveButton(R.string.str_yes,new DialogInterface.OnClickListener(){
						public void onClick(DialogInterface dialog,int which) {
							int where = 0;
							myData.setFirst(spin1.getSelectedItem().toString());
							myData.setSecond(txt1.getText().toString());
							myData.setThird(spin2.getSelectedItem().toString());
							// whole goes first, while results still holds the row, so both
							// getIndex calls return the same index.
							whole.remove(getIndex(spin1Val,results));
							results.remove(getIndex(spin1Val,results));
							// userInput is cleaned by name.
							userInput.remove(spin1Val);
							// Generated rows leave whole and results at the same index.
							while(where < genr.size())
							{
								int gen = getIndex(genr.get(where).toString(),results);
								results.remove(gen);
								whole.remove(gen);
								where++;
							}
							genr.clear();
							genrval.clear();
							go();
							lstv.invalidateViews();
							txt1.setText("");
							dialog.dismiss();


						}
					})
					.setNegativeButton(R.string.str_no,new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							dialog.cancel();

						}
					});



					// show alert
					alertDialog.show();
				}
			}
		}
		else{
			// A new quantity is appended only with a usable value; otherwise a toast asks what to
			// add.
			if(!txt1.getText().toString().contentEquals("")&!txt1.getText().toString().contentEquals(".")&!txt1.getText().toString().contentEquals("-")&!txt1.getText().toString().contentEquals("-.")&!txt1.getText().toString().contentEquals(" ")){
				// The text was normalised above, so forms like "2E" or a trailing minus already
				// parse here. Text that still fails, such as "1E5.", is dropped and nothing is
				// added, as in the edit path.
				try{
					// The double is added first, so a parse failure adds nothing to either list
					// and whole and results keep the same length.
					whole.add(Double.parseDouble(txt1.getText().toString()));
				}catch(NumberFormatException e){
					txt1.setText("");
					// Tried again with an empty field. The quantity is not listed on this path, so
					// that call only shows the str_addWhat toast.
					return getListData();
				}
				myData.setFirst(spin1.getSelectedItem().toString());
				myData.setSecond(txt1.getText().toString());
				myData.setThird(spin2.getSelectedItem().toString());
				// The row lands at the same index as the double just added to whole.
				results.add(myData);
				userInput.add(spin1.getSelectedItem().toString());
				txt1.setText("");
			}else{
				Toast.makeText(getApplicationContext(), R.string.str_addWhat, Toast.LENGTH_SHORT).show();
			}

		}
		// Returns the list itself, not a copy. addList stores it in image_details, and the adapter
		// reads it from there.
		return results;
	}

	/**
	 * Nothing happens when spinner1 loses its selection.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	// index of the first item whose text contains what, or -1 when the lookup runs past the end
	public int getIndex(String what,ArrayList list)
	{
		// Each item's text is tested for containing what, and the first match wins: searching for
		// "b" in ["ab;1:u", "b;2:u"] gives 0. Callers pass either a bare name or a full row text.
		boolean got=false;
		int index;
		int progress = 0;
		while(!got)
		{
			index = -1;
			try{
				String item=(list.get(progress)).toString();
				if(item.contains(what))
				{
					index=progress;
					got=true;

				}
				// progress moves past the match before the loop ends, which is why the result
				// below subtracts one.
				progress++;
			}
			catch(ArrayIndexOutOfBoundsException e){
				return index;

			}
		}
		// A match at index 2 leaves progress at 3, so 2 is returned.
		return progress-1;

	}



    // Repeatedly applies the first formula whose inputs are known and whose result is not,
    // until no formula applies any more.
    public void go() {

        // Cleared when a pass finds no formula to apply. A branch fires only while its result name
        // is missing, and calcFin then adds that name, so each pass adds a new name and the loop
        // ends after at most one pass per distinct result name.
        boolean going = true;

        do {
            // Row count for this pass. calcFin grows results only after the loop below has
            // finished.
            int z = results.size();

            // Hold each row's name, value text and unit factor text at the same index. They are
            // rebuilt on every pass, so a result added by calcFin is included in the next one.
            ArrayList col1 = new ArrayList();
            ArrayList col2 = new ArrayList();
            ArrayList col3 = new ArrayList();

            SharedPreferences sharedPref = getSharedPreferences("XPrefs", Context.MODE_PRIVATE);
            // "d2" picks an entry of grav_con. That text is parsed and multiplied by 10^-11 in the
            // gravitation formulas.
            int d2 = sharedPref.getInt("d2", 0);

            //grav const
            //***************
            String[] Grav_Con = getResources().getStringArray(R.array.grav_con);
            Double GravityC = Double.parseDouble(Grav_Con[d2]);

            //temp abs
            //***************
            String[] Abs_Con = getResources().getStringArray(R.array.abs_con);
            int d3 = sharedPref.getInt("d3", 0);
            // "d3" picks an entry of abs_con. tt is added to absolute temperatures given in the T1
            // unit, and onItemClick uses it the same way.
            Double tt = Double.parseDouble(Abs_Con[d3]);

            // Splits each entry into name, value text and unit text. For example, "x;5:u" gives u1
            // = "x" and u3 = "u"; u2 is the entry's exact value from whole, "5.0".
            for (int x = 0; x < z; x++) {              // Loop to Pull out Each Item at a Time

                String res = results.get(x).toString();  // Convert the item retrieved into a variable
                int firstSemi = res.indexOf(";");     // Find first semi-colon position
                int firstColon = res.indexOf(":");    // Find first colon position
                int pos3 = res.length();              // Find end position

                // The name before ';' is what every formula guard matches.
                String u1 = res.substring(0, firstSemi);              // Grab first word before the semi-colon
                String u2 = Double.toString(whole.get(x)); // The value, which the temperature units below shift
                // The unit text after ':', which the chain below replaces with its factor.
                String u3 = res.substring(firstColon + 1, pos3);      // Grab third word after the colon

                //V
                if (u3.toString().equals(getString(R.string.V1))) {
                    // Each unit name becomes its factor to the base unit, the unit with factor
                    // 1.0; a time of 0.5 in t3 is used as 0.5 × 3600 = 1800. calcFin labels
                    // results only with base units, so they read back with factor 1.0. Every unit
                    // a formula reads must be matched here, since u3 is parsed as a number.
                    u3 = Double.toString(1.0);
                } else if (u3.toString().equals(getString(R.string.V2))) {
                    // This factor is the inverse of the 3.6 that onItemClick uses between V1 and
                    // V2.
                    u3 = Double.toString(0.2777777777777778);
                } else
                //a
                if (u3.toString().equals(getString(R.string.a1))) {
                    u3 = Double.toString(1.0);
                } else
                //t
                if (u3.toString().equals(getString(R.string.t1))) {
                    u3 = Double.toString(1.0);
                } else if (u3.toString().equals(getString(R.string.t2))) {
                    u3 = Double.toString(60.0);
                } else if (u3.toString().equals(getString(R.string.t3))) {
                    u3 = Double.toString(3600.0);
                } else
                //d
                if (u3.toString().equals(getString(R.string.d1))) {
                    // Lengths use d3 as the base, with factors 0.001, 0.01, 1.0 and 1000.0.
                    u3 = Double.toString(0.001);
                } else if (u3.toString().equals(getString(R.string.d2))) {
                    u3 = Double.toString(0.01);
                } else if (u3.toString().equals(getString(R.string.d3))) {
                    u3 = Double.toString(1.0);
                } else if (u3.toString().equals(getString(R.string.d4))) {
                    u3 = Double.toString(1000.0);
                } else
                //F
                if (u3.toString().equals(getString(R.string.F1))) {
                    u3 = Double.toString(1.0);
                } else
                //m
                if (u3.toString().equals(getString(R.string.m1))) {
                    u3 = Double.toString(0.001);
                } else if (u3.toString().equals(getString(R.string.m2))) {
                    u3 = Double.toString(1.0);
                } else if (u3.toString().equals(getString(R.string.m3))) {
                    u3 = Double.toString(1000.0);
                } else
                //E
                if (u3.toString().equals(getString(R.string.E1))) {
                    u3 = Double.toString(1.0);
                } else
                //A
                if (u3.toString().equals(getString(R.string.A1))) {
                    // Areas use A3 as the base unit.
                    u3 = Double.toString(1e-06);
                } else if (u3.toString().equals(getString(R.string.A2))) {
                    u3 = Double.toString(0.0001);
                } else if (u3.toString().equals(getString(R.string.A3))) {
                    u3 = Double.toString(1.0);
                } else
                //P
                if (u3.toString().equals(getString(R.string.Po1))) {
                    u3 = Double.toString(1.0);
                } else if (u3.toString().equals(getString(R.string.P1))) {
                    u3 = Double.toString(1.0);
                } else
                //den
                if (u3.toString().equals(getString(R.string.den1))) {
                    // Densities use den2 as the base, and den1 counts 1000 of it.
                    u3 = Double.toString(1000.0);
                } else if (u3.toString().equals(getString(R.string.den2))) {
                    u3 = Double.toString(1.0);
                } else
                //vol
                if (u3.toString().equals(getString(R.string.Vol1))) {
                    u3 = Double.toString(1e-09);
                } else if (u3.toString().equals(getString(R.string.Vol2))) {
                    u3 = Double.toString(1e-06);
                } else if (u3.toString().equals(getString(R.string.Vol3))) {
                    u3 = Double.toString(1.0);
                } else if (u3.toString().equals(getString(R.string.Vol4))) {
                    // Vol4 has the same factor as Vol2.
                    u3 = Double.toString(1e-06);
                } else if (u3.toString().equals(getString(R.string.Vol5))) {
                    u3 = Double.toString(0.001);
                } else
                //T
                if (u3.toString().equals(getString(R.string.T1))) {
                    // Absolute temperatures in T1 are shifted by tt onto the T2 scale and take
                    // factor 1.0. A Tv difference only takes factor 1.0, because a difference
                    // carries no offset. With any other name, u3 keeps the unit text.
                    if (u1.contentEquals(getResources().getString(R.string.T)) || u1.contentEquals(getResources().getString(R.string.iT)) || u1.contentEquals(getResources().getString(R.string.fT))) {
                        u3 = Double.toString(1.0);
                        Double degrees = Double.parseDouble(u2);
                        u2 = Double.toString(degrees + tt);
                    } else if (u1.contentEquals(getResources().getString(R.string.Tv))) {
                        u3 = Double.toString(1.0);
                    }
                } else if (u3.toString().equals(getString(R.string.T2))) {
                    u3 = Double.toString(1.0);
                } else if (u3.toString().equals(getString(R.string.T3))) {
                    if (u1.contentEquals(getResources().getString(R.string.T)) || u1.contentEquals(getResources().getString(R.string.iT)) || u1.contentEquals(getResources().getString(R.string.fT))) {
                        u3 = Double.toString(1.0);
                        Double degrees = Double.parseDouble(u2);
                        // 212 becomes (212 − 32) / 9 × 5 = 100 on the T2 scale.
                        u2 = Double.toString(((degrees - 32) / 9) * 5);
                    } else if (u1.contentEquals(getResources().getString(R.string.Tv))) {
                        u3 = Double.toString(1.0);
                        Double degrees = Double.parseDouble(u2);
                        // A difference is only scaled, so 18 becomes 10.
                        u2 = Double.toString(degrees / 1.8);
                    }
                } else
                //abc
                if (u3.toString().equals(getString(R.string.abc1))) {
                    // abc1 and nan1 both take factor 1.0 and leave values as entered.
                    u3 = Double.toString(1.0);
                } else
                //nan
                if (u3.toString().equals(getString(R.string.nan1))) {
                    u3 = Double.toString(1.0);
                }

                // The three columns grow together, one entry per row.
                col1.add(u1);
                col2.add(u2);
                col3.add(u3);
            }

            //Vf = 2*Va - Vi
            if (col1.contains(getString(R.string.iV)) & col1.contains(getString(R.string.aV)) & !col1.contains(getString(R.string.fV))) {
                // calc2 is called once per operand, and each call parses both entries again.
                // get(0) and get(1) follow the order of the arguments.
                double Val1 = (Double) calc2(getString(R.string.iV), getString(R.string.aV), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.iV), getString(R.string.aV), col1, col2, col3).get(1);
                double ValRes = 2.0 * Val2 - Val1;
                calcFin(getString(R.string.fV), getString(R.string.V1), ValRes);
            }
            //Vi = 2*Va - Vf
            else if (col1.contains(getString(R.string.fV)) & col1.contains(getString(R.string.aV)) & !col1.contains(getString(R.string.iV))) {
                double Val1 = (Double) calc2(getString(R.string.fV), getString(R.string.aV), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.fV), getString(R.string.aV), col1, col2, col3).get(1);
                double ValRes = 2.0 * Val2 - Val1;
                calcFin(getString(R.string.iV), getString(R.string.V1), ValRes);
            }
            //Va = (Vf + Vi)/2
            else if (col1.contains(getString(R.string.fV)) & col1.contains(getString(R.string.iV)) & !col1.contains(getString(R.string.aV))) {
                double Val1 = (Double) calc2(getString(R.string.fV), getString(R.string.iV), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.fV), getString(R.string.iV), col1, col2, col3).get(1);
                double ValRes = (Val1 + Val2) / 2.0;
                calcFin(getString(R.string.aV), getString(R.string.V1), ValRes);
            }
            //d = Va * t
            else if (col1.contains(getString(R.string.t)) & col1.contains(getString(R.string.aV)) & !col1.contains(getString(R.string.d))) {
                double Val1 = (Double) calc2(getString(R.string.aV), getString(R.string.t), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.aV), getString(R.string.t), col1, col2, col3).get(1);
                double ValRes = Val1 * Val2;
                calcFin(getString(R.string.d), getString(R.string.d3), ValRes);
            }
            //Va = d/t
            else if (col1.contains(getString(R.string.d)) & col1.contains(getString(R.string.t)) & !col1.contains(getString(R.string.aV))) {
                double Val1 = (Double) calc2(getString(R.string.d), getString(R.string.t), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.d), getString(R.string.t), col1, col2, col3).get(1);
                double ValRes = Val1 / Val2;
                calcFin(getString(R.string.aV), getString(R.string.V1), ValRes);
            }
            //t = d/Va
            else if (col1.contains(getString(R.string.d)) & col1.contains(getString(R.string.aV)) & !col1.contains(getString(R.string.t))) {
                double Val1 = (Double) calc2(getString(R.string.d), getString(R.string.aV), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.d), getString(R.string.aV), col1, col2, col3).get(1);
                double ValRes = Val1 / Val2;
                calcFin(getString(R.string.t), getString(R.string.t1), ValRes);
            }
            //Vf = Vi + a*t
            else if (col1.contains(getString(R.string.iV)) & col1.contains(getString(R.string.a)) & col1.contains(getString(R.string.t)) & !col1.contains(getString(R.string.fV))) {
                double Val1 = (Double) calc3(getString(R.string.iV), getString(R.string.a), getString(R.string.t), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.iV), getString(R.string.a), getString(R.string.t), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.iV), getString(R.string.a), getString(R.string.t), col1, col2, col3).get(2);
                double ValRes = Val1 + Val2 * Val3;
                calcFin(getString(R.string.fV), getString(R.string.V1), ValRes);
            }
            //Vi = Vf - a*t
            else if (col1.contains(getString(R.string.fV)) & col1.contains(getString(R.string.a)) & col1.contains(getString(R.string.t)) & !col1.contains(getString(R.string.iV))) {
                double Val1 = (Double) calc3(getString(R.string.fV), getString(R.string.a), getString(R.string.t), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.fV), getString(R.string.a), getString(R.string.t), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.fV), getString(R.string.a), getString(R.string.t), col1, col2, col3).get(2);
                double ValRes = Val1 - Val2 * Val3;
                calcFin(getString(R.string.iV), getString(R.string.V1), ValRes);
            }
            //a = (Vf - Vi)/t
            else if (col1.contains(getString(R.string.iV)) & col1.contains(getString(R.string.fV)) & col1.contains(getString(R.string.t)) & !col1.contains(getString(R.string.a))) {
                double Val1 = (Double) calc3(getString(R.string.iV), getString(R.string.fV), getString(R.string.t), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.iV), getString(R.string.fV), getString(R.string.t), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.iV), getString(R.string.fV), getString(R.string.t), col1, col2, col3).get(2);
                double ValRes = (Val2 - Val1) / Val3;
                calcFin(getString(R.string.a), getString(R.string.a1), ValRes);
            }
            //t = (Vf - Vi)/a
            else if (col1.contains(getString(R.string.fV)) & col1.contains(getString(R.string.iV)) & col1.contains(getString(R.string.a)) & !col1.contains(getString(R.string.t))) {
                double Val1 = (Double) calc3(getString(R.string.fV), getString(R.string.iV), getString(R.string.a), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.fV), getString(R.string.iV), getString(R.string.a), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.fV), getString(R.string.iV), getString(R.string.a), col1, col2, col3).get(2);
                double ValRes = (Val1 - Val2) / Val3;
                calcFin(getString(R.string.t), getString(R.string.t1), ValRes);
            }
            //d = Vi*t + a*t^2/2
            else if (col1.contains(getString(R.string.iV)) & col1.contains(getString(R.string.a)) & col1.contains(getString(R.string.t)) & !col1.contains(getString(R.string.d))) {
                double Val1 = (Double) calc3(getString(R.string.iV), getString(R.string.a), getString(R.string.t), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.iV), getString(R.string.a), getString(R.string.t), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.iV), getString(R.string.a), getString(R.string.t), col1, col2, col3).get(2);
                // Val1 = iV, Val2 = a and Val3 = t, so the result is Vi·t + a·t²/2.
                double ValRes = Val1 * Val3 + Val3 * Val3 * Val2 / 2.0;
                calcFin(getString(R.string.d), getString(R.string.d3), ValRes);
            }
            //Vi = (d - a*t^2/2)/t
            else if (col1.contains(getString(R.string.d)) & col1.contains(getString(R.string.a)) & col1.contains(getString(R.string.t)) & !col1.contains(getString(R.string.iV))) {
                double Val1 = (Double) calc3(getString(R.string.d), getString(R.string.a), getString(R.string.t), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.d), getString(R.string.a), getString(R.string.t), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.d), getString(R.string.a), getString(R.string.t), col1, col2, col3).get(2);
                double ValRes = (Val1 - Val3 * Val3 * Val2 / 2.0) / Val3;
                calcFin(getString(R.string.iV), getString(R.string.V1), ValRes);
            }
            //t = (-Vi +/- sqrt(Vi^2 - 4(a/2)(-d)))/a, taking the positive root when possible
            else if (col1.contains(getString(R.string.d)) & col1.contains(getString(R.string.a)) & col1.contains(getString(R.string.iV)) & !col1.contains(getString(R.string.t))) {
                double Val1 = (Double) calc3(getString(R.string.d), getString(R.string.a), getString(R.string.iV), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.d), getString(R.string.a), getString(R.string.iV), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.d), getString(R.string.a), getString(R.string.iV), col1, col2, col3).get(2);
                // Val1 = d, Val2 = a and Val3 = iV, so the discriminant is Vi² + 2ad. With d = 10,
                // a = 2 and Vi = 4, sqrt(16 + 40) ≈ 7.48, and (−4 + 7.48) / 2 ≈ 1.74.
                double sqVal = Math.sqrt(Val3 * Val3 - 4.0 * (Val2 / 2.0) * -Val1);
                double ValRes;
                // The + root is kept when it is positive; otherwise the − root is used.
                if ((-Val3 + sqVal) / Val2 > 0.0) {
                    ValRes = (-Val3 + sqVal) / Val2;
                } else {
                    ValRes = (-Val3 - sqVal) / Val2;
                }
                calcFin(getString(R.string.t), getString(R.string.t1), ValRes);
            }
            //a = 2(d - Vi*t)/t^2
            else if (col1.contains(getString(R.string.d)) & col1.contains(getString(R.string.t)) & col1.contains(getString(R.string.iV)) & !col1.contains(getString(R.string.a))) {
                double Val1 = (Double) calc3(getString(R.string.d), getString(R.string.iV), getString(R.string.t), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.d), getString(R.string.iV), getString(R.string.t), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.d), getString(R.string.iV), getString(R.string.t), col1, col2, col3).get(2);
                double ValRes = (Val1 - Val2 * Val3) * 2.0 / (Val3 * Val3);
                calcFin(getString(R.string.a), getString(R.string.a1), ValRes);
            }
            //Vf = Sqrt(Vi^2 + 2ad)
            else if (col1.contains(getString(R.string.d)) & col1.contains(getString(R.string.a)) & col1.contains(getString(R.string.iV)) & !col1.contains(getString(R.string.fV))) {
                double Val1 = (Double) calc3(getString(R.string.d), getString(R.string.a), getString(R.string.iV), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.d), getString(R.string.a), getString(R.string.iV), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.d), getString(R.string.a), getString(R.string.iV), col1, col2, col3).get(2);
                double ValRes = Math.sqrt(Val3 * Val3 + 2.0 * Val2 * Val1);
                calcFin(getString(R.string.fV), getString(R.string.V1), ValRes);
            }
            //Vi = Sqrt(Vf^2 - 2ad)
            else if (col1.contains(getString(R.string.d)) & col1.contains(getString(R.string.a)) & col1.contains(getString(R.string.fV)) & !col1.contains(getString(R.string.iV))) {
                double Val1 = (Double) calc3(getString(R.string.d), getString(R.string.a), getString(R.string.fV), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.d), getString(R.string.a), getString(R.string.fV), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.d), getString(R.string.a), getString(R.string.fV), col1, col2, col3).get(2);
                double ValRes = Math.sqrt(Val3 * Val3 - 2.0 * Val2 * Val1);
                calcFin(getString(R.string.iV), getString(R.string.V1), ValRes);
            }
            //a = (Vf^2 - Vi^2)/2d
            else if (col1.contains(getString(R.string.d)) & col1.contains(getString(R.string.iV)) & col1.contains(getString(R.string.fV)) & !col1.contains(getString(R.string.a))) {
                double Val1 = (Double) calc3(getString(R.string.d), getString(R.string.iV), getString(R.string.fV), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.d), getString(R.string.iV), getString(R.string.fV), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.d), getString(R.string.iV), getString(R.string.fV), col1, col2, col3).get(2);
                // Val1 = d, Val2 = iV and Val3 = fV. With d = 8, Vi = 2 and Vf = 6, this gives (36
                // − 4) / 16 = 2.
                double ValRes = (Val3 * Val3 - Val2 * Val2) / (2.0 * Val1);
                calcFin(getString(R.string.a), getString(R.string.a1), ValRes);
            }
            //d = (Vf^2 - Vi^2)/2a
            else if (col1.contains(getString(R.string.a)) & col1.contains(getString(R.string.iV)) & col1.contains(getString(R.string.fV)) & !col1.contains(getString(R.string.d))) {
                double Val1 = (Double) calc3(getString(R.string.a), getString(R.string.iV), getString(R.string.fV), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.a), getString(R.string.iV), getString(R.string.fV), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.a), getString(R.string.iV), getString(R.string.fV), col1, col2, col3).get(2);
                double ValRes = (Val3 * Val3 - Val2 * Val2) / (2.0 * Val1);
                calcFin(getString(R.string.d), getString(R.string.d3), ValRes);
            }
            //a = F/m
            else if (col1.contains(getString(R.string.F)) & col1.contains(getString(R.string.m)) & !col1.contains(getString(R.string.a))) {
                double Val1 = (Double) calc2(getString(R.string.F), getString(R.string.m), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.F), getString(R.string.m), col1, col2, col3).get(1);
                double ValRes = Val1 / Val2;
                calcFin(getString(R.string.a), getString(R.string.a1), ValRes);
            }
            //F = m*a
            else if (col1.contains(getString(R.string.m)) & col1.contains(getString(R.string.a)) & !col1.contains(getString(R.string.F))) {
                double Val1 = (Double) calc2(getString(R.string.m), getString(R.string.a), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.m), getString(R.string.a), col1, col2, col3).get(1);
                double ValRes = Val1 * Val2;
                calcFin(getString(R.string.F), getString(R.string.F1), ValRes);
            }
            //m = F/a
            else if (col1.contains(getString(R.string.F)) & col1.contains(getString(R.string.a)) & !col1.contains(getString(R.string.m))) {
                double Val1 = (Double) calc2(getString(R.string.F), getString(R.string.a), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.F), getString(R.string.a), col1, col2, col3).get(1);
                double ValRes = Val1 / Val2;
                calcFin(getString(R.string.m), getString(R.string.m2), ValRes);
            }
            //Fa = Coeff * Fn
            else if (col1.contains(getString(R.string.Cf)) & col1.contains(getString(R.string.Fn)) & !col1.contains(getString(R.string.Fa))) {
                double Val1 = (Double) calc2(getString(R.string.Cf), getString(R.string.Fn), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.Cf), getString(R.string.Fn), col1, col2, col3).get(1);
                double ValRes = Val2 * Val1;
                calcFin(getString(R.string.Fa), getString(R.string.F1), ValRes);
            }
            //Fn = Fa/Coeff
            else if (col1.contains(getString(R.string.Cf)) & col1.contains(getString(R.string.Fa)) & !col1.contains(getString(R.string.Fn))) {
                double Val1 = (Double) calc2(getString(R.string.Cf), getString(R.string.Fa), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.Cf), getString(R.string.Fa), col1, col2, col3).get(1);
                double ValRes = Val2 / Val1;
                calcFin(getString(R.string.Fn), getString(R.string.F1), ValRes);
            }
            //Coeff = Fa/Fn
            else if (col1.contains(getString(R.string.Fn)) & col1.contains(getString(R.string.Fa)) & !col1.contains(getString(R.string.Cf))) {
                double Val1 = (Double) calc2(getString(R.string.Fn), getString(R.string.Fa), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.Fn), getString(R.string.Fa), col1, col2, col3).get(1);
                double ValRes = Val2 / Val1;
                calcFin(getString(R.string.Cf), getString(R.string.nan1), ValRes);
            }
            //Fp = m * g
            else if (col1.contains(getString(R.string.m)) & col1.contains(getString(R.string.g)) & !col1.contains(getString(R.string.Fp))) {
                double Val1 = (Double) calc2(getString(R.string.m), getString(R.string.g), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.m), getString(R.string.g), col1, col2, col3).get(1);
                double ValRes = Val1 * Val2;
                calcFin(getString(R.string.Fp), getString(R.string.F1), ValRes);
            }
            //m = Fp/g
            else if (col1.contains(getString(R.string.Fp)) & col1.contains(getString(R.string.g)) & !col1.contains(getString(R.string.m))) {
                double Val1 = (Double) calc2(getString(R.string.Fp), getString(R.string.g), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.Fp), getString(R.string.g), col1, col2, col3).get(1);
                double ValRes = Val1 / Val2;
                calcFin(getString(R.string.m), getString(R.string.m2), ValRes);
            }
            //W = Ec
            else if (col1.contains(getString(R.string.Ec)) & !col1.contains(getString(R.string.W))) {
                double Val1 = (Double) calc1(getString(R.string.Ec), col1, col2, col3).get(0);
                double ValRes = Val1;
                calcFin(getString(R.string.W), getString(R.string.E1), ValRes);
            }
            //Ec = W
            else if (col1.contains(getString(R.string.W)) & !col1.contains(getString(R.string.Ec))) {
                double Val1 = (Double) calc1(getString(R.string.W), col1, col2, col3).get(0);
                double ValRes = Val1;
                calcFin(getString(R.string.Ec), getString(R.string.E1), ValRes);
            }
            //W = F*d
            else if (col1.contains(getString(R.string.F)) & col1.contains(getString(R.string.d)) & !col1.contains(getString(R.string.W))) {
                double Val1 = (Double) calc2(getString(R.string.F), getString(R.string.d), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.F), getString(R.string.d), col1, col2, col3).get(1);
                double ValRes = Val1 * Val2;
                calcFin(getString(R.string.W), getString(R.string.E1), ValRes);
            }
            //F = W/d
            else if (col1.contains(getString(R.string.W)) & col1.contains(getString(R.string.d)) & !col1.contains(getString(R.string.F))) {
                double Val1 = (Double) calc2(getString(R.string.W), getString(R.string.d), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.W), getString(R.string.d), col1, col2, col3).get(1);
                double ValRes = Val1 / Val2;
                calcFin(getString(R.string.F), getString(R.string.F1), ValRes);
            }
            //d = W/F
            else if (col1.contains(getString(R.string.W)) & col1.contains(getString(R.string.F)) & !col1.contains(getString(R.string.d))) {
                double Val1 = (Double) calc2(getString(R.string.W), getString(R.string.F), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.W), getString(R.string.F), col1, col2, col3).get(1);
                double ValRes = Val1 / Val2;
                calcFin(getString(R.string.d), getString(R.string.d3), ValRes);
            }
            //Po = W/t
            else if (col1.contains(getString(R.string.W)) & col1.contains(getString(R.string.t)) & !col1.contains(getString(R.string.Po))) {
                double Val1 = (Double) calc2(getString(R.string.W), getString(R.string.t), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.W), getString(R.string.t), col1, col2, col3).get(1);
                double ValRes = Val1 / Val2;
                calcFin(getString(R.string.Po), getString(R.string.Po1), ValRes);
            }
            //W = Po*t
            else if (col1.contains(getString(R.string.Po)) & col1.contains(getString(R.string.t)) & !col1.contains(getString(R.string.W))) {
                double Val1 = (Double) calc2(getString(R.string.Po), getString(R.string.t), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.Po), getString(R.string.t), col1, col2, col3).get(1);
                double ValRes = Val1 * Val2;
                calcFin(getString(R.string.W), getString(R.string.E1), ValRes);
            }
            //t = W/Po
            else if (col1.contains(getString(R.string.W)) & col1.contains(getString(R.string.Po)) & !col1.contains(getString(R.string.t))) {
                double Val1 = (Double) calc2(getString(R.string.W), getString(R.string.Po), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.W), getString(R.string.Po), col1, col2, col3).get(1);
                double ValRes = Val1 / Val2;
                calcFin(getString(R.string.t), getString(R.string.t1), ValRes);
            }
            //Ec = m*Vf^2/2 - m*Vi^2/2
            else if (col1.contains(getString(R.string.m)) & col1.contains(getString(R.string.fV)) & col1.contains(getString(R.string.iV)) & !col1.contains(getString(R.string.Ec))) {
                double Val1 = (Double) calc3(getString(R.string.m), getString(R.string.fV), getString(R.string.iV), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.m), getString(R.string.fV), getString(R.string.iV), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.m), getString(R.string.fV), getString(R.string.iV), col1, col2, col3).get(2);
                // Val1 = m, Val2 = Vf and Val3 = Vi, so Ec is the change in kinetic energy between
                // the two speeds.
                double ValRes = Val2 * Val2 * Val1 / 2.0 - Val3 * Val3 * Val1 / 2.0;
                calcFin(getString(R.string.Ec), getString(R.string.E1), ValRes);
            }
            //m = 2Ec/(Vf^2 - Vi^2)
            else if (col1.contains(getString(R.string.Ec)) & col1.contains(getString(R.string.fV)) & col1.contains(getString(R.string.iV)) & !col1.contains(getString(R.string.m))) {
                double Val1 = (Double) calc3(getString(R.string.Ec), getString(R.string.fV), getString(R.string.iV), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.Ec), getString(R.string.fV), getString(R.string.iV), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.Ec), getString(R.string.fV), getString(R.string.iV), col1, col2, col3).get(2);
                double ValRes = 2.0 * Val1 / (Val2 * Val2 - Val3 * Val3);
                calcFin(getString(R.string.m), getString(R.string.m2), ValRes);
            }
            //Vf = Sqrt((2Ec + Vi^2*m)/m)
            else if (col1.contains(getString(R.string.Ec)) & col1.contains(getString(R.string.m)) & col1.contains(getString(R.string.iV)) & !col1.contains(getString(R.string.fV))) {
                double Val1 = (Double) calc3(getString(R.string.Ec), getString(R.string.m), getString(R.string.iV), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.Ec), getString(R.string.m), getString(R.string.iV), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.Ec), getString(R.string.m), getString(R.string.iV), col1, col2, col3).get(2);
                double ValRes = Math.sqrt((2.0 * Val1 + Val3 * Val3 * Val2) / Val2);
                calcFin(getString(R.string.fV), getString(R.string.V1), ValRes);
            }
            //Vi = Sqrt((2Ec - Vf^2*m)/m * -1)
            else if (col1.contains(getString(R.string.Ec)) & col1.contains(getString(R.string.m)) & col1.contains(getString(R.string.fV)) & !col1.contains(getString(R.string.iV))) {
                double Val1 = (Double) calc3(getString(R.string.Ec), getString(R.string.m), getString(R.string.fV), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.Ec), getString(R.string.m), getString(R.string.fV), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.Ec), getString(R.string.m), getString(R.string.fV), col1, col2, col3).get(2);
                // This equals sqrt(Vf² − 2Ec/m). With m = 2, Vf = 5 and Ec = 9, (18 − 50) / 2 × −1
                // = 16, so Vi = 4.
                double ValRes = Math.sqrt((2.0 * Val1 - Val3 * Val3 * Val2) / Val2 * -1.0);
                calcFin(getString(R.string.iV), getString(R.string.V1), ValRes);
            }
            //g = Fp/m
            else if (col1.contains(getString(R.string.Fp)) & col1.contains(getString(R.string.m)) & !col1.contains(getString(R.string.g))) {
                double Val1 = (Double) calc2(getString(R.string.Fp), getString(R.string.m), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.Fp), getString(R.string.m), col1, col2, col3).get(1);
                double ValRes = Val1 / Val2;
                calcFin(getString(R.string.g), getString(R.string.a1), ValRes);
            }
            //Ep = m*g*h
            else if (col1.contains(getString(R.string.m)) & col1.contains(getString(R.string.g)) & col1.contains(getString(R.string.h)) & !col1.contains(getString(R.string.Ep))) {
                double Val1 = (Double) calc3(getString(R.string.m), getString(R.string.g), getString(R.string.h), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.m), getString(R.string.g), getString(R.string.h), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.m), getString(R.string.g), getString(R.string.h), col1, col2, col3).get(2);
                double ValRes = Val1 * Val2 * Val3;
                calcFin(getString(R.string.Ep), getString(R.string.E1), ValRes);
            }
            //m = Ep/(g*h)
            else if (col1.contains(getString(R.string.Ep)) & col1.contains(getString(R.string.g)) & col1.contains(getString(R.string.h)) & !col1.contains(getString(R.string.m))) {
                double Val1 = (Double) calc3(getString(R.string.Ep), getString(R.string.g), getString(R.string.h), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.Ep), getString(R.string.g), getString(R.string.h), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.Ep), getString(R.string.g), getString(R.string.h), col1, col2, col3).get(2);
                double ValRes = Val1 / (Val2 * Val3);
                calcFin(getString(R.string.m), getString(R.string.m2), ValRes);
            }
            //g = Ep/(m*h)
            else if (col1.contains(getString(R.string.Ep)) & col1.contains(getString(R.string.m)) & col1.contains(getString(R.string.h)) & !col1.contains(getString(R.string.g))) {
                double Val1 = (Double) calc3(getString(R.string.Ep), getString(R.string.m), getString(R.string.h), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.Ep), getString(R.string.m), getString(R.string.h), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.Ep), getString(R.string.m), getString(R.string.h), col1, col2, col3).get(2);
                double ValRes = Val1 / (Val2 * Val3);
                calcFin(getString(R.string.g), getString(R.string.a1), ValRes);
            }
            //h = Ep/(m*g)
            else if (col1.contains(getString(R.string.Ep)) & col1.contains(getString(R.string.m)) & col1.contains(getString(R.string.g)) & !col1.contains(getString(R.string.h))) {
                double Val1 = (Double) calc3(getString(R.string.Ep), getString(R.string.m), getString(R.string.g), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.Ep), getString(R.string.m), getString(R.string.g), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.Ep), getString(R.string.m), getString(R.string.g), col1, col2, col3).get(2);
                double ValRes = Val1 / (Val2 * Val3);
                calcFin(getString(R.string.h), getString(R.string.d3), ValRes);
            }
            //P = F/A
            else if (col1.contains(getString(R.string.F)) & col1.contains(getString(R.string.A)) & !col1.contains(getString(R.string.P))) {
                double Val1 = (Double) calc2(getString(R.string.F), getString(R.string.A), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.F), getString(R.string.A), col1, col2, col3).get(1);
                double ValRes = Val1 / Val2;
                calcFin(getString(R.string.P), getString(R.string.P1), ValRes);
            }
            //F = P*A
            else if (col1.contains(getString(R.string.P)) & col1.contains(getString(R.string.A)) & !col1.contains(getString(R.string.F))) {
                double Val1 = (Double) calc2(getString(R.string.P), getString(R.string.A), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.P), getString(R.string.A), col1, col2, col3).get(1);
                double ValRes = Val1 * Val2;
                calcFin(getString(R.string.F), getString(R.string.F1), ValRes);
            }
            //A = F/P
            else if (col1.contains(getString(R.string.P)) & col1.contains(getString(R.string.F)) & !col1.contains(getString(R.string.A))) {
                double Val1 = (Double) calc2(getString(R.string.P), getString(R.string.F), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.P), getString(R.string.F), col1, col2, col3).get(1);
                double ValRes = Val2 / Val1;
                calcFin(getString(R.string.A), getString(R.string.A3), ValRes);
            }
            //den = m/Vol
            else if (col1.contains(getString(R.string.m)) & col1.contains(getString(R.string.Vol)) & !col1.contains(getString(R.string.den))) {
                double Val1 = (Double) calc2(getString(R.string.m), getString(R.string.Vol), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.m), getString(R.string.Vol), col1, col2, col3).get(1);
                double ValRes = Val1 / Val2;
                calcFin(getString(R.string.den), getString(R.string.den2), ValRes);
            }
            //m = den*Vol
            else if (col1.contains(getString(R.string.den)) & col1.contains(getString(R.string.Vol)) & !col1.contains(getString(R.string.m))) {
                double Val1 = (Double) calc2(getString(R.string.den), getString(R.string.Vol), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.den), getString(R.string.Vol), col1, col2, col3).get(1);
                double ValRes = Val1 * Val2;
                calcFin(getString(R.string.m), getString(R.string.m2), ValRes);
            }
            //Vol = m/den
            else if (col1.contains(getString(R.string.den)) & col1.contains(getString(R.string.m)) & !col1.contains(getString(R.string.Vol))) {
                double Val1 = (Double) calc2(getString(R.string.den), getString(R.string.m), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.den), getString(R.string.m), col1, col2, col3).get(1);
                double ValRes = Val2 / Val1;
                calcFin(getString(R.string.Vol), getString(R.string.Vol3), ValRes);
            }
            //Force of Gravity = G*m1*m2/d^2
            else if (col1.contains(getString(R.string.ma1)) & col1.contains(getString(R.string.ma2)) & col1.contains(getString(R.string.d)) & !col1.contains(getString(R.string.GF))) {
                double Val1 = (Double) calc3(getString(R.string.ma1), getString(R.string.ma2), getString(R.string.d), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.ma1), getString(R.string.ma2), getString(R.string.d), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.ma1), getString(R.string.ma2), getString(R.string.d), col1, col2, col3).get(2);
                // The grav_con value is scaled by 10^-11 here and in the three inverse forms
                // below. Val1 and Val2 are the two masses and Val3 is the distance.
                double ValRes = GravityC * Math.pow(10.0, -11.0) * Val1 * Val2 / (Val3 * Val3);
                calcFin(getString(R.string.GF), getString(R.string.F1), ValRes);
            }
            //ma1 = d^2*F/(G*m2)
            else if (col1.contains(getString(R.string.GF)) & col1.contains(getString(R.string.ma2)) & col1.contains(getString(R.string.d)) & !col1.contains(getString(R.string.ma1))) {
                double Val1 = (Double) calc3(getString(R.string.GF), getString(R.string.ma2), getString(R.string.d), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.GF), getString(R.string.ma2), getString(R.string.d), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.GF), getString(R.string.ma2), getString(R.string.d), col1, col2, col3).get(2);
                double ValRes = Val3 * Val3 * Val1 / (GravityC * Math.pow(10.0, -11.0) * Val2);
                calcFin(getString(R.string.ma1), getString(R.string.m2), ValRes);
            }
            //ma2 = d^2*F/(G*m1)
            else if (col1.contains(getString(R.string.ma1)) & col1.contains(getString(R.string.GF)) & col1.contains(getString(R.string.d)) & !col1.contains(getString(R.string.ma2))) {
                double Val1 = (Double) calc3(getString(R.string.ma1), getString(R.string.GF), getString(R.string.d), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.ma1), getString(R.string.GF), getString(R.string.d), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.ma1), getString(R.string.GF), getString(R.string.d), col1, col2, col3).get(2);
                double ValRes = Val3 * Val3 * Val2 / (GravityC * Math.pow(10.0, -11.0) * Val1);
                calcFin(getString(R.string.ma2), getString(R.string.m2), ValRes);
            }
            //distance = square root G*m1*m2/F
            else if (col1.contains(getString(R.string.ma1)) & col1.contains(getString(R.string.ma2)) & col1.contains(getString(R.string.GF)) & !col1.contains(getString(R.string.d))) {
                double Val1 = (Double) calc3(getString(R.string.ma1), getString(R.string.ma2), getString(R.string.GF), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.ma1), getString(R.string.ma2), getString(R.string.GF), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.ma1), getString(R.string.ma2), getString(R.string.GF), col1, col2, col3).get(2);
                double ValRes = Math.sqrt(GravityC * Math.pow(10.0, -11.0) * Val1 * Val2 / Val3);
                calcFin(getString(R.string.d), getString(R.string.d3), ValRes);
            }
            //Ga = Gb/2
            else if (col1.contains(getString(R.string.Gb)) & !col1.contains(getString(R.string.Ga))) {
                // Ga, Gb and Gc are kept in the ratio 1 : 2 : 3, so any one of them fills in the
                // other two on later passes: Gb = 4 gives Ga = 2, then Gc = 6.
                double ValRes = (Double) calc1(getString(R.string.Gb), col1, col2, col3).get(0) / 2.0;
                calcFin(getString(R.string.Ga), getString(R.string.abc1), ValRes);
            }
            //Ga = Gc/3
            else if (col1.contains(getString(R.string.Gc)) & !col1.contains(getString(R.string.Ga))) {
                double ValRes = (Double) calc1(getString(R.string.Gc), col1, col2, col3).get(0) / 3.0;
                calcFin(getString(R.string.Ga), getString(R.string.abc1), ValRes);
            }
            //Gb = 2*Ga
            else if (col1.contains(getString(R.string.Ga)) & !col1.contains(getString(R.string.Gb))) {
                double ValRes = (Double) calc1(getString(R.string.Ga), col1, col2, col3).get(0) * 2.0;
                calcFin(getString(R.string.Gb), getString(R.string.abc1), ValRes);
            }
            //Gb = 2/3 * Gc
            else if (col1.contains(getString(R.string.Gc)) & !col1.contains(getString(R.string.Gb))) {
                double ValRes = (Double) calc1(getString(R.string.Gc), col1, col2, col3).get(0) / 3.0 * 2.0;
                calcFin(getString(R.string.Gb), getString(R.string.abc1), ValRes);
            }
            //Gc = 3*Ga
            else if (col1.contains(getString(R.string.Ga)) & !col1.contains(getString(R.string.Gc))) {
                double ValRes = (Double) calc1(getString(R.string.Ga), col1, col2, col3).get(0) * 3.0;
                calcFin(getString(R.string.Gc), getString(R.string.abc1), ValRes);
            }
            //Gc = 3/2 * Gb
            else if (col1.contains(getString(R.string.Gb)) & !col1.contains(getString(R.string.Gc))) {
                double ValRes = (Double) calc1(getString(R.string.Gb), col1, col2, col3).get(0) / 2.0 * 3.0;
                calcFin(getString(R.string.Gc), getString(R.string.abc1), ValRes);
            }
            //lE = aE/2
            else if (col1.contains(getString(R.string.aE)) & !col1.contains(getString(R.string.lE))) {
                // lE, aE and vE are kept in the ratio 1 : 2 : 3 in the same way.
                double ValRes = (Double) calc1(getString(R.string.aE), col1, col2, col3).get(0) / 2.0;
                calcFin(getString(R.string.lE), getString(R.string.d3), ValRes);
            }
            //lE = vE/3
            else if (col1.contains(getString(R.string.vE)) & !col1.contains(getString(R.string.lE))) {
                double ValRes = (Double) calc1(getString(R.string.vE), col1, col2, col3).get(0) / 3.0;
                calcFin(getString(R.string.lE), getString(R.string.d3), ValRes);
            }
            //aE = lE*2
            else if (col1.contains(getString(R.string.lE)) & !col1.contains(getString(R.string.aE))) {
                double ValRes = (Double) calc1(getString(R.string.lE), col1, col2, col3).get(0) * 2.0;
                calcFin(getString(R.string.aE), getString(R.string.A3), ValRes);
            }
            //aE = 2/3 * vE
            else if (col1.contains(getString(R.string.vE)) & !col1.contains(getString(R.string.aE))) {
                double ValRes = (Double) calc1(getString(R.string.vE), col1, col2, col3).get(0) / 3.0 * 2.0;
                calcFin(getString(R.string.aE), getString(R.string.A3), ValRes);
            }
            //vE = 3*lE
            else if (col1.contains(getString(R.string.lE)) & !col1.contains(getString(R.string.vE))) {
                double ValRes = (Double) calc1(getString(R.string.lE), col1, col2, col3).get(0) * 3.0;
                calcFin(getString(R.string.vE), getString(R.string.Vol3), ValRes);
            }
            //vE = 3/2 * aE
            else if (col1.contains(getString(R.string.aE)) & !col1.contains(getString(R.string.vE))) {
                double ValRes = (Double) calc1(getString(R.string.aE), col1, col2, col3).get(0) / 2.0 * 3.0;
                calcFin(getString(R.string.vE), getString(R.string.Vol3), ValRes);
            }
            //lE = lo*a*T
            else if (col1.contains(getString(R.string.iL)) & col1.contains(getString(R.string.Ga)) & col1.contains(getString(R.string.Tv)) & !col1.contains(getString(R.string.lE))) {
                double Val1 = (Double) calc3(getString(R.string.iL), getString(R.string.Ga), getString(R.string.Tv), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.iL), getString(R.string.Ga), getString(R.string.Tv), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.iL), getString(R.string.Ga), getString(R.string.Tv), col1, col2, col3).get(2);
                double ValRes = Val1 * Val2 * Val3;
                calcFin(getString(R.string.lE), getString(R.string.d3), ValRes);
            }
            //lo = lE/(a*T)
            else if (col1.contains(getString(R.string.lE)) & col1.contains(getString(R.string.Ga)) & col1.contains(getString(R.string.Tv)) & !col1.contains(getString(R.string.iL))) {
                double Val1 = (Double) calc3(getString(R.string.lE), getString(R.string.Ga), getString(R.string.Tv), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.lE), getString(R.string.Ga), getString(R.string.Tv), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.lE), getString(R.string.Ga), getString(R.string.Tv), col1, col2, col3).get(2);
                double ValRes = Val1 / (Val2 * Val3);
                calcFin(getString(R.string.iL), getString(R.string.d3), ValRes);
            }
            //a = lE/(lo*T)
            else if (col1.contains(getString(R.string.lE)) & col1.contains(getString(R.string.iL)) & col1.contains(getString(R.string.Tv)) & !col1.contains(getString(R.string.Ga))) {
                double Val1 = (Double) calc3(getString(R.string.lE), getString(R.string.iL), getString(R.string.Tv), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.lE), getString(R.string.iL), getString(R.string.Tv), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.lE), getString(R.string.iL), getString(R.string.Tv), col1, col2, col3).get(2);
                double ValRes = Val1 / (Val2 * Val3);
                calcFin(getString(R.string.Ga), getString(R.string.abc1), ValRes);
            }
            //T = lE/(lo*a)
            else if (col1.contains(getString(R.string.lE)) & col1.contains(getString(R.string.iL)) & col1.contains(getString(R.string.Ga)) & !col1.contains(getString(R.string.Tv))) {
                double Val1 = (Double) calc3(getString(R.string.lE), getString(R.string.iL), getString(R.string.Ga), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.lE), getString(R.string.iL), getString(R.string.Ga), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.lE), getString(R.string.iL), getString(R.string.Ga), col1, col2, col3).get(2);
                double ValRes = Val1 / (Val2 * Val3);
                calcFin(getString(R.string.Tv), getString(R.string.T2), ValRes);
            }
            //lf = lo + lE
            else if (col1.contains(getString(R.string.iL)) & col1.contains(getString(R.string.lE)) & !col1.contains(getString(R.string.fL))) {
                double Val1 = (Double) calc2(getString(R.string.iL), getString(R.string.lE), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.iL), getString(R.string.lE), col1, col2, col3).get(1);
                double ValRes = Val2 + Val1;
                calcFin(getString(R.string.fL), getString(R.string.d3), ValRes);
            }
            //lo = lf - lE
            else if (col1.contains(getString(R.string.fL)) & col1.contains(getString(R.string.lE)) & !col1.contains(getString(R.string.iL))) {
                double Val1 = (Double) calc2(getString(R.string.fL), getString(R.string.lE), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.fL), getString(R.string.lE), col1, col2, col3).get(1);
                double ValRes = Val1 - Val2;
                calcFin(getString(R.string.iL), getString(R.string.d3), ValRes);
            }
            //lE = lf - lo
            else if (col1.contains(getString(R.string.fL)) & col1.contains(getString(R.string.iL)) & !col1.contains(getString(R.string.lE))) {
                double Val1 = (Double) calc2(getString(R.string.fL), getString(R.string.iL), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.fL), getString(R.string.iL), col1, col2, col3).get(1);
                double ValRes = Val1 - Val2;
                calcFin(getString(R.string.lE), getString(R.string.d3), ValRes);
            }
            //lf = lo(1+aT)
            else if (col1.contains(getString(R.string.iL)) & col1.contains(getString(R.string.Ga)) & col1.contains(getString(R.string.Tv)) & !col1.contains(getString(R.string.fL))) {
                double Val1 = (Double) calc3(getString(R.string.iL), getString(R.string.Ga), getString(R.string.Tv), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.iL), getString(R.string.Ga), getString(R.string.Tv), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.iL), getString(R.string.Ga), getString(R.string.Tv), col1, col2, col3).get(2);
                // With iL = 2, Ga = 0.01 and Tv = 50, this gives 2 × (1 + 0.5) = 3.
                double ValRes = Val1 * (1.0 + Val2 * Val3);
                calcFin(getString(R.string.fL), getString(R.string.d3), ValRes);
            }
            //lo = lf/(1+aT)
            else if (col1.contains(getString(R.string.fL)) & col1.contains(getString(R.string.Ga)) & col1.contains(getString(R.string.Tv)) & !col1.contains(getString(R.string.iL))) {
                double Val1 = (Double) calc3(getString(R.string.fL), getString(R.string.Ga), getString(R.string.Tv), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.fL), getString(R.string.Ga), getString(R.string.Tv), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.fL), getString(R.string.Ga), getString(R.string.Tv), col1, col2, col3).get(2);
                double ValRes = Val1 / (1.0 + Val2 * Val3);
                calcFin(getString(R.string.iL), getString(R.string.d3), ValRes);
            }
            //a = (lf/lo - 1)/T
            else if (col1.contains(getString(R.string.fL)) & col1.contains(getString(R.string.iL)) & col1.contains(getString(R.string.Tv)) & !col1.contains(getString(R.string.Ga))) {
                double Val1 = (Double) calc3(getString(R.string.fL), getString(R.string.iL), getString(R.string.Tv), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.fL), getString(R.string.iL), getString(R.string.Tv), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.fL), getString(R.string.iL), getString(R.string.Tv), col1, col2, col3).get(2);
                double ValRes = (Val1 / Val2 - 1.0) / Val3;
                calcFin(getString(R.string.Ga), getString(R.string.abc1), ValRes);
            }
            //T = (lf/lo - 1)/a
            else if (col1.contains(getString(R.string.fL)) & col1.contains(getString(R.string.iL)) & col1.contains(getString(R.string.Ga)) & !col1.contains(getString(R.string.Tv))) {
                double Val1 = (Double) calc3(getString(R.string.fL), getString(R.string.iL), getString(R.string.Ga), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.fL), getString(R.string.iL), getString(R.string.Ga), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.fL), getString(R.string.iL), getString(R.string.Ga), col1, col2, col3).get(2);
                double ValRes = (Val1 / Val2 - 1.0) / Val3;
                calcFin(getString(R.string.Tv), getString(R.string.T2), ValRes);
            }
            //aE = Ao*b*T
            else if (col1.contains(getString(R.string.iA)) & col1.contains(getString(R.string.Gb)) & col1.contains(getString(R.string.Tv)) & !col1.contains(getString(R.string.aE))) {
                double Val1 = (Double) calc3(getString(R.string.iA), getString(R.string.Gb), getString(R.string.Tv), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.iA), getString(R.string.Gb), getString(R.string.Tv), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.iA), getString(R.string.Gb), getString(R.string.Tv), col1, col2, col3).get(2);
                double ValRes = Val1 * Val2 * Val3;
                calcFin(getString(R.string.aE), getString(R.string.A3), ValRes);
            }
            //Ao = aE/(b*T)
            else if (col1.contains(getString(R.string.aE)) & col1.contains(getString(R.string.Gb)) & col1.contains(getString(R.string.Tv)) & !col1.contains(getString(R.string.iA))) {
                double Val1 = (Double) calc3(getString(R.string.aE), getString(R.string.Gb), getString(R.string.Tv), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.aE), getString(R.string.Gb), getString(R.string.Tv), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.aE), getString(R.string.Gb), getString(R.string.Tv), col1, col2, col3).get(2);
                double ValRes = Val1 / (Val2 * Val3);
                calcFin(getString(R.string.iA), getString(R.string.A3), ValRes);
            }
            //b = aE/(Ao*T)
            else if (col1.contains(getString(R.string.aE)) & col1.contains(getString(R.string.iA)) & col1.contains(getString(R.string.Tv)) & !col1.contains(getString(R.string.Gb))) {
                double Val1 = (Double) calc3(getString(R.string.aE), getString(R.string.iA), getString(R.string.Tv), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.aE), getString(R.string.iA), getString(R.string.Tv), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.aE), getString(R.string.iA), getString(R.string.Tv), col1, col2, col3).get(2);
                double ValRes = Val1 / (Val2 * Val3);
                calcFin(getString(R.string.Gb), getString(R.string.abc1), ValRes);
            }
            //T = aE/(Ao*b)
            else if (col1.contains(getString(R.string.aE)) & col1.contains(getString(R.string.iA)) & col1.contains(getString(R.string.Gb)) & !col1.contains(getString(R.string.Tv))) {
                double Val1 = (Double) calc3(getString(R.string.aE), getString(R.string.iA), getString(R.string.Gb), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.aE), getString(R.string.iA), getString(R.string.Gb), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.aE), getString(R.string.iA), getString(R.string.Gb), col1, col2, col3).get(2);
                double ValRes = Val1 / (Val2 * Val3);
                calcFin(getString(R.string.Tv), getString(R.string.T2), ValRes);
            }
            //Af = Ao + aE
            else if (col1.contains(getString(R.string.iA)) & col1.contains(getString(R.string.aE)) & !col1.contains(getString(R.string.fA))) {
                double Val1 = (Double) calc2(getString(R.string.iA), getString(R.string.aE), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.iA), getString(R.string.aE), col1, col2, col3).get(1);
                double ValRes = Val2 + Val1;
                calcFin(getString(R.string.fA), getString(R.string.A3), ValRes);
            }
            //Ao = Af - aE
            else if (col1.contains(getString(R.string.fA)) & col1.contains(getString(R.string.aE)) & !col1.contains(getString(R.string.iA))) {
                double Val1 = (Double) calc2(getString(R.string.fA), getString(R.string.aE), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.fA), getString(R.string.aE), col1, col2, col3).get(1);
                double ValRes = Val1 - Val2;
                calcFin(getString(R.string.iA), getString(R.string.A3), ValRes);
            }
            //aE = Af - Ao
            else if (col1.contains(getString(R.string.fA)) & col1.contains(getString(R.string.iA)) & !col1.contains(getString(R.string.aE))) {
                double Val1 = (Double) calc2(getString(R.string.fA), getString(R.string.iA), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.fA), getString(R.string.iA), col1, col2, col3).get(1);
                double ValRes = Val1 - Val2;
                calcFin(getString(R.string.aE), getString(R.string.A3), ValRes);
            }
            //Af = Ao(1+bT)
            else if (col1.contains(getString(R.string.iA)) & col1.contains(getString(R.string.Gb)) & col1.contains(getString(R.string.Tv)) & !col1.contains(getString(R.string.fA))) {
                double Val1 = (Double) calc3(getString(R.string.iA), getString(R.string.Gb), getString(R.string.Tv), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.iA), getString(R.string.Gb), getString(R.string.Tv), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.iA), getString(R.string.Gb), getString(R.string.Tv), col1, col2, col3).get(2);
                double ValRes = Val1 * (1.0 + Val2 * Val3);
                calcFin(getString(R.string.fA), getString(R.string.A3), ValRes);
            }
            //Ao = Af/(1+bT)
            else if (col1.contains(getString(R.string.fA)) & col1.contains(getString(R.string.Gb)) & col1.contains(getString(R.string.Tv)) & !col1.contains(getString(R.string.iA))) {
                double Val1 = (Double) calc3(getString(R.string.fA), getString(R.string.Gb), getString(R.string.Tv), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.fA), getString(R.string.Gb), getString(R.string.Tv), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.fA), getString(R.string.Gb), getString(R.string.Tv), col1, col2, col3).get(2);
                double ValRes = Val1 / (1.0 + Val2 * Val3);
                calcFin(getString(R.string.iA), getString(R.string.A3), ValRes);
            }
            //b = (Af/Ao - 1)/T
            else if (col1.contains(getString(R.string.fA)) & col1.contains(getString(R.string.iA)) & col1.contains(getString(R.string.Tv)) & !col1.contains(getString(R.string.Gb))) {
                double Val1 = (Double) calc3(getString(R.string.fA), getString(R.string.iA), getString(R.string.Tv), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.fA), getString(R.string.iA), getString(R.string.Tv), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.fA), getString(R.string.iA), getString(R.string.Tv), col1, col2, col3).get(2);
                double ValRes = (Val1 / Val2 - 1.0) / Val3;
                calcFin(getString(R.string.Gb), getString(R.string.abc1), ValRes);
            }
            //T = (Af/Ao - 1)/b
            else if (col1.contains(getString(R.string.fA)) & col1.contains(getString(R.string.iA)) & col1.contains(getString(R.string.Gb)) & !col1.contains(getString(R.string.Tv))) {
                double Val1 = (Double) calc3(getString(R.string.fA), getString(R.string.iA), getString(R.string.Gb), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.fA), getString(R.string.iA), getString(R.string.Gb), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.fA), getString(R.string.iA), getString(R.string.Gb), col1, col2, col3).get(2);
                double ValRes = (Val1 / Val2 - 1.0) / Val3;
                calcFin(getString(R.string.Tv), getString(R.string.T2), ValRes);
            }
            //vE = Vo*c*T
            else if (col1.contains(getString(R.string.iVo)) & col1.contains(getString(R.string.Gc)) & col1.contains(getString(R.string.Tv)) & !col1.contains(getString(R.string.vE))) {
                double Val1 = (Double) calc3(getString(R.string.iVo), getString(R.string.Gc), getString(R.string.Tv), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.iVo), getString(R.string.Gc), getString(R.string.Tv), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.iVo), getString(R.string.Gc), getString(R.string.Tv), col1, col2, col3).get(2);
                double ValRes = Val1 * Val2 * Val3;
                calcFin(getString(R.string.vE), getString(R.string.Vol3), ValRes);
            }
            //Vo = vE/(c*T)
            else if (col1.contains(getString(R.string.vE)) & col1.contains(getString(R.string.Gc)) & col1.contains(getString(R.string.Tv)) & !col1.contains(getString(R.string.iVo))) {
                double Val1 = (Double) calc3(getString(R.string.vE), getString(R.string.Gc), getString(R.string.Tv), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.vE), getString(R.string.Gc), getString(R.string.Tv), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.vE), getString(R.string.Gc), getString(R.string.Tv), col1, col2, col3).get(2);
                double ValRes = Val1 / (Val2 * Val3);
                calcFin(getString(R.string.iVo), getString(R.string.Vol3), ValRes);
            }
            //c = vE/(Vo*T)
            else if (col1.contains(getString(R.string.vE)) & col1.contains(getString(R.string.iVo)) & col1.contains(getString(R.string.Tv)) & !col1.contains(getString(R.string.Gc))) {
                double Val1 = (Double) calc3(getString(R.string.vE), getString(R.string.iVo), getString(R.string.Tv), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.vE), getString(R.string.iVo), getString(R.string.Tv), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.vE), getString(R.string.iVo), getString(R.string.Tv), col1, col2, col3).get(2);
                double ValRes = Val1 / (Val2 * Val3);
                calcFin(getString(R.string.Gc), getString(R.string.abc1), ValRes);
            }
            //T = vE/(Vo*c)
            else if (col1.contains(getString(R.string.vE)) & col1.contains(getString(R.string.iVo)) & col1.contains(getString(R.string.Gc)) & !col1.contains(getString(R.string.Tv))) {
                double Val1 = (Double) calc3(getString(R.string.vE), getString(R.string.iVo), getString(R.string.Gc), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.vE), getString(R.string.iVo), getString(R.string.Gc), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.vE), getString(R.string.iVo), getString(R.string.Gc), col1, col2, col3).get(2);
                double ValRes = Val1 / (Val2 * Val3);
                calcFin(getString(R.string.Tv), getString(R.string.T2), ValRes);
            }
            //Vf = Vo + vE
            else if (col1.contains(getString(R.string.iVo)) & col1.contains(getString(R.string.vE)) & !col1.contains(getString(R.string.fVo))) {
                double Val1 = (Double) calc2(getString(R.string.iVo), getString(R.string.vE), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.iVo), getString(R.string.vE), col1, col2, col3).get(1);
                double ValRes = Val2 + Val1;
                calcFin(getString(R.string.fVo), getString(R.string.Vol3), ValRes);
            }
            //Vo = Vf - vE
            else if (col1.contains(getString(R.string.fVo)) & col1.contains(getString(R.string.vE)) & !col1.contains(getString(R.string.iVo))) {
                double Val1 = (Double) calc2(getString(R.string.fVo), getString(R.string.vE), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.fVo), getString(R.string.vE), col1, col2, col3).get(1);
                double ValRes = Val1 - Val2;
                calcFin(getString(R.string.iVo), getString(R.string.Vol3), ValRes);
            }
            //vE = Vf - Vo
            else if (col1.contains(getString(R.string.fVo)) & col1.contains(getString(R.string.iVo)) & !col1.contains(getString(R.string.vE))) {
                double Val1 = (Double) calc2(getString(R.string.fVo), getString(R.string.iVo), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.fVo), getString(R.string.iVo), col1, col2, col3).get(1);
                double ValRes = Val1 - Val2;
                calcFin(getString(R.string.vE), getString(R.string.Vol3), ValRes);
            }
            //Vf = Vo(1+cT)
            else if (col1.contains(getString(R.string.iVo)) & col1.contains(getString(R.string.Gc)) & col1.contains(getString(R.string.Tv)) & !col1.contains(getString(R.string.fVo))) {
                double Val1 = (Double) calc3(getString(R.string.iVo), getString(R.string.Gc), getString(R.string.Tv), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.iVo), getString(R.string.Gc), getString(R.string.Tv), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.iVo), getString(R.string.Gc), getString(R.string.Tv), col1, col2, col3).get(2);
                double ValRes = Val1 * (1.0 + Val2 * Val3);
                calcFin(getString(R.string.fVo), getString(R.string.Vol3), ValRes);
            }
            //Vo = Vf/(1+cT)
            else if (col1.contains(getString(R.string.fVo)) & col1.contains(getString(R.string.Gc)) & col1.contains(getString(R.string.Tv)) & !col1.contains(getString(R.string.iVo))) {
                double Val1 = (Double) calc3(getString(R.string.fVo), getString(R.string.Gc), getString(R.string.Tv), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.fVo), getString(R.string.Gc), getString(R.string.Tv), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.fVo), getString(R.string.Gc), getString(R.string.Tv), col1, col2, col3).get(2);
                double ValRes = Val1 / (1.0 + Val2 * Val3);
                calcFin(getString(R.string.iVo), getString(R.string.Vol3), ValRes);
            }
            //c = (Vf/Vo - 1)/T
            else if (col1.contains(getString(R.string.fVo)) & col1.contains(getString(R.string.iVo)) & col1.contains(getString(R.string.Tv)) & !col1.contains(getString(R.string.Gc))) {
                double Val1 = (Double) calc3(getString(R.string.fVo), getString(R.string.iVo), getString(R.string.Tv), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.fVo), getString(R.string.iVo), getString(R.string.Tv), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.fVo), getString(R.string.iVo), getString(R.string.Tv), col1, col2, col3).get(2);
                double ValRes = (Val1 / Val2 - 1.0) / Val3;
                calcFin(getString(R.string.Gc), getString(R.string.abc1), ValRes);
            }
            //T = (Vf/Vo - 1)/c
            else if (col1.contains(getString(R.string.fVo)) & col1.contains(getString(R.string.iVo)) & col1.contains(getString(R.string.Gc)) & !col1.contains(getString(R.string.Tv))) {
                double Val1 = (Double) calc3(getString(R.string.fVo), getString(R.string.iVo), getString(R.string.Gc), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.fVo), getString(R.string.iVo), getString(R.string.Gc), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.fVo), getString(R.string.iVo), getString(R.string.Gc), col1, col2, col3).get(2);
                double ValRes = (Val1 / Val2 - 1.0) / Val3;
                calcFin(getString(R.string.Tv), getString(R.string.T2), ValRes);
            }
            //Tv = Tf - Ti
            else if (col1.contains(getString(R.string.fT)) & col1.contains(getString(R.string.iT)) & !col1.contains(getString(R.string.Tv))) {
                double Val1 = (Double) calc2(getString(R.string.fT), getString(R.string.iT), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.fT), getString(R.string.iT), col1, col2, col3).get(1);
                double ValRes = Val1 - Val2;
                calcFin(getString(R.string.Tv), getString(R.string.T2), ValRes);
            }
            //Tf = Tv + Ti
            else if (col1.contains(getString(R.string.Tv)) & col1.contains(getString(R.string.iT)) & !col1.contains(getString(R.string.fT))) {
                double Val1 = (Double) calc2(getString(R.string.Tv), getString(R.string.iT), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.Tv), getString(R.string.iT), col1, col2, col3).get(1);
                double ValRes = Val1 + Val2;
                calcFin(getString(R.string.fT), getString(R.string.T2), ValRes);
            }
            //Ti = Tf - Tv
            else if (col1.contains(getString(R.string.Tv)) & col1.contains(getString(R.string.fT)) & !col1.contains(getString(R.string.iT))) {
                double Val1 = (Double) calc2(getString(R.string.Tv), getString(R.string.fT), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.Tv), getString(R.string.fT), col1, col2, col3).get(1);
                double ValRes = Val2 - Val1;
                calcFin(getString(R.string.iT), getString(R.string.T2), ValRes);
            }
            // nothing left to solve
            else {
                // No formula fired in this pass, so the loop ends.
                going = false;
            }
        }
        while (going);
    }

    // Main calculation logic

    public ArrayList calc1(String item1, ArrayList col1, ArrayList col2, ArrayList col3) {
        // Returns the base-unit value of one named row, as a one-element list.
        ArrayList<Double> Vals = new ArrayList<>();

        // col2 holds the value and col3 the factor as text. For example, a value of "2.0" with a
        // factor of "1000" gives 2000.0.
        double Mult1 = Double.parseDouble((String) col3.get(col1.indexOf(item1)));

        // indexOf compares names exactly and takes the first row with that name. Every caller
        // checks col1.contains first, so the index is never -1.
        double Val1 = Double.parseDouble((String) col2.get(col1.indexOf(item1))) * Mult1;

        Vals.add(Val1);

        return Vals;

    }

    /**
     * Works like calc1 for two names and returns their base-unit values in argument order.
     */
    public ArrayList calc2(String item1, String item2, ArrayList col1, ArrayList col2, ArrayList col3) {
        ArrayList<Double>Vals = new ArrayList<>();

        double Mult1 = Double.parseDouble((String) col3.get(col1.indexOf(item1)));
        double Mult2 = Double.parseDouble((String) col3.get(col1.indexOf(item2)));

        double Val1 = Double.parseDouble((String) col2.get(col1.indexOf(item1))) * Mult1;
        double Val2 = Double.parseDouble((String) col2.get(col1.indexOf(item2))) * Mult2;

        Vals.add(Val1);
        Vals.add(Val2);

        return Vals;

    }

    /**
     * Works the same way for three names, with values in argument order.
     */
    public ArrayList calc3(String item1, String item2, String item3,
                           ArrayList col1, ArrayList col2, ArrayList col3) {
        ArrayList<Double>Vals = new ArrayList<>();

        double Mult1 = Double.parseDouble((String) col3.get(col1.indexOf(item1)));
        double Mult2 = Double.parseDouble((String) col3.get(col1.indexOf(item2)));
        double Mult3 = Double.parseDouble((String) col3.get(col1.indexOf(item3)));

        double Val1 = Double.parseDouble((String) col2.get(col1.indexOf(item1))) * Mult1;
        double Val2 = Double.parseDouble((String) col2.get(col1.indexOf(item2))) * Mult2;
        double Val3 = Double.parseDouble((String) col2.get(col1.indexOf(item3))) * Mult3;

        Vals.add(Val1);
        Vals.add(Val2);
        Vals.add(Val3);

        return Vals;

    }

    /**
     * Works the same way for four names, with values in argument order.
     */
    public ArrayList calc4(String item1, String item2, String item3, String item4,
                           ArrayList col1, ArrayList col2, ArrayList col3) {
        ArrayList<Double> Vals = new ArrayList<>();

        double Mult1 = Double.parseDouble((String) col3.get(col1.indexOf(item1)));
        double Mult2 = Double.parseDouble((String) col3.get(col1.indexOf(item2)));
        double Mult3 = Double.parseDouble((String) col3.get(col1.indexOf(item3)));
        double Mult4 = Double.parseDouble((String) col3.get(col1.indexOf(item4)));

        double Val1 = Double.parseDouble((String) col2.get(col1.indexOf(item1))) * Mult1;
        double Val2 = Double.parseDouble((String) col2.get(col1.indexOf(item2))) * Mult2;
        double Val3 = Double.parseDouble((String) col2.get(col1.indexOf(item3))) * Mult3;
        double Val4 = Double.parseDouble((String) col2.get(col1.indexOf(item4))) * Mult4;

        Vals.add(Val1);
        Vals.add(Val2);
        Vals.add(Val3);
        Vals.add(Val4);

        return Vals;

    }

    /**
     * Formats a derived value, appends it as a new row and records it as generated. itemType is
     * the base unit the value is already expressed in.
     */
    public void calcFin(String itemRes, String itemType, double ValRes) {
        MyItems myData = new MyItems();
        SharedPreferences sharedPref = getSharedPreferences("XPrefs", Context.MODE_PRIVATE);
        // "SNS" defaults to 1, which enables exponent notation. "d1" picks the fraction-digit
        // pattern from format.
        int checked = sharedPref.getInt("SNS", 1);
        int d1 = sharedPref.getInt("d1", 0);
        String ResStr;
        // With exponent notation on and a nonzero value, values beyond ±999999 or strictly between
        // −0.0001 and 0.0001 use an exponent pattern. Every other value, including 0, uses the
        // plain "###." pattern; for example, 12.3456 with d1 = 0 gives "12.35".
        if ((ValRes != 0) & (checked == 1)) {
            if ((ValRes > 999999)||(ValRes <-999999)) {
                // US symbols keep '.' as the decimal separator on every device locale, so the
                // shown text parses again with Double.parseDouble when a row is edited or pasted.
                DecimalFormat df1 = new DecimalFormat("#." + format[d1] + "E0", new DecimalFormatSymbols(Locale.US));
                ResStr = df1.format(ValRes);
            } else if ((ValRes > -0.0001)&(ValRes < 0.0001)){
                DecimalFormat df2 = new DecimalFormat("#." + format[d1] + "E0", new DecimalFormatSymbols(Locale.US));
                ResStr = df2.format(ValRes);
            } else {
                DecimalFormat df3 = new DecimalFormat("###." + format[d1], new DecimalFormatSymbols(Locale.US));
                ResStr = df3.format(ValRes);
            }
        } else {
            DecimalFormat df3 = new DecimalFormat("###." + format[d1], new DecimalFormatSymbols(Locale.US));
            ResStr = df3.format(ValRes);
        }
        myData.setFirst(itemRes);
        myData.setSecond(ResStr);
        myData.setThird(itemType);

        // All four lists take one entry together, so the row's index in results also indexes
        // whole, and genr records the name for later stripping.
        genr.add(itemRes);
        genrval.add(ValRes);
        results.add(myData);
        whole.add(ValRes);
        final ListView lv1 = (ListView) findViewById(R.id.listView1);
        lv1.invalidateViews();
        // Scrolls to the new last row.
        lv1.setSelection(lv1.getAdapter().getCount() - 1);
    }

    /**
     * Moves the tapped row to the next unit of its group and converts the exact value taken from
     * whole. The units form a ring, so repeated taps come back to the start. Units outside these
     * rings, and T1 or T3 for other names, leave the row as it was.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final ListView lstv = (ListView) findViewById(R.id.listView1);
        scrolled = lstv.getFirstVisiblePosition();

        // editFin writes to this position.
        pos = position;
        String item = lstv.getItemAtPosition(position).toString();
        int end1 = item.indexOf(";");
        int end2 = item.indexOf(":");
        int end3 = item.length();
        String item1x = item.substring(0, end1);
        String item3x = item.substring(end2 + 1, end3);
        // The list position is also the index in whole, because the adapter shows results, which
        // is kept aligned with whole.
        double ValRes = whole.get(position);
        String[] abs = this.getResources().getStringArray(R.array.abs_con);
        SharedPreferences sharedPref = this.getSharedPreferences("XPrefs", Context.MODE_PRIVATE);
        int d3 = sharedPref.getInt("d3", 0);
        Double tt = Double.parseDouble(abs[d3]);

        if (item3x.equals(this.getString(R.string.V1).toString())) {
            editFin(item1x, this.getString(R.string.V2), ValRes * 3.6);
        }
        else if (item3x.equals(this.getString(R.string.V2).toString())) {
            editFin(item1x, this.getString(R.string.V1), ValRes / 3.6);

        } else if (item3x.equals(this.getString(R.string.t1).toString())) {
            // Times cycle t1 → t2 → t3 → t1: 7200 in t1 becomes 120, then 2, then 7200 again.
            editFin(item1x, this.getString(R.string.t2), ValRes / 60);

        } else if (item3x.equals(this.getString(R.string.t2).toString())) {
            editFin(item1x, this.getString(R.string.t3), ValRes / 60);

        } else if (item3x.equals(this.getString(R.string.t3).toString())) {
            editFin(item1x, this.getString(R.string.t1), ValRes * 3600);

        } else if (item3x.equals(this.getString(R.string.d1).toString())) {
            // Lengths cycle d1 → d2 → d3 → d4 → d1, and the steps match the go() factors 0.001,
            // 0.01, 1.0 and 1000.0. So d4 back to d1 is × 1000 / 0.001, that is × 1000000.
            editFin(item1x, this.getString(R.string.d2), ValRes / 10);

        } else if (item3x.equals(this.getString(R.string.d2).toString())) {
            editFin(item1x, this.getString(R.string.d3), ValRes / 100);

        } else if (item3x.equals(this.getString(R.string.d3).toString())) {
            editFin(item1x, this.getString(R.string.d4), ValRes / 1000);

        } else if (item3x.equals(this.getString(R.string.d4).toString())) {
            editFin(item1x, this.getString(R.string.d1), ValRes * 1000000);

        } else if (item3x.equals(this.getString(R.string.m1).toString())) {
            // Masses cycle m1 → m2 → m3 → m1, matching the factors 0.001, 1.0 and 1000.0.
            editFin(item1x, this.getString(R.string.m2), ValRes / 1000);

        } else if (item3x.equals(this.getString(R.string.m2).toString())) {
            editFin(item1x, this.getString(R.string.m3), ValRes / 1000);

        } else if (item3x.equals(this.getString(R.string.m3).toString())) {
            editFin(item1x, this.getString(R.string.m1), ValRes * 1000000);

        } else if (item3x.equals(this.getString(R.string.A1).toString())) {
            // Areas step by ratios of the go() factors; for example, 1e-6 / 1e-4 gives the 0.01
            // step.
            editFin(item1x, this.getString(R.string.A2), ValRes * 0.01);

        } else if (item3x.equals(this.getString(R.string.A2).toString())) {
            editFin(item1x, this.getString(R.string.A3), ValRes * 0.0001);

        } else if (item3x.equals(this.getString(R.string.A3).toString())) {
            editFin(item1x, this.getString(R.string.A1), ValRes * 1000000);

        } else if (item3x.equals(this.getString(R.string.den1).toString())) {
            editFin(item1x, this.getString(R.string.den2), ValRes * 1000);

        } else if (item3x.equals(this.getString(R.string.den2).toString())) {
            editFin(item1x, this.getString(R.string.den1), ValRes / 1000);

        } else if (item3x.equals(this.getString(R.string.Vol1).toString())) {
            // Volumes cycle through five units. For example, Vol4 → Vol5 is 1e-6 / 0.001, a factor
            // of 1/1000.
            editFin(item1x, this.getString(R.string.Vol2), ValRes / 1000);

        } else if (item3x.equals(this.getString(R.string.Vol2).toString())) {
            editFin(item1x, this.getString(R.string.Vol3), ValRes / 1000000);

        } else if (item3x.equals(this.getString(R.string.Vol3).toString())) {
            editFin(item1x, this.getString(R.string.Vol4), ValRes * 1000000);

        } else if (item3x.equals(this.getString(R.string.Vol4).toString())) {
            editFin(item1x, this.getString(R.string.Vol5), ValRes / 1000);

        } else if (item3x.equals(this.getString(R.string.Vol5).toString())) {
            editFin(item1x, this.getString(R.string.Vol1), ValRes * 1000000);

        } else if (item3x.equals(this.getString(R.string.T1).toString())) {
            if(item1x.contentEquals(this.getResources().getString(R.string.T)) ||
                    item1x.contentEquals(this.getResources().getString(R.string.iT)) ||
                    item1x.contentEquals(this.getResources().getString(R.string.fT))) {
                // Absolute temperatures gain tt when moving to T2, and the T3 step applies × 9/5 +
                // 32, so 100 on T2 becomes 212. Going back to T1 subtracts tt again, matching
                // go().
                editFin(item1x, this.getString(R.string.T2), ValRes + tt);

            } else if (item1x.contentEquals(this.getResources().getString(R.string.Tv))){
                // Differences carry no offset, so the value is kept as it is.
                editFin(item1x, this.getString(R.string.T2), ValRes);

            }

        } else if (item3x.equals(this.getString(R.string.T2).toString())) {
            if(item1x.contentEquals(this.getResources().getString(R.string.T)) ||
                    item1x.contentEquals(this.getResources().getString(R.string.iT)) ||
                    item1x.contentEquals(this.getResources().getString(R.string.fT))) {
                editFin(item1x, this.getString(R.string.T3), (ValRes / 5) * 9 + 32);

            } else if (item1x.contentEquals(this.getResources().getString(R.string.Tv))){
                // A difference of 10 becomes 18.
                editFin(item1x, this.getString(R.string.T3), ValRes * 1.8);

            }

        } else if (item3x.equals(this.getString(R.string.T3).toString())) {
            if(item1x.contentEquals(this.getResources().getString(R.string.T)) ||
                    item1x.contentEquals(this.getResources().getString(R.string.iT)) ||
                    item1x.contentEquals(this.getResources().getString(R.string.fT))) {
                editFin(item1x, this.getString(R.string.T1), ((ValRes - 32) / 9) * 5 - tt);

            } else if (item1x.contentEquals(this.getResources().getString(R.string.Tv))) {
                editFin(item1x, this.getString(R.string.T1), ValRes / 1.8);

            }

        }

        lstv.invalidateViews();


    }

    /**
     * Rewrites the row at pos with the new unit and value but keeps its name, so genr, genrval and
     * userInput need no change.
     */
    public void editFin(String itemRes, String itemType, double ValRes) {

        final ListView lv1 = (ListView) findViewById(R.id.listView1);
        MyItems myData = new MyItems();
        SharedPreferences sharedPref = this.getSharedPreferences("XPrefs", Context.MODE_PRIVATE);
        int checked = sharedPref.getInt("SNS", 1);
        int d1 = sharedPref.getInt("d1", 0);
        String ResStr;

        // Here only values above 999999 take the exponent pattern; a value below −999999 is
        // printed with the plain pattern. Tiny nonzero values behave as in calcFin.
        if ((ValRes != 0) & (ValRes > 999999)&(checked == 1)) {

            DecimalFormat df1 = new DecimalFormat("#." + format[d1] + "E0", new DecimalFormatSymbols(Locale.US));
            ResStr = df1.format(ValRes);

        } else if (((ValRes > -0.0001)&(ValRes < 0.0001))&(checked == 1) & (ValRes != 0)){
                DecimalFormat df2 = new DecimalFormat("#." + format[d1] + "E0", new DecimalFormatSymbols(Locale.US));
                ResStr = df2.format(ValRes);
        } else {
            DecimalFormat df3 = new DecimalFormat("###." + format[d1], new DecimalFormatSymbols(Locale.US));
            ResStr = df3.format(ValRes);
        }

        myData.setFirst(itemRes);
        myData.setSecond(ResStr);
        myData.setThird(itemType);
        // results and whole change at the same index.
        results.set(pos, myData);
        whole.set(pos, ValRes);

        lv1.invalidateViews();

    }

    /**
     * True when some item's text before its first ';' equals searchItem exactly. The loop stops at
     * the first match.
     */
    public boolean fullCheck(String searchItem, ArrayList searchContext){
        boolean contains = false;
        for (int progress = 0; progress < searchContext.size() & !contains; progress++) {
            String searchString = searchContext.get(progress).toString().substring
                    (0,searchContext.get(progress).toString().indexOf(";"));
            if (searchString.contentEquals(searchItem)){
                contains = true;
            }
        }
        return contains;
    }

    /**
     * True when some item's whole text equals searchItem. It is used on genr, which holds bare
     * names.
     */
    public boolean genCheck(String searchItem, ArrayList searchContext){
        boolean contains = false;
        for (int progress = 0; progress < searchContext.size() & !contains; progress++) {
            String searchString = searchContext.get(progress).toString();
            if (searchString.contentEquals(searchItem)){
                contains = true;
            }
        }
        return contains;
    }



    /**
     * Draws the closed spinner row and each dropdown row with the same method, so header styling
     * looks the same in both.
     */
    public class MyAdapter extends ArrayAdapter<String> {
        String[] entries;
        public MyAdapter(Context ctx, int txtViewResourceId, String[] spinnerValue) {
            super(ctx, txtViewResourceId, spinnerValue);
            entries = spinnerValue;
        }
        @Override
        public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
            return getCustomView(position, cnvtView, prnt);
        }
        @Override
        public View getView(int pos, View cnvtView, ViewGroup prnt) {
            return getCustomView(pos, cnvtView, prnt);
        }

        public View getCustomView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, so styling set on a header row never carries
            // over to a recycled view.
            View mySpinner = getLayoutInflater().inflate(R.layout.spinner_row, parent, false);

            TextView main_text = (TextView) mySpinner.findViewById(R.id.texter);
            main_text.setClickable(false);
            mySpinner.setClickable(false);
            main_text.setLongClickable(false);
            mySpinner.setLongClickable(false);

            // Division headers are shown as disabled, bold bars
            divisions = getResources().getStringArray(R.array.divisions);
            // An entry counts as a header only if it is listed in divisions. Beyond position 0, it
            // must also not contain the previous entry's text. That previous-entry test reads the
            // activity's spinnerValues, so spinnerValues must stay aligned with entries.
            if (Arrays.asList(divisions).contains(entries[position])) {
                // The first entry counts as a header on the divisions test alone. Headers are made
                // clickable and long-clickable, and their text is disabled and drawn bold in white
                // on the bar colour.
                if (position == 0) {
                    main_text.setClickable(true);
                    mySpinner.setClickable(true);
                    mySpinner.setLongClickable(true);
                    main_text.setLongClickable(true);
                    main_text.setEnabled(false);
                    Context context = getApplicationContext();
                    main_text.setBackgroundColor(context.getResources().getColor(R.color.Bar));
                    main_text.setTextColor(context.getResources().getColor(R.color.White));
                    main_text.setTypeface(null, Typeface.BOLD);
                    main_text.setPadding(main_text.getPaddingLeft(), 0, main_text.getPaddingRight(), 0);

                } else if (!spinnerValues[position].contains(spinnerValues[position - 1])) {
                    main_text.setClickable(true);
                    mySpinner.setClickable(true);
                    mySpinner.setLongClickable(true);
                    main_text.setLongClickable(true);
                    // Headers after the first also disable the row view itself.
                    mySpinner.setEnabled(false);
                    main_text.setEnabled(false);
                    Context context = getApplicationContext();
                    main_text.setBackgroundColor(context.getResources().getColor(R.color.Bar));
                    main_text.setTextColor(context.getResources().getColor(R.color.White));
                    main_text.setTypeface(null, Typeface.BOLD);
                    main_text.setPadding(main_text.getPaddingLeft(), 0, main_text.getPaddingRight(), 0);

                }
            }

            main_text.setText(entries[position]);

            return mySpinner;
        }
    }

    /**
     * Records the row for onCreateContextMenu and returns false, so the long press is not consumed
     * and the context menu registered in onCreate still opens.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        longPressNum = position;
        return false;
    }

}
