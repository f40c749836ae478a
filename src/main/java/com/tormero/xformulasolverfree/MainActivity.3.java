package com.tormero.xformulasolverfree;
import android.content.SharedPreferences;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import java.util.ArrayList;

/**
 * Activity that holds the user's known quantities and derives unknown ones from a fixed list of
 * physics formulas.
 */
public class MainActivity extends ActionBarActivity
        implements
        View.OnClickListener,
        AdapterView.OnItemSelectedListener,
        AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener {
    /**
     * Raw list of known quantities, each read in go() as a "name;value:unit" string. go() parses
     * these entries and never edits them directly.
     */
    ArrayList results = new ArrayList();

    // Repeatedly applies the first formula whose inputs are known and whose result is not,
    // until no formula applies any more.
    public void go() {

        // Set to false only when no formula matches on a pass. That is the sole exit from the loop
        // below.
        boolean going = true;

        do {
            // The size is taken once per pass. Anything appended during this pass is read only on
            // the next pass, when every list is rebuilt from scratch.
            int z = results.size();

            new MyItems();

            // col1, col2 and col3 are parallel lists: index i in each holds the name, the value
            // text and the unit factor text of the same result.
            ArrayList col1 = new ArrayList();
            ArrayList col2 = new ArrayList();
            ArrayList col3 = new ArrayList();

            // Both settings are read again on every pass, so a setting change shows up on the next
            // pass. A missing key falls back to index 0 of its array.
            SharedPreferences sharedPref = getSharedPreferences("XPrefs", 0);
            // d2 selects an entry of the grav_con array. An index past the end of that array
            // throws rather than falling back.
            int d2 = sharedPref.getInt("d2", 0);

            //grav const
            //***************
            String[] Grav_Con = getResources().getStringArray(R.array.grav_con);
            // The selected entry must parse as a double, or parseDouble throws. The value is
            // scaled by 10^-11 wherever it is used. For example, an entry of 6.674 gives
            // 6.674e-11.
            Double GravityC = Double.parseDouble(Grav_Con[d2]);

            //temp abs
            //***************
            String[] Abs_Con = getResources().getStringArray(R.array.abs_con);
            // d3 selects an entry of the abs_con array the same way. An out-of-range index throws.
            int d3 = sharedPref.getInt("d3", 0);
            // tt is the offset added to absolute temperatures given in the T1 unit. It is not
            // applied to the temperature difference Tv.
            Double tt = Double.parseDouble(Abs_Con[d3]);

            // Splits each entry into name, value text and unit text. For example, "x;5:u" gives u1
            // = "x", u2 = "5" and u3 = "u".
            for (int x = 0; x < z; x++) {              // Loop to Pull out Each Item at a Time

                String res = results.get(x).toString();  // Convert the item retrieved into a variable
                // An entry with no ';' or no ':', or with ':' before ';', makes the substring
                // calls below throw StringIndexOutOfBoundsException. The value itself must not
                // contain ':'.
                int firstSemi = res.indexOf(";");     // Find first semi-colon position
                // indexOf finds the first ':', so any further ':' characters stay inside u3.
                int firstColon = res.indexOf(":");    // Find first colon position
                int pos3 = res.length();              // Find end position

                String u1 = res.substring(0, firstSemi);              // Grab first word before the semi-colon
                String u2 = res.substring(firstSemi + 1, firstColon); // Grab second word between semi-colon and colon
                // u3 keeps everything after the first colon, including any spaces. The match
                // against unit labels below is therefore exact.
                String u3 = res.substring(firstColon + 1, pos3);      // Grab third word after the colon

                //V
                if (u3.toString().equals(getString(R.string.V1))) {
                    u3 = Double.toString(1.0);
                } else if (u3.toString().equals(getString(R.string.V2))) {
                    // 0.2777777777777778 is 1/3.6. For example, 36 in this unit pairs with a
                    // factor of 10/36, so 36 × 0.2777… = 10.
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
                    // Minute and hour factors relative to seconds: 60 and 3600. For example, 2 ×
                    // 3600 = 7200.
                    u3 = Double.toString(60.0);
                } else if (u3.toString().equals(getString(R.string.t3))) {
                    u3 = Double.toString(3600.0);
                } else
                //d
                if (u3.toString().equals(getString(R.string.d1))) {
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
                    // Area factors are the squares of the matching length factors. For example,
                    // 0.01² = 0.0001 and 0.001² = 1e-06.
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
                    u3 = Double.toString(1000.0);
                } else if (u3.toString().equals(getString(R.string.den2))) {
                    u3 = Double.toString(1.0);
                } else
                //vol
                if (u3.toString().equals(getString(R.string.Vol1))) {
                    // Volume factors follow the same pattern with cubes. For example, 0.001³ =
                    // 1e-09. Vol2 and Vol4 share the factor 1e-06, and Vol5 has 0.001.
                    u3 = Double.toString(1e-09);
                } else if (u3.toString().equals(getString(R.string.Vol2))) {
                    u3 = Double.toString(1e-06);
                } else if (u3.toString().equals(getString(R.string.Vol3))) {
                    u3 = Double.toString(1.0);
                } else if (u3.toString().equals(getString(R.string.Vol4))) {
                    u3 = Double.toString(1e-06);
                } else if (u3.toString().equals(getString(R.string.Vol5))) {
                    u3 = Double.toString(0.001);
                } else
                //T
                if (u3.toString().equals(getString(R.string.T1))) {
                    // For an absolute temperature (T, iT or fT) in unit T1, the value itself is
                    // shifted by tt and the factor becomes 1. For example, 20 becomes 20 + tt. A
                    // Tv difference in the same unit gets factor 1 with no shift, because an
                    // offset cancels out of a difference. Any other name in this unit keeps the
                    // label text as its factor.
                    if (u1.contentEquals(getResources().getString(R.string.T)) || u1.contentEquals(getResources().getString(R.string.iT)) || u1.contentEquals(getResources().getString(R.string.fT))) {
                        u3 = Double.toString(1.0);
                        // u2 must parse as a double here, or parseDouble throws before the entry
                        // is added to the lists.
                        Double stuff = Double.parseDouble(u2);
                        u2 = Double.toString(stuff + tt);
                    } else if (u1.contentEquals(getResources().getString(R.string.Tv))) {
                        u3 = Double.toString(1.0);
                    }
                } else if (u3.toString().equals(getString(R.string.T2))) {
                    u3 = Double.toString(1.0);
                } else if (u3.toString().equals(getString(R.string.T3))) {
                    // For an absolute temperature in unit T3, the value is converted with (v - 32)
                    // / 9 × 5. For example, 212 gives 100 and 32 gives 0.
                    if (u1.contentEquals(getResources().getString(R.string.T)) || u1.contentEquals(getResources().getString(R.string.iT)) || u1.contentEquals(getResources().getString(R.string.fT))) {
                        u3 = Double.toString(1.0);
                        Double stuff = Double.parseDouble(u2);
                        u2 = Double.toString(((stuff - 32) / 9) * 5);
                    } else if (u1.contentEquals(getResources().getString(R.string.Tv))) {
                        u3 = Double.toString(1.0);
                        Double stuff = Double.parseDouble(u2);
                        // A Tv difference in unit T3 is only scaled, with no -32 offset. For
                        // example, a difference of 18 gives 10.
                        u2 = Double.toString(stuff / 1.8);
                    }
                } else
                //abc
                if (u3.toString().equals(getString(R.string.abc1))) {
                    u3 = Double.toString(1.0);
                } else
                //nan
                if (u3.toString().equals(getString(R.string.nan1))) {
                    u3 = Double.toString(1.0);
                }

                // The three adds must stay together so that one index refers to the same entry in
                // all three lists.
                col1.add(u1);
                col2.add(u2);
                col3.add(u3);
            }

            //Vf = 2*Va - Vi
            if (col1.contains(getString(R.string.iV)) & col1.contains(getString(R.string.aV)) & !col1.contains(getString(R.string.fV))) {
                // calc2 is called once for each value it returns. Index 0 corresponds to the first
                // name passed and index 1 to the second.
                double Val1 = (Double) calc2(getString(R.string.iV), getString(R.string.aV), col1, col2, col3).get(0);
                double Val2 = (Double) calc2(getString(R.string.iV), getString(R.string.aV), col1, col2, col3).get(1);
                // The average speed is the midpoint of the initial and final speeds, so Vf = 2·Va
                // − Vi. For example, Vi = 4 and Va = 6 give Vf = 8.
                double ValRes = 2.0 * Val2 - Val1;
                // calcFin receives the result name, a unit label and the computed number. A later
                // pass finds the result name in col1, which stops this branch from firing again.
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
                // A t of zero gives an infinite or NaN value, because double division does not
                // throw.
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
                // calc3 returns values in the order of its three name arguments. Here Val1 is Vi,
                // Val2 is a and Val3 is t.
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
                // The names are passed as iV, fV, t, so Val2 is Vf and the numerator is Val2 −
                // Val1.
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
                // For example, Vi = 2, a = 4 and t = 3 give 2·3 + 3·3·4/2 = 24.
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
                // Val1 is d, Val2 is a and Val3 is Vi. A negative discriminant makes Math.sqrt
                // return NaN, and that NaN flows on to the result.
                double sqVal = Math.sqrt(Val3 * Val3 - 4.0 * (Val2 / 2.0) * -Val1);
                double ValRes;
                // The '+' root is used when it is positive, otherwise the '−' root. For example, d
                // = 10, a = 2 and Vi = 0 give sqVal = √80 ≈ 8.944, so t ≈ 4.472. An a of zero
                // divides by zero.
                if ((-Val3 + sqVal) / Val2 > 0.0) {
                    ValRes = (-Val3 + sqVal) / Val2;
                } else {
                    ValRes = (-Val3 - sqVal) / Val2;
                }
                calcFin(getString(R.string.t), getString(R.string.t1), ValRes);
            }
            //a = 2(d - Vi*t)/t^2
            else if (col1.contains(getString(R.string.d)) & col1.contains(getString(R.string.t)) & col1.contains(getString(R.string.iV)) & !col1.contains(getString(R.string.a))) {
                // The names are passed as d, iV, t, so Val2 is Vi and Val3 is t. For example, d =
                // 24, Vi = 2 and t = 3 give (24 − 6)·2/9 = 4.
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
                // For example, Vi = 3, a = 2 and d = 4 give √(9 + 16) = 5. A negative sum gives
                // NaN.
                double ValRes = Math.sqrt(Val3 * Val3 + 2.0 * Val2 * Val1);
                calcFin(getString(R.string.fV), getString(R.string.d3), ValRes);
            }
            //Vi = Sqrt(Vf^2 - 2ad)
            else if (col1.contains(getString(R.string.d)) & col1.contains(getString(R.string.a)) & col1.contains(getString(R.string.fV)) & !col1.contains(getString(R.string.iV))) {
                double Val1 = (Double) calc3(getString(R.string.d), getString(R.string.a), getString(R.string.fV), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.d), getString(R.string.a), getString(R.string.fV), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.d), getString(R.string.a), getString(R.string.fV), col1, col2, col3).get(2);
                // Vf² − 2ad below zero gives NaN rather than an exception.
                double ValRes = Math.sqrt(Val3 * Val3 - 2.0 * Val2 * Val1);
                calcFin(getString(R.string.iV), getString(R.string.d3), ValRes);
            }
            //a = (Vf^2 - Vi^2)/2d
            else if (col1.contains(getString(R.string.d)) & col1.contains(getString(R.string.iV)) & col1.contains(getString(R.string.fV)) & !col1.contains(getString(R.string.a))) {
                double Val1 = (Double) calc3(getString(R.string.d), getString(R.string.iV), getString(R.string.fV), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.d), getString(R.string.iV), getString(R.string.fV), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.d), getString(R.string.iV), getString(R.string.fV), col1, col2, col3).get(2);
                // Val1 is d, Val2 is Vi and Val3 is Vf. For example, Vi = 3, Vf = 5 and d = 4 give
                // (25 − 9)/8 = 2.
                double ValRes = (Val3 * Val3 - Val2 * Val2) / (2.0 * Val1);
                calcFin(getString(R.string.a), getString(R.string.a1), ValRes);
            }
            //d = (Vf^2 - Vi^2)/2a
            else if (col1.contains(getString(R.string.a)) & col1.contains(getString(R.string.iV)) & col1.contains(getString(R.string.fV)) & !col1.contains(getString(R.string.d))) {
                double Val1 = (Double) calc3(getString(R.string.a), getString(R.string.iV), getString(R.string.fV), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.a), getString(R.string.iV), getString(R.string.fV), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.a), getString(R.string.iV), getString(R.string.fV), col1, col2, col3).get(2);
                // The same expression as above with Val1 = a. For example, a = 2 gives d = 4.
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
                // Cf is a dimensionless coefficient. The result is stored with the nan1 label,
                // whose factor is 1.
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
                // Change in kinetic energy: m·Vf²/2 − m·Vi²/2. For example, m = 2, Vf = 3 and Vi =
                // 1 give 9 − 1 = 8.
                double ValRes = Val2 * Val2 * Val1 / 2.0 - Val3 * Val3 * Val1 / 2.0;
                calcFin(getString(R.string.Ec), getString(R.string.E1), ValRes);
            }
            //m = 2Ec/(Vf^2 - Vi^2)
            else if (col1.contains(getString(R.string.Ec)) & col1.contains(getString(R.string.fV)) & col1.contains(getString(R.string.iV)) & !col1.contains(getString(R.string.m))) {
                double Val1 = (Double) calc3(getString(R.string.Ec), getString(R.string.fV), getString(R.string.iV), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.Ec), getString(R.string.fV), getString(R.string.iV), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.Ec), getString(R.string.fV), getString(R.string.iV), col1, col2, col3).get(2);
                // Vf equal to Vi makes the denominator zero.
                double ValRes = 2.0 * Val1 / (Val2 * Val2 - Val3 * Val3);
                calcFin(getString(R.string.m), getString(R.string.m2), ValRes);
            }
            //Vf = Sqrt((2Ec + Vi^2*m)/m)
            else if (col1.contains(getString(R.string.Ec)) & col1.contains(getString(R.string.m)) & col1.contains(getString(R.string.iV)) & !col1.contains(getString(R.string.fV))) {
                double Val1 = (Double) calc3(getString(R.string.Ec), getString(R.string.m), getString(R.string.iV), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.Ec), getString(R.string.m), getString(R.string.iV), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.Ec), getString(R.string.m), getString(R.string.iV), col1, col2, col3).get(2);
                // For example, Ec = 8, m = 2 and Vi = 1 give √((16 + 2)/2) = 3.
                double ValRes = Math.sqrt((2.0 * Val1 + Val3 * Val3 * Val2) / Val2);
                calcFin(getString(R.string.fV), getString(R.string.V1), ValRes);
            }
            //Vi = Sqrt((2Ec - Vf^2*m)/m * -1)
            else if (col1.contains(getString(R.string.Ec)) & col1.contains(getString(R.string.m)) & col1.contains(getString(R.string.fV)) & !col1.contains(getString(R.string.iV))) {
                double Val1 = (Double) calc3(getString(R.string.Ec), getString(R.string.m), getString(R.string.fV), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.Ec), getString(R.string.m), getString(R.string.fV), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.Ec), getString(R.string.m), getString(R.string.fV), col1, col2, col3).get(2);
                // Multiplying by −1 rearranges this to Vf² − 2Ec/m. For example, Ec = 8, m = 2 and
                // Vf = 3 give √(9 − 8) = 1. A negative radicand gives NaN.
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
                // The selected gravity entry times 10^-11 is the constant G. For example, an entry
                // of 6.674, m1 = m2 = 1 and d = 1 give 6.674e-11.
                double ValRes = GravityC * Math.pow(10.0, -11.0) * Val1 * Val2 / (Val3 * Val3);
                calcFin(getString(R.string.GF), getString(R.string.F1), ValRes);
            }
            //ma1 = d^2*F/(G*m2)
            else if (col1.contains(getString(R.string.GF)) & col1.contains(getString(R.string.ma2)) & col1.contains(getString(R.string.d)) & !col1.contains(getString(R.string.ma1))) {
                double Val1 = (Double) calc3(getString(R.string.GF), getString(R.string.ma2), getString(R.string.d), col1, col2, col3).get(0);
                double Val2 = (Double) calc3(getString(R.string.GF), getString(R.string.ma2), getString(R.string.d), col1, col2, col3).get(1);
                double Val3 = (Double) calc3(getString(R.string.GF), getString(R.string.ma2), getString(R.string.d), col1, col2, col3).get(2);
                // Val1 is the force, Val2 is ma2 and Val3 is d. A zero ma2, or a zero gravity
                // entry, divides by zero.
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
                // A negative quotient under the square root gives NaN.
                double ValRes = Math.sqrt(GravityC * Math.pow(10.0, -11.0) * Val1 * Val2 / Val3);
                calcFin(getString(R.string.d), getString(R.string.d3), ValRes);
            }
            //Ga = Gb/2
            else if (col1.contains(getString(R.string.Gb)) & !col1.contains(getString(R.string.Ga))) {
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
                // The value is divided before it is multiplied. For example, 0.9 / 3 × 2 = 0.6,
                // the same number as ×2/3 up to rounding.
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
                // For example, lo = 10, a = 0.001 and T = 50 give 10·(1 + 0.05) = 10.5.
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
                // Val1 is lf, Val2 is lo and Val3 is T. A zero lo or a zero T divides by zero.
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
                // Val1 is Tv and Val2 is fT, so the subtraction is Val2 − Val1.
                double ValRes = Val2 - Val1;
                calcFin(getString(R.string.iT), getString(R.string.T2), ValRes);
            }
            // nothing left to solve
            else {
                // Reached only when no formula applies. With no result added on this pass, another
                // pass would find the same state.
                going = false;
            }
        }
        while (going == true);
    }
}
