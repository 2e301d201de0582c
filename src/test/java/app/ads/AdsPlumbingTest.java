/*
 * Small checks on ad plumbing: a listener that passes its script name to a consumer and logs
 * failures, a notifier that forwards only to a listener that is set, a factory that assembles a
 * ScopedService from its providers, a supplier that ignores its argument, and the answers a
 * default message gives to each operation code.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public final class AdsPlumbingTest {
    @Test
    public void activeViewListenerCallsItsScriptAndReportsFailures() {
        List<String> calls = new ArrayList<>();
        ActiveViewListener listener = new ActiveViewListener();
        // Without an argument the listener uses the name ActiveViewListener.callActiveViewJs; both
        // runOn and applyTo hand the script name to the consumer, which records it here.
        listener.runOn(calls::add);
        new ActiveViewListener("custom.js").applyTo(calls::add);
        assertEquals(Arrays.asList("ActiveViewListener.callActiveViewJs", "custom.js"), calls);

        listener.onFailure(new IllegalStateException("boom"));
        // The failure is logged under tag Ads, with a message naming the script and the throwable
        // attached, so its message boom can be read back.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("Ads").get(0);
        assertTrue(item.msg.contains("ActiveViewListener.callActiveViewJs"));
        assertEquals("boom", item.throwable.getMessage());
    }

    @Test
    public void listenerNotifierForwardsOnlyToASetListener() {
        int[] events = new int[1];
        new ListenerNotifier(new ListenerHostImpl(() -> events[0]++)).onAdEvent();
        // A host with a null listener must neither throw nor count, so the counter stays at the 1
        // from the first notifier.
        new ListenerNotifier(new ListenerHostImpl(null)).onAdEvent();
        assertEquals(1, events[0]);
    }

    @Test
    public void factoriesAndSuppliersHandOnTheirValues() {
        Context context = RuntimeEnvironment.getApplication();
        SettingsProvider settings = () -> "settings";
        // The factory puts the clock from ClockSources.current, the Context from the ContextSource
        // and the given SettingsProvider into the service, checked below by identity.
        ScopedService service = (ScopedService) new ServiceFactory(new ContextSourceProvider(new ContextSource(context)), settings).get();
        assertSame(ClockSources.current, service.clock);
        assertSame(context, service.context.context);
        assertSame(settings, service.settings.provider);

        // The supplier's value comes back whatever argument apply receives.
        assertEquals("value", new ValueSupplier(() -> "value").apply("ignored"));
    }

    @Test
    public void defaultInstanceMessageAnswersItsOperations() {
        DefaultInstanceMessage message = DefaultInstanceMessage.getDefaultInstance();
        // Operation 1 answers the byte 1, 3 a MessageInfo and 5 a builder that both hold this
        // instance, 4 some DefaultInstanceMessage, 6 the instance itself and 2 null.
        assertEquals((byte) 1, message.dynamicOp(1, null));
        assertSame(message, ((MessageInfo) message.dynamicOp(3, null)).defaultInstance);
        assertTrue(message.dynamicOp(4, null) instanceof DefaultInstanceMessage);
        assertSame(message, ((DefaultInstanceMessageBuilder) message.dynamicOp(5, null)).defaultInstance);
        assertSame(message, message.dynamicOp(6, null));
        assertEquals(null, message.dynamicOp(2, null));
    }
}
