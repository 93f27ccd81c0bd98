/*
 * Groupie row for one episode in an episode list. It shows a preview image, the episode number,
 * filler and downloaded badges, a watched-progress bar and a frame marking the selected episode.
 * The list diff asks getChangePayload which parts differ between two rows. bindWithPayloads then
 * redraws only those parts, while bind, used when no key list arrives, sets every view. Both bind
 * paths reload the preview through loadPreview, rebuild the two click listeners so they point at
 * the current row, and draw progress through updateProgress, which animates only on the partial
 * path. createViewBinding looks up the row's child views once per inflated view.
 */
package adapters;

import views.ViewBinder;

import lists.ListUtils;

import com.xwray.groupie.Item;

import collections.CollectionUtils2;

import items.AbstractBindingItem;

import binding.BindingHolder;

import app.coroutines.CoroutineUtils;

import app.util.DisposableFactory;

import kotlin.jvm.internal.Intrinsics;
import app.player2.VideoPlayerActionProvider;
import app.chapter.adapter.ClickRouter;
import app.ui.holders.EpisodeHolder;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.bramemex.aniblast.domain.models.EpisodePlaylist;
import ru.bramemex.aniblast.domain.models.EpisodeUi;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodeParameters;
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodeType;


public final class EpisodeItem extends AbstractBindingItem<BindingHolder>
{
    public static final int defaultFlag;
    public final EpisodeUi episodeUi;
    /**
     * May be null: the constructor does not check it, and loadPreview and isContentTheSame both
     * accept a missing image.
     */
    public final QualityImage qualityImage;
    /**
     * True when this row is the selected episode; it drives the flCurrentEpisode frame and is
     * compared in both diff checks.
     */
    public final boolean selected;
    public final Interpolator progressInterpolator;
    public final VideoPlayerActionProvider playerActionProvider;

    /**
     * episodeUi, the interpolator and the action provider go through the Kotlin not-null checks,
     * which throw on null; qualityImage and selected are stored unchecked.
     */
    public EpisodeItem(final EpisodeUi episodeUi, final QualityImage qualityImage, final boolean selected, final DecelerateInterpolator interpolator, final VideoPlayerActionProvider playerActionProvider) {
        Intrinsics.checkNotNullParameter((Object)episodeUi, "episodeUi");
        Intrinsics.checkNotNullParameter((Object)interpolator, "pbInterpolator");
        Intrinsics.checkNotNullParameter((Object)playerActionProvider, "videoPlayerActionProvider");
        this.episodeUi = episodeUi;
        this.qualityImage = qualityImage;
        this.selected = selected;
        this.progressInterpolator = interpolator;
        this.playerActionProvider = playerActionProvider;
    }

    /**
     * Collects one key for each differing part: the episode's current position, the selected flag
     * and the whole EpisodeUi by equals. For example, two rows with equal EpisodeUi where only
     * selected goes from false to true give [selected_payload]. qualityImage is not compared here,
     * so a row whose image alone changed gets no key and is redrawn by a full bind. Returns null
     * when the other item is not an EpisodeItem.
     */
    @Override
    public final Object getChangePayload(final Item item) {
        final EpisodeItem episodeItem = item instanceof EpisodeItem ? ((EpisodeItem)item): null;
        if (episodeItem == null) {
            return null;
        }
        final ArrayList<String> list = new ArrayList<String>();
        final EpisodeUi episodeUi = this.episodeUi;
        final Long currentPosition = episodeUi.getEpisode().getCurrentPosition();
        final EpisodeUi episodeUi2 = episodeItem.episodeUi;
        // Intrinsics.areEqual treats two null positions as equal, so a position that stays unknown
        // adds no key.
        if (!Intrinsics.areEqual((Object)currentPosition, (Object)episodeUi2.getEpisode().getCurrentPosition())) {
            list.add("progress_payload");
        }
        if (this.selected != episodeItem.selected) {
            list.add("selected_payload");
        }
        if (!Intrinsics.areEqual((Object)episodeUi, (Object)episodeUi2)) {
            list.add("episode_payload");
        }
        // A null result is what sends the row down the full-bind path in bindWithPayloads.
        final List nullIfEmpty = ListUtils.nullIfEmpty(list);
        Object o;
        if (nullIfEmpty == null) {
            o = null;
        }
        else {
            o = nullIfEmpty;
        }
        return o;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558532;
    }

