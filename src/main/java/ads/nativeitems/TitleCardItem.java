/*
 * Binds one title card in a Groupie list: poster, title and metadata, a rating badge, a shared
 * video player, a spinner, a retry button and a play/pause Lottie animation, with clicks forwarded
 * through onEvent. Rows match by itemId. When content differs, getChangePayload tags what changed
 * and the payload bind runs only the matching update methods; an empty tag list falls back to
 * bindContent. The focused, loading and ready flags together choose between spinner, retry button
 * and attached player. unbind undoes the player, animation and click wiring on a recycled view.
 */
package ads.nativeitems;

import fenbevel.HandlerFunctionReference;

import collections.CollectionUtils2;

import extensions.DisposableFactory;

import Y5.a_2;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.GroupieViewHolder;

import A1.e_2;

import app.ads2.TitleCardBinding;

import app.player.actions.AnimationConsumedEvent;
import app.player.actions.PlaybackAction;

import app.fenvilix.CachedExoPlayer;

import anim.AnimatorCallback;

import app.media.f_2;

import util.RatingColors;

import ru.bramemex.aniblast.domain.models.EpisodesCount;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class TitleCardItem extends a_2<TitleCardBinding> {
    /**
     * Row identity; isSameAs compares items on this alone.
     */
    public final int itemId;
    /**
     * Animation to play on bind, or null for none. updateAnimation reports it consumed through
     * onEvent each time it starts one.
     */
    public final PlaybackAction animationState;
    /**
     * Attached to playerView only while the card is focused, not loading and not ready, and
     * detached in unbind.
     */
    public final CachedExoPlayer player;
    public final boolean ready;
    public final boolean loading;
    public final boolean focused;
    /**
     * Receives every event the card emits: clicks through ItemClickListener and
     * AnimationConsumedEvent from updateAnimation.
     */
    public final kotlin.jvm.functions.Function1 onEvent;
    public final SimpleTitleInfoItem titleInfo;

    public TitleCardItem(
            int itemId,
            SimpleTitleInfoItem titleInfo,
            boolean focused,
            boolean loading,
            boolean ready,
            PlaybackAction animationState,
            CachedExoPlayer player,
            HandlerFunctionReference onEvent
    ) {
        super();

        this.itemId = itemId;
        this.titleInfo = titleInfo;
        this.focused = focused;
        this.loading = loading;
        this.ready = ready;
        this.animationState = animationState;
        this.player = player;
        this.onEvent = onEvent;
    }

    @Override
    public Object getChangePayload(Item other) {
        if (!(other instanceof TitleCardItem)) return null;

        // Tags accumulate. For example, a focus change together with ready flipping gives
        // [FOCUS_CHANGE, LOADING_CHANGE]; if nothing differs, the list stays empty.
        var result = new ArrayList<String>();
        if (this.focused != ((TitleCardItem) other).focused) {
            result.add("FOCUS_CHANGE");
        }
        if (this.loading != ((TitleCardItem) other).loading || this.ready != ((TitleCardItem) other).ready) {
            result.add("LOADING_CHANGE");
        }
        // The tag is added only when the other item's state differs and is non-null. PLAY against
        // PAUSE adds it, but PLAY against null adds nothing.
        if (this.animationState != ((TitleCardItem) other).animationState && ((TitleCardItem) other).animationState != null) {
            result.add("ANIMATION_CHANGE");
        }

        return result;
    }

    @Override
    public int getLayout() {
        return 2131558754;
    }

    @Override
    public boolean hasSameContentAs(Item other) {
        boolean v;

        // player and onEvent are left out, so items that differ only in those count as the same
        // content and are not rebound.
        if (other instanceof TitleCardItem &&
                ((TitleCardItem) other).focused == this.focused &&
                ((TitleCardItem) other).loading == this.loading &&
                ((TitleCardItem) other).ready == this.ready &&
                ((TitleCardItem) other).itemId == this.itemId &&
                f_2.c(((TitleCardItem) other).titleInfo, this.titleInfo) &&
                (((TitleCardItem) other).animationState == this.animationState) ) {
            v = true;
        } else {
            v = false;
        }

        return v;
    }

    @Override
    public boolean isSameAs(Item other) {
        return other instanceof TitleCardItem && ((TitleCardItem) other).itemId == this.itemId;
    }

    @Override
    public void unbind(GroupieViewHolder<TitleCardBinding> viewHolder) {
        f_2.s(viewHolder, "viewHolder");
        super.unbind(viewHolder);

        var binding = viewHolder.binding;
        // Detaching keeps a recycled view from showing the shared player on behalf of another
        // card.
        binding.playerView.setPlayer(null);

        var playingAnimation = binding.playingAnimation;
        // The running animation and its listeners are removed before resetAnimation, the same
        // order updateAnimation uses when it sets one up.
        playingAnimation.cancelAnimation();
        playingAnimation.removeAllAnimatorListeners();
        f_2.q(playingAnimation, "playingAnimation");
        DisposableFactory.resetAnimation(playingAnimation);

        View titleArea = binding.titleArea;
        if (titleArea != null) {
            // Listeners are cleared so a recycled view no longer calls back into this item;
            // titleArea is null-checked because the layout may lack it.
            titleArea.setOnClickListener(null);
        }
        binding.playerView.setOnClickListener(null);

        binding.infoButton.setOnClickListener(null);
        binding.retryButton.setOnClickListener(null);
    }

    @Override
    public void bind(TitleCardBinding viewBinding, int position) {
        bindContent(viewBinding);
    }

    @Override
    public void bind(TitleCardBinding viewBinding, int position, List<Object> payloads) {
        var binding = viewBinding;
        f_2.s(binding, "viewBinding");
        f_2.s(payloads, "payloads");

        // Tags come from payloadKeys. Only a non-empty List result triggers partial updates;
        // anything else rebinds the whole card through bindContent.
        var payloads_list = CollectionUtils2.payloadKeys(payloads);
        Collection col = null;
        if (payloads_list instanceof List) {
            col = (Collection) payloads_list;
        }

        if (col != null && !col.isEmpty()) {
            if (((List) payloads_list).contains("FOCUS_CHANGE")) {
                // Focus changes the player attachment, the title's selected state, the retry
                // button and the alpha together.
                updatePlayer(binding);
                binding.title.setSelected(this.focused);
                updateRetry(binding);
                binding.root.setAlpha(this.focused ? 1.0f : 0.1f);
            }

            if (((List) payloads_list).contains("LOADING_CHANGE")) {
                // loading or ready changes which state view is shown, so the player, spinner and
                // retry button are recomputed together.
                updatePlayer(binding);
                updateLoading(binding);
                updateRetry(binding);
            }

            if (((List) payloads_list).contains("ANIMATION_CHANGE")) {
                updateAnimation(binding);
            }

            binding.playerView.setClipToOutline(true);

            if (binding.overlay != null) {
                binding.overlay.setClipToOutline(true);
            }

            // The new listeners capture this item, so later clicks report the current titleInfo
            // and onEvent rather than those of the item first bound to the view.
            bindClicks(binding);

        } else {
            bindContent(binding);
        }
    }

    @Override
    public TitleCardBinding initializeViewBinding(View view) {
        f_2.s(view, "view");
        // Before each required lookup, id is moved to that view's id, so the exception below names
        // the first required view that is missing. overlay, titleArea, guideline and optionalText
        // are optional and may be null, so titleArea and overlay are null-checked wherever they
        // are used.
        int id = 2131362013;
        var infoButton = (LinearLayout) e_2.k(2131362013, view);
        if (infoButton != null) {
            var root = (ConstraintLayout) view;
            id = 2131362064;
            // The FlexboxLayout must be present but is not kept in the binding.
            if ((FlexboxLayout) e_2.k(2131362064, view) != null) {
                var overlay = (FrameLayout) e_2.k(2131362207, view);
                var titleArea = (FrameLayout) e_2.k(2131362225, view);
                var guideline = (Guideline) e_2.k(2131362264, view);
                id = 2131362368;
                var poster = (ImageView) e_2.k(2131362368, view);
                if (poster != null) {
                    id = 2131362373;
                    var retryButton = (AppCompatImageView) e_2.k(2131362373, view);
                    if (retryButton != null) {
                        id = 2131362436;
                        var loading = (CircularProgressIndicator) e_2.k(2131362436, view);
                        if (loading != null) {
                            id = 2131362601;
                            var playingAnimation = (LottieAnimationView) e_2.k(2131362601, view);
                            if (playingAnimation != null) {
                                id = 2131362619;
                                var playerView = (PlayerView) e_2.k(2131362619, view);
                                if (playerView != null) {
                                    id = 2131362894;
                                    var episodes = (TextView) e_2.k(2131362894, view);
                                    if (episodes != null) {
                                        var optionalText = (TextView) e_2.k(2131362925, view);
                                        id = 2131362938;
                                        var rating = (TextView) e_2.k(2131362938, view);
                                        if (rating != null) {
                                            id = 2131362952;
                                            var status = (TextView) e_2.k(2131362952, view);
                                            if (status != null) {
                                                id = 2131362960;
                                                var title = (TextView) e_2.k(2131362960, view);
                                                if (title != null) {
                                                    id = 2131362965;
                                                    var type = (TextView) e_2.k(2131362965, view);
                                                    if (type != null) {
                                                        id = 2131362972;
                                                        var year = (TextView) e_2.k(2131362972, view);
                                                        if (year != null) {
                                                            return new TitleCardBinding(root, infoButton,
                                                                    overlay, titleArea, poster,
                                                                    retryButton, loading, playingAnimation, playerView,
                                                                    episodes, rating, status, title, type, year);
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

        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public final void bindContent(TitleCardBinding binding) {
        f_2.s(binding, "viewBinding");

        binding.playerView.setClipToOutline(true);

        var root = binding.root;
        root.setClipToOutline(true);

        var poster = binding.poster;
        poster.setClipToOutline(true);

        root.setAlpha(this.focused ? 1.0f : 0.1f);
        this.updatePlayer(binding);

        var titleView = binding.title;
        f_2.q(titleView, "tvTitle");
        f_2.g(titleView, this.titleInfo.getNames().getTitle(), false);

        var episodesView = binding.episodes;
        f_2.q(episodesView, "tvEpisodesCount");
        EpisodesCount episodesCount = this.titleInfo.getEpisodesCount();

        // For example, last episode 5 with a maximum of 12 gives "5 / 12"; without an episode
        // count, null is passed on.
        var episodesText = episodesCount != null ? (episodesCount.getLastEpisode() + " / " + episodesCount.getMaxEpisode()) : null;

        f_2.g(episodesView, episodesText, false);

        var yearView = binding.year;
        f_2.q(yearView, "tvYear");
        Integer year = this.titleInfo.getYear();
        String text;
        if (year != null) {
            text = year.toString();
        } else {
            text = null;
        }
        f_2.g(yearView, text, false);

        var statusView = binding.status;
        f_2.q(statusView, "tvStatus");
        f_2.g(statusView, this.titleInfo.getStatus(), false);

        var typeView = binding.type;
        f_2.q(typeView, "tvType");
        f_2.g(typeView, this.titleInfo.getType(), false);

        var titleRating = this.titleInfo.getRating();

        // Ratings that are missing or not positive are hidden.
        Float value;
        if (titleRating != null && titleRating > 0) {
            value = titleRating;
        } else {
            value = null;
        }

        var ratingView = binding.rating;
        f_2.q(ratingView, "tvRating");
        // 0 is View.VISIBLE.
        int visibility = value == null ? View.GONE : 0;
        ratingView.setVisibility(visibility);

        Drawable background = ratingView.getBackground();
        f_2.q(background, "getBackground(...)");
        DisposableFactory.setGradientAngle(background, 90);

        // The color is chosen from value / 10; a rating of 8.5 gives 0.85, and a hidden rating
        // passes 0.
        DisposableFactory.setRatingColor(ratingView, RatingColors.ratingColor(value != null ? value / 10 : 0));

        // Float.toString turns 8.5 into "8.5"; a hidden badge gets null text.
        ratingView.setText(value != null ? value.toString() : null);

        // The high URL is loaded into poster, with a second request for the low URL as its
        // thumbnail. Both URLs are null when the title has no poster.
        var requests = com.bumptech.glide.Glide.with(root);
        QualityImage posterImage = this.titleInfo.getPoster();
        var request = requests.load(posterImage != null ? posterImage.getHighUrl() : null);
        f_2.q(request, "load(...)");
        var requestWithOptions = request.centerCrop();
        QualityImage lowPoster = this.titleInfo.getPoster();
        String fallback;
        if (lowPoster != null) {
            fallback = lowPoster.getLowUrl();
        }
        else {
            fallback = null;
        }
        var placeholder = com.bumptech.glide.Glide.with(root).load(fallback);
        var thumbnail = placeholder.centerCrop();

        requestWithOptions.thumbnail(thumbnail).into(poster);

        // State views, animation and clicks come after the static content and use the same methods
        // as the payload bind.
        this.updateLoading(binding);
        this.updateRetry(binding);
        this.updateAnimation(binding);
        this.bindClicks(binding);

    }

    public final void updateRetry(TitleCardBinding binding) {
        var retry = binding.retryButton;
        // The retry button shows only on a focused, ready card; focused=true with ready=true gives
        // VISIBLE, and an unfocused card never shows it.
        boolean isVisible = this.ready && this.focused;
        f_2.q(retry, "ivRetry");
        retry.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public final void bindClicks(TitleCardBinding binding) {
        var titleArea = binding.titleArea;
        if (titleArea != null) {
            // The codes line up with the branches of ItemClickListener; the retry button's 3
            // reaches its default branch.
            titleArea.setOnClickListener(new ItemClickListener(this, 0));
        }

        binding.playerView.setOnClickListener(new ItemClickListener(this, 1));
        binding.infoButton.setOnClickListener(new ItemClickListener(this, 2));
        binding.retryButton.setOnClickListener(new ItemClickListener(this, 3));
    }

    public final void updateLoading(TitleCardBinding binding) {
        // For example, loading=true with ready=false shows the spinner; once ready is true it
        // hides even if loading stays true.
        boolean isVisible = this.loading && !this.ready;
        var loadingView = binding.loading;
        f_2.q(loadingView, "loading");
        loadingView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public final void updatePlayer(TitleCardBinding binding) {
        // For example, focused=true, loading=false and ready=false attach the player; loading,
        // ready or losing focus passes null and detaches it.
        var value = this.focused && !this.loading && !this.ready;
        binding.playerView.setPlayer(value ? this.player : null);
    }

    public final void updateAnimation(TitleCardBinding binding) {
        PlaybackAction state = this.animationState;

        if (state != null) {
            int animationRes;
            // Any value other than PAUSE or PLAY throws NoWhenBranchMatchedException.
            switch (state) {
                case PAUSE:
                    animationRes = 2131886088;
                    break;

                case PLAY:
                    animationRes = 2131886089;
                    break;

                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The consumed event is sent before the animation view is touched, each time a bind
            // sees a non-null state.
            this.onEvent.invoke(AnimationConsumedEvent.INSTANCE);

            var animationView = binding.playingAnimation;
            // The previous animation and its listeners are removed first, so an earlier callback
            // does not fire for the new animation.
            animationView.cancelAnimation();
            animationView.removeAllAnimatorListeners();
            DisposableFactory.prepareAnimation(animationView);
            animationView.setAnimation(animationRes);
            AnimatorCallback listener = new AnimatorCallback(12, binding);
            animationView.addAnimatorListener(listener);
            animationView.playAnimation();

            var cl = binding.root;
            f_2.q(cl, "getRoot(...)");
            DisposableFactory.animateIn(cl);
        }
    }

}
