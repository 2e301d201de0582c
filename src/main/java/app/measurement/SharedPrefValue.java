/*
 * Caches one string preference under a fixed non-empty key: the first getValue reads shared
 * preferences, later calls return the cache, and setValue writes through and updates it.
 */
package app.measurement;

import android.content.SharedPreferences;

import app.common.Checks;

public final class SharedPrefValue {
    public final MeasurementPrefs prefs;
    public final String key;
    public boolean loaded;
    public String cachedString;

    public SharedPrefValue(MeasurementPrefs prefs, String str) {
        this.prefs = prefs;
        Checks.checkNotEmpty(str);
        this.key = str;
    }

    public final String getValue() {
        // loaded is set even when the stored value is null, so a missing key is read only once.
        if (!this.loaded) {
            this.loaded = true;
            this.cachedString = this.prefs.getPreferences().getString(this.key, null);
        }
        return this.cachedString;
    }

    public final void setValue(String str) {
        SharedPreferences.Editor edit = this.prefs.getPreferences().edit();
        edit.putString(this.key, str);
        edit.apply();
        this.cachedString = str;
    }
}
