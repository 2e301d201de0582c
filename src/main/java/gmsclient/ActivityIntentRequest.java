/*
 * Launches a stored intent from an activity for a result, always with request code 2. When the
 * intent is null, launch does nothing.
 */
package gmsclient;

import android.app.Activity;
import android.content.Intent;

public final class ActivityIntentRequest extends IntentLauncher {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public ActivityIntentRequest(Activity activity, Intent intent) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = 2;
    }

    @Override
    public final void launch() {
        Intent intent = this.intent;
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }
}
