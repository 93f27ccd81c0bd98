// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): only the members the app calls.
// The stand-in loader never produces an ad, so no instance of this type is ever handed to the app.
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.common.AdBindingResult;

public interface NativeAd {
    AdBindingResult bindNativeAd(NativeAdViewBinder binder);
}
