package app.remoteconfig;

import A1.e_2;

import B6.q9_2;

import O0.x_2;

import O4.h_2;

import T1.U_2;

import T3.o_2;
import T3.p_2;

import android.util.Log;

import app.data.RemoteConfigDefaults;
import app.data.RemoteConfigSource;

import app.handlers.SwitchingLambda;

import app.paging.CallbackLambda;

import app.titles5.LazyServices;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import t5.b_2;
import t5.d_2;
import t5.g_2;

import u5.i_2;
import u5.j_2;
import u5.l_2;

import x0.k_2;

/**
 * Builds the remote config client, applies fetch settings and in-app defaults, and starts a fetch,
 * all once per construction. Reads go through config directly.
 */
public final class RemoteConfigWrapper implements RemoteConfigSource {
    public final LazyServices owner;
    public final long cacheExpiration;
    public final b_2 config;

    public RemoteConfigWrapper(LazyServices owner) {
        this.owner = owner;
        this.cacheExpiration = 300L;

        b_2 config = ((g_2) G4.g_2.c().b(g_2.class)).c();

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

        // Every value is stored as a String before it becomes JSON. A null value in defaults
        // throws NullPointerException at toString.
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

        Task defaultsTask = null;
        try {
            Q1.d_2 containerBuilder = u5.f_2.c();
            containerBuilder.b = new JSONObject(map);
            defaultsTask = config.e.d(containerBuilder.a());
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            e_2.m(null);
        }

        if (defaultsTask != null) {
            defaultsTask.j(h_2.INSTANCE, new q9_2(24));
        }

        // Fetch and activate, then report the result
        i_2 fetcher = config.f;
        l_2 settingsStorage = fetcher.g;
        long defaultInterval = i_2.i;
        long fetchInterval = settingsStorage.a.getLong("minimum_fetch_interval_in_seconds", defaultInterval);

        // A copy, so the fetch-type header is added only for this request and fetcher.h is left
        // unchanged.
        HashMap headers = new HashMap(fetcher.h);
        headers.put("X-Firebase-RC-Fetch-Type", u5.h_2.BASE.getValue() + "/1");

        Task fetchTask = fetcher.e.b();
        k_2 fetchCallable = new k_2(fetcher, fetchInterval, headers);

        // Fetching waits for fetcher.e.b() to finish. The last step runs on config's own executor.
        p_2 chained = fetchTask.e(fetcher.c, fetchCallable)
                .j(h_2.INSTANCE, new q9_2(25))
                .j(executor, new t5.a_2(config));

        CallbackLambda callbackLambda = new CallbackLambda(this, 8, config);


        S6.a_2 androidSchedulers_onCompleteCallback = new S6.a_2(9, callbackLambda);
        o_2 direct = T3.h_2.a;
        chained.c(direct, androidSchedulers_onCompleteCallback);

        chained.b(direct, new t5.a_2(config));

        // Set last. The callbacks get config passed in directly, so they do not read this field.
        this.config = config;
    }

    @Override
    public final boolean isEnabled(String key) {
        // Active values take priority over handler.d. Only a value that matches e or f counts. Any
        // other value falls through to the next source.
        j_2 handler = this.config.g;
        u5.e_2 activeConfigs = handler.c;
        String value = j_2.b(activeConfigs, key);

        if (value != null) {
            if (j_2.e.matcher(value).matches()) {
                // handler.a runs only for hits in the active configs, not for the fallback source.
                handler.a(activeConfigs.c(), key);
                return true;
            }
            if (j_2.f.matcher(value).matches()) {
                handler.a(activeConfigs.c(), key);
                return false;
            }
        }

        value = j_2.b(handler.d, key);
        if (value != null) {
            if (j_2.e.matcher(value).matches()) {
                return true;
            }
            if (j_2.f.matcher(value).matches()) {
                return false;
            }
        }

        // Neither source has a boolean for this key, so the result is false.
        j_2.c(key, "Boolean");
        return false;
    }

    @Override
    public final String getValue(String key) {
        // Any non-null active value wins, even an empty one. A key missing from both sources gives
        // "".
        j_2 handler = this.config.g;
        u5.e_2 activeConfigs = handler.c;
        String value = j_2.b(activeConfigs, key);

        if (value != null) {
            handler.a(activeConfigs.c(), key);
            return value;
        }

        value = j_2.b(handler.d, key);
        if (value != null) {
            return value;
        }

        j_2.c(key, "String");
        return "";
    }
}
