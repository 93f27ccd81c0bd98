// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): only the members the app calls.
// It loads no ad: every request reports at once that no ad came (no fill).
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

public class NativeAdLoader {
    public NativeAdLoader(Context context) {
    }

    public void loadAd(AdRequest request, NativeAdLoadListener listener) {
        listener.onAdFailedToLoad(new AdRequestError(AdRequestError.CODE_NO_FILL, "No ad (stand-in SDK)"));
    }
}
