/*
 * Fills a title card or a compact title row from a SimpleTitleInfoItem through static methods that
 * keep no state of their own. bindCard and bindRow each set sizes, the poster, the rating badge,
 * the site logo, the texts and the close button, and register the root's click listener last. The
 * poster is a Glide request for the high-quality URL, with the low-quality URL loaded as a
 * thumbnail. On a television the close button is wired for focus and click instead of touch.
 * bindCardWatched and bindRowWatched only switch the watched icon.
 */
package app.media;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.div.listeners.ViewLongClickListener;
import app.state.ProviderLambda;
import drawing.DisposableFactory; // (app.media.allocator.DisposableFactory, the hub's view helpers)
import imaging.RatingColors; // (app.support.RatingColors)
import app.ui.helpers.ClickActionListener;
import app.ui.helpers.OutlineRounding;
import app.ui.helpers.ScaleOnTouchListener;
import app.ui.items.SimpleTitleInfoClickListener;
import app.ui.loading.SimpleTitleCardBinding;
import app.ui.loading.SimpleTitleCompactBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;
import text.match.StringUtils;

/**
 * The title card and row binders of the catalogue's and the favourites' lists (moved out of the
 * CommonHelpers hub): bindCard and bindRow fill a card or row from a title, bindCardWatched and
 * bindRowWatched show its watched mark.
 */
public final class TitleCardBinder {

    private TitleCardBinder() {
    }

    /**
     * Changes nothing but the watched icon, with 0 as VISIBLE and 8 as GONE. For example a count
     * of 3 shows it, while 0, a negative count or null hides it.
     */
    public static void bindCardWatched(SimpleTitleCardBinding binding, Integer watchedCount) {

        Intrinsics.checkNotNullParameter(binding, "<this>");

        View ivWatched = binding.ivWatched;

        Intrinsics.checkValue(ivWatched, "ivWatched");

        // The icon is shown only when the count is above zero. A null count counts as unwatched.
        ivWatched.setVisibility(watchedCount != null && watchedCount.intValue() > 0 ? 0 : 8);

    }

    /**
     * Applies the same rule as bindCardWatched to the compact row's icon.
     */
    public static void bindRowWatched(SimpleTitleCompactBinding binding, Integer watchedCount) {

        Intrinsics.checkNotNullParameter(binding, "<this>");

        View ivWatched = binding.ivWatched;

        Intrinsics.checkValue(ivWatched, "ivWatched");

        ivWatched.setVisibility(watchedCount != null && watchedCount.intValue() > 0 ? 0 : 8);

    }