    /**
     * Rows count as unchanged only when the other is an EpisodeItem with the same selected flag
     * and equal episodeUi and qualityImage; any difference makes the diff ask getChangePayload for
     * keys.
     */
    public final boolean isContentTheSame(final Item item) {
        if (item instanceof EpisodeItem && ((EpisodeItem)item).selected == this.selected && Intrinsics.areEqual((Object)((EpisodeItem)item).episodeUi, (Object)this.episodeUi)) {
            return Intrinsics.areEqual((Object)((EpisodeItem)item).qualityImage, (Object)this.qualityImage);
        }
        return false;
    }

    /**
     * Any two EpisodeItem rows count as the same item, whatever episode they hold, so differences
     * between them are always handled as content changes.
     */
    @Override
    public final boolean isItemTheSame(final Item item) {
        return item instanceof EpisodeItem;
    }

    /**
     * Full bind that sets every view from the current fields. Progress is drawn without animation,
     * so a recycled row jumps straight to its value instead of animating from the bar of the
     * episode it showed before.
     */
    @Override
    public final void bind(final BindingHolder viewBinding, final int n) {
        final EpisodeHolder episodeHolder = (EpisodeHolder) viewBinding;
        Intrinsics.checkNotNullParameter((Object)episodeHolder, "viewBinding");
        this.loadPreview(episodeHolder);
        final FrameLayout flCurrentEpisode = episodeHolder.flCurrentEpisode;
        Intrinsics.checkNotNullExpressionValue((Object)flCurrentEpisode, "flCurrentEpisode");
        // 0 and 8 are View.VISIBLE and View.GONE, so the frame takes no space when the row is not
        // selected.
        flCurrentEpisode.setVisibility(this.selected ? 0 : 8);
        final MaterialTextView tvEpisodeNumber = episodeHolder.tvEpisodeNumber;
        final Object[] array = {this.episodeUi.getEpisode().getEpisodeNumber()};
        // The episode number is passed as the single format argument for the string resource.
        tvEpisodeNumber.setText((CharSequence)CoroutineUtils.getString(episodeHolder, 2131951720, array));
        final EpisodeParameters episodeParameters = this.episodeUi.getEpisodeParameters();
        EpisodeType episodeType;
        // A missing EpisodeParameters leaves the type null, which hides the filler badge.
        if (episodeParameters != null) {
            episodeType = episodeParameters.getEpisodeType();
        }
        else {
            episodeType = null;
        }
        final MaterialTextView tvFillerBadge = episodeHolder.tvFillerBadge;
        Intrinsics.checkNotNullExpressionValue((Object)tvFillerBadge, "tvFillerBadge");
        tvFillerBadge.setVisibility((episodeType == EpisodeType.FILLER) ? 0 : 8);
        final boolean downloaded = this.episodeUi.isDownloaded();
        final MaterialTextView tvDownloadedBadge = episodeHolder.tvDownloadedBadge;
        Intrinsics.checkNotNullExpressionValue((Object)tvDownloadedBadge, "tvDownloadedBadge");
        tvDownloadedBadge.setVisibility(downloaded ? 0 : 8);
        this.updateProgress(episodeHolder, false);
        // Listeners are rebuilt on every bind because the card's listener holds this row; a
        // recycled view would otherwise call back into the row it showed earlier.
        episodeHolder.root.setOnClickListener((View.OnClickListener)new ClickRouter(21, episodeHolder));
        episodeHolder.cardView.setOnClickListener((View.OnClickListener)new ClickRouter(22, this));
    }

