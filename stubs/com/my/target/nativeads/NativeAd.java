// Stand-in for the myTarget SDK (not served by any registry): only the members the app calls.
// It loads no ad: load() reports at once to the listener that no ad came.
package com.my.target.nativeads;

import android.content.Context;
import android.view.View;

import com.my.target.common.models.IAdLoadingError;
import com.my.target.nativeads.banners.NativePromoBanner;

public class NativeAd {
    private final int slotId;
    private NativeAdListener listener;
    private NativeAdChoicesOptionListener adChoicesOptionListener;

    public NativeAd(int slotId, Context context) {
        this.slotId = slotId;
    }

    public NativeAdListener getListener() {
        return listener;
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void setAdChoicesOptionListener(NativeAdChoicesOptionListener listener) {
        this.adChoicesOptionListener = listener;
    }

    /** No banner is ever loaded by the stand-in. */
    public NativePromoBanner getBanner() {
        return null;
    }

    public void load() {
        NativeAdListener current = listener;
        if (current != null) {
            current.onNoAd(new NoAdError(), this);
        }
    }

    public void registerView(View view) {
    }

    public void unregisterView() {
    }

    private static final class NoAdError implements IAdLoadingError {
        @Override
        public int getCode() {
            return 1000;
        }

        @Override
        public String getMessage() {
            return "No ad (stand-in SDK)";
        }
    }

    public interface NativeAdListener {
        void onLoad(NativePromoBanner banner, NativeAd ad);

        void onNoAd(IAdLoadingError error, NativeAd ad);

        void onClick(NativeAd ad);

        void onShow(NativeAd ad);

        void onVideoPlay(NativeAd ad);

        void onVideoPause(NativeAd ad);

        void onVideoComplete(NativeAd ad);
    }

    public interface NativeAdChoicesOptionListener {
        boolean shouldCloseAutomatically();

        void onCloseAutomatically(NativeAd ad);

        void closeIfAutomaticallyDisabled(NativeAd ad);
    }
}