    /**
     * Builds a card. matchWidth both stretches the root and switches the poster to a screen-based
     * width, while matchHeight only stretches the root. onDelete is the one callback that may be
     * null; when it is null the close button is hidden and its listeners get a null action.
     */
    public static void bindCard(SimpleTitleCardBinding binding, SimpleTitleInfoItem simpleTitleInfo,
                                Function1 onClick, boolean showLogo,
                                boolean matchHeight, boolean matchWidth,
                                boolean singleLine, Function0 onDelete) {

        int posterWidth;

        Intrinsics.checkNotNullParameter(binding, "<this>");

        Intrinsics.checkNotNullParameter(simpleTitleInfo, "simpleTitleInfo");

        Intrinsics.checkNotNullParameter(onClick, "onClick");

        ConstraintLayout constraintLayout = binding.root;

        // The value -1 is MATCH_PARENT. The root's existing layout params are edited in place, so
        // the root must already have them, or this dereference throws.
        if (matchWidth) {

            ViewGroup.LayoutParams layoutParams = constraintLayout.getLayoutParams();

            layoutParams.width = -1;

        }

        if (matchHeight) {

            ViewGroup.LayoutParams layoutParams2 = constraintLayout.getLayoutParams();

            layoutParams2.height = -1;

        }

        MaterialTextView tvAlternativeTitle = binding.tvAlternativeTitle;

        TextView tvTitle = binding.tvTitle;

        // Multi-line mode allows 3 lines for the title and 2 for the alternative title.
        // Single-line mode allows 1 line each.
        if (singleLine) {

            tvTitle.setMaxLines(1);

            tvAlternativeTitle.setMaxLines(1);

        } else {

            tvTitle.setMaxLines(3);

            tvAlternativeTitle.setMaxLines(2);

        }

        View ivClose = binding.ivClose;

        Intrinsics.checkValue(ivClose, "ivClose");

        // The close button is shown only when a delete action is given.
        ivClose.setVisibility(onDelete != null ? 0 : 8);

        Context context = constraintLayout.getContext();

        Intrinsics.checkValue(context, "getContext(...)");

        if (Intrinsics.isTelevision(context)) {

            // 393216 is FOCUS_BLOCK_DESCENDANTS, so on TV the card itself takes focus. The close
            // button is then reached through bindFocus and a click listener instead of touch.
            constraintLayout.setDescendantFocusability(393216);

            constraintLayout.setOnLongClickListener(new ViewLongClickListener(1, binding));

            DisposableFactory.bindFocus(constraintLayout, new View[]{ivClose}, new ProviderLambda(18, binding));

            // action(onDelete) is null when onDelete is null, but the button is already GONE in
            // that case.
            ivClose.setOnClickListener(new ClickActionListener(2, action(onDelete)));

        } else {

            ivClose.setOnTouchListener(new ScaleOnTouchListener(ivClose, 0.3f, action(onDelete)));

        }

        Float rating = simpleTitleInfo.getRating();

        // Ratings that are null or not above zero, NaN included, hide the badge. The badge color is
        // chosen from rating / 10, for example 8.5 gives 0.85.
        if (rating == null || !(rating.floatValue() > 0.0f)) {

            // Nulling the rating here lets every later line test a single variable for both the
            // visibility and the text.
            rating = null;

        }

        MaterialTextView tvRating = binding.tvRating;

        Intrinsics.checkValue(tvRating, "tvRating");

        tvRating.setVisibility(rating == null ? 8 : 0);

        Drawable background = tvRating.getBackground();

        Intrinsics.checkValue(background, "getBackground(...)");

        DisposableFactory.setDrawableAlpha(background, 90);

        // A hidden badge is still tinted, with the color for 0 / 10 = 0.
        DisposableFactory.tintBackground(tvRating, RatingColors.colorFor((rating != null ? rating.floatValue() : 0.0f) / 10));

        // A null text clears whatever text a previous bind left in the badge.
        tvRating.setText(rating != null ? rating.toString() : null);

        Resources resources = constraintLayout.getResources();

        // This doubled margin is read on every call but is only subtracted in full-width mode.
        int dimensionPixelSize = resources.getDimensionPixelSize(2131165310) * 2;

        if (matchWidth) {

            int integer = constraintLayout.getResources().getInteger(2131427415);

            // In full-width mode the poster width is the screen width divided by the resource integer,
            // minus twice the resource dimension. Example: 1080 / 3 - 2 * 8 = 344.
            posterWidth = (constraintLayout.getResources().getDisplayMetrics().widthPixels / integer) - dimensionPixelSize;

        } else {

            // Outside full-width mode the poster width is a fixed dimension, and its height still
            // follows the 3:5 rule below.
            posterWidth = constraintLayout.getResources().getDimensionPixelSize(2131165518);

        }

        // The poster keeps a 3:5 aspect ratio. For example, a width of 300 gives a height of 500, and
        // integer division rounds down.
        int posterHeight = (posterWidth * 5) / 3;

        RequestManager glideRequests = Glide.with(constraintLayout);

        QualityImage poster = simpleTitleInfo.getPoster();

        // The main request decodes the high-quality URL as RGB_565 at exactly the computed poster
        // size, so the decoded bitmap matches the view and not the source image. With RGB_565,
        // Glide prefers 2 bytes per pixel instead of 4.
        RequestBuilder<Drawable> glideRequest = glideRequests.load(poster != null ? poster.getHighUrl() : null).format(DecodeFormat.PREFER_RGB_565).override(posterWidth, posterHeight);

        QualityImage poster2 = simpleTitleInfo.getPoster();

        // Glide runs the low-quality URL as a thumbnail request and shows it until the full
        // request finishes. Both requests are center-cropped.
        RequestBuilder<Drawable> posterRequest = glideRequest.thumbnail(Glide.with(constraintLayout).load(poster2 != null ? poster2.getLowUrl() : null).centerCrop()).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        ShapeableImageView ivPoster = binding.ivPoster;

        posterRequest.into(ivPoster);

        int cornerRadius = DisposableFactory.dimensionOf(2131165293, ivPoster);

        ivPoster.setClipToOutline(true);

        // Rounded corners come from the outline provider, with a radius read from a dimension
        // resource. setClipToOutline is what makes the outline crop the drawn image.
        ivPoster.setOutlineProvider(new OutlineRounding(ivPoster, cornerRadius));

        AppCompatImageView appCompatImageView = binding.ivLogo;

        // The logo drawable is only set when it will be shown. When showLogo is false, the image
        // from an earlier bind stays on the hidden view.
        if (showLogo) {

            Intrinsics.checkValue(appCompatImageView, "ivLogo");

            appCompatImageView.setImageDrawable(DisposableFactory.logoFor(appCompatImageView, simpleTitleInfo.getSite()));

        }

        Intrinsics.checkValue(appCompatImageView, "ivLogo");

        appCompatImageView.setVisibility(showLogo ? 0 : 8);

        MaterialTextView tvTitleType = binding.tvTitleType;

        Drawable background2 = tvTitleType.getBackground();

        Intrinsics.checkValue(background2, "getBackground(...)");

        DisposableFactory.setDrawableAlpha(background2, 90);

        Intrinsics.checkValue(tvTitleType, "tvTitleType");

        Intrinsics.setNullableText(tvTitleType, simpleTitleInfo.getType());

        tvTitle.setText(simpleTitleInfo.getNames().getTitle());

        Intrinsics.checkValue(tvAlternativeTitle, "tvAlternativeTitle");

        Intrinsics.setNullableText(tvAlternativeTitle, simpleTitleInfo.getNames().getAlternativeTitle());

        // The third argument is 0 here and 1 in bindRow. Registering the listener last keeps it
        // paired with the same title as the views filled above.
        constraintLayout.setOnClickListener(new SimpleTitleInfoClickListener(onClick, simpleTitleInfo, 0));

    }

