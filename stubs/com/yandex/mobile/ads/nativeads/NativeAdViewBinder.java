// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): only the members the app calls.
package com.yandex.mobile.ads.nativeads;

import android.view.View;

public class NativeAdViewBinder {
    private final NativeAdView nativeAdView;

    NativeAdViewBinder(NativeAdView nativeAdView) {
        this.nativeAdView = nativeAdView;
    }

    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    public static class Builder {
        private final NativeAdView nativeAdView;

        public Builder(NativeAdView nativeAdView) {
            this.nativeAdView = nativeAdView;
        }

        /**
         * Every setter drops its view and returns the builder, where the Yandex SDK's builder
         * keeps each view so that binding the ad fills it.
         */
        public Builder setMediaView(MediaView view) { return this; }
        public Builder setCallToActionView(View view) { return this; }
        public Builder setDomainView(View view) { return this; }
        public Builder setFeedbackView(View view) { return this; }
        public Builder setIconView(View view) { return this; }
        public Builder setPriceView(View view) { return this; }
        public Builder setSponsoredView(View view) { return this; }
        public Builder setTitleView(View view) { return this; }
        public Builder setWarningView(View view) { return this; }
        public Builder setBodyView(View view) { return this; }
        public Builder setFaviconView(View view) { return this; }
        public Builder setReviewCountView(View view) { return this; }
        public Builder setRatingView(View view) { return this; }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(nativeAdView);
        }
    }
}
