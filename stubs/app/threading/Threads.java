package app.threading;

import android.os.Looper;

/** Stand-in for the Play-services thread checks. */
public final class Threads {
    private Threads() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
