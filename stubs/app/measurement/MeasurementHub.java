package app.measurement;

import android.content.Context;
import android.os.Bundle;

/** Stand-in for the measurement service's hub: one per process, giving its parts to their callers. */
public final class MeasurementHub {
    private static MeasurementHub instance;
    public final MeasurementSettings settings = new MeasurementSettings();
    private final MeasurementLogger logger = new MeasurementLogger();
    private final MeasurementIdentity identity = new MeasurementIdentity();
    private final MeasurementScheduler scheduler = new MeasurementScheduler();
    private final MeasurementUtilities utilities = new MeasurementUtilities(this);
    private final MeasurementPrefs prefs;

    private MeasurementHub(Context context) {
        this.prefs = new MeasurementPrefs(context);
    }

    /** The options and start time are the service's; the stand-in makes its hub from the context alone. */
    public static synchronized MeasurementHub getInstance(Context context, Bundle options, Long startTime) {
        if (instance == null) {
            instance = new MeasurementHub(context.getApplicationContext());
        }
        return instance;
    }

    public final MeasurementLogger logger() {
        return logger;
    }

    public final MeasurementPrefs prefs() {
        return prefs;
    }

    public final MeasurementIdentity identity() {
        return identity;
    }

    public final MeasurementUtilities utilities() {
        return utilities;
    }

    public final MeasurementScheduler scheduler() {
        return scheduler;
    }

    /** Measurement is on unless "measurement_enabled" is stored false. */
    public final boolean isEnabled() {
        return prefs.getPreferences().getBoolean("measurement_enabled", true);
    }
}
