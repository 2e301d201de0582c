/*
 * Checks that the small bridge classes pass calls through unchanged. ListenerAdapter relays
 * connect and suspend events to a ConnectionListener, and ConnectionFailedAdapter relays a failure
 * status. IntentRequest hands its intent and request code 2 to a callback, while
 * ActivityIntentRequest starts the intent for result on a real activity. It also checks
 * OptionalKey equality against its EMPTY constant.
 */
package gmsclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import gmscommon.ConnectionStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    @Test
    public void adaptersAndIntentRequestsForwardTheirCalls() {
        // One list records every forwarded call in order, so the final assertion checks both the
        // content and the sequence.
        List<String> calls = new ArrayList<>();
        ListenerAdapter adapter = new ListenerAdapter(new apicallbacks.ConnectionListener() {
            @Override
            public void handleConnected() {
                calls.add("connected");
            }

            @Override
            public void handleSuspended(int reason) {
                calls.add("suspended " + reason);
            }
        });
        adapter.onConnected();
        adapter.onConnectionSuspended(3);
        new ConnectionFailedAdapter(status -> calls.add("failed " + status.code)).onConnectionFailed(new ConnectionStatus(7));
        Intent intent = new Intent("test.OPEN");
        new IntentRequest(intent, (started, code) -> calls.add(started.getAction() + " " + code)).launch();
        // A request with a null intent never reaches its callback: the expected list has no "null
        // intent" entry.
        new IntentRequest(null, (started, code) -> calls.add("null intent")).launch();
        assertEquals(Arrays.asList("connected", "suspended 3", "failed 7", "test.OPEN 2"), calls);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ActivityIntentRequest(activity, intent).launch();
        // Robolectric records an activity started for result instead of launching it, so the
        // shadow can report the request code and the exact intent instance.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2, started.requestCode);
        assertSame(intent, started.intent);

        assertEquals(OptionalKey.EMPTY, new OptionalKey());
        assertEquals(OptionalKey.EMPTY.hashCode(), new OptionalKey().hashCode());
        // An object of another type is never equal to the key.
        assertNotEquals(OptionalKey.EMPTY, "test");
    }
}
