/*
 * Models the header of a title screen as a list item: poster, names, rating, favorite and list
 * toggles, and the play, select-series and clear-history controls, all held in final fields. When
 * the list compares an old header with a new one, areItemsTheSame treats any two headers as the
 * same row. areContentsTheSame compares the shown fields, and getChangePayload turns each field
 * that differs into a string key. bindViewHolderWithPayloads then redraws only the parts named by
 * those keys, and falls back to bindContent for a full bind. createBinding looks up each required
 * child view and fails, naming the first ID it cannot find.
 */
package app.titles2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import binding.BindingHolder;
import views.ViewBinder;
import app.binding2.TitleHeaderBinding;
import callbacks.ActionCallback;
import screens.ScreenFactory;
import text.TextSource;
import app.ui.loading.ThanksBannerMyTargetViews;
import app.collections.CollectionUtils;
import collections.CollectionUtils2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.xwray.groupie.Item;
import lists.ListUtils;
import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.custom_view.views.CheckableImageButton;
import ru.bramemex.aniblast.domain.models.Names;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.Rating;

public final class TitleHeaderItem extends items.AbstractBindingItem<TitleHeaderBinding> {
    public static final ScreenFactory companion = new ScreenFactory(23, 0);
    public final QualityImage poster;
    public final Names names;
    public final Rating rating;
    public final boolean isFavorite;
    public final boolean isInLists;
    public final TextSource playButtonText;
    /**
     * The select-series control is refreshed as one unit: a change to this text or to
     * isSelectSeria gives the single key select_seria_change_payload.
     */
    public final TextSource selectSeriaButtonText;
    /**
     * When false, the play button is disabled and drawn at half opacity, but it still gets its
     * click listener.
     */
    public final boolean isStartEnabled;
    public final boolean isSelectSeria;
    public final boolean isClearHistory;
    /**
     * Used only by the clear-history binding; neither areContentsTheSame nor getChangePayload
     * looks at it.
     */
    public final String titleUrl;
    /**
     * Shared by every control the header binds; the play button wraps it in ActionClickListener3
     * with mode 2.
     */
    public final ActionCallback onAction;

    public TitleHeaderItem(QualityImage qualityImage, Names names, Rating rating, boolean isFavorite, boolean isInLists, TextSource playButtonText, TextSource selectSeriaButtonText, boolean isStartEnabled, boolean isSelectSeria, boolean isClearHistory, String titleUrl, ActionCallback onAction) {
        i5.f_2.s(names, "names");
        i5.f_2.s(rating, "rating");
        i5.f_2.s(titleUrl, "titleUrl");
        this.poster = qualityImage;
        this.names = names;
        this.rating = rating;
        this.isFavorite = isFavorite;
        this.isInLists = isInLists;
        this.playButtonText = playButtonText;
        this.selectSeriaButtonText = selectSeriaButtonText;
        this.isStartEnabled = isStartEnabled;
        this.isSelectSeria = isSelectSeria;
        this.isClearHistory = isClearHistory;
        this.titleUrl = titleUrl;
        this.onAction = onAction;
    }

    /**
     * Returns the keys of the parts that differ, in a fixed order (poster, rating, names,
     * favorites, lists, play, start, select, clear); unchanged parts leave null slots that are
     * filtered out. Example: toggling only isFavorite leaves just favorites_change_payload. A
     * non-header item gives null.
     */
    @Override
    public final Object getChangePayload(Item item) {
        if (!(item instanceof TitleHeaderItem)) {
            return null;
        }
        TitleHeaderItem titleHeaderItem = (TitleHeaderItem) item;
        // Payload keys of the parts that differ from the new item.
        String[] changedPayloads = {!i5.f_2.c(titleHeaderItem.poster, this.poster) ? "poster_change_payload" : null,  !i5.f_2.c(titleHeaderItem.rating, this.rating) ? "rating_change_payload" : null,  !i5.f_2.c(titleHeaderItem.names, this.names) ? "names_change_payload" : null, titleHeaderItem.isFavorite != this.isFavorite ? "favorites_change_payload" : null, titleHeaderItem.isInLists != this.isInLists ? "lists_change_payload" : null, !i5.f_2.c(titleHeaderItem.playButtonText, this.playButtonText) ? "play_button_change_payload" : null, titleHeaderItem.isStartEnabled != this.isStartEnabled ? "start_enabled_change_payload" : null, (titleHeaderItem.isSelectSeria != this.isSelectSeria || !i5.f_2.c(titleHeaderItem.selectSeriaButtonText, this.selectSeriaButtonText)) ? "select_seria_change_payload" : null, titleHeaderItem.isClearHistory != this.isClearHistory ? "clear_history_change_payload" : null};
        List changes = ListUtils.nullIfEmpty(CollectionUtils.filterNotNull(changedPayloads));
        return changes;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.title_header_item;
    }

