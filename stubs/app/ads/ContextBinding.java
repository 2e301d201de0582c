package app.ads;

import android.content.Context;

/** Stand-in for the ads SDK's context binding: holds the context a service works in. */
public final class ContextBinding {
    public final Context context;

    public ContextBinding(Context context) {
        this.context = context;
    }
}
