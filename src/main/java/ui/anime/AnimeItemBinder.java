/*
 * Shows one anime row in a Groupie list. Groupie uses isSameAs and hasSameContentAs to diff rows,
 * initializeViewBinding to wrap an inflated row view, and bind to fill that view. bind loads the
 * poster with a low-quality thumbnail and a site logo through Glide. It also sets the titles, the
 * rating badge and the new-episode label from the item's AnimeInfo, and attaches click and touch
 * handlers. The only state is the two final fields set at construction.
 */
package ui.anime;

import app.snackbar.SwitchClickListener;
import views.ViewBinder;

import app.anime.AnimeItem;

import app.binding.ItemTitleBinding;

import app.media.Intrinsics;


import app.tasks.TaskLambda;

import app.ui.helpers.ScaleOnTouchListener;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.textview.MaterialTextView;

import app.coroutines.CoroutineUtils;
import imaging.RatingColors;

import drawing.DisposableFactory;

import callbacks.ActionCallback;

import binding.BindingHolder;

import com.xwray.groupie.Item;

import items.AbstractBindingItem;

import listeners.AnimeItemListener;
import newepisodes.ItemClick;

import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.domain.models.AnimeInfo;
import ru.bramemex.aniblast.domain.models.AnimeNewEpisodeItem;
import ru.bramemex.aniblast.domain.models.QualityImage;



public final class AnimeItemBinder extends AbstractBindingItem<BindingHolder> {
    public static final int VIEW_TYPE_DEFAULT = 0;
    public final AnimeItem animeItem;
    public final ActionCallback listener;

    /**
     * animeItem is null-checked here, which the comparison methods and bind rely on; listener is
     * stored without a check.
     */
    public AnimeItemBinder(AnimeItem animeItem, AnimeItemListener listener) {
        super();
        Intrinsics.checkNotNullParameter(animeItem, "animeItem");
        this.animeItem = animeItem;
        this.listener = listener;
    }

    @Override
    public int getLayout() {
        return 2131558582;
    }

    @Override
    public boolean hasSameContentAs(Item other) {
        // Any other Item type becomes null, and null never equals this.animeItem because the
        // constructor rejects null, so rows of other types always compare as different.
        AnimeItemBinder animeItemBinder = other instanceof AnimeItemBinder ? (AnimeItemBinder) other : null;
        return Intrinsics.areEqual(animeItemBinder != null ? animeItemBinder.animeItem : null, this.animeItem);
    }

    @Override
    public boolean isSameAs(Item other) {
        // Two anime rows count as the same item only when they show the same anime info;
        // hasSameContent compares the whole items.
        return other instanceof AnimeItemBinder
                && Intrinsics.areEqual(((AnimeItemBinder) other).animeItem.animeInfo, this.animeItem.animeInfo);
    }