    /**
     * Checks the same ten fields that getChangePayload looks at, so a field added to one should be
     * added to the other, or a change could be seen without any key to redraw it.
     */
    @Override
    public final boolean areContentsTheSame(Item item) {
        if (!(item instanceof TitleHeaderItem)) {
            return false;
        }
        TitleHeaderItem titleHeaderItem = (TitleHeaderItem) item;
        return i5.f_2.c(titleHeaderItem.poster, this.poster) && i5.f_2.c(titleHeaderItem.names, this.names) && i5.f_2.c(titleHeaderItem.rating, this.rating) && titleHeaderItem.isFavorite == this.isFavorite && titleHeaderItem.isInLists == this.isInLists && i5.f_2.c(titleHeaderItem.playButtonText, this.playButtonText) && i5.f_2.c(titleHeaderItem.selectSeriaButtonText, this.selectSeriaButtonText) && titleHeaderItem.isStartEnabled == this.isStartEnabled && titleHeaderItem.isSelectSeria == this.isSelectSeria && titleHeaderItem.isClearHistory == this.isClearHistory;
    }

    /**
     * Any header matches any other, so a changed title is handled as an update of the same row,
     * not as a removal and an insertion.
     */
    @Override
    public final boolean areItemsTheSame(Item item) {
        return item instanceof TitleHeaderItem;
    }

    /**
     * A full bind ignores position and redraws everything through bindContent.
     */
    @Override
    public final void bindViewHolder(BindingHolder bindingHolder, int position) {
        bindContent((TitleHeaderBinding) bindingHolder);
    }

    @Override
    public final void bindViewHolderWithPayloads(BindingHolder bindingHolder, int position, List list) {
        TitleHeaderBinding titleHeaderBinding = (TitleHeaderBinding) bindingHolder;
        i5.f_2.s(titleHeaderBinding, "viewBinding");
        i5.f_2.s(list, "payloads");
        // The payloads hold the changed keys (all of the batch's: with the first one alone, a change
        // in a later one was not drawn); without any, everything is bound again.
        Object first = CollectionUtils2.payloadKeys(list);
        List changes;
        // A first value that is not a list, including null, counts as no keys.
        if (first instanceof List) {
            changes = (List) first;
        } else {
            changes = null;
        }
        if (changes == null) {
            changes = kotlin.collections.CollectionsKt.emptyList();
        }
        // With no keys everything is rebound; otherwise each key redraws only its part. For
        // example, [rating_change_payload] calls bindRating alone and leaves the other views as
        // they are.
        if (changes.isEmpty()) {
            bindContent(titleHeaderBinding);
        } else {
            if (changes.contains("poster_change_payload")) {
                ScreenFactory.bindPoster(titleHeaderBinding, this.poster);
            }
            if (changes.contains("rating_change_payload")) {
                ScreenFactory.bindRating(titleHeaderBinding, this.rating);
            }
            // Read once and passed to each handler below that installs click actions.
            ActionCallback actionCallback = this.onAction;
            if (changes.contains("names_change_payload")) {
                ScreenFactory.bindNames(titleHeaderBinding, this.names, actionCallback);
            }
            if (changes.contains("favorites_change_payload")) {
                ScreenFactory.bindFavorite(titleHeaderBinding, this.isFavorite, actionCallback);
            }
            if (changes.contains("lists_change_payload")) {
                ScreenFactory.bindLists(titleHeaderBinding, this.isInLists, actionCallback);
            }
            if (changes.contains("play_button_change_payload")) {
                // The TextSource is resolved against the root view's context, so the label uses
                // the current resources.
                Context context = titleHeaderBinding.root.getContext();
                i5.f_2.q(context, "getContext(...)");
                String text = this.playButtonText.getText(context);
                TextView textView = titleHeaderBinding.playButtonLabel;
                textView.setText(text);
                // TextView runs a marquee only for selected views, so selecting the label lets a
                // long text scroll if its layout uses marquee ellipsizing.
                textView.setSelected(true);
            }
            if (changes.contains("start_enabled_change_payload")) {
                // The listener is set again together with the enabled state, so the button always
                // dispatches through this item's onAction.
                titleHeaderBinding.playButton.setOnClickListener(new ActionClickListener3(actionCallback, 2));
                View view = titleHeaderBinding.playButton;
                boolean startEnabled = this.isStartEnabled;
                view.setEnabled(startEnabled);
                // Example: isStartEnabled true gives alpha 1.0, false gives 0.5 and no clicks.
                view.setAlpha(startEnabled ? 1.0f : 0.5f);
            }
            if (changes.contains("select_seria_change_payload")) {
                ScreenFactory.bindSelectSeria(titleHeaderBinding, this.isSelectSeria, this.selectSeriaButtonText, actionCallback);
            }
            if (changes.contains("clear_history_change_payload")) {
                ScreenFactory.bindClearHistory(titleHeaderBinding, this.isClearHistory, this.titleUrl, actionCallback);
            }
        }
    }

