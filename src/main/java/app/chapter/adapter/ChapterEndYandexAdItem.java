/*
 * Shows a Yandex native ad as a row at the end of a chapter in a Groupie list. bind sets the root
 * to the given height and, when navigation is on, turns taps into PageClick events for onClick. It
 * shows or hides the next-chapter button, whose clicks go through ClickRouter as NextChapterClick,
 * then binds nativeAd into the holder's views. initializeViewBinding builds the
 * NativeAdContentHolder that bind later casts back. isSameAs matches rows by chapterUrl, and
 * hasSameContentAs decides whether a matched row must be drawn again.
 */
package app.chapter.adapter;

import A1.e_2;

import V4.a0_2;

import com.xwray.groupie.Item;

import android.graphics.PointF;
import reader.NextChapterClick;
import reader.PageClick;

import app.reader.items.ReaderActionListener;

import app.ui.holders2.NativeAdContentHolder;

import app.tasks.BooleanFormatUtils;

import app.gesture.TouchListener;

import app.media.f_2;

import kotlin.jvm.functions.Function1;

import app.ui.loading.LoadingState;

import app.text.StringBuilderUtils;

import app.calendar.flows.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.yandex.mobile.ads.common.AdBindingResult;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

/**
 * Every field is final, so a new height or flag means building a new item rather than changing
 * this one.
 */
public final class ChapterEndYandexAdItem extends Y5.a_2<binding.BindingHolder> {
    /**
     * Passed to super and also kept here for equals, hashCode and toString.
     */
    public final long stableId;
    public final String chapterUrl;
    public final NativeAd nativeAd;
    /**
     * Pixel height written onto the root in bind; hasSameContentAs does not compare it, so a
     * change of height alone does not count as new content.
     */
    public final int height;
    public final boolean isNavigationEnabled;
    public final boolean isNextButtonVisible;
    /**
     * Receives both PageClick from taps on the root and NextChapterClick from the button; equals
     * and hashCode include it.
     */
    public final Function1<Object, Object> onClick;

    /**
     * chapterUrl and nativeAd are checked right after super runs. ownCallback becomes onClick, which
     * receives NextChapterClick from the button.
     */
    public ChapterEndYandexAdItem(long stableId, String chapterUrl, NativeAd nativeAd, int height, boolean isNavigationEnabled, boolean isNextButtonVisible, ReaderActionListener ownCallback) {
        super(stableId);
        f_2.s(chapterUrl, "chapterUrl");
        f_2.s(nativeAd, "nativeAd");
        this.stableId = stableId;
        this.chapterUrl = chapterUrl;
        this.nativeAd = nativeAd;
        this.height = height;
        this.isNavigationEnabled = isNavigationEnabled;
        this.isNextButtonVisible = isNextButtonVisible;
        this.onClick = ownCallback;
    }

    @Override
    public final int getLayout() {
        // Layout resource Groupie inflates for this item; initializeViewBinding expects every id
        // it looks up to exist in that layout.
        return 2131558564;
    }

