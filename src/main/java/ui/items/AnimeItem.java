/*
 * Builds and binds one anime row in Groupie's item model. getLayout names the row layout,
 * initializeViewBinding finds the ten child views and wraps them in an AnimeItemBinding, and the
 * bind overloads fill those views from the item's final fields. During list diffing, isSameAs
 * matches rows by id, hasSameContentAs compares the shown fields, and getChangePayload tags the
 * parts that differ. The helpers bindStatus, bindGenres, bindEpisodes, bindSize and
 * buildStatusText are shared by the full and the partial bind. Only bindAll loads the cover and
 * attaches all three ActionClickListeners.
 */
package ui.items;

import views.ViewBinder;

import actions.PostEventAction;

import com.xwray.groupie.Item;

import lists.ListUtils;

import collections.CollectionUtils2;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import text.TextSource;
import text.TextValueBuilder;

import colors.ColorResolver;

import kotlin.jvm.functions.Function0;

import items.AbstractBindingItem;

import binding.BindingHolder;

import itembindings.AnimeItemBinding;

/**
 * List item for a single anime: cover, title, status icon and text, genres, download counters,
 * episodes, size and three click targets (action button, whole row, favorite button).
 * <p>
 * {@link #getChangePayload} names the parts that changed, so that {@link #bindWithPayloads} can
 * rebind only those parts; without such a payload the whole item is bound again.
 */
public final class AnimeItem extends AbstractBindingItem<BindingHolder> {
    /**
     * Identity key. isSameAs compares only this field, so two items with equal ids are treated as
     * one row even when everything else differs.
     */
    public final String id;
    public final String title;
    public final String imageUrl;
    public final String referer;
    public final String statusText;
    /**
     * Drawable resource for the status icon, or -1 for no icon (see bindStatus).
     */
    public final int statusIconRes;
    public final String genres;
    /**
     * Must not be null, because buildStatusText reads its fields directly.
     */
    public final StatusCounts counts;
    /**
     * A null value hides the episodes view.
     */
    public final TextSource episodes;
    public final String size;
    public final boolean favorite;
    /**
     * Run by ActionClickListener: onItemClick for the row, onActionClick for the action icon, and
     * onFavoriteClick for the favorite button. None of the three callbacks is compared during
     * diffing.
     */
    public final Function0 onItemClick;
    public final Function0 onActionClick;
    public final Function0 onFavoriteClick;
    /**
     * Colour resource applied to the status icon. A null value clears any tint.
     */
    @ColorRes
    public final Integer statusTint;

    /**
     * Stores every argument unchanged. content becomes counts, and the three PostEventAction
     * arguments become the Function0 callbacks, which are invoked with no arguments on click.
     */
    public AnimeItem(@NonNull String id, String imageUrl, String referer, @NonNull String title, int statusIconRes, @ColorRes Integer statusTint, String statusText, @Nullable String genres, StatusCounts content, TextValueBuilder episodes, String size, boolean favorite, PostEventAction itemClick, PostEventAction actionClick, PostEventAction favoriteClick) {
        super();
        this.id = id;
        this.imageUrl = imageUrl;
        this.referer = referer;
        this.title = title;
        this.statusIconRes = statusIconRes;
        this.statusTint = statusTint;
        this.statusText = statusText;
        this.genres = genres;
        this.counts = content;
        this.episodes = episodes;
        this.size = size;
        this.favorite = favorite;
        this.onItemClick = itemClick;
        this.onActionClick = actionClick;
        this.onFavoriteClick = favoriteClick;
    }

    /**
     * Appends one counter as the icon, a space and the local text. Two spaces go in front unless
     * the builder is empty, so counters are separated with no leading gap. Example: on an empty
     * builder with icon ✓, the text starts at 0 and the span covers [0, 1). A second call on a
     * builder of length 10 appends two spaces, starts at 12 and colours [12, 13). color is a
     * colour resource id resolved through ColorResolver.
     */
    public static void appendCounter(SpannableStringBuilder builder, Context context, String icon, String local, int color) {
        if (builder.length() > 0) {
            builder.append("  ");
        }
        int start = builder.length();
        builder.append(icon + " " + local);
        int iconColor = ColorResolver.getColor(context, color);
        // Only the icon is coloured.
        builder.setSpan(new ForegroundColorSpan(iconColor), start, start + icon.length(), 33);
    }

