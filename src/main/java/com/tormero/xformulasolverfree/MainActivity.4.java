package com.tormero.xformulasolverfree;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class MainActivity extends ActionBarActivity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * The lists results, genr, genrval and whole grow together in calcFin, one entry per result,
     * so a list position is also an index into whole.
     */
    ArrayList<Object> results = new ArrayList<>();
    ArrayList<Object> genr = new ArrayList<>();
    ArrayList<Double> genrval = new ArrayList<>();
    /**
     * Indexed by the "d1" preference: index 0 gives 2 decimal places and index 8 gives 10, so "d1"
     * must stay within 0..8.
     */
    String[] format ={"##", "###", "####", "#####", "######", "#######", "########","#########", "##########"};
    ArrayList<Double> whole = new ArrayList<>();
    String[] spinnerValues;
    String[] divisions;
    int pos;
    int longPressNum;
    int scrolled;

    // Main calculation logic

    public ArrayList calc1(String item1, ArrayList col1, ArrayList col2, ArrayList col3) {
        MyItems myData = new MyItems();
        ArrayList<Double> Vals = new ArrayList<>();

        // col3 holds the factor as text. For example, a whole value of 2.0 with a factor of "1000"
        // gives 2000.0.
        double Mult1 = Double.parseDouble((String) col3.get(col1.indexOf(item1)));

        double Val1 = whole.get(col1.indexOf(item1)) * Mult1;

        Vals.add(Val1);

        return Vals;

    }

    /**
     * Same lookup as calc1, done for two items. Values come back in argument order.
     */
    public ArrayList calc2(String item1, String item2, ArrayList col1, ArrayList col2, ArrayList col3) {
        MyItems myData = new MyItems();
        ArrayList<Double>Vals = new ArrayList<>();

        double Mult1 = Double.parseDouble((String) col3.get(col1.indexOf(item1)));
        double Mult2 = Double.parseDouble((String) col3.get(col1.indexOf(item2)));

        double Val1 = whole.get(col1.indexOf(item1)) * Mult1;
        double Val2 = whole.get(col1.indexOf(item2)) * Mult2;

        Vals.add(Val1);
        Vals.add(Val2);

        return Vals;

    }

    /**
     * Same lookup as calc1, done for three items. Values come back in argument order.
     */
    public ArrayList calc3(String item1, String item2, String item3,
                           ArrayList col1, ArrayList col2, ArrayList col3) {
        MyItems myData = new MyItems();
        ArrayList<Double>Vals = new ArrayList<>();

        double Mult1 = Double.parseDouble((String) col3.get(col1.indexOf(item1)));
        double Mult2 = Double.parseDouble((String) col3.get(col1.indexOf(item2)));
        double Mult3 = Double.parseDouble((String) col3.get(col1.indexOf(item3)));

        double Val1 = whole.get(col1.indexOf(item1)) * Mult1;
        double Val2 = whole.get(col1.indexOf(item2)) * Mult2;
        double Val3 = whole.get(col1.indexOf(item3)) * Mult3;

        Vals.add(Val1);
        Vals.add(Val2);
        Vals.add(Val3);

        return Vals;

    }

    /**
     * Same lookup as calc1, done for four items. Values come back in argument order.
     */
    public ArrayList calc4(String item1, String item2, String item3, String item4,
                           ArrayList col1, ArrayList col2, ArrayList col3) {
        MyItems myData = new MyItems();
        ArrayList<Double> Vals = new ArrayList<>();

        double Mult1 = Double.parseDouble((String) col3.get(col1.indexOf(item1)));
        double Mult2 = Double.parseDouble((String) col3.get(col1.indexOf(item2)));
        double Mult3 = Double.parseDouble((String) col3.get(col1.indexOf(item3)));
        double Mult4 = Double.parseDouble((String) col3.get(col1.indexOf(item4)));

        double Val1 = whole.get(col1.indexOf(item1)) * Mult1;
        double Val2 = whole.get(col1.indexOf(item2)) * Mult2;
        double Val3 = whole.get(col1.indexOf(item3)) * Mult3;
        double Val4 = whole.get(col1.indexOf(item4)) * Mult4;

        Vals.add(Val1);
        Vals.add(Val2);
        Vals.add(Val3);
        Vals.add(Val4);

        return Vals;

    }

    /**
     * Formats a new result, appends it to all parallel lists, then scrolls the list to show it.
     */
    public void calcFin(String itemRes, String itemType, double ValRes) {
        MyItems myData = new MyItems();
        SharedPreferences sharedPref = getSharedPreferences("XPrefs", Context.MODE_PRIVATE);
        // "SNS" defaults to 1, which turns on scientific notation for very large or very small
        // non-zero values.
        int checked = sharedPref.getInt("SNS", 1);
        int d1 = sharedPref.getInt("d1", 0);
        String ResStr;
        // Zero always uses the plain format, even when scientific notation is on.
        if ((ValRes != 0) & (checked == 1)) {
            if ((ValRes > 999999)||(ValRes <-999999)) {
                // With d1 = 0, 1234567 formats as "1.23E6". Locale.US keeps the decimal separator
                // a dot on every device.
                DecimalFormat df1 = new DecimalFormat("#." + format[d1] + "E0", new DecimalFormatSymbols(Locale.US));
                ResStr = df1.format(ValRes);
            } else if ((ValRes > -0.0001)&(ValRes < 0.0001)){
                DecimalFormat df2 = new DecimalFormat("#." + format[d1] + "E0", new DecimalFormatSymbols(Locale.US));
                ResStr = df2.format(ValRes);
            } else {
                // Here 3.14159 with d1 = 0 becomes "3.14".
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

        // All four lists are appended together so their indexes stay matched.
        genr.add(itemRes);
        genrval.add(ValRes);
        results.add(myData);
        whole.add(ValRes);
        final ListView lv1 = (ListView) findViewById(R.id.listView1);
        lv1.invalidateViews();
        // Scrolls to the entry just added, which is the last one.
        lv1.setSelection(lv1.getAdapter().getCount() - 1);
    }

    /**
     * A tap converts the tapped result to the next unit in its cycle and replaces it in place.
     * Each cycle ends back at its starting unit. For example, the d chain applies /10, /100, /1000
     * and *1000000, which multiply to exactly 1.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final ListView lstv = (ListView) findViewById(R.id.listView1);
        // The scroll position and the tapped index are saved first. editFin writes to pos, so pos
        // must be set before any editFin call.
        scrolled = lstv.getFirstVisiblePosition();

        pos = position;
        MyItems myData = new MyItems();
        String selected = lstv.getItemAtPosition(position).toString();
        String item = selected;
        // A row's text reads as name, then ";", then something, then ":", then unit. The name is
        // the text before the first ";" and the unit is the text after the first ":".
        int end1 = item.indexOf(";");
        int end2 = item.indexOf(":");
        int end3 = item.length();
        String item1x = item.substring(0, end1);
        String item3x = item.substring(end2 + 1, end3);
        double ValRes = whole.get(position);
        String[] abs = this.getResources().getStringArray(R.array.abs_con);
        SharedPreferences sharedPref = this.getSharedPreferences("XPrefs", Context.MODE_PRIVATE);
        int d3 = sharedPref.getInt("d3", 0);
        // tt is an offset taken from abs_con at index "d3". It is added going from T1 to T2 and
        // subtracted on the way back, so the round trip cancels out.
        Double tt = Double.parseDouble(abs[d3]);

        if (item3x.equals(this.getString(R.string.V1).toString())) {
            // A factor of 3.6 one way and division by 3.6 the other keep the V1/V2 pair
            // reversible.
            editFin(item1x, this.getString(R.string.V2), ValRes * 3.6);
        }
        else if (item3x.equals(this.getString(R.string.V2).toString())) {
            editFin(item1x, this.getString(R.string.V1), ValRes / 3.6);

        } else if (item3x.equals(this.getString(R.string.t1).toString())) {
            editFin(item1x, this.getString(R.string.t2), ValRes / 60);

        } else if (item3x.equals(this.getString(R.string.t2).toString())) {
            editFin(item1x, this.getString(R.string.t3), ValRes / 60);

        } else if (item3x.equals(this.getString(R.string.t3).toString())) {
            // Dividing by 60 twice and then multiplying by 3600 returns to the original value.
            editFin(item1x, this.getString(R.string.t1), ValRes * 3600);

        } else if (item3x.equals(this.getString(R.string.d1).toString())) {
            editFin(item1x, this.getString(R.string.d2), ValRes / 10);

        } else if (item3x.equals(this.getString(R.string.d2).toString())) {
            editFin(item1x, this.getString(R.string.d3), ValRes / 100);

        } else if (item3x.equals(this.getString(R.string.d3).toString())) {
            editFin(item1x, this.getString(R.string.d4), ValRes / 1000);

        } else if (item3x.equals(this.getString(R.string.d4).toString())) {
            editFin(item1x, this.getString(R.string.d1), ValRes * 1000000);

        } else if (item3x.equals(this.getString(R.string.m1).toString())) {
            editFin(item1x, this.getString(R.string.m2), ValRes / 1000);

        } else if (item3x.equals(this.getString(R.string.m2).toString())) {
            editFin(item1x, this.getString(R.string.m3), ValRes / 1000);

        } else if (item3x.equals(this.getString(R.string.m3).toString())) {
            editFin(item1x, this.getString(R.string.m1), ValRes * 1000000);

        } else if (item3x.equals(this.getString(R.string.A1).toString())) {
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
            editFin(item1x, this.getString(R.string.Vol2), ValRes / 1000);

        } else if (item3x.equals(this.getString(R.string.Vol2).toString())) {
            editFin(item1x, this.getString(R.string.Vol3), ValRes / 1000000);

        } else if (item3x.equals(this.getString(R.string.Vol3).toString())) {
            // Across the Vol cycle the factors are 1e-3 * 1e-6 * 1e6 * 1e-3 * 1e6, which equals 1.
            editFin(item1x, this.getString(R.string.Vol4), ValRes * 1000000);

        } else if (item3x.equals(this.getString(R.string.Vol4).toString())) {
            editFin(item1x, this.getString(R.string.Vol5), ValRes / 1000);

        } else if (item3x.equals(this.getString(R.string.Vol5).toString())) {
            editFin(item1x, this.getString(R.string.Vol1), ValRes * 1000000);

        } else if (item3x.equals(this.getString(R.string.T1).toString())) {
            // Absolute temperatures (T, iT, fT) take the tt offset. Tv takes no offset and is
            // converted as a plain difference.
            if(item1x.contentEquals(this.getResources().getString(R.string.T)) ||
                    item1x.contentEquals(this.getResources().getString(R.string.iT)) ||
                    item1x.contentEquals(this.getResources().getString(R.string.fT))) {
                editFin(item1x, this.getString(R.string.T2), ValRes + tt);

            } else if (item1x.contentEquals(this.getResources().getString(R.string.Tv))){
                editFin(item1x, this.getString(R.string.T2), ValRes);

            }

        } else if (item3x.equals(this.getString(R.string.T2).toString())) {
            if(item1x.contentEquals(this.getResources().getString(R.string.T)) ||
                    item1x.contentEquals(this.getResources().getString(R.string.iT)) ||
                    item1x.contentEquals(this.getResources().getString(R.string.fT))) {
                // Fahrenheit from Celsius: 100 becomes 100 / 5 * 9 + 32 = 212.
                editFin(item1x, this.getString(R.string.T3), (ValRes / 5) * 9 + 32);

            } else if (item1x.contentEquals(this.getResources().getString(R.string.Tv))){
                // A temperature difference only scales by 1.8, with no +32.
                editFin(item1x, this.getString(R.string.T3), ValRes * 1.8);

            }

        } else if (item3x.equals(this.getString(R.string.T3).toString())) {
            if(item1x.contentEquals(this.getResources().getString(R.string.T)) ||
                    item1x.contentEquals(this.getResources().getString(R.string.iT)) ||
                    item1x.contentEquals(this.getResources().getString(R.string.fT))) {
                // This is the inverse of the T2 to T3 step, then removes tt, undoing the T1 to T2
                // step.
                editFin(item1x, this.getString(R.string.T1), ((ValRes - 32) / 9) * 5 - tt);

            } else if (item1x.contentEquals(this.getResources().getString(R.string.Tv))) {
                editFin(item1x, this.getString(R.string.T1), ValRes / 1.8);

            }

        }

        // Units that match no cycle leave the row unchanged. The list is still redrawn.
        lstv.invalidateViews();


    }

    /**
     * Reformats ValRes and overwrites the entries at pos in results and whole. genr and genrval
     * keep the values from calcFin.
     */
    public void editFin(String itemRes, String itemType, double ValRes) {

        final ListView lv1 = (ListView) findViewById(R.id.listView1);
        MyItems myData = new MyItems();
        SharedPreferences sharedPref = this.getSharedPreferences("XPrefs", Context.MODE_PRIVATE);
        int checked = sharedPref.getInt("SNS", 1);
        int d1 = sharedPref.getInt("d1", 0);
        String ResStr;

        // Only positive values above 999999 switch to scientific notation here. Large negative
        // values fall through to the plain format.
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
        results.set(pos, myData);
        whole.set(pos, ValRes);

        lv1.invalidateViews();

    }

    /**
     * Returns true if some entry's text before its first ";" equals searchItem. Every entry must
     * contain ";", since otherwise substring(0, -1) throws. The loop stops at the first match.
     */
    public boolean fullCheck(String searchItem, ArrayList searchContext){
        Boolean contains = false;
        for (int progress = 0; (progress < searchContext.size() & (contains.equals(false)==true)); progress++) {
            String searchString = searchContext.get(progress).toString().substring
                    (0,searchContext.get(progress).toString().indexOf(";"));
            if (searchString.contentEquals(searchItem.toString()) == true){
                contains = true;
            }
        }
        return contains;
    }

    /**
     * Same as fullCheck but compares each entry's whole text exactly.
     */
    public boolean genCheck(String searchItem, ArrayList searchContext){
        Boolean contains = false;
        for (int progress = 0; (progress < searchContext.size() & (contains.equals(false)==true)); progress++) {
            String searchString = searchContext.get(progress).toString();
            if (searchString.contentEquals(searchItem.toString()) == true){
                contains = true;
            }
        }
        return contains;
    }



    /**
     * Spinner adapter that shows entries found in the divisions array as bold, disabled header
     * bars.
     */
    public class MyAdapter extends ArrayAdapter<String> {
        String[] spinnerValued;
        TextView texter = (TextView) findViewById(R.id.texter);
        public MyAdapter(Context ctx, int txtViewResourceId, String[] spinnerValue) {
            super(ctx, txtViewResourceId, spinnerValue);
            spinnerValued = spinnerValue;
            spinnerValued = spinnerValued;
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
            // A new row is inflated on every call. This avoids reusing a view whose header styling
            // was set for another position.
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
            // activity's spinnerValues, so spinnerValues must stay aligned with spinnerValued.
            if (Arrays.asList(divisions).contains(spinnerValued[position].toString()) == true) {
                if (position == 0) {
                    // A clickable, disabled row takes the tap itself, so selecting a header never
                    // reaches the spinner's item handling.
                    main_text.setClickable(true);
                    mySpinner.setClickable(true);
                    mySpinner.setLongClickable(true);
                    main_text.setLongClickable(true);
                    main_text.setEnabled(false);
                    Context context = getApplicationContext();
                    main_text.setBackgroundColor(context.getResources().getColor(R.color.Bar));
                    main_text.setTextColor(context.getResources().getColor(R.color.White));
                    main_text.setTypeface(null, Typeface.BOLD);
                    main_text.setPadding(main_text.getPaddingLeft(), -0, main_text.getPaddingRight(), -0);

                } else if (spinnerValues[position].contains(spinnerValues[position - 1]) == false) {
                    main_text.setClickable(true);
                    mySpinner.setClickable(true);
                    mySpinner.setLongClickable(true);
                    main_text.setLongClickable(true);
                    mySpinner.setEnabled(false);
                    main_text.setEnabled(false);
                    Context context = getApplicationContext();
                    main_text.setBackgroundColor(context.getResources().getColor(R.color.Bar));
                    main_text.setTextColor(context.getResources().getColor(R.color.White));
                    main_text.setTypeface(null, Typeface.BOLD);
                    main_text.setPadding(main_text.getPaddingLeft(), -0, main_text.getPaddingRight(), -0);

                }
            }

            main_text.setText(spinnerValued[position]);

            return mySpinner;
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        longPressNum = arg2;
        return false;
    }

}
