/*
 * Starts a stored intent through an ActivityHost with request code 2, skipping the call when the
 * intent is null. It uses the same code as ActivityIntentRequest but goes through the host instead
 * of an Activity.
 */
package gmsclient;

import android.content.Intent;

public final class IntentRequest extends IntentLauncher {
    public final apicallbacks.ActivityHost host;
    public final Intent intent;

    public IntentRequest(Intent intent, apicallbacks.ActivityHost host) {
        this.intent = intent;
        this.host = host;
    }

    @Override
    public final void launch() {
        Intent intent = this.intent;
        if (intent != null) {
            this.host.startActivityForResult(intent, 2);
        }
    }
}
