package app.listeners;

import adevents.AdEvent;
import adevents.AdEventListener;

/**
 * Registered as an ad event listener, it ignores every event it receives.
 */
public final class MainEventListener implements AdEventListener {

    // O evento recebido não é usado.
    @Override
    public final void onAdEvent(final AdEvent adEvent) {
        // Nenhuma ação necessária.
    }
}