    @Override
    public final void bind(binding.BindingHolder holder, int position) {
        f_2.s(holder, "viewBinding");
        NativeAdContentHolder contentHolder = (NativeAdContentHolder) holder;
        View rootView = contentHolder.root;
        f_2.q(rootView, "getRoot(...)");
        // The existing layout params are edited and then set back; setLayoutParams is what makes
        // the new height take effect on the view.
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        layoutParams.height = height;
        rootView.setLayoutParams(layoutParams);
        if (isNavigationEnabled) {
            // This is done only when navigation is enabled. The root must be a TouchListener here,
            // or the cast fails.
            // A tap sends PageClick with the row's size to the reader, as an ad page (app.paging.CallbackLambda's case 11).
            TouchListener.setOnTap((TouchListener) rootView, point -> onClick.invoke(new PageClick((PointF) point, rootView.getWidth(), rootView.getHeight(), true)));
        }
        LoadingState loadingState = contentHolder.loader;
        MaterialButton nextButton = (MaterialButton) loadingState.btnNextChapter;
        f_2.q(nextButton, "btnNextChapter");
        // GONE rather than INVISIBLE, so a hidden button takes no space; the click listener below
        // is attached whether or not it is shown.
        nextButton.setVisibility(isNextButtonVisible ? View.VISIBLE : View.GONE);
        // The next-chapter button sends NextChapterClick through the item's onClick (ClickRouter's case 0).
        ((MaterialButton) loadingState.btnNextChapter).setOnClickListener(new ClickRouter(0, this));
        NativeAdView nativeAdView = contentHolder.nativeAdView;
        f_2.q(nativeAdView, "nativeAdView");
        // Maps the holder's views onto the ad's asset slots; bindNativeAd fills those views
        // through this binder.
        NativeAdViewBinder yandexAdViewBinder = new NativeAdViewBinder.Builder(nativeAdView).setMediaView(contentHolder.mediaView).setCallToActionView(contentHolder.titleView).setDomainView(contentHolder.ageView).setFeedbackView(contentHolder.iconView).setIconView(contentHolder.favIconView).setPriceView(contentHolder.warningView).setSponsoredView(contentHolder.domainView).setTitleView(contentHolder.callToActionView).setWarningView(contentHolder.priceView).build();
        AdBindingResult bindNativeAd = this.nativeAd.bindNativeAd(yandexAdViewBinder);
        // Success needs nothing more; a Failure has its text passed to a0_2.u together with
        // NativeAdContentHolder.class, and a result that is neither is ignored.
        if (!(bindNativeAd instanceof AdBindingResult.Success)) {
            if (bindNativeAd instanceof AdBindingResult.Failure) {
                String message = String.valueOf(bindNativeAd);
                a0_2.u(NativeAdContentHolder.class, "bindNativeAd failed: ".concat(message));
            }
        }
    }

    @Override
    public final int hashCode() {
        // A chain with multiplier 31 over all seven fields in declaration order, the same fields
        // equals compares; for stableId 5 the seed is Long.hashCode(5) * 31 = 155.
        int hashCode = Long.hashCode(this.stableId) * 31;
        int hashCode2 = BooleanFormatUtils.hashString(this.chapterUrl, hashCode, 31);
        int hashCode3 = (this.nativeAd.hashCode() + hashCode2) * 31;
        int hashCode4 = StringBuilderUtils.hashInt(this.height, hashCode3, 31);
        int hashBoolean = Utils.hashBoolean(this.isNavigationEnabled, hashCode4, 31);
        int hashBoolean2 = Utils.hashBoolean(this.isNextButtonVisible, hashBoolean, 31);
        // The listener is the last term and is added without a further multiply by 31.
        return this.onClick.hashCode() + hashBoolean2;
    }

