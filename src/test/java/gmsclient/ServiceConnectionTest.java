/*
 * Tests how ServiceConnector binds to a service through a ConnectionPool and passes connect and
 * disconnect events on to every registered ServiceConnection. It also tests how
 * ServiceConnectionListener feeds a ServiceClient. Bind outcomes show up in the connector's state
 * field. It is 2 after a refused bind or a disconnect. It is 3 while a bind is pending, with a
 * message of what 1 on the pool's handler. It becomes 1 once the main looper delivers the
 * connection. The listener test checks which message codes reach the client's handler and when the
 * client's broker is set or cleared.
 */
package gmsclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceConnectionTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets a fresh connector and
     * pool.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ComponentName name = new ComponentName("com.google.android.gms", "Broker");
    /**
     * The pool takes 5000 as its second argument, and the key holds the bind action, the package
     * and BIND_AUTO_CREATE. The handler message below is matched on this same key object.
     */
    private final ServiceConnector connector = new ServiceConnector(new ConnectionPool(this.app, 5000), new ConnectionKey("test.BIND", "com.google.android.gms", Context.BIND_AUTO_CREATE));

    @Test
    public void refusedBindUnbindsAndFallsBackToState2() {
        // Robolectric makes bindService fail for this action, which takes the refused path.
        shadowOf(this.app).declareActionUnbindable("test.BIND");
        this.connector.bindService("test", null);
        assertEquals(2, this.connector.state);
        assertFalse(this.connector.bound);
        // The connector unbinds even though the bind failed; the shadow lists it among the unbound
        // connections.
        assertTrue(shadowOf(this.app).getUnboundServiceConnections().contains(this.connector));
    }

    @Test
    public void connectAndDisconnectReachEveryConnection() {
        List<String> events = new ArrayList<>();
        for (String id : new String[]{"a", "b"}) {
            // Two connections under different ids each record their own events, so the test can
            // tell that both were reached.
            this.connector.connections.put(id, new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder binder) {
                    events.add(id + " connected");
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                    events.add(id + " disconnected");
                }
            });
        }
        Binder binder = new Binder();
        // Robolectric hands this binder to the connection on a successful bind.
        shadowOf(this.app).setComponentNameAndServiceForBindService(this.name, binder);
        this.connector.bindService("test", null);
        assertEquals(3, this.connector.state);
        // While the bind is pending, a message of what 1 carrying the key waits on the pool's
        // handler.
        assertTrue(this.connector.connectionManager.handler.hasMessages(1, this.connector.key));
        // Running the main looper delivers onServiceConnected. That sets state 1, stores the
        // binder and removes the pending message.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, this.connector.state);
        assertSame(binder, this.connector.binder);
        assertFalse(this.connector.connectionManager.handler.hasMessages(1, this.connector.key));
        this.connector.onServiceDisconnected(this.name);
        assertEquals(2, this.connector.state);
        assertNull(this.connector.binder);
        // Sorting makes the check independent of the order in which the connections map is
        // iterated.
        events.sort(null);
        assertEquals(Arrays.asList("a connected", "a disconnected", "b connected", "b disconnected"), events);
    }

    @Test
    public void listenerPostsFailuresAndSetsTheBroker() {
        ServiceClient client = new ServiceClient(Looper.getMainLooper());
        ServiceConnectionListener listener = new ServiceConnectionListener(client, 9);
        // A null binder, with the client in its initial state, posts message 4 and leaves
        // connectFailed false.
        listener.onServiceConnected(this.name, null);
        assertTrue(client.handler.hasMessages(4));
        assertFalse(client.connectFailed);
        // With state set to 3, the same null binder posts 5 and sets connectFailed instead.
        client.state = 3;
        listener.onServiceConnected(this.name, null);
        assertTrue(client.handler.hasMessages(5));
        assertTrue(client.connectFailed);
        Binder remote = new Binder();
        // A plain Binder has no local interface attached, so the broker wraps it, and asBinder
        // returns that same remote binder.
        listener.onServiceConnected(this.name, remote);
        assertSame(remote, client.broker.asBinder());
        assertTrue(client.handler.hasMessages(7));
        Binder local = new Binder();
        ServiceBroker broker = () -> local;
        // Attaching the broker under the broker descriptor makes queryLocalInterface return it, so
        // the listener uses that object directly.
        local.attachInterface(broker, "com.google.android.gms.common.internal.IGmsServiceBroker");
        listener.onServiceConnected(this.name, local);
        assertSame(broker, client.broker);
        // A disconnect clears the broker and posts message 6.
        listener.onServiceDisconnected(this.name);
        assertNull(client.broker);
        assertTrue(client.handler.hasMessages(6));
    }
}
