/*
 * Thin wrapper over one SharedPreferences instance. Reads return the given default, or null or 0
 * when a key is absent. Writes open an editor and call apply, which changes memory at once and
 * writes to disk in the background.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class PreferencesStore {
    public final SharedPreferences prefs;

    public PreferencesStore(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    public static String getString(PreferencesStore preferencesStore, String key) {
        // Calling getClass on the argument throws NullPointerException for a null store before
        // prefs is read.
        preferencesStore.getClass();
        // Returns null when the key has never been stored.
        return preferencesStore.prefs.getString(key, null);
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return this.prefs.getBoolean(key, defaultValue);
    }

    public final void putBoolean2(String key, boolean value) {
        // apply does not report failure, so callers cannot tell whether the value reached disk.
        this.prefs.edit().putBoolean(key, value).apply();
    }

    public final void putString2(String key, String value) {
        this.prefs.edit().putString(key, value).apply();
    }

    /** The version code whose support notice was closed (NotificationDismissFlow saves it); 0 when never closed. */
    public final long supportDeveloperVersion() {
        return this.prefs.getLong("support_developer_dismissed_version", 0L);
    }
}
