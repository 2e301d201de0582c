package apicallbacks;

import android.content.Intent;

/** Stand-in for the Play-services host (an activity or fragment) that starts intents for a result. */
public interface ActivityHost {
    void startActivityForResult(Intent intent, int requestCode);
}
