// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): only the members the app calls.
// The rating view of a native ad's layout (NativeAdViewBinder.Builder.setRatingView); the app calls none of its members.
package com.yandex.mobile.ads.nativeads;

public interface Rating {
}
