package T1;

import O0.x_2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

/**
 * Stand-in for Firebase Remote Config (not served): the task of its setConfigSettingsAsync under its minified name
 * (kind 1, as app.remoteconfig.RemoteConfigWrapper builds it): gives the client the settings.
 */
public final class U_2 implements Callable<Void> {
    private final FirebaseRemoteConfig config;
    private final x_2 settings;

    public U_2(FirebaseRemoteConfig config, int kind, x_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.setConfigSettings(settings.a, settings.b);
        return null;
    }
}
