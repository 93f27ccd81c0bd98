/*
 * Binds one coub to a feed row and follows Groupie's item contract. Rows are identified by id and
 * compared on coub, focus, state and share visibility. getChangePayload turns those differences
 * into string keys, and the payload bind uses them to rerun only bindFocus, bindCoub or bindState.
 * Only the focused row attaches the player and registers a FirstFrameListener, kept in the player
 * view's tag so removeFirstFrameListener and unbind can later take it off the player. Share and
 * retry clicks go through CoubItemClickListener to onAction.
 */
package app.evnelor.feed;


import collections.CollectionUtils2;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;


import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import androidx.media3.common.Player;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import zalvelix.wiring.SyncedExoPlayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;


import ru.bramemex.aniblast.domain.models.shikimori.CoubPreview;

import ui.binding.PlayerScreenBinding;

import app.ui.helpers.GlideRequestCallbacks;

import android.graphics.drawable.Drawable;
import kotlin.collections.CollectionsKt;

public final class CoubItem extends Y5.a_2<PlayerScreenBinding> {
    /**
     * Row identity for isSameAs; two items with the same id count as the same row even when their
     * coub differs.
     */
    public final int id;
    public final CoubPreview coub;
    public final boolean focused;
    /**
     * Attached to this row's view only while focused; unbind detaches it and takes this row's
     * first-frame listener off it.
     */
    public final SyncedExoPlayer player;
    public final PlaybackState state;
    public final boolean shareVisible;
    /**
     * Receives the ShareClick or ReloadClick objects built by CoubItemClickListener; its return
     * value is ignored.
     */
    public final Function1<Object, Object> onAction;

    public CoubItem(int id, CoubPreview coub, boolean focused, SyncedExoPlayer player, PlaybackState state,
            boolean shareVisible, Function1<Object, Object> onAction) {
        super();
        i5.f_2.s(player, "player");
        i5.f_2.s(state, "state");
        this.id = id;
        this.coub = coub;
        this.focused = focused;
        this.player = player;
        this.state = state;
        this.shareVisible = shareVisible;
        this.onAction = onAction;
    }

    /**
     * Returns null for any other item type, otherwise one key per differing field; if other
     * differs only in focus and in state (Loading against Playing), the list is FOCUS_CHANGE,
     * STATE_CHANGE. With no difference the list is empty, which the payload bind treats as a full
     * rebind.
     */
    @Override
    public final Object getChangePayload(Item other) {
        boolean isCoubItem = other instanceof CoubItem;
        List list = null;
        if (!isCoubItem) {
            return null;
        }
        ArrayList changes = new ArrayList<>();
        CoubItem otherItem = (CoubItem) other;
        boolean otherFocused = otherItem.focused;
        if (this.focused != otherFocused) {
            changes.add("FOCUS_CHANGE");
        }
        if (!i5.f_2.c(coub, otherItem.coub)) {
            changes.add("COUB_CHANGE");
        }
        if (state != otherItem.state) {
            changes.add("STATE_CHANGE");
        }
        if (shareVisible != otherItem.shareVisible) {
            changes.add("SHARE_VISIBLE_CHANGE");
        }
        List payload = CollectionsKt.toList(changes);
        return payload != null ? payload : list;
    }

    /**
     * Groupie inflates the layout resource returned here for every row of this type.
     */
    @Override
    public final int getLayout() {
        return 2131558524;
    }

    /**
     * Compares the same four fields that getChangePayload turns into keys; id is left to isSameAs.
     */
    @Override
    public final boolean hasSameContentAs(Item other) {
        boolean isCoubItem = other instanceof CoubItem;
        boolean same = false;
        if (isCoubItem) {
            CoubItem otherItem = (CoubItem) other;
            if (i5.f_2.c(otherItem.coub, coub) && otherItem.focused == focused && otherItem.state == state
                    && otherItem.shareVisible == shareVisible) {
                same = true;
            }
        }
        return same;
    }

    /**
     * Identity uses id only, so a replacement item with new content keeps its view and is rebound
     * with change keys.
     */
    @Override
    public final boolean isSameAs(Item other) {
        return other instanceof CoubItem && ((CoubItem) other).id == id;
    }

    /**
     * When the view is recycled, the first-frame listener comes off the player and the player is
     * detached; otherwise the listener could later hide the poster of whatever row reuses this
     * view.
     */
    @Override
    public final void unbind(com.xwray.groupie.viewbinding.GroupieViewHolder<PlayerScreenBinding> holder) {
        com.xwray.groupie.viewbinding.GroupieViewHolder<PlayerScreenBinding> bindingHolder = holder;
        i5.f_2.s(bindingHolder, "viewHolder");
        super.unbind(bindingHolder);
        androidx.viewbinding.ViewBinding binding = bindingHolder.binding;
        i5.f_2.q(binding, "binding");
        PlayerScreenBinding playerBinding = (PlayerScreenBinding) binding;
        removeFirstFrameListener(playerBinding);
        playerBinding.pvVideo.setPlayer(null);
    }

