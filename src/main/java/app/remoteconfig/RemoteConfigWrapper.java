package app.remoteconfig;

import A1.e_2;

import O0.x_2;

import T1.U_2;

import app.data.RemoteConfigDefaults;
import app.data.RemoteConfigSource;

import app.handlers.SwitchingLambda;

import app.titles5.LazyServices;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Unit;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import t5.d_2;

import u5.i_2;

/**
 * Gets the remote config client, applies fetch settings and in-app defaults, and starts a fetch,
 * all once per construction. Reads go through config directly.
 */
public final class RemoteConfigWrapper implements RemoteConfigSource {
    public final LazyServices owner;
    public final long cacheExpiration;
    public final FirebaseRemoteConfig config;

    public RemoteConfigWrapper(LazyServices owner) {
        this.owner = owner;
        this.cacheExpiration = 300L;

        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();

        // Build and apply the fetch settings
        long fetchTimeout = 60L;
        SwitchingLambda switchingLambda = new SwitchingLambda(29, this);
        d_2 settings = new d_2();
        // Starts from the class default interval, so with no override the default is what gets
        // applied.
        settings.a = i_2.i;
        switchingLambda.invoke(settings);
        x_2 settings2 = new x_2(0);
        settings2.a = fetchTimeout;
        // Copied after invoke on purpose. Reading settings.a earlier would miss the lambda's
        // change.
        settings2.b = settings.a;

        U_2 onCompleteListener = new U_2(config, 1, settings2);
        Executor executor = config.b;
        e_2.d(executor, onCompleteListener);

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
