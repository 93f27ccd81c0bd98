// Stand-in for the Yandex mobile ads SDK (not served): initialize sets nothing up and loads no ad;
// it reports completion to the listener at once.
package com.yandex.mobile.ads.common;

import android.content.Context;

public final class YandexAds {
    private YandexAds() {
    }

    public static void initialize(Context context, InitializationListener listener) {
        listener.onInitializationCompleted();
    }
}
