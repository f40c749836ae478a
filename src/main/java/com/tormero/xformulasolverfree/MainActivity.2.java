package com.tormero.xformulasolverfree;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Arrays;

public class MainActivity extends ActionBarActivity implements View.OnClickListener,AdapterView.OnItemSelectedListener,AdapterView.OnItemClickListener,AdapterView.OnItemLongClickListener{



	ArrayList results=new ArrayList();
	ArrayList image_details = new ArrayList();
	ArrayList userInput = new ArrayList();
	ArrayList genr = new ArrayList();
	ArrayList<Double> genrval = new ArrayList<Double>();
	int current=-1;
	ArrayList<Double> whole=new ArrayList<Double>();
	String[] spinnerValues;
	ArrayList firstName=new ArrayList();
	String[] vals;
	String[] complete1;
	String[] divisions;	


	public void ex(){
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
		// All conditions are evaluated (non-short-circuit &), and the marker is added only when
		// the field holds more than a bare sign or point and has no exponent yet, so a number
		// never gets two E's.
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
		// The character before the cursor is read only when the cursor is past position 0;
		// otherwise substring would start at -1.
		if(edt1.getSelectionStart()!=0){
			prev = edt1.getText().toString().substring((edt1.getSelectionStart())-1,(edt1.getSelectionStart()));
		}
		// A minus may go into an empty field or right after E, at the cursor. Anywhere else it is
		// accepted only at position 0 and only if the number is not already negative.
		if(edt1.getText().toString().contentEquals("")|prev.contentEquals("E")){
			int sel;
			sel = edt1.getSelectionStart();
			// sel is saved before setText because replacing the text moves the cursor.
			edt1.setText(edt1.getText().toString().substring(0,edt1.getSelectionStart())+"-"+edt1.getText().toString().substring(edt1.getSelectionStart()));
			edt1.setSelection(sel+1);
		}
		else{
			if(edt1.getSelectionStart()==0){
				if(!edt1.getText().toString().substring(0,1).contentEquals("-")){
					edt1.setText("-"+edt1.getText().toString());
					edt1.setSelection(1);
				}
			}
		}
	}