    /**
     * Full bind: outline clipping, then focus, coub and state, then fresh click listeners that
     * capture this item's coub and onAction.
     */
    @Override
    public final void bind(PlayerScreenBinding binding, int position) {
        PlayerScreenBinding viewBinding = (PlayerScreenBinding) binding;
        i5.f_2.s(viewBinding, "viewBinding");
        viewBinding.container.setClipToOutline(true);
        bindFocus(viewBinding);
        bindCoub(viewBinding);
        bindState(viewBinding);
        CoubItemClickListener shareListener = new CoubItemClickListener(this, 0);
        viewBinding.ivShare.setOnClickListener(shareListener);
        CoubItemClickListener retryListener = new CoubItemClickListener(this, 1);
        viewBinding.btnRetry.setOnClickListener(retryListener);
    }

    @Override
    public final void bind(PlayerScreenBinding binding, int position, List<Object> payloads) {
        PlayerScreenBinding viewBinding = (PlayerScreenBinding) binding;
        i5.f_2.s(viewBinding, "viewBinding");
        i5.f_2.s(payloads, "payloads");
        // Only a List result is used; a non-list or empty result falls through to the full bind in
        // the else branch.
        Object payload = CollectionUtils2.payloadKeys(payloads);
        List changes;
        if (payload instanceof List) {
            changes = (List) payload;
        } else {
            changes = null;
        }
        Collection collection = (Collection) changes;
        View btnRetry = viewBinding.btnRetry;
        View ivShare = viewBinding.ivShare;
        // Each key reruns just its own binder; views tied to keys that are absent keep what they
        // showed.
        if (collection != null && !collection.isEmpty()) {
            if (changes.contains("FOCUS_CHANGE")) {
                bindFocus(viewBinding);
            }
            if (changes.contains("COUB_CHANGE")) {
                bindCoub(viewBinding);
            }
            if (changes.contains("STATE_CHANGE")) {
                bindState(viewBinding);
            }
            if (changes.contains("SHARE_VISIBLE_CHANGE")) {
                i5.f_2.q(ivShare, "ivShare");
                ivShare.setVisibility(shareVisible ? 0 : 8);
            }
            // Listeners are replaced on every partial bind because this item, not the one bound to
            // the view before, now holds the coub and onAction the clicks must report.
            ivShare.setOnClickListener(new CoubItemClickListener(this, 0));
            btnRetry.setOnClickListener(new CoubItemClickListener(this, 1));
        } else {
            viewBinding.container.setClipToOutline(true);
            bindFocus(viewBinding);
            bindCoub(viewBinding);
            bindState(viewBinding);
            ivShare.setOnClickListener(new CoubItemClickListener(this, 0));
            btnRetry.setOnClickListener(new CoubItemClickListener(this, 1));
        }
    }

