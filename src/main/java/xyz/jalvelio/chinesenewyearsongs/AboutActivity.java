package xyz.jalvelio.chinesenewyearsongs;

import android.os.Bundle;

import compat.CompatActivity;

/**
 * About screen opened from the menu of both screens.
 */
public final class AboutActivity extends CompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about);
    }
}