	// inserts a decimal point in the mantissa, prefixing a zero where no digit precedes it
	public void point(){
		EditText edt1=(EditText)findViewById(R.id.editText1);
		String prev = "";
		String prev2 = "";
		if(!edt1.getText().toString().contentEquals("")){
			// prev is the last character and prev2 the one before it. prev2 stays empty for texts
			// of two characters or fewer.
			prev = edt1.getText().toString().substring(((edt1.getText().toString().length())-1),(edt1.getText().toString().length()));
		}
		if(edt1.getText().toString().length()>2){
			prev2 = edt1.getText().toString().substring(((edt1.getText().toString().length())-2),(edt1.getText().toString().length())-1);
		}
		// A lone sign or an empty field gets a leading zero, so "" becomes "0." and "-" becomes
		// "-0.". A minus that follows E is left to the branch below.
		if((prev.contentEquals("-")&!prev2.contentEquals("E"))|edt1.getText().toString().contentEquals("")){
			edt1.setText(edt1.getText().toString()+"0.");
			edt1.setSelection(edt1.getText().toString().length());
		}
		else{
			// Only one point is allowed, and only in the mantissa: the cursor must be at or before
			// E. After "1E-", nothing is inserted.
			if(!edt1.getText().toString().contains(".")&(!edt1.getText().toString().contains("E")|edt1.getText().toString().indexOf("E")>=edt1.getSelectionStart())){

				if(edt1.getText().toString().indexOf("E")>edt1.getSelectionStart()){
					// At the start, or just after a leading minus, a zero is added. For example,
					// "-5" with the cursor at 1 becomes "-0.5".
					if(edt1.getSelectionStart()==0|(edt1.getSelectionStart()==1&edt1.getText().toString().substring(0,1).contentEquals("-"))){
						edt1.setText(edt1.getText().toString().substring(0,edt1.getSelectionStart())+"0."+edt1.getText().toString().substring(edt1.getSelectionStart()));
						// The cursor can be placed with indexOf(".") because the text holds
						// exactly one point at this stage.
						edt1.setSelection(edt1.getText().toString().indexOf(".") +1);
					}
					else{
						edt1.setText(edt1.getText().toString().substring(0,edt1.getSelectionStart())+"."+edt1.getText().toString().substring(edt1.getSelectionStart()));
						edt1.setSelection(edt1.getText().toString().indexOf(".") +1);
					}
				}
				else{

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
	public void onItemSelected(AdapterView<?> arg0, View arg1, int position,long arg3) {
		final Spinner spinner1=(Spinner)findViewById(R.id.spinner1);
		final Spinner spinner2=(Spinner)findViewById(R.id.spinner2);
		// Division headers are not selectable. At index 0 the selection moves on to the next
		// entry. Elsewhere it moves forward unless the header text contains the entry before it.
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
		// When current holds a stored unit index, it is applied once to the new spinner2 adapter
		// and then reset to -1.
		if(current!=-1){

			spin2Vals(position);
			final MyAdapter adapt1;
			adapt1 = new MyAdapter(this,R.layout.spinner_row,vals);
			spinner2.setAdapter(adapt1);
			spinner2.setSelection(current,true);
			current = -1;
		}
		else{
			spin2Vals(position);

			final MyAdapter adapt;
			adapt = new MyAdapter(this,R.layout.spinner_row,vals);
			spinner2.setAdapter(adapt);


		}

	}
	/**
	 * If position matches none of the groups, vals keeps its previous array, and spinner2 shows
	 * the last unit list again.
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
	 * passed as Values.
	 */
	public boolean check(int position,int Values){
		Boolean answer = false;
		// position must be a valid index into complete1.
		if(complete1[position].toString().contentEquals(getResources().getString(Values).toString())){
			answer = true;
		}
		return answer;
	}

	public void addList(){
		image_details = getListData();		
		ListView lv1 = (ListView) findViewById(R.id.listView1);
		if(lv1.getAdapter()==null){
			final CustomListAdapter adapt = new CustomListAdapter(this,image_details);
			lv1.setAdapter((ListAdapter) adapt);
		}else{
			lv1.invalidateViews();
		}

		// Scrolls to the newest row.
		lv1.setSelection(lv1.getAdapter().getCount()-1);


	}

	private ArrayList getListData() {
		final Spinner spin1=(Spinner)findViewById(R.id.spinner1);
		final Spinner spin2=(Spinner)findViewById(R.id.spinner2);
		final EditText txt1=(EditText)findViewById(R.id.editText1);
		final MyItems myData =new MyItems();
		final ListView lstv=(ListView) findViewById(R.id.listView1);
		final String spin1Val = spin1.getSelectedItem().toString();
		final CustomListAdapter adapt = new CustomListAdapter(this,image_details);
		String tfe =txt1.getText().toString();
		if(txt1.toString().contains("E")){

		}
		if(!txt1.getText().toString().contentEquals("")){
			// A trailing E gets a zero exponent, so "2E" becomes "2E0" and parseDouble accepts it.
			if(txt1.getText().toString().substring(txt1.getText().toString().length()-1, txt1.getText().toString().length()).contentEquals("E")){
				txt1.setText(txt1.getText().toString()+"0");
			}
			// Without an exponent, a minus is only valid at the front. Everything from the last
			// minus on is cut, so "12-3" becomes "12".
			if(!tfe.contains("E")&&txt1.getText().toString().contains("-")&&txt1.getText().toString().lastIndexOf("-")!=0){
				txt1.setText(txt1.getText().toString().substring(0, txt1.getText().toString().lastIndexOf("-")));
			}
			// A trailing minus, as in "3E-", becomes "3E-0".
			if(txt1.getText().toString().substring(txt1.getText().toString().length()-1, txt1.getText().toString().length()).contentEquals("-")){
				txt1.setText(txt1.getText().toString().substring(0, txt1.getText().toString().length()-1)+"0");
			}
			// Any text holding the infinity sign is replaced by "0".
			if(txt1.getText().toString().contains("∞")){
				txt1.setText("0");
			}
		}

		// If the selected quantity already has an entry, the user gets a dialog instead of a
		// second entry. Generated values lead to a clear-all prompt. Typed text leads to an edit
		// prompt. Empty text leads to a delete prompt.
		if(results.toString().contains((spin1Val).toString())
				&& fullCheck(spin1Val,results))
		{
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
						// Clearing every list together keeps results, whole, genr and genrval
						// aligned.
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
				if(!txt1.getText().toString().contentEquals("")&!txt1.getText().toString().contentEquals(".")&!txt1.getText().toString().contentEquals("-")&!txt1.getText().toString().contentEquals("-.")&!txt1.getText().toString().contentEquals(" ")){
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
					int index = results.indexOf(myData.getFirst()+myData.getSecond()+myData.getThird());

					// set title
					alertDialog.setTitle(R.string.str_edit1);

					// set dialog message
					alertDialog
					.setMessage(R.string.str_edit2)
					.setPositiveButton(R.string.str_yes,new DialogInterface.OnClickListener(){
						public void onClick(DialogInterface dialog,int which) {
							boolean check = false;
							try{
								// whole holds the numeric value at the same index as its row in
								// results. If parsing fails, the field is emptied and getListData
								// runs again.
								whole.set(getIndex(spin1Val,results),Double.parseDouble(txt1.getText().toString()));
							}catch(NumberFormatException e){
								check = true;
								txt1.setText("");
								getListData();
							}
							if(!check){
								int where = 0;
								myData.setFirst(spin1.getSelectedItem().toString());
								myData.setSecond(txt1.getText().toString());
								myData.setThird(spin2.getSelectedItem().toString());
								// The row is replaced in place, so its index still matches whole.
								results.set(getIndex(spin1Val,results),myData);
								for(int fist = 0; fist < results.size(); fist++)
								{
									firstName.add(results.get(fist).toString().substring(0, results.get(fist).toString().indexOf(";")));
								}
								// Generated rows are removed from results and whole at the same
								// index. This keeps both lists aligned before go() recomputes
								// them.
								while(where < genr.size())
								{
									int pooh = getIndex(genr.get(where).toString(),results);						
									results.remove(pooh);
									whole.remove(pooh);

									where++;
								}
								genr.clear();
								genrval.clear();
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
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
					int index = results.indexOf(myData.getFirst()+myData.getSecond()+myData.getThird());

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
							// whole is trimmed first because its index is looked up in results.
							// Removing from results first would shift that lookup.
							whole.remove(getIndex(spin1Val,results));
							// removeAll drops every value in whole equal to a generated value,
							// matched by value rather than by position.
							whole.removeAll(genrval);
							results.remove(getIndex(spin1Val,results));
							userInput.remove(spin1Val);
							while(where < genr.size())
							{
								results.remove(getIndex(genr.get(where).toString(),results));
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
			// A new entry is appended to results, userInput and whole in one step. The shared
			// index is what later edits and deletes rely on.
			if(!txt1.getText().toString().contentEquals("")&!txt1.getText().toString().contentEquals(".")&!txt1.getText().toString().contentEquals("-")&!txt1.getText().toString().contentEquals("-.")&!txt1.getText().toString().contentEquals(" ")){
				myData.setFirst(spin1.getSelectedItem().toString());
				myData.setSecond(txt1.getText().toString());
				myData.setThird(spin2.getSelectedItem().toString());
				results.add(myData);
				userInput.add(spin1.getSelectedItem().toString());
				// The text was normalised above, so forms like "2E" or a trailing minus already
				// parse here.
				whole.add(Double.parseDouble(txt1.getText().toString()));
				txt1.setText("");
			}else{
				try{
					Toast.makeText(getApplicationContext(), R.string.str_addWhat, Toast.LENGTH_SHORT).show();
				}catch(NumberFormatException e){
					txt1.setText("");
					getListData();

				}

			}

		}
		return results;
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}

	// index of the first item whose text contains what, or -1 when the lookup runs past the end
	public int getIndex(String what,ArrayList context)
	{
		boolean got=false;
		int index;
		int progress = 0;
		results.size();
		// On a match, progress is still incremented, so the loop exits and progress-1 returns the
		// matching index.
		while(!got)
		{
			index = -1;
			try{
				// Each item is compared through its toString text, so a partial match counts. The
				// first item containing what wins.
				String item=(context.get(progress)).toString();
				if(item.contains(what))
				{
					index=progress;
					got=true;

				}
				progress++;
			}
			catch(ArrayIndexOutOfBoundsException e){
				return index;

			}
		}
		return progress-1;

	}


}