    /**
     * Fills the binding in a fixed lookup order. id always holds the view being searched for, so
     * when a lookup returns null the exception names that exact view.
     */
    @Override
    public final BindingHolder createBinding(View view) {
        i5.f_2.s(view, "view");
        int id = R.id.backgroundImage;
        // backgroundImage must exist but is not passed to the binding; headerGradient below is
        // treated the same way.
        if (ViewBinder.find(R.id.backgroundImage, view) != null) {
            id = R.id.favoriteFrame;
            FrameLayout frameLayout = (FrameLayout) ViewBinder.find(R.id.favoriteFrame, view);
            if (frameLayout != null) {
                id = R.id.listsFrame;
                FrameLayout frameLayout2 = (FrameLayout) ViewBinder.find(R.id.listsFrame, view);
                if (frameLayout2 != null) {
                    id = R.id.playFrame;
                    FrameLayout frameLayout3 = (FrameLayout) ViewBinder.find(R.id.playFrame, view);
                    if (frameLayout3 != null) {
                        id = R.id.selectSeriaFrame;
                        FrameLayout frameLayout4 = (FrameLayout) ViewBinder.find(R.id.selectSeriaFrame, view);
                        if (frameLayout4 != null) {
                            id = R.id.clearHistoryFrame;
                            FrameLayout frameLayout5 = (FrameLayout) ViewBinder.find(R.id.clearHistoryFrame, view);
                            if (frameLayout5 != null) {
                                id = R.id.headerGradient;
                                if (((ImageView) ViewBinder.find(R.id.headerGradient, view)) != null) {
                                    id = R.id.imageButton;
                                    CheckableImageButton checkableImageButton = (CheckableImageButton) ViewBinder.find(R.id.imageButton, view);
                                    if (checkableImageButton != null) {
                                        id = R.id.imageButton2;
                                        CheckableImageButton checkableImageButton2 = (CheckableImageButton) ViewBinder.find(R.id.imageButton2, view);
                                        if (checkableImageButton2 != null) {
                                            id = R.id.poster;
                                            KenBurnsView kenBurnsView = (KenBurnsView) ViewBinder.find(R.id.poster, view);
                                            if (kenBurnsView != null) {
                                                id = R.id.posterImage;
                                                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBinder.find(R.id.posterImage, view);
                                                if (shapeableImageView != null) {
                                                    id = R.id.thanksBannerViews;
                                                    View bannerView = ViewBinder.find(R.id.thanksBannerViews, view);
                                                    if (bannerView != null) {
                                                        // The banner's own child views are collected by
                                                        // ThanksBannerMyTargetViews.bind, which takes the
                                                        // found container.
                                                        ThanksBannerMyTargetViews bannerViews = ThanksBannerMyTargetViews.bind(bannerView);
                                                        id = R.id.statusText;
                                                        MaterialTextView materialTextView = (MaterialTextView) ViewBinder.find(R.id.statusText, view);
                                                        if (materialTextView != null) {
                                                            id = R.id.textView2;
                                                            TextView textView = (TextView) ViewBinder.find(R.id.textView2, view);
                                                            if (textView != null) {
                                                                id = R.id.textView3;
                                                                TextView textView2 = (TextView) ViewBinder.find(R.id.textView3, view);
                                                                if (textView2 != null) {
                                                                    id = R.id.textView4;
                                                                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBinder.find(R.id.textView4, view);
                                                                    if (materialTextView2 != null) {
                                                                        // The root view must itself be a ConstraintLayout;
                                                                        // another root type fails this cast with
                                                                        // ClassCastException, not with the missing-view
                                                                        // error below.
                                                                        return new TitleHeaderBinding((ConstraintLayout) view, frameLayout, frameLayout2, frameLayout3, frameLayout4, frameLayout5, checkableImageButton, checkableImageButton2, kenBurnsView, shapeableImageView, bannerViews, materialTextView, textView, textView2, materialTextView2);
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
        // Reached on the first missing view. getResourceName gives the full name, so a layout
        // without playFrame fails with a message ending in id/playFrame.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds every part from scratch: the poster image request, then poster, rating, names,
     * favorite, lists, clear history, the play label and button, and select series. It is used for
     * the first bind and whenever the payload path finds no keys.
     */
    public final void bindContent(TitleHeaderBinding titleHeaderBinding) {
        i5.f_2.s(titleHeaderBinding, "viewBinding");
        Names names = this.names;
        i5.f_2.s(names, "names");
        Rating rating = this.rating;
        i5.f_2.s(rating, "rating");
        TextSource playButtonText = this.playButtonText;
        i5.f_2.s(playButtonText, "playButtonText");
        TextSource selectSeriaButtonText = this.selectSeriaButtonText;
        i5.f_2.s(selectSeriaButtonText, "selectSeriaButtonText");
        String titleUrl = this.titleUrl;
        i5.f_2.s(titleUrl, "titleUrl");
        ActionCallback actionCallback = this.onAction;
        i5.f_2.s(actionCallback, "onAction");
        View root = titleHeaderBinding.root;
        QualityImage poster = this.poster;
        // The high URL is the main request and the low URL is passed to CoroutineUtils.thumbnail;
        // with no poster, both are null.
        // (Glide's own names of the minified W/l/Z/S: with, diskCacheStrategy, thumbnail, into; the
        // backdrop's minified transformation W6.a_2 and cache helpers stand nowhere)
        com.bumptech.glide.RequestBuilder request = Glide.with(root).load(poster != null ? poster.getHighUrl() : null);
        i5.f_2.q(request, "load(...)");
        ((com.bumptech.glide.RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).thumbnail(Glide.with(root).load(poster != null ? poster.getLowUrl() : null)).into(titleHeaderBinding.poster);
        ScreenFactory.bindPoster(titleHeaderBinding, poster);
        ScreenFactory.bindRating(titleHeaderBinding, rating);
        ScreenFactory.bindNames(titleHeaderBinding, names, actionCallback);
        ScreenFactory.bindFavorite(titleHeaderBinding, this.isFavorite, actionCallback);
        ScreenFactory.bindLists(titleHeaderBinding, this.isInLists, actionCallback);
        ScreenFactory.bindClearHistory(titleHeaderBinding, this.isClearHistory, titleUrl, actionCallback);
        // These play-button steps repeat the ones on the payload path; keep both in step when
        // changing either.
        Context context = root.getContext();
        i5.f_2.q(context, "getContext(...)");
        String text = playButtonText.getText(context);
        TextView textView = titleHeaderBinding.playButtonLabel;
        textView.setText(text);
        textView.setSelected(true);
        titleHeaderBinding.playButton.setOnClickListener(new ActionClickListener3(actionCallback, 2));
        View view = titleHeaderBinding.playButton;
        boolean startEnabled = this.isStartEnabled;
        view.setEnabled(startEnabled);
        view.setAlpha(startEnabled ? 1.0f : 0.5f);
        ScreenFactory.bindSelectSeria(titleHeaderBinding, this.isSelectSeria, selectSeriaButtonText, actionCallback);
    }
}
