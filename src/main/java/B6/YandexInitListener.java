package B6;

import android.util.Log;

import com.yandex.mobile.ads.common.InitializationListener;

/**
 * The listener App.onCreate hands to YandexAds.initialize; it logs that the SDK set-up is done.
 */
public final class YandexInitListener implements InitializationListener {
    public final int id;

    public YandexInitListener(int id) {
        this.id = id;
    }

    @Override
    public void onInitializationCompleted() {
        Log.d("App", "Yandex ads SDK initialized");
    }
}
