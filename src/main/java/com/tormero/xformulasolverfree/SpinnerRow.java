/*
 * An activity subclass with no members, so it behaves like Activity.
 */
package com.tormero.xformulasolverfree;

import android.app.Activity;

public class SpinnerRow extends Activity {

}