    /**
     * Partial bind. With a non-empty key list, only the parts named by the keys are redrawn, and
     * progress is animated; otherwise it runs bind. For example, the keys [selected_payload]
     * toggle the frame, reload the preview and reset the listeners, but leave the text, badges and
     * progress as they were.
     */
    public final void bindWithPayloads(final BindingHolder viewBinding, final int n, final List list) {
        final EpisodeHolder episodeHolder = (EpisodeHolder) viewBinding;
        Intrinsics.checkNotNullParameter((Object)episodeHolder, "viewBinding");
        Intrinsics.checkNotNullParameter((Object)list, "payloads");
        // Every payload is read, each a key list from getChangePayload. No key list, including an
        // empty payload list, falls back to a full bind.
        final Object firstPayload = CollectionUtils2.payloadKeys(list);
        List payloadList;
        if (firstPayload instanceof List) {
            payloadList = (List)firstPayload;
        }
        else {
            payloadList = null;
        }
        final Collection collection = (Collection)payloadList;
        if (collection != null && !collection.isEmpty()) {
            // The preview and both listeners are refreshed on every partial bind, whatever the
            // keys, since a new row object now stands behind the view.
            this.loadPreview(episodeHolder);
            episodeHolder.root.setOnClickListener((View.OnClickListener)new ClickRouter(21, episodeHolder));
            episodeHolder.cardView.setOnClickListener((View.OnClickListener)new ClickRouter(22, this));
            if (payloadList.contains("progress_payload")) {
                this.updateProgress(episodeHolder, true);
            }
            if (payloadList.contains("selected_payload")) {
                final FrameLayout flCurrentEpisode = episodeHolder.flCurrentEpisode;
                Intrinsics.checkNotNullExpressionValue((Object)flCurrentEpisode, "flCurrentEpisode");
                flCurrentEpisode.setVisibility(this.selected ? 0 : 8);
            }
            if (payloadList.contains("episode_payload")) {
                final MaterialTextView tvEpisodeNumber = episodeHolder.tvEpisodeNumber;
                final Object[] array = {this.episodeUi.getEpisode().getEpisodeNumber()};
                tvEpisodeNumber.setText((CharSequence)CoroutineUtils.getString(episodeHolder, 2131951720, array));
                final EpisodeParameters episodeParameters = this.episodeUi.getEpisodeParameters();
                EpisodeType episodeType;
                if (episodeParameters != null) {
                    episodeType = episodeParameters.getEpisodeType();
                }
                else {
                    episodeType = null;
                }
                final MaterialTextView tvFillerBadge = episodeHolder.tvFillerBadge;
                Intrinsics.checkNotNullExpressionValue((Object)tvFillerBadge, "tvFillerBadge");
                tvFillerBadge.setVisibility((episodeType == EpisodeType.FILLER) ? 0 : 8);
                final boolean downloaded = this.episodeUi.isDownloaded();
                final MaterialTextView tvDownloadedBadge = episodeHolder.tvDownloadedBadge;
                Intrinsics.checkNotNullExpressionValue((Object)tvDownloadedBadge, "tvDownloadedBadge");
                tvDownloadedBadge.setVisibility(downloaded ? 0 : 8);
                // An episode change also redraws progress, but only if the progress key has not
                // done so above, so progress is set once per partial bind.
                if (!payloadList.contains("progress_payload")) {
                    this.updateProgress(episodeHolder, true);
                }
            }
            return;
        }
        this.bind(episodeHolder, n);
    }

