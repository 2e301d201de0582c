package app.measurement;

import android.util.Log;

/** Stand-in for the measurement service's logger: each level writes to android.util.Log. */
public final class MeasurementLogger {
    public static final String TAG = "Measurement";
    public final Level verbose = new Level(Log.VERBOSE);
    public final Level debug = new Level(Log.DEBUG);
    public final Level warning = new Level(Log.WARN);
    public final Level error = new Level(Log.ERROR);

    /** One log level. */
    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public final void log(String message) {
            Log.println(priority, TAG, message);
        }

        /** Writes the message, then the value after a colon. */
        public final void log(Object value, String message) {
            Log.println(priority, TAG, message + ": " + value);
        }
    }
}