    @Override
    public final binding.BindingHolder initializeViewBinding(View view) {
        f_2.s(view, "view");
        // The id of the view being looked up, reported if it is missing.
        int i2 = 2131361867;
        // Lookups run one after another; the first that returns null skips all the nesting and
        // reaches the throw, with i2 still holding that lookup's id.
        MaterialTextView titleView = (MaterialTextView) e_2.k(2131361867, view);
        if (titleView != null) {
            i2 = 2131361868;
            MaterialTextView ageView = (MaterialTextView) e_2.k(2131361868, view);
            if (ageView != null) {
                i2 = 2131361870;
                ImageView iconView = (ImageView) e_2.k(2131361870, view);
                if (iconView != null) {
                    i2 = 2131361871;
                    ImageView favIconView = (ImageView) e_2.k(2131361871, view);
                    if (favIconView != null) {
                        i2 = 2131361873;
                        MediaView mediaView = (MediaView) e_2.k(2131361873, view);
                        if (mediaView != null) {
                            i2 = 2131361875;
                            MaterialTextView warningView = (MaterialTextView) e_2.k(2131361875, view);
                            if (warningView != null) {
                                i2 = 2131361878;
                                MaterialTextView domainView = (MaterialTextView) e_2.k(2131361878, view);
                                if (domainView != null) {
                                    i2 = 2131361880;
                                    MaterialTextView callToActionView = (MaterialTextView) e_2.k(2131361880, view);
                                    if (callToActionView != null) {
                                        i2 = 2131361881;
                                        MaterialTextView priceView = (MaterialTextView) e_2.k(2131361881, view);
                                        if (priceView != null) {
                                            i2 = 2131362045;
                                            // The card is only checked for presence; it is not
                                            // kept in the holder.
                                            if ((CardView) e_2.k(2131362045, view) != null) {
                                                i2 = 2131362114;
                                                // This view is handed to LoadingState.bind, whose
                                                // result later supplies btnNextChapter in bind.
                                                View id = e_2.k(2131362114, view);
                                                if (id != null) {
                                                    LoadingState loadingState = LoadingState.bind(id);
                                                    i2 = 2131362414;
                                                    // Checked for presence only, like the card.
                                                    if ((LinearLayout) e_2.k(2131362414, view) != null) {
                                                        i2 = 2131362511;
                                                        NativeAdView nativeAdView = (NativeAdView) e_2.k(2131362511, view);
                                                        if (nativeAdView != null) {
                                                            // Argument order must match NativeAdContentHolder's
                                                            // constructor; bind reads these back by field, such
                                                            // as mediaView, loader and nativeAdView.
                                                            return new NativeAdContentHolder(view, titleView, ageView, iconView, favIconView, mediaView, warningView, domainView, callToActionView, priceView, loadingState, nativeAdView);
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
        // getResourceName turns the stored id into its resource name, so a layout missing any
        // required view fails here, when the holder is first built.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChapterEndYandexAdItem)) {
            return false;
        }
        ChapterEndYandexAdItem chapterEndYandexAdItem = (ChapterEndYandexAdItem) o;
        // Every field is compared, onClick included, so two items are equal only if their
        // listeners also compare equal.
        if (this.stableId != chapterEndYandexAdItem.stableId) {
            return false;
        }
        if (!f_2.c(this.chapterUrl, chapterEndYandexAdItem.chapterUrl)) {
            return false;
        }
        if (!f_2.c(this.nativeAd, chapterEndYandexAdItem.nativeAd)) {
            return false;
        }
        int i2 = this.height;
        int height = chapterEndYandexAdItem.height;
        if (i2 != height) {
            return false;
        }
        boolean isNavigationEnabled2 = this.isNavigationEnabled;
        boolean isNavigationEnabled = chapterEndYandexAdItem.isNavigationEnabled;
        if (isNavigationEnabled2 != isNavigationEnabled) {
            return false;
        }
        boolean isNextButtonVisible2 = this.isNextButtonVisible;
        boolean isNextButtonVisible = chapterEndYandexAdItem.isNextButtonVisible;
        if (isNextButtonVisible2 != isNextButtonVisible) {
            return false;
        }
        if (!f_2.c(this.onClick, chapterEndYandexAdItem.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isSameAs(Item other) {
        // List identity is the chapter URL alone; stableId plays no part, so two rows for the same
        // chapter are treated as the same row.
        return (other instanceof ChapterEndYandexAdItem) && f_2.c(((ChapterEndYandexAdItem) other).chapterUrl, this.chapterUrl);
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        if ((other instanceof ChapterEndYandexAdItem) && f_2.c(((ChapterEndYandexAdItem) other).chapterUrl, this.chapterUrl)) {
            NativeAd nativeAd2 = ((ChapterEndYandexAdItem) other).nativeAd;
            NativeAd nativeAd = this.nativeAd;
            // nativeAd is compared by reference here, while equals uses f_2.c; a different ad
            // object for the same chapter counts as new content.
            if (nativeAd2 == nativeAd && ((ChapterEndYandexAdItem) other).isNextButtonVisible == this.isNextButtonVisible) {
                return ((ChapterEndYandexAdItem) other).isNavigationEnabled == this.isNavigationEnabled;
            }
            return false;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "ChapterEndYandexAdItem(stableId=" + this.stableId + ", chapterUrl=" + this.chapterUrl + ", nativeAd=" + this.nativeAd
                + ", height=" + this.height + ", isNavigationEnabled=" + this.isNavigationEnabled + ", isNextButtonVisible="
                + this.isNextButtonVisible + ", onClick=" + this.onClick + ")";
    }
}