    /**
     * Returns null when newItem is another type. Example: with the same title and cover, a changed
     * size and a flipped favorite give size_change and then favorite_change, in the order the
     * checks run. When no tagged field differs, the list is empty.
     */
    @Nullable
    @Override
    public Object getChangePayload(Item newItem) {
        if (!(newItem instanceof AnimeItem item)) {
            return null;
        }
        // Each tag names a part that bindWithPayloads can rebind alone. Title and cover get no
        // tag: when either differs there is no payload, and bindWithPayloads binds everything.
        if (!Objects.equals(item.title, title) || !Objects.equals(item.imageUrl, imageUrl)) {
            return null;
        }
        ArrayList payloads = new ArrayList<>();
        if (!Objects.equals(item.counts, counts)) {
            payloads.add("status_change");
        }
        if (!Objects.equals(item.episodes, episodes)) {
            payloads.add("episodes_change");
        }
        if (!Objects.equals(item.size, size)) {
            payloads.add("size_change");
        }
        if (item.favorite != favorite) {
            payloads.add("favorite_change");
        }
        // Status and genres share one tag because info_change rebinds both.
        if (!Objects.equals(item.statusText, statusText) || !Objects.equals(item.genres, genres)
                || item.statusIconRes != statusIconRes || !Objects.equals(item.statusTint, statusTint)) {
            payloads.add("info_change");
        }
        return ListUtils.toList(payloads);
    }

    @Override
    public int getLayout() {
        // Layout resource inflated for the row; initializeViewBinding then looks up its children.
        return 2131558530;
    }

