/*
 * Shows a watched title as a row with a poster, its name, a rating badge tinted by score and a
 * watched marker, and it sets a click listener on the row. The poster is decoded at the service
 * poster size, with the low-quality image as a Glide thumbnail. The rating and the watched marker
 * are hidden when their values are not positive. Diffing treats any two rows as the same item and
 * compares the title model and the watched count for content.
 */
package app.calendar.ui;

import app.chapter.adapter.ClickRouter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.calendar.flows.SharedStateHolder;
import app.list.event.TitleClick;
import android.content.res.ColorStateList;
import androidx.core.view.ViewCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.DecodeFormat;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import databinding.TitleInfoBinding;
import items.AbstractBindingItem;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.Item;
import views.ViewBinder;

import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;

public final class TitleInfoItem extends AbstractBindingItem<TitleInfoBinding> {

    public static final int NO_FLAGS = 0;

    public final SimpleTitleInfoItem item;
    /**
     * Nullable count; both null and 0 hide the watched marker.
     */
    public final Integer watchedCount;
    public final SharedStateHolder actionProvider;

    public TitleInfoItem(SimpleTitleInfoItem item, Integer num, SharedStateHolder actionProvider) {
        Intrinsics.checkNotNullParameter(actionProvider, "actionProvider");
        // item is not null-checked here, but bind reads its poster, names and rating, so it must
        // be non-null by then.
        this.item = item;
        this.watchedCount = num;
        this.actionProvider = actionProvider;
    }

    @Override
    public int getLayout() {
        return R.layout.item_watching_title;
    }

    @Override
    public final boolean hasSameContentAs(Item newItem) {
        // Content equality uses the equals of the title model and of the watched count, so a new
        // count alone rebinds the row.
        return (newItem instanceof TitleInfoItem) && Intrinsics.areEqual(((TitleInfoItem) newItem).item, this.item) && Intrinsics.areEqual(((TitleInfoItem) newItem).watchedCount, this.watchedCount);
    }

    @Override
    public final boolean isSameAs(Item newItem) {
        return newItem instanceof TitleInfoItem;
    }

    @Override
    public final void bind(TitleInfoBinding bindingHolder, int position) {
        TitleInfoBinding viewBinding = bindingHolder;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        View rootView = viewBinding.root;
        QualityImage poster = this.item.getPoster();
        // override() decodes the poster at service_poster_width by service_poster_height in
        // pixels. A null poster passes null to both the full and the thumbnail load.
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(rootView).load(poster != null ? poster.getHighUrl() : null).format(DecodeFormat.PREFER_RGB_565)
                .override(rootView.getResources().getDimensionPixelSize(R.dimen.service_poster_width),
                rootView.getResources().getDimensionPixelSize(R.dimen.service_poster_height));
        QualityImage lowPoster = this.item.getPoster();
        request.thumbnail(Glide.with(rootView).load(lowPoster != null ? lowPoster.getLowUrl() : null)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(viewBinding.poster);
        viewBinding.title.setText(this.item.getNames().getTitle());
        Float rating = this.item.getRating();
        // Only positive ratings are shown
        if (rating == null || !(rating.floatValue() > 0.0f)) {
            rating = null;
        }
        MaterialTextView materialTextView = viewBinding.rating;
        Drawable background = materialTextView.getBackground();
        Intrinsics.checkNotNullExpressionValue(background, "getBackground(...)");
        // mutate() gives this view its own copy of the background state, so lowering alpha to 90
        // of 255 does not change other views that share the drawable.
        background.mutate().setAlpha(90);
        materialTextView.setText(String.valueOf(rating));
        materialTextView.setVisibility(rating != null ? 0 : 8);
        // The rating is divided by 10 before a color is picked; for example, 8.5 becomes 0.85. A
        // hidden rating still sets a tint, computed from 0.
        ViewCompat.setBackgroundTintList(materialTextView, ColorStateList.valueOf(CalendarGroupItem.ratingToColor((rating != null ? rating.floatValue() : 0.0f) / 10.0f)));
        View ivWatched = viewBinding.watched;
        Intrinsics.checkNotNullExpressionValue(ivWatched, "ivWatched");
        Integer num = this.watchedCount;
        ivWatched.setVisibility(num != null && num.intValue() > 0 ? 0 : 8);
        // The row opens its title (ClickRouter's kind 14): TitleClick into the screen's click bus.
        rootView.setOnClickListener(new ClickRouter(14, this));
    }

    @Override
    public final TitleInfoBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId names the current lookup, so the exception reports the first absent child. The
        // four views go into TitleInfoBinding in lookup order.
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
