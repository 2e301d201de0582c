package gmscommon;

import android.content.Context;

/** Stand-in for the Play-services availability check: 0 when usable, else an error code. */
public interface AvailabilityChecker {
    int checkAvailability(Context context, int minVersion);
}
