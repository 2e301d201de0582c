/*
 * Base for client-bound operations. It holds the ServiceClient and a value, starts with done
 * false, and leaves run and cancel to subclasses.
 */
package gmsclient;

public abstract class PendingOperation {
    public Object value;

    public abstract void cancel();

    public PendingOperation(ServiceClient client, Boolean value) {
        this.client = client;
        this.value = value;
        this.done = false;
    }

    public abstract void run();

    public final ServiceClient client;
    public boolean done;
}