    /**
     * Builds a row. Unlike bindCard, the row has no size or line flags, takes its poster size from
     * two fixed dimension resources and adds the year and type chips. Its rating, close button and
     * television handling follow the same rules as bindCard.
     */
    public static void bindRow(SimpleTitleCompactBinding binding, SimpleTitleInfoItem simpleTitleInfo,
                               Function1 onClick, boolean showLogo, Function0 onDelete) {

        Intrinsics.checkNotNullParameter(binding, "<this>");

        Intrinsics.checkNotNullParameter(simpleTitleInfo, "simpleTitleInfo");

        Intrinsics.checkNotNullParameter(onClick, "onClick");

        ConstraintLayout constraintLayout = binding.root;

        RequestManager glideRequests = Glide.with(constraintLayout);

        QualityImage poster = simpleTitleInfo.getPoster();

        // The two dimension resources passed to override are the width and the height, in that
        // order, so the poster decodes at the row's fixed size.
        RequestBuilder<Drawable> glideRequest = glideRequests.load(poster != null ? poster.getHighUrl() : null).format(DecodeFormat.PREFER_RGB_565).override(constraintLayout.getResources().getDimensionPixelSize(2131165513), constraintLayout.getResources().getDimensionPixelSize(2131165512));

        QualityImage poster2 = simpleTitleInfo.getPoster();

        RequestBuilder<Drawable> posterRequest = glideRequest.thumbnail(Glide.with(constraintLayout).load(poster2 != null ? poster2.getLowUrl() : null).centerCrop()).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        ShapeableImageView ivPoster = binding.ivPoster;

        posterRequest.into(ivPoster);

        int cornerRadius = DisposableFactory.dimensionOf(2131165293, ivPoster);

        ivPoster.setClipToOutline(true);

        ivPoster.setOutlineProvider(new OutlineRounding(ivPoster, cornerRadius));

        View ivClose = binding.ivClose;

        Intrinsics.checkValue(ivClose, "ivClose");

        ivClose.setVisibility(onDelete != null ? 0 : 8);

        Context context2 = constraintLayout.getContext();

        Intrinsics.checkValue(context2, "getContext(...)");

        if (Intrinsics.isTelevision(context2)) {

            constraintLayout.setDescendantFocusability(393216);

            // The kind arguments (2 here, 19 for ProviderLambda, 3 for ClickActionListener) differ
            // from bindCard's 1, 18 and 2. Each pair of calls receives the row binding.
            constraintLayout.setOnLongClickListener(new ViewLongClickListener(2, binding));

            DisposableFactory.bindFocus(constraintLayout, new View[]{ivClose}, new ProviderLambda(19, binding));

            ivClose.setOnClickListener(new ClickActionListener(3, action(onDelete)));

        } else {

            ivClose.setOnTouchListener(new ScaleOnTouchListener(ivClose, 0.3f, action(onDelete)));

        }

        Float rating = simpleTitleInfo.getRating();

        // This is the same filter as in bindCard, kept in a separate variable. For example 0.0,
        // -1.5, NaN and null all give null.
        Float shownRating = (rating == null || !(rating.floatValue() > 0.0f)) ? null : rating;

        MaterialTextView tvRating = binding.tvRating;

        Intrinsics.checkValue(tvRating, "tvRating");

        tvRating.setVisibility(shownRating != null ? 0 : 8);

        Drawable background = tvRating.getBackground();

        Intrinsics.checkValue(background, "getBackground(...)");

        DisposableFactory.setDrawableAlpha(background, 90);

        DisposableFactory.tintBackground(tvRating, RatingColors.colorFor((shownRating != null ? shownRating.floatValue() : 0.0f) / 10));

        tvRating.setText(shownRating != null ? shownRating.toString() : null);

        RequestManager glideRequests2 = Glide.with(constraintLayout);

        AppCompatImageView appCompatImageView = binding.ivLogo;

        Intrinsics.checkValue(appCompatImageView, "ivLogo");

        Drawable logo = DisposableFactory.logoFor(appCompatImageView, simpleTitleInfo.getSite());

        RequestBuilder<Drawable> logoRequest = glideRequests2.asDrawable().load(logo);

        Intrinsics.checkValue(logoRequest, "load(...)");

        logoRequest.into(appCompatImageView);

        appCompatImageView.setVisibility(showLogo ? 0 : 8);

        String title = simpleTitleInfo.getNames().getTitle();

        binding.tvTitle.setText(title);

        MaterialTextView tvAlternativeTitle = binding.tvAlternativeTitle;

        Intrinsics.checkValue(tvAlternativeTitle, "tvAlternativeTitle");

        Intrinsics.setNullableText(tvAlternativeTitle, simpleTitleInfo.getNames().getAlternativeTitle());

        MaterialTextView chipYear = binding.chipYear;

        Intrinsics.checkValue(chipYear, "chipYear");

        Integer year = simpleTitleInfo.getYear();

        // A missing year becomes a null string, so the chip is made INVISIBLE and its text is
        // cleared.
        String string = year != null ? year.toString() : null;

        // Blank chips use INVISIBLE (4) rather than GONE, so they keep their space in the layout.
        chipYear.setVisibility((string == null || StringUtils.isBlank(string)) ? 4 : 0);

        chipYear.setText(string);

        MaterialTextView chipType = binding.chipType;

        Intrinsics.checkValue(chipType, "chipType");

        String type = simpleTitleInfo.getType();

        // The type chip follows the same rule as the year chip. A blank type such as "  " is still
        // set as the text, but the chip is INVISIBLE.
        chipType.setVisibility((type == null || StringUtils.isBlank(type)) ? 4 : 0);

        chipType.setText(type);

        constraintLayout.setOnClickListener(new SimpleTitleInfoClickListener(onClick, simpleTitleInfo, 1));

    }

    // The delete action as the touch and click listeners take it.
    private static Function0<Object> action(Function0 onDelete) {
        // The method reference wraps onDelete as a Function0<Object> and calls the original's
        // invoke on each use. A null onDelete stays null instead of becoming a wrapper.
        return onDelete != null ? onDelete::invoke : null;
    }
}