    /**
     * Looks up the ten children in a fixed order and throws NullPointerException naming the first
     * missing one, resolved from id by Resources.getResourceName. The root must be a LinearLayout
     * and each child must have the class it is cast to, otherwise a ClassCastException occurs
     * instead.
     */
    @NonNull
    @Override
    public BindingHolder initializeViewBinding(@NonNull View v) {
        // Leaves the block at the first missing view, with its id kept in id.
        int id;
        missingId: {
            id = 2131362280;
            ImageView ivAction = (ImageView) ViewBinder.findChildViewById(2131362280, v);
            if (ivAction == null) {
                break missingId;
            }

            id = 2131362283;
            ImageButton btnFavorite = (ImageButton) ViewBinder.findChildViewById(2131362283, v);
            if (btnFavorite == null) {
                break missingId;
            }

            id = 2131362368;
            ShapeableImageView ivCover = (ShapeableImageView) ViewBinder.findChildViewById(2131362368, v);
            if (ivCover == null) {
                break missingId;
            }

            id = 2131362379;
            ImageView ivStatus = (ImageView) ViewBinder.findChildViewById(2131362379, v);
            if (ivStatus == null) {
                break missingId;
            }

            id = 2131362893;
            MaterialTextView tvEpisodes = (MaterialTextView) ViewBinder.findChildViewById(2131362893, v);
            if (tvEpisodes == null) {
                break missingId;
            }

            id = 2131362901;
            MaterialTextView tvGenres = (MaterialTextView) ViewBinder.findChildViewById(2131362901, v);
            if (tvGenres == null) {
                break missingId;
            }

            id = 2131362944;
            MaterialTextView tvStatus = (MaterialTextView) ViewBinder.findChildViewById(2131362944, v);
            if (tvStatus == null) {
                break missingId;
            }

            id = 2131362945;
            MaterialTextView tvSize = (MaterialTextView) ViewBinder.findChildViewById(2131362945, v);
            if (tvSize == null) {
                break missingId;
            }

            id = 2131362953;
            MaterialTextView tvCounts = (MaterialTextView) ViewBinder.findChildViewById(2131362953, v);
            if (tvCounts == null) {
                break missingId;
            }

            id = 2131362960;
            MaterialTextView tvTitle = (MaterialTextView) ViewBinder.findChildViewById(2131362960, v);
            if (tvTitle == null) {
                break missingId;
            }

            return new AnimeItemBinding((LinearLayout) v, ivAction, btnFavorite, ivCover, ivStatus,
                    tvEpisodes, tvGenres, tvStatus, tvSize, tvCounts, tvTitle);
        }
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Full bind used when there are no payloads. The holder must be the AnimeItemBinding built by
     * initializeViewBinding.
     */
    @Override
    public void bind(BindingHolder holder, int position) {
        AnimeItemBinding binding = (AnimeItemBinding) holder;
        bindAll(binding);
    }

    /**
     * Each tag runs the same steps that bindAll uses for that part. As a result, a partial bind
     * and a full bind leave the tagged views in the same state.
     */
    @Override
    public void bind(@NonNull BindingHolder holder, int position, @NonNull List payloads) {
        List payloadList;
        AnimeItemBinding binding = (AnimeItemBinding) holder;
        // The keys of every payload that is a List like the one getChangePayload returns are read
        // together. With no such key, bindAll runs.
        Object firstPayload = CollectionUtils2.payloadKeys(payloads);
        if (firstPayload instanceof List) {
            payloadList = (List) firstPayload;
        } else {
            payloadList = null;
        }
        Collection collection = payloadList;
        if (collection != null && !collection.isEmpty()) {
            if (payloadList.contains("status_change")) {
                Context context = binding.root.getContext();
                SpannableStringBuilder spannableStatus = buildStatusText(context);
                binding.tvCounts.setText(spannableStatus);
            }
            if (payloadList.contains("episodes_change")) {
                bindEpisodes(binding);
            }
            if (payloadList.contains("size_change")) {
                bindSize(binding);
            }
            if (payloadList.contains("favorite_change")) {
                int icon = favorite ? 2131230981 : 2131230982;
                binding.btnFavorite.setImageResource(icon);
                // The listener is replaced because it holds the item it was created with. The new
                // one sends favorite clicks (id 2, the default branch) to this item's
                // onFavoriteClick.
                binding.btnFavorite.setOnClickListener(new ActionClickListener(this, 2));
            }
            if (payloadList.contains("info_change")) {
                bindStatus(binding);
                bindGenres(binding);
            }
        } else {
            // Also reached when the payload list is empty, for example when getChangePayload found
            // no tagged difference.
            bindAll(binding);
        }
    }

    /**
     * Sets every view from this item and attaches three new ActionClickListeners on this item: id
     * 2 on the favorite button, 0 on the action icon and 1 on the row root. The cover is loaded
     * with centerCrop applied to both the main request and the thumbnail.
     */
    public final void bindAll(@NonNull AnimeItemBinding binding) {
        View view = binding.root;
        // The cover request has the referer (the poster's low-resolution URL) as its thumbnail and
        // Glide's default disk cache, and loads into ivCover (Glide's API for its minified names).
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> glideRequest = com.bumptech.glide.Glide.with(view).load(this.imageUrl);
        glideRequest.thumbnail(com.bumptech.glide.Glide.with(view).load(this.referer).centerCrop()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).into(binding.ivCover);
        binding.tvTitle.setText(title);
        bindStatus(binding);
        bindGenres(binding);
        Context context = binding.root.getContext();
        SpannableStringBuilder spannableStatus = buildStatusText(context);
        binding.tvCounts.setText(spannableStatus);
        bindEpisodes(binding);
        bindSize(binding);
        // Chooses between two drawable resources according to favorite. The payload path uses the
        // same pair.
        int icon = this.favorite ? 2131230981 : 2131230982;
        binding.btnFavorite.setImageResource(icon);
        binding.btnFavorite.setOnClickListener(new ActionClickListener(this, 2));
        ActionClickListener listener = new ActionClickListener(this, 0);
        binding.ivAction.setOnClickListener(listener);
        binding.root.setOnClickListener(new ActionClickListener(this, 1));
    }

    /**
     * Sets the icon and tint only when there is an icon, but always sets the status text, even
     * when that text is null.
     */
    public final void bindStatus(AnimeItemBinding binding) {
        // -1 means no status icon; the image view is left as it is.
        if (this.statusIconRes != -1) {
            binding.ivStatus.setImageResource(this.statusIconRes);
            // Clearing the filter when statusTint is null stops a recycled view from keeping the
            // tint of an earlier item.
            if (this.statusTint != null) {
                View view = binding.root;
                int tint = ColorResolver.getColor(view.getContext(), this.statusTint.intValue());
                binding.ivStatus.setColorFilter(tint);
            } else {
                binding.ivStatus.clearColorFilter();
            }
        }

        binding.tvStatus.setText(this.statusText);
    }

    /**
     * Shows the text only when episodes is non-null, resolving it against the row's context.
     * Otherwise the view is hidden without keeping its space and its text is set to null.
     */
    public final void bindEpisodes(AnimeItemBinding binding) {
        MaterialTextView materialTextView = binding.tvEpisodes;
        materialTextView.setVisibility(this.episodes != null ? 0 : 8);
        String str;
        if (this.episodes != null) {
            View view = binding.root;
            str = this.episodes.resolve(view.getContext());
        } else {
            str = null;
        }
        binding.tvEpisodes.setText(str);
    }

    /**
     * Null and empty genres are handled alike: the view is hidden and takes no space. The text is
     * set either way.
     */
    public final void bindGenres(AnimeItemBinding binding) {
        CharSequence charSequence = this.genres;
        boolean hasGenres = charSequence != null && charSequence.length() != 0;
        binding.tvGenres.setVisibility(hasGenres ? 0 : 8);
        binding.tvGenres.setText(charSequence);
    }

    /**
     * Null and empty size both count as empty.
     */
    public final void bindSize(AnimeItemBinding binding) {
        CharSequence charSequence = this.size;
        boolean isEmpty = charSequence == null || charSequence.length() == 0;
        // An empty size keeps its space in the layout.
        binding.tvSize.setVisibility(isEmpty ? 4 : 0);
        binding.tvSize.setText(charSequence);
    }

    /**
     * Adds up to four counters in a fixed order: downloaded ✓, downloading ↓, errors ✗, remaining
     * ○. Each appears only when it is greater than zero, and remaining also only when it is
     * non-null. Each label is a string resource formatted with its count. Example: counts (3, 0,
     * 1, null) give the ✓ entry, two spaces, then the ✗ entry. All zeros give an empty builder, so
     * tvCounts shows nothing.
     */
    @NonNull
    public final SpannableStringBuilder buildStatusText(@NonNull Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        StatusCounts statusCounts = this.counts;
        int downloaded = statusCounts.downloaded;
        if (downloaded > 0) {
            String local = context.getString(2131951857, new Object[]{Integer.valueOf(downloaded)});
            appendCounter(builder, context, "✓", local, 2131099772);
        }
        int downloading = statusCounts.downloading;
        if (downloading > 0) {
            String local2 = context.getString(2131951858, new Object[]{Integer.valueOf(downloading)});
            appendCounter(builder, context, "↓", local2, 2131099826);
        }
        int errors = statusCounts.error;
        if (errors > 0) {
            String local3 = context.getString(2131951859, new Object[]{Integer.valueOf(errors)});
            appendCounter(builder, context, "✗", local3, 2131099801);
        }
        Integer num = statusCounts.remaining;
        if (num != null && num.intValue() > 0) {
            String local4 = context.getString(2131951860, new Object[]{num});
            appendCounter(builder, context, "○", local4, 2131099819);
        }
        return builder;
    }

    /**
     * Because rows match by id alone, a changed title keeps the same row and is then handled by
     * the content and payload checks.
     */
    @Override
    public boolean isSameAs(Item newItem) {
        return newItem instanceof AnimeItem item && Objects.equals(item.id, id);
    }

    /**
     * Compares every field that bindAll shows except referer, and never the click callbacks. Items
     * that differ only in those count as unchanged.
     */
    @Override
    public boolean hasSameContentAs(Item newItem) {
        if (!(newItem instanceof AnimeItem item)) {
            return false;
        }
        return Objects.equals(item.episodes, episodes) && Objects.equals(item.counts, counts)
                && Objects.equals(item.title, title) && Objects.equals(item.imageUrl, imageUrl)
                && Objects.equals(item.statusText, statusText) && Objects.equals(item.genres, genres)
                && Objects.equals(item.size, size) && item.favorite == favorite
                && item.statusIconRes == statusIconRes && Objects.equals(item.statusTint, statusTint);
    }
}
