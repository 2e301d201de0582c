package app.measurement;

import android.os.Bundle;

/** Stand-in for the measurement service's event listener. */
public interface EventListener {
    void onEvent(long timestamp, Bundle params, String origin, String name);
}