    /**
     * Looks up each required child view in turn. n always holds the id of the lookup in progress,
     * so when one lookup returns null the NullPointerException names that view's resource. The
     * root is cast to LinearLayout, which throws ClassCastException for any other root type.
     */
    public final BindingHolder createViewBinding(final View view) {
        Intrinsics.checkNotNullParameter((Object)view, "view");
        int n = 2131362048;
        final CardView cardView = (CardView) ViewBinder.findChildViewById(2131362048, view);
        if (cardView != null) {
            n = 2131362208;
            final FrameLayout flCurrentEpisode = (FrameLayout) ViewBinder.findChildViewById(2131362208, view);
            if (flCurrentEpisode != null) {
                n = 2131362370;
                final AppCompatImageView previewImage = (AppCompatImageView) ViewBinder.findChildViewById(2131362370, view);
                if (previewImage != null) {
                    n = 2131362597;
                    final ProgressBar pbWatched = (ProgressBar) ViewBinder.findChildViewById(2131362597, view);
                    if (pbWatched != null) {
                        n = 2131362878;
                        final MaterialTextView tvDownloadedBadge = (MaterialTextView) ViewBinder.findChildViewById(2131362878, view);
                        if (tvDownloadedBadge != null) {
                            n = 2131362892;
                            final MaterialTextView tvEpisodeNumber = (MaterialTextView) ViewBinder.findChildViewById(2131362892, view);
                            if (tvEpisodeNumber != null) {
                                n = 2131362898;
                                final MaterialTextView tvFillerBadge = (MaterialTextView) ViewBinder.findChildViewById(2131362898, view);
                                if (tvFillerBadge != null) {
                                    return new EpisodeHolder((LinearLayout) view, cardView, flCurrentEpisode, previewImage, pbWatched, tvDownloadedBadge, tvEpisodeNumber, tvFillerBadge);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    // (AbstractBindingItem's names of the same Groupie members hand on to this row's)
    @Override
    public final boolean isEquivalentTo(final Item item) {
        return this.isContentTheSame(item);
    }

    @Override
    public final void bindView(final BindingHolder viewBinding, final int n, final List list) {
        this.bindWithPayloads(viewBinding, n, list);
    }

    @Override
    public final BindingHolder createBinding(final View view) {
        return this.createViewBinding(view);
    }

    /**
     * The main image is the preview URL of the first playlist entry that has one. Failing that it
     * is qualityImage's high URL, and otherwise null. qualityImage's low URL, or null, is always
     * requested as the thumbnail shown until the main image arrives. For example, with no playlist
     * preview and a QualityImage present, the high URL is the main request and the low URL the
     * thumbnail.
     */
    public final void loadPreview(final EpisodeHolder episodeHolder) {
        // first playlist entry that has a preview image
        final Iterator iterator = ((Iterable) this.episodeUi.getEpisode().getPlaylist()).iterator();
        EpisodePlaylist episodePlaylist = null;
        while (iterator.hasNext()) {
            final EpisodePlaylist candidate = (EpisodePlaylist) iterator.next();
            if (candidate.getPreviewUrl() != null) {
                episodePlaylist = candidate;
                break;
            }
        }
        String s;
        if (episodePlaylist != null) {
            s = episodePlaylist.getPreviewUrl();
        }
        else {
            s = null;
        }
        // Glide.with(View) ties the requests to the root view's lifecycle, and into replaces any
        // earlier request on previewImage, so repeated binds on a recycled view keep only the
        // latest load.
        final RequestManager glideRequests = Glide.with((View)episodeHolder.root);
        final QualityImage qualityImage = this.qualityImage;
        String lowUrlFallback;
        if (s == null && qualityImage == null) {
            lowUrlFallback = null;
        }
        else if (s == null) {
            lowUrlFallback = qualityImage.getHighUrl();
        }
        else {
            lowUrlFallback = s;
        }
        final RequestBuilder load = glideRequests.load(lowUrlFallback);
        Intrinsics.checkNotNullExpressionValue((Object)((Object)load), "load(...)");
        load.thumbnail(Glide.with((View)episodeHolder.root).load((qualityImage == null) ? null : qualityImage.getLowUrl())).into(episodeHolder.previewImage);
    }

    /**
     * Shows how much of the episode was watched, in thousandths of the duration; b is the animate
     * flag for ProgressBar.setProgress. A null duration or position counts as 0.
     */
    public final void updateProgress(final EpisodeHolder episodeHolder, final boolean b) {
        long longValue;
        final Long duration = this.episodeUi.getEpisode().getDuration();
        if (duration != null) {
            longValue = (long)duration;
        }
        else {
            longValue = 0L;
        }
        final Long currentPosition = this.episodeUi.getEpisode().getCurrentPosition();
        long longValue2;
        if (currentPosition != null) {
            longValue2 = (long)currentPosition;
        }
        else {
            longValue2 = 0L;
        }
        // Only a positive duration gives a ratio; a missing, zero or negative duration resets and
        // hides the bar instead.
        if (longValue > 0L) {
            // The ratio is taken in float and scaled by 1000. For example, position 30000 and
            // duration 120000 give 0.25 × 1000 = 250. A position past the duration gives more than
            // 1000, which ProgressBar clamps to its max.
            final int n = (int)(longValue2 / (float)longValue * 1000.0f);
            // A negative result is possible here only with a negative position; it returns early
            // and leaves the bar as it was.
            if (n < 0) {
                return;
            }
            final ProgressBar pbWatched = episodeHolder.pbWatched;
            Intrinsics.checkNotNullExpressionValue((Object)pbWatched, "pbWatched");
            DisposableFactory.show(pbWatched);
            // The interpolator is set before setProgress so that an animated change uses it.
            episodeHolder.pbWatched.setInterpolator(this.progressInterpolator);
            episodeHolder.pbWatched.setProgress(n, b);
        }
        else {
            // Progress is reset to 0 before the bar is hidden, so if a later bind shows the bar
            // again with animation, it starts from empty.
            episodeHolder.pbWatched.setProgress(0);
            final ProgressBar pbWatched2 = episodeHolder.pbWatched;
            Intrinsics.checkNotNullExpressionValue((Object)pbWatched2, "pbWatched");
            DisposableFactory.hide(pbWatched2);
        }
    }

    static {
        defaultFlag = 0;
    }
}
