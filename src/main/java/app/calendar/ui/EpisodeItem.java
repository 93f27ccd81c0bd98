/*
 * Shows one episode row: a poster loaded by Glide with a placeholder thumbnail, a title, a count
 * line, a detail line and an optional tinted icon, and it sets a ClickRouter on the row. The diff
 * methods work as a set. areItemsTheSame matches rows by episodeId, areContentsTheSame compares
 * the six displayed values, and getChangePayload turns a change limited to the count or detail
 * text into an "episodes_change" key. bindViewHolderWithPayloads reads that key to rewrite just
 * the two text lines and leaves the image request untouched; every other case falls back to
 * bindViews.
 */
package app.calendar.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import actions.EpisodeCallback;
import app.chapter.adapter.ClickRouter;
import app.widget.ViewTint;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import binding.BindingHolder;
import functions.Callback2;
import collections.CollectionUtils2;
import colors.ColorResolver;
import databinding.EpisodeBinding;
import app.coroutines.CoroutineUtils;
import items.AbstractBindingItem;
import kotlin.jvm.internal.Intrinsics;
import listutil.ListHelpers;
import com.xwray.groupie.Item;
import text.CountTextSource;
import text.DetailTextSource;
import text.TextSource;
import com.bumptech.glide.Glide; // (ui.widgets.GlideRequest: Glide's request builder)
import views.ViewBinder;

import java.util.ArrayList;
import java.util.List;

import ru.bramemex.aniblast.R;
import kotlin.jvm.functions.Function0;

public final class EpisodeItem extends AbstractBindingItem {

    public static final int NO_FLAGS = 0;

    public final String episodeId;
    public final String imageUrl;
    public final String placeholderUrl;
    public final String title;
    public final TextSource countText;
    public final TextSource detailText;
    /**
     * Drawable resource for the icon, or -1 for none. iconTint is a color resource id resolved at
     * bind time, and null means no tint.
     */
    public final int iconRes;
    public final Integer iconTint;
    public final Function0<Object> action;

