package xyz.jalvelio.chinesenewyearsongs;

import android.app.Activity;
import android.os.Bundle;

/**
 * About screen opened from the menu of both screens.
 */
public final class AboutActivity extends Activity {
    /**
     * Shows only the fixed about layout; nothing is read from the saved bundle.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about);
    }
}
