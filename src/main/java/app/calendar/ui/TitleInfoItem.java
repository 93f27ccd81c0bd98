package app.calendar.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.calendar.flows.SharedStateHolder;
import app.chapter.adapter.ClickRouter;

import com.bumptech.glide.load.DecodeFormat;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import binding.BindingHolder;
import cache.CacheStrategy;
import databinding.TitleInfoBinding;
import app.coroutines.CoroutineUtils;
import imageutil.RatingUtils;
import items.AbstractBindingItem;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.Item;
import ui.widgets.GlideRequest;
import ui.widgets.GlideRequests;
import views.ViewBinder;
import viewutil.DisposableFactory;

import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;

/**
 * Title poster card with rating and watched marker. Any two cards count as the same item. Contents
 * compare the title data and the watched count.
 */
public final class TitleInfoItem extends AbstractBindingItem {

    public static final int STABILITY = 0;

    public final SimpleTitleInfoItem item;
    public final Integer watchedCount;
    public final SharedStateHolder actionProvider;

    /**
     * item is not null-checked here, but bindViewHolder calls methods on it, so a null item fails
     * at bind time.
     */
    public TitleInfoItem(SimpleTitleInfoItem item, Integer num, SharedStateHolder actionProvider) {
        Intrinsics.checkNotNullParameter(actionProvider, "actionProvider");
        this.item = item;
        this.watchedCount = num;
        this.actionProvider = actionProvider;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_watching_title;
    }

    @Override
    public final boolean areContentsTheSame(Item newItem) {
        return (newItem instanceof TitleInfoItem) && Intrinsics.areEqual(((TitleInfoItem) newItem).item, this.item) && Intrinsics.areEqual(((TitleInfoItem) newItem).watchedCount, this.watchedCount);
    }

    @Override
    public final boolean areItemsTheSame(Item newItem) {
        return newItem instanceof TitleInfoItem;
    }

    @Override
    public final void bindViewHolder(BindingHolder bindingHolder, int position) {
        TitleInfoBinding viewBinding = (TitleInfoBinding) bindingHolder;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        View rootView = viewBinding.root;
        GlideRequests requests = com.bumptech.glide.d_2.W(rootView);
        QualityImage poster = this.item.getPoster();
        // The high-resolution poster is decoded as RGB_565, which takes 2 bytes per pixel instead
        // of 4 for ARGB_8888, at the fixed poster size. With no poster, null URLs are requested.
        GlideRequest request = requests.load(poster != null ? poster.getHighUrl() : null).format(DecodeFormat.PREFER_RGB_565)
                .override(rootView.getResources().getDimensionPixelSize(R.dimen.service_poster_width),
                rootView.getResources().getDimensionPixelSize(R.dimen.service_poster_height));
        QualityImage lowPoster = this.item.getPoster();
        request.thumbnail(CoroutineUtils.thumbnailRequest(rootView, lowPoster != null ? lowPoster.getLowUrl() : null)).diskCacheStrategy(CacheStrategy.STANDARD).into(viewBinding.poster);
        viewBinding.title.setText(this.item.getNames().getTitle());
        Float rating = this.item.getRating();
        // Only positive ratings are shown
        if (rating == null || !(rating.floatValue() > 0.0f)) {
            rating = null;
        }
        MaterialTextView materialTextView = viewBinding.rating;
        Drawable background = materialTextView.getBackground();
        Intrinsics.checkNotNullExpressionValue(background, "getBackground(...)");
        DisposableFactory.applyAlpha(background, 90);
        // A hidden rating still sets the text "null". The view's visibility is what hides it.
        materialTextView.setText(String.valueOf(rating));
        materialTextView.setVisibility(rating != null ? 0 : 8);
        // The rating is scaled to a fraction before the color lookup, e.g. 8.2 becomes 0.82. A
        // hidden rating uses 0.
        DisposableFactory.setBackgroundTint(materialTextView, RatingUtils.colorFor((rating != null ? rating.floatValue() : 0.0f) / 10.0f));
        View ivWatched = viewBinding.watched;
        Intrinsics.checkNotNullExpressionValue(ivWatched, "ivWatched");
        Integer num = this.watchedCount;
        // A null or zero watched count hides the marker.
        ivWatched.setVisibility(num != null && num.intValue() > 0 ? 0 : 8);
        rootView.setOnClickListener(new ClickRouter(14, this));
    }

    @Override
    public final BindingHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int missingId = R.id.poster;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBinder.findChild(R.id.poster, view);
        if (shapeableImageView != null) {
            missingId = R.id.watched;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBinder.findChild(R.id.watched, view);
            if (appCompatImageView != null) {
                missingId = R.id.rating;
                MaterialTextView materialTextView = (MaterialTextView) ViewBinder.findChild(R.id.rating, view);
                if (materialTextView != null) {
                    missingId = R.id.title;
                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBinder.findChild(R.id.title, view);
                    if (materialTextView2 != null) {
                        return new TitleInfoBinding((LinearLayout) view, shapeableImageView, appCompatImageView, materialTextView, materialTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
