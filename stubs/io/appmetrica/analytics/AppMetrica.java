// Stand-in for the AppMetrica SDK (not served): activate starts nothing and sends nothing.
package io.appmetrica.analytics;

import android.content.Context;

public final class AppMetrica {
    private AppMetrica() {
    }

    public static void activate(Context context, AppMetricaConfig config) {
    }
}
