package platforminfo;

import android.content.Context;

/** Stand-in for the platform-info library's version component. */
public final class LibraryVersionComponent {
    public interface VersionExtractor {
        String extract(Context context);
    }
}
