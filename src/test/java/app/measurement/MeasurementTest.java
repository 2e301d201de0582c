/*
 * Tests the measurement classes against a MeasurementHub and MeasurementEngine that the tests
 * share. Code that must run on the hub's worker goes through onWorker, which posts a FutureTask to
 * the hub's scheduler and blocks for its result. Posting an empty task the same way is how the
 * tests wait for earlier worker work. Log checks look under MeasurementLogger.TAG. Tests that
 * change static or stored state, such as the flag registry, the config holder or denied consent,
 * put it back afterwards.
 */
package app.measurement;

import static org.junit.Assert.*;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Bundle;
import android.os.Parcel;
import android.os.PersistableBundle;
import android.os.RemoteException;
import android.util.Log;

import app.ads.FetchListener;
import app.config.ConfigHolder;
import app.internal.RemoteEventListener;
import app.internal.RemoteResultReceiver;
import app.internal.ServiceFlags;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowJobService;
import org.robolectric.shadows.ShadowLog;

/** The measurement jobs, run on the hub's worker thread where their code requires it. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
    /**
     * Both objects come from getInstance with the Robolectric application, and the tests read and
     * change the state they hold.
     */
    private final MeasurementHub hub = MeasurementHub.getInstance(RuntimeEnvironment.getApplication(), null, null);
    private final MeasurementEngine engine = MeasurementEngine.getInstance(RuntimeEnvironment.getApplication());

    /** A job service for the job helper to finish jobs on. */
    public static class Jobs extends JobService {
        /**
         * Both callbacks return false; jobs are finished through the job helper, and
         * ShadowJobService records that.
         */
        @Override
        public boolean onStartJob(JobParameters params) {
            return false;
        }

        @Override
        public boolean onStopJob(JobParameters params) {
            return false;
        }
    }

    /**
     * Waits at most 10 seconds. A timeout raises TimeoutException, and an exception thrown by the
     * work comes out wrapped in ExecutionException, so either one fails the test.
     */
    private <T> T onWorker(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        hub.scheduler().post(task);
        return task.get(10, TimeUnit.SECONDS);
    }

    /**
     * True when any log under the measurement tag has exactly this priority and message.
     */
    private static boolean logged(int type, String message) {
        return ShadowLog.getLogsForTag(MeasurementLogger.TAG).stream().anyMatch(l -> l.type == type && l.msg.equals(message));
    }

    @Test
    public void cachedFlagFallsBackToDefaultAndCachesForTheMainThread() throws Exception {
        // service reads from ServiceFlags.supplier and config from ConfigHolder; their fallbacks
        // are 1 and 2, as the asserts below show.
        CachedFlag service = new CachedFlag("service", 1, 1, ServiceFlagSupplier.INSTANCE);
        CachedFlag config = new CachedFlag("config", 2, 2, ConfigFlagSupplier.INSTANCE);
        ServiceFlags.supplier = () -> () -> 7;
        assertEquals(1, service.getValue(null));
        // A non-null argument is returned as given, ahead of any flag value.
        assertEquals(5, service.getValue(5));
        ConfigHolder.instance = new ConfigHolder();
        FlagRegistry.flags.add(service);
        FlagRegistry.flags.add(config);
        try {
            // Even registered and configured, the test thread gets the fallback 1; only the worker
            // reads the supplier's 7.
            assertEquals(1, service.getValue(null));
            assertEquals(7, onWorker(() -> service.getValue(null)));
            // The config values are not loaded: the supplier throws IllegalStateException.
            assertEquals(2, onWorker(() -> config.getValue(null)));
            // The worker's read was cached, so the test thread now sees 7 too.
            assertEquals(7, service.getValue(null));
            assertEquals(2, config.getValue(null));
        } finally {
            // Restores the static registry and config holder so other tests do not see these
            // flags.
            FlagRegistry.flags.clear();
            ConfigHolder.instance = null;
        }
    }

    @Test
    public void sharedPrefValueCachesItsFirstReadAndWritesThrough() {
        MeasurementPrefs prefs = hub.prefs();
        prefs.getPreferences().edit().putString("key", "a").commit();
        SharedPrefValue value = new SharedPrefValue(prefs, "key");
        assertEquals("a", value.getValue());
        prefs.getPreferences().edit().putString("key", "b").commit();
        // b was committed directly, but the cached a from the first read is still returned.
        assertEquals("a", value.getValue());
        value.setValue("c");
        assertEquals("c", value.getValue());
        // setValue updated both the cache and the stored preference.
        assertEquals("c", prefs.getPreferences().getString("key", null));
    }

    @Test
    public void httpFetchTaskReportsResponseOrFailureToItsListener() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("X-Test", "yes");
            // Declares a 5-byte body, matching the length of hello.
            exchange.sendResponseHeaders(200, 5);
            exchange.getResponseBody().write("hello".getBytes());
            exchange.close();
        });
        server.start();
        List<Object[]> results = new ArrayList<>();
        FetchListener listener = (code, error, body, headers) -> results.add(new Object[] {code, error, body, headers});
        DisabledAnalyticsHelper helper = new DisabledAnalyticsHelper(hub);
        HttpFetchTask fetch = new HttpFetchTask(helper, "app", new URL("http://127.0.0.1:" + server.getAddress().getPort()), listener);
        try {
            // On the test thread, run refuses with IllegalStateException and reports nothing to
            // the listener, since the first result below is the 200.
            assertThrows(IllegalStateException.class, fetch::run);
            onWorker(Executors.callable(fetch));
            // A file URL gives a connection that is not HTTP, which the task reports as code 0
            // with an IOException.
            onWorker(Executors.callable(new HttpFetchTask(helper, "app", new URL("file:/"), listener)));
            // An empty task queued behind the fetches, so any results they hand back through the
            // worker are in before the asserts.
            onWorker(() -> null);
        } finally {
            // Stopped in finally so the port is freed even when a fetch or assert fails.
            server.stop(0);
        }
        assertEquals(200, results.get(0)[0]);
        assertEquals("hello", new String((byte[]) results.get(0)[2]));
        // The JDK server stores header names with only the first letter upper case, so X-Test
        // arrives keyed as X-test.
        assertEquals(List.of("yes"), ((Map<?, ?>) results.get(0)[3]).get("X-test"));
        assertEquals(0, results.get(1)[0]);
        assertEquals("Failed to obtain HTTP connection", ((IOException) results.get(1)[1]).getMessage());
    }

    @Test
    public void jobHelperDispatchesOnlyUploadsAndLogsNullIntents() throws Exception {
        JobService service = Robolectric.setupService(Jobs.class);
        MeasurementJobHelper helper = new MeasurementJobHelper(service);
        // Any action other than the upload action is only logged at verbose level, and the job is
        // not finished.
        helper.handleJobStart(job("other"));
        onWorker(() -> null);
        assertFalse(((ShadowJobService) Shadow.extract(service)).getIsJobFinished());
        assertTrue(logged(Log.VERBOSE, "Local AppMeasurementJobService called. action: other"));
        // The upload action leads to the job being finished once the worker has run.
        helper.handleJobStart(job("com.google.android.gms.measurement.UPLOAD"));
        onWorker(() -> null);
        assertTrue(((ShadowJobService) Shadow.extract(service)).getIsJobFinished());
        helper.logRebind(null);
        helper.logUnbind(null);
        assertTrue(logged(Log.ERROR, "onRebind called with null intent"));
        assertTrue(logged(Log.ERROR, "onUnbind called with null intent"));
    }

    private static JobParameters job(String action) {
        PersistableBundle extras = new PersistableBundle();
        extras.putString("action", action);
        // The action goes into the extras under key action; apart from the job id 1, every other
        // argument is null, 0 or false.
        return new JobParameters(null, null, 1, extras, null, null, 0, false, false, false, null, null, null);
    }

    @Test
    public void appInstanceIdTaskStoresRemovesAndFetchesUnderConsent() throws Exception {
        AppMetadata metadata = metadata(Boolean.TRUE);
        MeasurementServiceStub stub = new MeasurementServiceStub(engine);
        // With a stub client, the task writes the attribute into the engine's attribute map.
        onWorker(Executors.callable(new AppInstanceIdTask(stub, new AttributeParcel("color", 1, "red"), metadata)));
        assertEquals("red", engine.attributes.get("color").value);
        // The same name with a null value removes the attribute.
        onWorker(Executors.callable(new AppInstanceIdTask(stub, new AttributeParcel("color", 2, null), metadata)));
        assertFalse(engine.attributes.containsKey("color"));

        List<String> sent = new ArrayList<>();
        RemoteResultReceiver receiver = result -> sent.add(result.getString("result"));
        // run is called directly on the test thread here. The client's function builds the id from
        // the app id, so app gives id-app, which is stored in the identity and in prefs and is
        // sent to the receiver.
        new AppInstanceIdTask(new RemoteServiceClient(hub, m -> "id-" + m.appId), metadata, receiver).run();
        assertEquals("id-app", hub.identity().appInstanceId.get());
        assertEquals("id-app", hub.prefs().appInstanceId.getValue());
        // With no function the fetch fails: an error is logged and the receiver gets null.
        new AppInstanceIdTask(new RemoteServiceClient(hub, null), metadata, receiver).run();
        assertTrue(logged(Log.ERROR, "Failed to get app instance id"));
        // With ANALYTICS_STORAGE denied, the task clears the stored id instead of storing or
        // sending id-new; the denial is removed straight after so it cannot reach later tests.
        hub.prefs().getPreferences().edit().putStringSet("denied_consent", Set.of("ANALYTICS_STORAGE")).commit();
        new AppInstanceIdTask(new RemoteServiceClient(hub, m -> "id-new"), metadata, receiver).run();
        hub.prefs().getPreferences().edit().remove("denied_consent").commit();
        assertNull(hub.identity().appInstanceId.get());
        assertNull(hub.prefs().appInstanceId.getValue());
        assertEquals(Arrays.asList("id-app", null, null), sent);
    }

    private static AppMetadata metadata(Boolean isDefaultEvent) {
        // Argument positions matter: the numbers 1 to 6 and the four booleans land in the fields
        // checked in the parcel test, where 5 becomes the int sessionCount and 6 the
        // eventTimestamp.
        return new AppMetadata("app", "gmp", "iid", 1, "1.0", 2, 3, "name", true, false, "store", 4, 5, true, false, "G1", isDefaultEvent, 6, List.of("p"), "ov", "os", "om");
    }

    @Test
    public void appMetadataAndConditionalParcelReadBackWhatTheyWrite() {
        Parcel parcel = Parcel.obtain();
        metadata(Boolean.FALSE).writeToParcel(parcel, 0);
        // Three objects share one parcel and must be read back in this order.
        metadata(null).writeToParcel(parcel, 0);
        Bundle params = new Bundle();
        params.putString("k", "v");
        new ConditionalParcel("app", "origin", new AttributeParcel("color", 1, "red"), 2, true, "trigger", new EventParcel("first", params, 3), 4, null, 5, new EventParcel("third", null, 6)).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AppMetadata read = AppMetadata.CREATOR.createFromParcel(parcel);
        assertEquals(Boolean.FALSE, read.isDefaultEvent);
        assertEquals(List.of("gmp", "iid", "1.0", "name", "store", "G1", "ov", "os", "om"), List.of(read.gmpAppId, read.appInstanceId, read.appVersion, read.appName, read.installerPackage, read.consentSettings, read.originVersion, read.originSource, read.originMedium));
        // The expected values are written 1L to 6L because List.equals compares boxed Longs, while
        // sessionCount is an int and so is compared as 5.
        assertEquals(List.of(1L, 2L, 3L, 4L, 6L, 5), List.of(read.creationTimestamp, read.firstOpenTime, read.lastOpenTime, read.sessionTimeout, read.eventTimestamp, read.sessionCount));
        assertTrue(read.analyticsEnabled && !read.measurementEnabled && read.debugEnabled && !read.adsEnabled);
        assertEquals(List.of("p"), read.eventParams);
        // A null isDefaultEvent comes back as null, distinct from false.
        assertNull(AppMetadata.CREATOR.createFromParcel(parcel).isDefaultEvent);
        ConditionalParcel conditional = ConditionalParcel.CREATOR.createFromParcel(parcel);
        // The reader stopped exactly at the end of the data, so the three readers consumed every
        // byte written and no more.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        assertEquals("red", conditional.attribute.value);
        assertEquals("v", conditional.firstEvent.params.getString("k"));
        // The event passed as null comes back null, and the third event, written with null params,
        // keeps its timestamp 6.
        assertNull(conditional.secondEvent);
        assertEquals(6, conditional.thirdEvent.timestamp);
        assertEquals(List.of("app", "origin", "trigger"), List.of(conditional.appId, conditional.origin, conditional.triggerEventName));
        assertEquals(List.of(2L, 4L, 5L), List.of(conditional.creationTimestamp, conditional.triggerTimeout, conditional.timeToLive));
        assertTrue(conditional.active);
        parcel.recycle();
    }

    @Test
    public void deferredEventTaskHandsTheEventToTheEngine() throws Exception {
        EventParcel event = new EventParcel("open", null, 1);
        // The task, run on the worker, hands the very event object to the engine's event list.
        onWorker(Executors.callable(new DeferredEventTask(new MeasurementServiceStub(engine), event, "app")));
        assertTrue(engine.events.contains(event));
    }

    @Test
    public void activityResumedTaskRestartsEngagementOnlyAfterAPause() throws Exception {
        ActivityTracker tracker = new ActivityTracker(hub);
        PendingCallback pending = new PendingCallback(tracker);
        // Starts in the paused state, the case in which a resume restarts engagement.
        hub.prefs().pausedFlag.set(true);
        // The whole sequence runs in one worker task, so the pending callback is in place when
        // both resumes run.
        onWorker(() -> {
            tracker.ensureInitialized();
            tracker.handler.postDelayed(pending, 1000);
            tracker.callbacks.callback = pending;
            new ActivityResumedTask(tracker, 42).run();
            // The second resume, at time 50, finds the paused flag already cleared, so engagement
            // keeps the times from 42.
            new ActivityResumedTask(tracker, 50).run();
            return null;
        });
        assertEquals(42, tracker.engagement.startTime);
        assertEquals(42, tracker.engagement.lastTime);
        assertFalse(hub.prefs().pausedFlag.get());
        // The resume removed the pending callback from the handler.
        assertFalse(tracker.handler.hasCallbacks(pending));
        // Only a positive recorded time is checked, not its value.
        assertTrue(tracker.sessionTimer.recordedTime > 0);
    }

    @Test
    public void eventListenerForwarderLogsListenerFailuresWhenItHasAHub() {
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        List<String> names = new ArrayList<>();
        // A working listener receives the event name unchanged.
        new EventListenerForwarder(service, (time, params, origin, name) -> names.add(name)).onEvent(1, null, "app", "open");
        assertEquals(List.of("open"), names);
        RemoteEventListener failing = (time, params, origin, name) -> {
            throw new RemoteException("gone");
        };
        new EventListenerForwarder(service, failing).onEvent(1, null, "app", "open");
        // With no hub on the service, the listener's RemoteException is swallowed without a log.
        assertTrue(ShadowLog.getLogsForTag(MeasurementLogger.TAG).isEmpty());
        service.hub = hub;
        new EventListenerForwarder(service, failing).onEvent(1, null, "app", "open");
        // Once a hub is set, the failure is logged as a warning carrying the exception's toString.
        assertTrue(logged(Log.WARN, "Event listener threw exception: android.os.RemoteException: gone"));
    }
}
