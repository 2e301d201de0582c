package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;

/** Stand-in for the measurement service's stored state, kept in SharedPreferences. */
public final class MeasurementPrefs {
    private final SharedPreferences preferences;
    public final BooleanValue pausedFlag = new BooleanValue("paused");
    public final SharedPrefValue appInstanceId = new SharedPrefValue(this, "app_instance_id");

    public MeasurementPrefs(Context context) {
        this.preferences = context.getSharedPreferences("measurement", Context.MODE_PRIVATE);
    }

    public final SharedPreferences getPreferences() {
        return preferences;
    }

    /** The consent types denied are stored by name under "denied_consent". */
    public final ConsentState consentState() {
        return new ConsentState(preferences.getStringSet("denied_consent", Collections.emptySet()));
    }

    /** One stored boolean, false until set, read and written through. */
    public final class BooleanValue {
        private final String key;

        BooleanValue(String key) {
            this.key = key;
        }

        public final boolean get() {
            return preferences.getBoolean(key, false);
        }

        public final void set(boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }
}
