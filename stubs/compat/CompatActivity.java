package compat;

import android.app.Activity;

/**
 * Stand-in for AppCompat's activity base (served only as an Android archive): the app calls only
 * the platform Activity's methods, and the platform action bar carries the menu.
 */
public class CompatActivity extends Activity {
}
