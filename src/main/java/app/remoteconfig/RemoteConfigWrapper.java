package app.remoteconfig;

import app.data.RemoteConfigDefaults;
import app.data.RemoteConfigSource;

import app.titles5.LazyServices;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Unit;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Gets the remote config client, applies the in-app defaults and starts a fetch, all once per
 * construction. Reads go through config directly.
 */
public final class RemoteConfigWrapper implements RemoteConfigSource {
    public final LazyServices owner;
    public final long cacheExpiration;
    public final FirebaseRemoteConfig config;

    public RemoteConfigWrapper(LazyServices owner) {
        this.owner = owner;
        this.cacheExpiration = 300L;

        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();

        // Register the in-app defaults, stringifying byte arrays
        final Map<String, Object> defaults = RemoteConfigDefaults.defaults;

        // Every value is stored as a String. A null value in defaults throws NullPointerException
        // at toString.
        final Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                // Byte arrays are decoded with the platform default charset, not printed as array
                // references.
                map.put(entry.getKey(), new String((byte[]) value));
            } else {
                map.put(entry.getKey(), value.toString());
            }
        }

        config.setDefaultsAsync((Map) map);

        // Fetch and activate; the values stay the defaults until a fetch activates others. A
        // finished fetch is announced on the owner's events.
        config.fetchAndActivate(activated -> {
            owner.primary.getValue().tryEmit(Unit.INSTANCE);
            Log.i("RemoteConfig", "[" + config.getClass().getSimpleName() + "] fetch was successful");
        });

        this.config = config;
    }

    @Override
    public final boolean isEnabled(String key) {
        // A key with no boolean value gives false.
        return this.config.getBoolean(key);
    }

    @Override
    public final String getValue(String key) {
        // A key missing from both sources gives "".
        return this.config.getString(key);
    }
}