    public EpisodeItem(String id, String imageUrl, String placeholderUrl, String title, CountTextSource countText, DetailTextSource detailText, int iconRes, Integer iconTint, EpisodeCallback action) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.episodeId = id;
        this.imageUrl = imageUrl;
        this.placeholderUrl = placeholderUrl;
        this.title = title;
        this.countText = countText;
        this.detailText = detailText;
        this.iconRes = iconRes;
        this.iconTint = iconTint;
        this.action = action;
    }

    /**
     * Returns a list holding "episodes_change" when the count or detail text differs and the
     * title, image and icon do not. A change to title, image or icon leaves the list empty, so
     * the payload bind falls back to a full bind.
     */
    @Override
    public final Object getChangePayload(Item newItem) {
        if (!(newItem instanceof EpisodeItem)) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        EpisodeItem episodeItem = (EpisodeItem) newItem;
        // When nothing differs, the first clause is false and the list also stays empty, so
        // identical rows get a null payload.
        if ((!Intrinsics.areEqual(episodeItem.countText, this.countText) || !Intrinsics.areEqual(episodeItem.detailText, this.detailText))
                && Intrinsics.areEqual(episodeItem.title, this.title) && Intrinsics.areEqual(episodeItem.imageUrl, this.imageUrl)
                && episodeItem.iconRes == this.iconRes && Intrinsics.areEqual(episodeItem.iconTint, this.iconTint)) {
            arrayList.add("episodes_change");
        }
        return ListHelpers.nullIfEmpty(arrayList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_widget_episode;
    }

    @Override
    public final boolean areContentsTheSame(Item newItem) {
        if (newItem instanceof EpisodeItem) {
            EpisodeItem episodeItem = (EpisodeItem) newItem;
            // placeholderUrl, episodeId and action take no part in this check, so rows that differ
            // only in those count as having the same content.
            if (Intrinsics.areEqual(episodeItem.countText, this.countText) && Intrinsics.areEqual(episodeItem.detailText, this.detailText) && Intrinsics.areEqual(episodeItem.title, this.title) && Intrinsics.areEqual(episodeItem.imageUrl, this.imageUrl) && episodeItem.iconRes == this.iconRes
                    && Intrinsics.areEqual(episodeItem.iconTint, this.iconTint)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean areItemsTheSame(Item newItem) {
        // Identity is the episode id alone, so a row with the same id but a new title is the same
        // item with changed content.
        return newItem instanceof EpisodeItem && Intrinsics.areEqual(((EpisodeItem) newItem).episodeId, this.episodeId);
    }

    @Override
    public final void bindViewHolder(BindingHolder bindingHolder, int position) {
        bindViews((EpisodeBinding) bindingHolder);
    }

    @Override
    public final void bindViewHolderWithPayloads(BindingHolder viewBinding, int position, List payloads) {
        EpisodeBinding episodeBinding = (EpisodeBinding) viewBinding;
        Intrinsics.checkNotNullParameter(episodeBinding, "viewBinding");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Only the first payload is read, and it is expected to be the list built by
        // getChangePayload. A non-empty list without "episodes_change" binds nothing, while no
        // payload, or a first payload that is not a list, triggers a full bind.
        Object firstPayload = CollectionUtils2.firstOrNull(payloads);
        List list = firstPayload instanceof List ? (List) firstPayload : null;
        if (list != null && !list.isEmpty()) {
            if (list.contains("episodes_change")) {
                View rootView = episodeBinding.root;
                Context context = rootView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Text sources are resolved against the row's context at bind time, and a null
                // source clears the view's text.
                String countValue = this.countText != null ? this.countText.resolve(context) : null;
                episodeBinding.count.setText(countValue);
                Context context2 = rootView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                String detailValue = this.detailText != null ? this.detailText.resolve(context2) : null;
                episodeBinding.detail.setText(detailValue);
            }
        } else {
            bindViews(episodeBinding);
        }
    }

    @Override
    public final BindingHolder createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId is updated before each lookup, so the exception names the first child view not
        // found. The views are passed to EpisodeBinding in lookup order.
        int missingId = R.id.poster;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBinder.findChild(R.id.poster, view);
        if (shapeableImageView != null) {
            missingId = 2131362379;
            ImageView imageView = (ImageView) ViewBinder.findChild(2131362379, view);
            if (imageView != null) {
                missingId = 2131362888;
                MaterialTextView materialTextView = (MaterialTextView) ViewBinder.findChild(2131362888, view);
                if (materialTextView != null) {
                    missingId = 2131362893;
                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBinder.findChild(2131362893, view);
                    if (materialTextView2 != null) {
                        missingId = R.id.title;
                        MaterialTextView materialTextView3 = (MaterialTextView) ViewBinder.findChild(R.id.title, view);
                        if (materialTextView3 != null) {
                            return new EpisodeBinding((LinearLayout) view, shapeableImageView, imageView, materialTextView, materialTextView2, materialTextView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void bindViews(EpisodeBinding viewBinding) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        View rootView = viewBinding.root;
        // Glide.with(rootView) ties the request to the row view's lifecycle, and into() on the
        // same ImageView replaces the request left by the row that used it before. PREFER_RGB_565
        // decodes at two bytes per pixel for images without alpha, and AUTOMATIC lets Glide choose
        // what to keep in its disk cache.
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(rootView).load(imageUrl);
        Intrinsics.checkNotNullExpressionValue(request, "load(...)");
        // placeholderUrl is loaded as the thumbnail and shows until imageUrl finishes loading.
        // (CoroutineUtils.prepare/thumbnailRequest: Glide's own options, as the watching-title row sets them)
        request.format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).thumbnail(Glide.with(rootView).load(placeholderUrl)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).into(viewBinding.image);
        viewBinding.title.setText(title);
        Context context = rootView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String countValue = this.countText != null ? this.countText.resolve(context) : null;
        viewBinding.count.setText(countValue);
        int icon = this.iconRes;
        // -1 means the item has no icon
        if (icon != -1) {
            ImageView imageView = viewBinding.icon;
            imageView.setImageResource(icon);
            Integer num = this.iconTint;
            // With a tint resource, ColorResolver turns it into a color wrapped in a single-color
            // ColorStateList. With none, null is passed instead of skipping the call, so each bind
            // sets the icon's tint.
            if (num != null) {
                Context context2 = rootView.getContext();
                int tintColorRes = num.intValue();
                ViewTint.setTint(imageView, ColorStateList.valueOf(ColorResolver.getColor(context2, tintColorRes)));
            } else {
                ViewTint.setTint(imageView, null);
            }
        }
        Context context3 = rootView.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
        String detailValue = this.detailText != null ? this.detailText.resolve(context3) : null;
        viewBinding.detail.setText(detailValue);
        rootView.setOnClickListener(new ClickRouter(12, this));
    }
}
