/*
 * Forwards each ad event to the host's current listener, doing nothing when the host has none.
 */
package app.ads;

public final class ListenerNotifier implements AdEventListener {
    public final ListenerHost target;

    public ListenerNotifier(ListenerHostImpl target) {
        this.target = target;
    }

    @Override
    public final void onAdEvent() {
        ListenerHost host = this.target;
        if (host.listener() != null) {
            host.listener().onAdEvent();
        }
    }
}
