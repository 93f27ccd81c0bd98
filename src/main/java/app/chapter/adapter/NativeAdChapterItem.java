/*
 * Renders a chapter row that shows a native ad. It shares ChapterEndItem's height, tap and
 * next-button handling, and it fills ad text, icon and rating views from the ad's banner. The item
 * also registers its ad container with the NativeAd, keeping bannerRegistered and
 * registeredContainer as shared state between bind and unbind. That state lets a rebind onto
 * another container move the registration, and it keeps unbinding a stale view from dropping the
 * current one. initializeViewBinding must build the NativeAdHolder that bind and unbind cast to.
 */
package app.chapter.adapter;

import views.ViewBinder;

import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.GroupieViewHolder;

import items.AbstractBindingItem;
import items.BindingViewHolder;

import binding.BindingHolder;

import app.ui.holders2.NativeAdHolder;
import app.ui.loading.LoadingState;
import app.ui.animators.IndexedClickListener;
import android.graphics.PointF;
import reader.PageClick;
import app.gesture.TouchListener;
import app.reader.items.ReaderActionListener;

import helpers.DisposableFactory;

import callbacks.ActionCallback;

import app.media.f_2;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.my.target.common.models.Disclaimer;
import com.my.target.common.models.ImageData;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativeBanner;
import com.my.target.nativeads.views.IconAdView;
import com.my.target.nativeads.views.MediaAdView;
import com.my.target.nativeads.views.NativeAdContainer;

import java.text.DecimalFormat;

public final class NativeAdChapterItem extends Y5.a_2<BindingHolder> {
    public static final int defaultValue = 0;
    public final boolean clickable;
    public final String chapterUrl;
    public final DecimalFormat decimalFormat;
    public final boolean showNextButton;
    public final ActionCallback listener;
    public final NativeAd nativeAd;
    /**
     * True while nativeAd is registered on registeredContainer; bind sets it and unbind clears it.
     */
    public boolean bannerRegistered;
    /**
     * The container the ad is currently registered on. unbind compares against it so that only the
     * holder actually carrying the registration releases it.
     */
    private Object registeredContainer;
    /**
     * Pixel height forced onto the root view on every bind.
     */
    public final int adHeight;

    public NativeAdChapterItem(long id,
            String chapterUrl,
            NativeAd nativeAd,
            DecimalFormat decimalFormat,
            int height,
            boolean clickEnabled,
            boolean showNext,
            ReaderActionListener listener) {
        super(id);

        f_2.s(chapterUrl, "chapterUrl");
        f_2.s(nativeAd, "nativeAd");
        f_2.s(decimalFormat, "decimalFormat");

        this.chapterUrl = chapterUrl;
        this.nativeAd = nativeAd;
        this.adHeight = height;
        this.decimalFormat = decimalFormat;
        this.clickable = clickEnabled;
        this.showNextButton = showNext;
        this.listener = listener;
    }

    @Override
    public int getLayout() {
        return 2131558558;
    }