    // The title view is optional; all other views are required.
    @Override
    public final PlayerScreenBinding initializeViewBinding(View view) {
        // missingId is set before each required lookup, so the first lookup that yields null skips
        // the rest of the nesting and the exception names that view. The two MaterialTextView
        // lookups are only checked for presence and are not kept in the binding.
        i5.f_2.s(view, "view");
        int missingId = 2131361980;
        MaterialButton btnRetry = (MaterialButton) A1.e_2.k(2131361980, view);
        if (btnRetry != null) {
            missingId = 2131362119;
            LinearLayout error = (LinearLayout) A1.e_2.k(2131362119, view);
            if (error != null) {
                missingId = 2131362207;
                FrameLayout container = (FrameLayout) A1.e_2.k(2131362207, view);
                if (container != null) {
                    missingId = 2131362368;
                    ImageView ivPoster = (ImageView) A1.e_2.k(2131362368, view);
                    if (ivPoster != null) {
                        missingId = 2131362378;
                        ImageView ivShare = (ImageView) A1.e_2.k(2131362378, view);
                        if (ivShare != null) {
                            missingId = 2131362436;
                            CircularProgressIndicator loading = (CircularProgressIndicator) A1.e_2.k(2131362436, view);
                            if (loading != null) {
                                missingId = 2131362619;
                                PlayerView pvVideo = (PlayerView) A1.e_2.k(2131362619, view);
                                if (pvVideo != null) {
                                    missingId = 2131362896;
                                    if ((MaterialTextView) A1.e_2.k(2131362896, view) != null) {
                                        missingId = 2131362897;
                                        if ((MaterialTextView) A1.e_2.k(2131362897, view) != null) {
                                            TextView tvTitle = (TextView) A1.e_2.k(2131362960, view);
                                            return new PlayerScreenBinding((ConstraintLayout) view, btnRetry, error,
                                                    container, ivPoster, ivShare, loading, pvVideo, tvTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The player view's tag is the only record of the listener registered on the player. A tag
     * that is absent or not a Player.Listener means there is nothing to remove, so a second call
     * has no effect. Clearing the tag stops a later call from removing the same listener again.
     */
    public final void removeFirstFrameListener(PlayerScreenBinding binding) {
        Object tag = binding.playerView.getTag();
        Player.Listener listener;
        if (tag instanceof Player.Listener) {
            listener = (Player.Listener) tag;
        } else {
            listener = null;
        }
        if (listener == null) {
            return;
        }
        player.removeListener(listener);
        binding.playerView.setTag(null);
    }

    public final void bindCoub(PlayerScreenBinding binding) {
        View ivPoster = binding.posterImage;
        i5.f_2.q(ivPoster, "ivPoster");
        // The poster is shown on every call, including after a coub change.
        ivPoster.setVisibility(0);
        RequestManager requests = Glide.with(binding.root);
        CoubPreview coub = this.coub;
        RequestBuilder<Drawable> request = requests.load(coub.getImage());
        i5.f_2.q(request, "load(...)");
        // RESOURCE makes Glide keep the decoded, transformed image on disk rather than the
        // original download.
        RequestBuilder<Drawable> builder = request.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        i5.f_2.q(builder, "diskCacheStrategy(...)");
        s.n_2 onPosterLoaded = new s.n_2(26, binding);
        builder = builder.listener((RequestListener) new GlideRequestCallbacks(null, onPosterLoaded));
        builder.into(binding.posterImage);
        TextView tvTitle = binding.titleText;
        // The title view may be absent from the layout, so it is set only when it was found.
        if (tvTitle != null) {
            tvTitle.setText(coub.getTitle());
        }
    }

    // Only the focused item owns the player; the poster stays visible until the first frame is rendered.
    public final void bindFocus(PlayerScreenBinding binding) {
        // Unfocused rows are dimmed to alpha 0.1 and let the screen turn off; the focused row is
        // fully opaque and keeps the screen on while its view is shown.
        View root = binding.root;
        boolean focused = this.focused;
        root.setAlpha(focused ? 1.0F : 0.1F);
        PlayerView pvVideo = binding.playerView;
        pvVideo.setKeepScreenOn(focused);
        View ivPoster = binding.posterImage;
        if (focused) {
            SyncedExoPlayer player = this.player;
            pvVideo.setPlayer(player);
            i5.f_2.q(ivPoster, "ivPoster");
            ivPoster.setVisibility(0);
            // The earlier listener is removed first so repeated focus binds do not stack listeners
            // from this view on the player.
            removeFirstFrameListener(binding);
            FirstFrameListener listener = new FirstFrameListener(binding, this);
            // The tag must hold the listener so unbind and removeFirstFrameListener can find it
            // later.
            pvVideo.setTag(listener);
            player.addListener(listener);
        } else {
            // When unfocused, the listener is removed before the player is detached, and the
            // poster stands in for the video.
            removeFirstFrameListener(binding);
            pvVideo.setPlayer(null);
            i5.f_2.q(ivPoster, "ivPoster");
            ivPoster.setVisibility(0);
        }
    }

    /**
     * Maps state to visibility: Loading shows the spinner, Error shows infoLayout, and the player
     * view shows only for Playing or Loading. For Error the spinner and player view are gone and
     * only the error layout shows; Idle hides all three.
     */
    public final void bindState(PlayerScreenBinding binding) {
        View loading = binding.loadingIndicator;
        i5.f_2.q(loading, "loading");
        PlaybackState loadingState = PlaybackState.Loading;
        PlaybackState state = this.state;
        loading.setVisibility((state == loadingState ? 1 : 0) != 0 ? 0 : 8);
        View error = binding.infoLayout;
        i5.f_2.q(error, "error");
        error.setVisibility((state == PlaybackState.Error ? 1 : 0) != 0 ? 0 : 8);
        View pvVideo = binding.playerView;
        i5.f_2.q(pvVideo, "pvVideo");
        // The inner expression yields 1 for Playing or Loading and 0 otherwise, and 1 maps to
        // visible.
        pvVideo.setVisibility((state != PlaybackState.Playing && state != loadingState ? 0 : 1) != 0 ? 0 : 8);
        View ivShare = binding.logoImage;
        i5.f_2.q(ivShare, "ivShare");
        // Share visibility is set here as well, so a state-only change reapplies it.
        ivShare.setVisibility(!this.shareVisible ? 8 : 0);
    }
}
