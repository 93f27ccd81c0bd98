/*
 * Shows one native Yandex ad as a Groupie list row: a shimmer placeholder while nativeAd is null,
 * and the ad content once it is set. A full bind (bindInitial) sets the focus dimming, runs
 * bindAdState, clips the layout and icon to their outlines, and, with no ad yet, asks for one by
 * passing LoadAd(id) to onAction. bindAdState switches between placeholder and content and hands
 * the views to the SDK binder. Rows are matched by id alone, and getChangePayload names which of
 * focus and ad changed, so the payload bind can redo just that part.
 */
package app.evnelor.feed;

import app.calendar.LoadAd;
import app.calendar.flows.Utils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.R;
import ui.binding.YandexAdBinding;

import logging.LogUtils;
import kotlin.collections.CollectionsKt;
import com.xwray.groupie.Item;
import items.AbstractBindingItem;
import collections.CollectionUtils2;
import views.ViewBinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;
import com.yandex.mobile.ads.common.AdBindingResult;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class YandexAdItem2 extends AbstractBindingItem<YandexAdBinding> {

    /**
     * Row identity for isSameAs and the id sent in LoadAd; the constructor rejects null.
     */
    public final String id;
    public final boolean focused;
    /**
     * Null until an ad exists for this row; getChangePayload and hasSameContentAs compare it by
     * reference, so a different NativeAd object counts as a change even if its content is equal.
     */
    public final NativeAd nativeAd;
    /**
     * Receives the LoadAd request from bindInitial; it is also part of equals and hashCode, and
     * hashCode calls it directly, so it needs to be non-null there.
     */
    public final Function1 onAction;

    public YandexAdItem2(String id, boolean focused, NativeAd nativeAd, Function1 onAction) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.focused = focused;
        this.nativeAd = nativeAd;
        this.onAction = onAction;
    }

    /**
     * The root of this layout must be a NativeAdView, because initializeViewBinding casts the
     * inflated view to one.
     */
    @Override
    public final int getLayout() {
        return R.layout.item_yandex_ad_coubs;
    }

    /**
     * Lookups are nested, so the first one that returns null ends the chain and falls through to
     * the throw at the bottom, with i still holding that view's id.
     */
    @Override
    public final YandexAdBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // i tracks the id of the view being looked up, for the error message below
        int i = R.id.cta_button;
        TextView textView = (TextView) ViewBinder.findView(R.id.cta_button, view);
        if (textView != null) {
            i = R.id.cta_second_button;
            MaterialTextView materialTextView = (MaterialTextView) ViewBinder.findView(R.id.cta_second_button, view);
            if (materialTextView != null) {
                i = R.id.domain;
                TextView textView2 = (TextView) ViewBinder.findView(R.id.domain, view);
                if (textView2 != null) {
                    i = R.id.feedback;
                    ImageView imageView = (ImageView) ViewBinder.findView(R.id.feedback, view);
                    if (imageView != null) {
                        i = R.id.icon;
                        ImageView imageView2 = (ImageView) ViewBinder.findView(R.id.icon, view);
                        if (imageView2 != null) {
                            i = R.id.left_barrier;
                            Barrier barrier = (Barrier) ViewBinder.findView(R.id.left_barrier, view);
                            if (barrier != null) {
                                i = R.id.media;
                                MediaView mediaView = (MediaView) ViewBinder.findView(R.id.media, view);
                                if (mediaView != null) {
                                    i = R.id.price;
                                    TextView textView3 = (TextView) ViewBinder.findView(R.id.price, view);
                                    if (textView3 != null) {
                                        i = R.id.sponsored;
                                        TextView textView4 = (TextView) ViewBinder.findView(R.id.sponsored, view);
                                        if (textView4 != null) {
                                            i = R.id.title;
                                            TextView textView5 = (TextView) ViewBinder.findView(R.id.title, view);
                                            if (textView5 != null) {
                                                i = R.id.warning;
                                                MaterialTextView materialTextView2 = (MaterialTextView) ViewBinder.findView(R.id.warning, view);
                                                if (materialTextView2 != null) {
                                                    // optional view, not required
                                                    ViewBinder.findView(R.id.btnFeedback2, view);
                                                    i = R.id.containerControls;
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBinder.findView(R.id.containerControls, view);
                                                    if (constraintLayout != null) {
                                                        i = R.id.content;
                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBinder.findView(R.id.content, view);
                                                        if (constraintLayout2 != null) {
                                                            i = R.id.horizontalSpacer1;
                                                            // The spacer only has to exist; its reference is not
                                                            // kept.
                                                            if (((FlexboxLayout) ViewBinder.findView(R.id.horizontalSpacer1, view)) != null) {
                                                                i = R.id.llRoot;
                                                                LinearLayout linearLayout = (LinearLayout) ViewBinder.findView(R.id.llRoot, view);
                                                                if (linearLayout != null) {
                                                                    NativeAdView root = (NativeAdView) view;
                                                                    i = R.id.shimmer;
                                                                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBinder.findView(R.id.shimmer, view);
                                                                    if (shimmerFrameLayout != null) {
                                                                        // The same NativeAdView fills two constructor
                                                                        // arguments; containerControls, the barrier and the
                                                                        // spacer are checked for presence but not passed on.
                                                                        return new YandexAdBinding(root, textView, materialTextView, textView2, imageView, imageView2, mediaView, textView3, textView4, textView5, materialTextView2, constraintLayout2, linearLayout, root, shimmerFrameLayout);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id left in i into a readable name for the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Without payloads every bind is a full bind, which includes the LoadAd request when no ad is
     * present.
     */
    @Override
    public final void bind(YandexAdBinding holder, int i) {
        bindInitial(holder);
    }

    /**
     * Payload bind for partial updates, using the key lists that getChangePayload produces.
     */
    @Override
    public final void bind(YandexAdBinding holder, int i, List<Object> payloads) {
        List allPayloads = (List) payloads;
        YandexAdBinding viewBinding = holder;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        Intrinsics.checkNotNullParameter(allPayloads, "payloads");
        // Every payload is read. Non-empty lists apply just the listed changes. Missing, non-list
        // or empty payloads fall back to a full bind.
        Object firstOrNull = CollectionUtils2.payloadKeys(allPayloads);
        List list = firstOrNull instanceof List ? (List) firstOrNull : null;
        if (list != null) {
            Collection<Object> collection = list;
            if (!collection.isEmpty()) {
                if (list.contains("FOCUS_CHANGE")) {
                    // Focused rows are fully opaque and others are dimmed to 0.1 alpha, the same
                    // rule bindInitial applies.
                    viewBinding.root.setAlpha((float) (focused ? 1.0d : 0.1d));
                }
                if (list.contains("AD_CHANGE")) {
                    // Only the ad part is redone: clipping is not repeated, and no LoadAd is sent
                    // even when the new ad is null.
                    bindAdState(viewBinding);
                    return;
                }
                // A non-empty list holding neither key changes nothing.
                return;
            }
        }
        bindInitial(viewBinding);
    }

    /**
     * bindAdState runs before the LoadAd request, so the shimmer is already visible when loading
     * is asked for.
     */
    public final void bindInitial(YandexAdBinding yandexAdBinding) {
        Intrinsics.checkNotNullParameter(yandexAdBinding, "viewBinding");
        yandexAdBinding.root.setAlpha((float) (focused ? 1.0d : 0.1d));
        bindAdState(yandexAdBinding);
        yandexAdBinding.layout.setClipToOutline(true);
        yandexAdBinding.icon.setClipToOutline(true);
        // When an ad arrives in a later item with the same id, getChangePayload reports AD_CHANGE
        // and the payload bind fills it in.
        if (nativeAd == null) {
            onAction.invoke(new LoadAd(id));
        }
    }

    /**
     * Visibility uses the Android constants VISIBLE (0) and GONE (8). With nativeAd null the
     * shimmer shows while the feedback icon and llRoot are gone; with an ad it is the reverse.
     */
    public final void bindAdState(YandexAdBinding yandexAdBinding) {
        View shimmer = yandexAdBinding.shimmer;
        Intrinsics.checkNotNullExpressionValue(shimmer, "shimmer");
        NativeAd nativeAd = this.nativeAd;
        shimmer.setVisibility(nativeAd == null ? 0 : 8);
        ImageView adFeedback = yandexAdBinding.adFeedback;
        Intrinsics.checkNotNullExpressionValue(adFeedback, "adFeedback");
        adFeedback.setVisibility(nativeAd == null ? 8 : 0);
        LinearLayout llRoot = yandexAdBinding.llRoot;
        Intrinsics.checkNotNullExpressionValue(llRoot, "llRoot");
        llRoot.setVisibility(nativeAd != null ? 0 : 8);
        NativeAdView root = yandexAdBinding.nativeAdView;
        Intrinsics.checkNotNullExpressionValue(root, "nativeAdView");
        // Maps each binding view to its ad slot, with the feedback ImageView as the feedback view;
        // the binder is consumed only by bindNativeAd below.
        NativeAdViewBinder build = new NativeAdViewBinder.Builder(root).setMediaView(yandexAdBinding.media).setCallToActionView(yandexAdBinding.callToAction).setDomainView(yandexAdBinding.domain).setFeedbackView(adFeedback).setIconView(yandexAdBinding.icon).setPriceView(yandexAdBinding.price).setSponsoredView(yandexAdBinding.sponsored).setTitleView(yandexAdBinding.title).setWarningView(yandexAdBinding.warning).setBodyView(yandexAdBinding.body).build();
        if (nativeAd != null) {
            AdBindingResult bindNativeAd = nativeAd.bindNativeAd(build);
            // Success returns quietly, and so does any result that is neither Success nor Failure;
            // only a Failure is logged, with its string form, and the row stays as already bound.
            if ((bindNativeAd instanceof AdBindingResult.Success) || !(bindNativeAd instanceof AdBindingResult.Failure)) {
                return;
            }
            LogUtils.logWarning(YandexAdBinding.class, "bindNativeAd failed: ".concat(String.valueOf(bindNativeAd)));
        }
    }

    /**
     * Example: an item that gained focus and got its first ad yields [FOCUS_CHANGE, AD_CHANGE],
     * and both parts are reapplied. The same focus and the same ad object give an empty list,
     * which bind turns into a full bind. Any other item type gives null.
     */
    @Override
    public final Object getChangePayload(Item item) {
        if (!(item instanceof YandexAdItem2)) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        YandexAdItem2 yandexAdItem2 = (YandexAdItem2) item;
        if (focused != yandexAdItem2.focused) {
            arrayList.add("FOCUS_CHANGE");
        }
        if (yandexAdItem2.nativeAd != nativeAd) {
            arrayList.add("AD_CHANGE");
        }
        return CollectionsKt.toList(arrayList);
    }

    /**
     * Compares all four fields, including onAction, unlike hasSameContentAs, which ignores the
     * callback.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YandexAdItem2) || !Intrinsics.areEqual(id, ((YandexAdItem2) obj).id)) {
            return false;
        }
        YandexAdItem2 yandexAdItem2 = (YandexAdItem2) obj;
        return focused == yandexAdItem2.focused && Intrinsics.areEqual(nativeAd, yandexAdItem2.nativeAd) && Intrinsics.areEqual(onAction, yandexAdItem2.onAction);
    }

    /**
     * Combines the same four fields equals compares, with a null ad contributing 0, so equal items
     * hash alike.
     */
    @Override
    public final int hashCode() {
        return ((Utils.hashBoolean(focused, id.hashCode() * 31, 31) + (nativeAd == null ? 0 : nativeAd.hashCode())) * 31) + onAction.hashCode();
    }

    @Override
    public final String toString() {
        return "YandexAdItem(id=" + id + ", isFocused=" + focused + ", nativeAd=" + nativeAd + ", onAction=" + onAction + ")";
    }

    /**
     * Content match for the diff requires the same id, the same focus and the very same NativeAd
     * object; onAction is ignored, so a new callback alone causes no rebind.
     */
    @Override
    public final boolean hasSameContentAs(Item item) {
        if (!(item instanceof YandexAdItem2)) {
            return false;
        }
        YandexAdItem2 yandexAdItem2 = (YandexAdItem2) item;
        return yandexAdItem2.focused == focused && Intrinsics.areEqual(yandexAdItem2.id, id) && yandexAdItem2.nativeAd == nativeAd;
    }

    /**
     * Identity is the id alone, so focus or ad changes under the same id update the existing row
     * rather than replacing it.
     */
    @Override
    public final boolean isSameAs(Item item) {
        if (!(item instanceof YandexAdItem2)) {
            return false;
        }
        return Intrinsics.areEqual(((YandexAdItem2) item).id, id);
    }
}
