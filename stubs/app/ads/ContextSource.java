package app.ads;

import android.content.Context;

/** Stand-in for the ads SDK's context module: holds the application context. */
public final class ContextSource {
    private final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }

    public Context context() {
        return context;
    }
}
