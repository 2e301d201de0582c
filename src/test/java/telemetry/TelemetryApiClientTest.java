/*
 * Checks the telemetry client's upload path through a fake bound service, and how
 * TelemetryRemoteCall maps failed app set ID tasks. uploadTelemetry binds to the service and then
 * sends transaction 1 one-way. The parcel holds the interface token, a leading int 1 and the
 * parcelled ResponseList, and RecordingBinder reads it back with ResponseList.CREATOR. The second
 * test gives then() tasks that failed with various status codes. It checks which are swapped for
 * the fallback task, which become new failures with fixed messages, and which come back unchanged.
 */
package telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import appset.AppSetIdClient;

import gmsapi.ApiFailure;

import gmsclient.ResponseItem;
import gmsclient.ResponseList;

import gmscommon.ConnectionStatus;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.PendingTask;
import tasks.TaskImpl;
import tasks.TaskUtils;

@RunWith(RobolectricTestRunner.class)
public class TelemetryApiClientTest {
    @Test
    public void uploadSendsTheListOneWay() {
        Application app = RuntimeEnvironment.getApplication();
        RecordingBinder service = new RecordingBinder();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.google.android.gms", "Telemetry"), service);
        // Status 5 with one item of 40 ms latency; both values are read back from the parcel below
        // to show they survive the round trip.
        TaskImpl task = new TelemetryApiClient(app).uploadTelemetry(new ResponseList(5, Arrays.asList(new ResponseItem(3, 40L))));
        // The bind and the call are delivered through the main looper, so it is run before the
        // task is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(task.isSuccessful());
        assertEquals(Arrays.asList(1, IBinder.FLAG_ONEWAY), Arrays.asList(service.code, service.flags));
        assertEquals(5, service.received.statusCode);
        assertEquals(40L, service.received.items.get(0).latencyMillis);
    }

    @Test
    public void thenMapsAppSetIdFailureCodes() {
        TaskImpl fallback = new TaskImpl();
        // The AppSetIdClient gets a supplier that returns fallback, and then() hands back that
        // task for code 43001.
        TelemetryRemoteCall call = new TelemetryRemoteCall(0, new AppSetIdClient(() -> fallback));
        assertSame(fallback, call.then(failed(43001)));
        assertEquals("Failed to get app set ID due to an internal error. Please try again later.", ((PendingTask) call.then(failed(43000))).getException().getMessage());
        assertEquals("The operation to get app set ID timed out. Please try again later.", ((PendingTask) call.then(failed(15))).getException().getMessage());
        // A failure with code 8 comes back as the same object, not wrapped in a new failure.
        PendingTask other = failed(8);
        assertSame(other, call.then(other));
        TaskImpl success = new TaskImpl();
        success.setResult("id");
        // A successful task is also returned as it is.
        assertSame(success, call.then(success));
    }

    /**
     * A task that has already failed with an ApiFailure carrying the given status code.
     */
    private static PendingTask failed(int code) {
        return TaskUtils.forFailure(new ApiFailure(new ConnectionStatus(code)));
    }

    /** The telemetry service side: checks the interface token and keeps what it was sent. */
    private static final class RecordingBinder extends Binder {
        int code;
        int flags;
        ResponseList received;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            this.flags = flags;
            // enforceInterface throws SecurityException if the token at the start of the parcel
            // does not match, so a wrong descriptor fails the test.
            data.enforceInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            assertEquals(1, data.readInt());
            this.received = ResponseList.CREATOR.createFromParcel(data);
            // Returning true reports the transaction as handled.
            return true;
        }
    }
}
