/*
 * Hides a native ad through the action channel of its owning item: closeIfAutomaticallyDisabled
 * dispatches HideAd2 to the owner's onAction, onCloseAutomatically does nothing, and
 * shouldCloseAutomatically always answers false.
 */
package app.titles2;

import com.my.target.nativeads.NativeAd;

import app.ui.action.HideAd2;

public final class AdChoicesListener implements com.my.target.nativeads.NativeAd.NativeAdChoicesOptionListener {
    public final NativeAdItem owner;

    public AdChoicesListener(NativeAdItem nativeAdItem) {
        this.owner = nativeAdItem;
    }

    @Override
    public final void closeIfAutomaticallyDisabled(NativeAd nativeAd) {
        i5.f_2.s(nativeAd, "ad");
        this.owner.onAction.dispatch(HideAd2.INSTANCE);
    }

    @Override
    public final void onCloseAutomatically(NativeAd nativeAd) {
        i5.f_2.s(nativeAd, "ad");
    }

    @Override
    public final boolean shouldCloseAutomatically() {
        return false;
    }
}
