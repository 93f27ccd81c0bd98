package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

/**
 * Stand-in for Firebase Remote Config, which the registry does not serve. Only the members the app
 * calls. Nothing is fetched: the values are the in-app defaults the app registers, read the way
 * Firebase reads them (booleans by Firebase's true/false patterns, a missing string as "").
 */
public class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();

    /** The executor the client runs its tasks on (its minified b, as the app reads it): here the calling thread. */
    public final Executor b = Runnable::run;

    private long fetchTimeoutInSeconds = 60L;
    private long minimumFetchIntervalInSeconds = 43200L;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Keeps the defaults; values are stored as strings, as Firebase does. */
    public synchronized void setDefaultsAsync(Map<String, Object> values) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            defaults.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : String.valueOf(value));
        }
    }

    /** Keeps the fetch settings (T1.U_2, setConfigSettingsAsync's task); with no server they change no value. */
    public synchronized void setConfigSettings(long fetchTimeoutInSeconds, long minimumFetchIntervalInSeconds) {
        this.fetchTimeoutInSeconds = fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    /** No server to reach: reports through the listener that there is nothing new to activate. */
    public void fetchAndActivate(OnFetchComplete listener) {
        if (listener != null) {
            listener.onComplete(false);
        }
    }

    public synchronized boolean getBoolean(String key) {
        String value = defaults.get(key);
        return value != null && TRUE.matcher(value).matches() && !FALSE.matcher(value).matches();
    }

    public synchronized String getString(String key) {
        String value = defaults.get(key);
        return value == null ? "" : value;
    }

    /** Stand-in for the Task listener of fetchAndActivate: true when new values were activated. */
    public interface OnFetchComplete {
        void onComplete(boolean activated);
    }
}