    @Override
    public boolean hasSameContentAs(Item item) {
        if (item instanceof NativeAdChapterItem) {
            NativeAdChapterItem other = (NativeAdChapterItem) item;
            // nativeAd is compared by reference, so a newly loaded ad object makes the content
            // differ even when its banner text matches.
            if (f_2.c(other.chapterUrl, chapterUrl) && other.nativeAd == nativeAd
                    && other.showNextButton == showNextButton && other.clickable == clickable) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isSameAs(Item item) {
        // Rows are identified by chapterUrl only, so swapping in a new ad for the same chapter
        // updates the existing row instead of replacing it.
        return item instanceof NativeAdChapterItem && f_2.c(((NativeAdChapterItem) item).chapterUrl, chapterUrl);
    }

    @Override
    public void unbind(GroupieViewHolder<BindingHolder> itemViewHolder) {
        BindingViewHolder viewHolder = (BindingViewHolder) itemViewHolder;
        f_2.s(viewHolder, "viewHolder");
        // Example: bind on container A registers A, and a later bind on B unregisters A and
        // registers B. An unbind arriving for A then does nothing, because A is no longer
        // registeredContainer. Only the unbind for B unregisters the ad and clears both fields.
        if (bannerRegistered && ((NativeAdHolder) viewHolder.binding).nativeadsContainer == registeredContainer) {
            nativeAd.unregisterView();
            bannerRegistered = false;
            registeredContainer = null;
        }
        // The superclass unbind runs whether or not the ad was released.
        super.unbind(viewHolder);
    }

    @Override
    public void bind(BindingHolder binding, int position) {
        NativeAdHolder holder = (NativeAdHolder) binding;
        f_2.s(holder, "viewBinding");
        View root = holder.root;
        f_2.q(root, "getRoot(...)");
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // The layout params are mutated and set back so the row takes adHeight pixels; this
        // assumes the root already has params.
        layoutParams.height = adHeight;
        root.setLayoutParams(layoutParams);
        if (clickable) {
            // The root view must be a TouchListener, or this cast throws.
            // A tap sends PageClick with the row's size to the reader, as an ad page (app.paging.CallbackLambda's case 9).
            TouchListener.setOnTap((TouchListener) root, point -> listener.invoke(new PageClick((PointF) point, root.getWidth(), root.getHeight(), true)));
        }
        LoadingState loader = holder.loader;
        View nextButton = (MaterialButton) loader.btnNextChapter;
        f_2.q(nextButton, "btnNextChapter");
        // The next-chapter button is removed from layout when showNextButton is false but keeps
        // its click listener, which receives this item.
        nextButton.setVisibility(showNextButton ? View.VISIBLE : View.GONE);
        ((MaterialButton) loader.btnNextChapter).setOnClickListener(new IndexedClickListener(28, this));
        NativeAd nativeAd = this.nativeAd;
        NativeBanner banner = nativeAd.getBanner();
        // With no banner, only height, tap and button are set. The ad views keep whatever a
        // recycled view last showed, and no registration happens.
        if (banner != null) {
            ImageData icon = banner.getIcon();
            if (icon != null) {
                Bitmap bitmap = icon.getBitmap();
                // The icon image is replaced only when the banner supplies a bitmap; otherwise the
                // icon view keeps its previous image.
                if (bitmap != null) {
                    holder.nativeadsIcon.getImageView().setImageBitmap(bitmap);
                }
            }
            MaterialTextView title = holder.nativeadsTitle;
            f_2.q(title, "nativeadsTitle");
            // Each text field is written from the matching banner property with the same call
            // shape; the disclaimer passes null when the banner has no disclaimer info.
            f_2.g(title, banner.getTitle(), false);
            MaterialTextView domain = holder.nativeadsDomain;
            f_2.q(domain, "nativeadsDomain");
            f_2.g(domain, banner.getDomain(), false);
            MaterialButton callToAction = holder.nativeadsCallToAction;
            f_2.q(callToAction, "nativeadsCallToAction");
            DisposableFactory.setText(callToAction, banner.getCtaText());
            MaterialTextView ageRestrictions = holder.nativeadsAgeRestrictions;
            f_2.q(ageRestrictions, "nativeadsAgeRestrictions");
            f_2.g(ageRestrictions, banner.getAgeRestrictions(), false);
            MaterialTextView advertising = holder.nativeadsAdvertising;
            f_2.q(advertising, "nativeadsAdvertising");
            f_2.g(advertising, banner.getAdvertisingLabel(), false);
            MaterialTextView description = holder.nativeadsDescription;
            f_2.q(description, "nativeadsDescription");
            f_2.g(description, banner.getDescription(), false);
            MaterialTextView disclaimer = holder.nativeadsDisclaimer;
            f_2.q(disclaimer, "nativeadsDisclaimer");
            Disclaimer disclaimerInfo = banner.getDisclaimerInfo();
            f_2.g(disclaimer, disclaimerInfo != null ? disclaimerInfo.text : null, false);
            holder.nativeadsRating.setRating(banner.getRating());
            MaterialTextView votesView = holder.nativeadsVotes;
            f_2.q(votesView, "nativeadsVotes");
            Integer votes = banner.getVotes();
            // The vote count goes through the shared decimalFormat, so its grouping and digits
            // follow however that format was configured by the caller.
            f_2.g(votesView, decimalFormat.format(votes), false);
            View ratingLayout = holder.llRating;
            f_2.q(ratingLayout, "llRating");
            // the rating row is only shown for store ads
            ratingLayout.setVisibility(!f_2.c(banner.getNavigationType(), "store") ? View.GONE : View.VISIBLE);
            // the ad view is registered once and released again in unbindView
            if (!bannerRegistered || registeredContainer != holder.nativeadsContainer) {
                // Registration happens once per bind cycle. A rebind on the same view while still
                // registered reuses the existing registration; a bind on another view moves it.
                if (bannerRegistered) {
                    nativeAd.unregisterView();
                }
                // Registration is what lets the ad library attach its own handling to the
                // container, which is why it is tied to the live container rather than to this
                // item.
                nativeAd.registerView(holder.nativeadsContainer);
                bannerRegistered = true;
                registeredContainer = holder.nativeadsContainer;
            }
        }
    }

    @Override
    public BindingHolder initializeViewBinding(View view) {
        f_2.s(view, "view");
        // i tracks the ID being looked up, so the exception below names the first missing child.
        // The cast on each lookup throws ClassCastException if the view has the wrong type.
        int i = 2131362045;
        if ((CardView) ViewBinder.findChildViewById(2131362045, view) != null) {
            i = 2131362114;
            View loaderLayout = ViewBinder.findChildViewById(2131362114, view);
            if (loaderLayout != null) {
                // The loader layout is bound into its own LoadingState, which bind uses for the
                // next-chapter button.
                LoadingState loader = LoadingState.bind(loaderLayout);
                i = 2131362414;
                if ((LinearLayout) ViewBinder.findChildViewById(2131362414, view) != null) {
                    i = 2131362425;
                    LinearLayout ratingLayout = (LinearLayout) ViewBinder.findChildViewById(2131362425, view);
                    if (ratingLayout != null) {
                        i = 2131362513;
                        NativeAdContainer container = (NativeAdContainer) ViewBinder.findChildViewById(2131362513, view);
                        if (container != null) {
                            i = 2131362514;
                            MaterialTextView advertisingView = (MaterialTextView) ViewBinder.findChildViewById(2131362514, view);
                            if (advertisingView != null) {
                                i = 2131362515;
                                MaterialTextView ageRestrictionsView = (MaterialTextView) ViewBinder.findChildViewById(2131362515, view);
                                if (ageRestrictionsView != null) {
                                    i = 2131362516;
                                    MaterialButton callToActionButton = (MaterialButton) ViewBinder.findChildViewById(2131362516, view);
                                    if (callToActionButton != null) {
                                        i = 2131362517;
                                        MaterialTextView descriptionView = (MaterialTextView) ViewBinder.findChildViewById(2131362517, view);
                                        if (descriptionView != null) {
                                            i = 2131362518;
                                            MaterialTextView disclaimerView = (MaterialTextView) ViewBinder.findChildViewById(2131362518, view);
                                            if (disclaimerView != null) {
                                                i = 2131362519;
                                                MaterialTextView domainView = (MaterialTextView) ViewBinder.findChildViewById(2131362519, view);
                                                if (domainView != null) {
                                                    i = 2131362520;
                                                    IconAdView iconView = (IconAdView) ViewBinder.findChildViewById(2131362520, view);
                                                    if (iconView != null) {
                                                        i = 2131362521;
                                                        if ((MediaAdView) ViewBinder.findChildViewById(2131362521, view) != null) {
                                                            i = 2131362522;
                                                            AppCompatRatingBar ratingBar = (AppCompatRatingBar) ViewBinder.findChildViewById(2131362522,
                                                                    view);
                                                            if (ratingBar != null) {
                                                                i = 2131362523;
                                                                MaterialTextView titleView = (MaterialTextView) ViewBinder.findChildViewById(2131362523,
                                                                        view);
                                                                if (titleView != null) {
                                                                    i = 2131362524;
                                                                    MaterialTextView votesView = (MaterialTextView) ViewBinder.findChildViewById(2131362524,
                                                                            view);
                                                                    if (votesView != null) {
                                                                        // Thirteen children are kept; the card, the first
                                                                        // LinearLayout and the media view are only checked
                                                                        // for presence.
                                                                        return new NativeAdHolder(view, loader, ratingLayout, container,
                                                                                advertisingView, ageRestrictionsView, callToActionButton,
                                                                                descriptionView, disclaimerView, domainView, iconView,
                                                                                ratingBar, titleView, votesView);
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
        // Reached when any of the sixteen lookups returns null.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