    @Override
    public void bind(BindingHolder viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        // The cast requires the holder built by initializeViewBinding. bind takes the poster from
        // badgeIcon, the logo from rightIcon, the title from statusText, the alternative title
        // from titleText, the rating from detailText, the new-episode label from subtitleText and
        // the close view from leftIcon.
        ItemTitleBinding itemTitleBinding = (ItemTitleBinding) viewBinding;
        AnimeItem animeItem = this.animeItem;
        AnimeInfo animeInfo = animeItem.animeInfo;
        View rootView = itemTitleBinding.rootView;
        rootView.setClipToOutline(true);
        ImageView ivPoster = itemTitleBinding.badgeIcon;
        ivPoster.setClipToOutline(true);
        AnimeNewEpisodeItem animeNewEpisodeItem = animeItem.newEpisode;
        // The background depends on whether a new episode is present and is set on every bind, so
        // a recycled view never keeps the previous row's background.
        rootView.setBackgroundResource(animeNewEpisodeItem != null ? 2131230884 : 2131230920);
        RequestManager posterRequests = Glide.with(rootView);
        QualityImage poster = animeInfo.getPoster();
        // When the info has no poster, both the main load and the thumbnail get a null model
        // rather than failing here.
        RequestBuilder<Drawable> posterRequest = posterRequests.load(poster != null ? poster.getHighUrl() : null);
        Intrinsics.checkNotNullExpressionValue(posterRequest, "load(...)");
        RequestBuilder<Drawable> posterBuilder = posterRequest;
        QualityImage poster2 = animeInfo.getPoster();
        // The low-quality poster is shown as a thumbnail while the full one loads
        posterBuilder.thumbnail(Glide.with(rootView).load(poster2 != null ? poster2.getLowUrl() : null).centerCrop()).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivPoster);
        // (Glide's generated GlideRequests/GlideRequest with the app's defaults: Glide's own requests)
        RequestManager logoRequests = Glide.with(rootView);
        AppCompatImageView ivLogo = itemTitleBinding.rightIcon;
        Intrinsics.checkNotNullExpressionValue(ivLogo, "ivLogo");
        // The logo is a Drawable built from the info's site and the target view, then loaded
        // through Glide.
        Drawable siteIcon = DisposableFactory.iconForSite(ivLogo, animeInfo.getSite());
        RequestBuilder<Drawable> logoRequest = logoRequests.load(siteIcon);
        Intrinsics.checkNotNullExpressionValue(logoRequest, "load(...)");
        logoRequest.into(ivLogo);
        MaterialTextView tvTitle = itemTitleBinding.statusText;
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        Intrinsics.bindText(tvTitle, animeInfo.getNames().getTitle(), false);
        MaterialTextView tvAlternativeTitle = itemTitleBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(tvAlternativeTitle, "tvAlternativeTitle");
        Intrinsics.bindText(tvAlternativeTitle, animeInfo.getNames().getAlternativeTitle(), false);
        float currentRating = animeInfo.getRating().getCurrentRating();
        Float rating = Float.valueOf(currentRating);
        // A rating that is zero, negative or NaN fails the greater-than test and becomes null,
        // which hides the badge, tints it for fraction 0 and clears its text; a rating of 7.5
        // shows "7.5" and is tinted for 0.75.
        if (!(currentRating > 0.0f)) {
            rating = null;
        }
        MaterialTextView tvRating = itemTitleBinding.detailText;
        Intrinsics.checkNotNullExpressionValue(tvRating, "tvRating");
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden badge takes no space.
        tvRating.setVisibility(rating != null ? 0 : 8);
        Drawable background = tvRating.getBackground();
        Intrinsics.checkNotNullExpressionValue(background, "getBackground(...)");
        DisposableFactory.applyAlpha(background, 90);
        DisposableFactory.tintBackground(tvRating, RatingColors.forFraction((rating != null ? rating.floatValue() : 0.0f) / 10));
        tvRating.setText(rating != null ? rating.toString() : null);
        MaterialTextView tvNewEpisode = itemTitleBinding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(tvNewEpisode, "tvNewEpisode");
        // The label is shown, selected and filled only when newEpisode is present; otherwise it is
        // gone, unselected and its text is cleared.
        tvNewEpisode.setVisibility(animeNewEpisodeItem != null ? 0 : 8);
        tvNewEpisode.setSelected(animeNewEpisodeItem != null);
        tvNewEpisode.setText(animeNewEpisodeItem != null ? animeNewEpisodeItem.getEpisodeText() : null);
        // Handlers are recreated on each bind with this row's animeInfo, so a recycled view never
        // acts on an older item.
        // (the hub SwitchClickListener is v4.FetchUpdater: its case 11)
        rootView.setOnClickListener(new SwitchClickListener(this, 11, animeInfo));
        View ivClose = itemTitleBinding.leftIcon;
        Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
        // The close view responds through a touch listener built from the view, 0.3f and a
        // TaskLambda tagged 20 that carries this row and its animeInfo.
        ivClose.setOnTouchListener(new ScaleOnTouchListener(ivClose, 0.3f, new TaskLambda(this, 20, animeInfo)));
    }

    /**
     * Finds the seven child views in turn and builds the binding only if all exist; the root
     * itself must be a LinearLayout or the cast throws.
     */
    @Override
    public BindingHolder initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = R.id.ivClose;
        AppCompatImageView closeView = (AppCompatImageView) ViewBinder.findChildViewById(id, view);
        if (closeView != null) {
            id = R.id.ivLogo;
            AppCompatImageView logoView = (AppCompatImageView) ViewBinder.findChildViewById(id, view);
            if (logoView != null) {
                id = R.id.ivPoster;
                ImageView posterView = (ImageView) ViewBinder.findChildViewById(id, view);
                if (posterView != null) {
                    id = R.id.tvAlternativeTitle;
                    MaterialTextView alternativeTitleView = (MaterialTextView) ViewBinder.findChildViewById(id, view);
                    if (alternativeTitleView != null) {
                        id = R.id.tvNewEpisode;
                        MaterialTextView newEpisodeView = (MaterialTextView) ViewBinder.findChildViewById(id, view);
                        if (newEpisodeView != null) {
                            id = R.id.tvRating;
                            MaterialTextView ratingView = (MaterialTextView) ViewBinder.findChildViewById(id, view);
                            if (ratingView != null) {
                                id = R.id.tvTitle;
                                MaterialTextView titleView = (MaterialTextView) ViewBinder.findChildViewById(id, view);
                                if (titleView != null) {
                                    return new ItemTitleBinding((LinearLayout) view, closeView, logoView, posterView, alternativeTitleView, newEpisodeView, ratingView, titleView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID looked up, so the message names the first missing view; with
        // ivClose present and ivLogo absent, it names ivLogo's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
