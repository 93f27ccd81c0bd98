/*
 * Shows one episode as a list row and keeps it in step with changes to watch and download state.
 * The list compares items with isSameAs, which matches on episode number, and with
 * hasSameContentAs. When only part of a row differs, getChangePayload names the changed parts. The
 * bind overload that takes payloads then redraws just those parts through updateDownloadState or
 * bindProgress, and any other case goes through bindEpisode. During a download, the subtitle
 * view's tag holds an AnimationHolder across binds, so the percent text can count up smoothly from
 * the last value shown.
 */
package animation;

import app.chapter.adapter.ClickRouter;
import app.calendar.flows.Utils;

import com.xwray.groupie.Item;

import collections.CollectionUtils2;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import callbacks.ActionCallback;

import app.download.flow.GartaLinActionHandler;

import items.AbstractBindingItem;

import binding.BindingHolder;

import views.ViewBinder;

import app.ui.progress2.ProgressBinding;

import app.coroutines.CoroutineUtils;

import app.tasks.BooleanFormatUtils;


import ru.bramemex.aniblast.domain.models.DownloadStatus;
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodeType;

public final class EpisodeItem extends AbstractBindingItem<ProgressBinding> {

    public static final int INITIAL_PROGRESS = 0;

    public final int episodeNumber;
    /**
     * The only constructor sets this to true, so bindEpisode takes its full-alpha, clickable
     * branch for every instance.
     */
    public final boolean isAvailable;
    public final EpisodeType episodeType;
    public final String currentTime;
    public final String totalTime;
    public final int watchProgress;
    public final DownloadStatus downloadStatus;
    /**
     * Progress is on a 0 to 1000 scale, matching the indicator max set in updateDownloadState and
     * the division by ten in updateSpeedText. Null is drawn as 0.
     */
    public final Integer downloadProgress;
    /**
     * Formatted in updateSpeedText with labels in bytes, kilobytes and megabytes per second, using
     * decimal steps of 1000.
     */
    public final Long downloadSpeed;
    /**
     * Appended to the status text only when it is greater than zero. Null, zero and negative
     * values show the label alone.
     */
    public final Long remainingTime;
    /**
     * Kept but never compared in hasSameContentAs or getChangePayload, so a new handler by itself
     * does not trigger a rebind.
     */
    public final GartaLinActionHandler callbacks;

    public EpisodeItem(int episodeNumber, EpisodeType episodeType, String currentTime, String totalTime, int watchProgress, DownloadStatus downloadStatus, Integer downloadProgress, Long downloadSpeed, Long remainingTime, GartaLinActionHandler callbacks) {
        super();
        Intrinsics.checkNotNullParameter(episodeType, "episodeType");

        this.isAvailable = true;
        this.episodeNumber = episodeNumber;
        this.episodeType = episodeType;
        this.currentTime = currentTime;
        this.totalTime = totalTime;
        this.watchProgress = watchProgress;
        this.downloadStatus = downloadStatus;
        this.downloadProgress = downloadProgress;
        this.downloadSpeed = downloadSpeed;
        this.remainingTime = remainingTime;
        this.callbacks = callbacks;
    }

    /**
     * Splits a content change into two named parts so the payload bind can redraw only what moved.
     * A different episode type returns null, and so does a non-episode item, because the filler
     * badge is set only by a full bind.
     */
    @Override
    public final Object getChangePayload(Item other) {
        if (!(other instanceof EpisodeItem)) {
            return null;
        }

        EpisodeItem otherItem = (EpisodeItem) other;
        if (this.episodeType != otherItem.episodeType) {
            return null;
        }
        List<String> payload = new ArrayList<>();

        // Download status, progress, speed or remaining time differing marks the download area.
        // For example, progress going from 420 to 430 with everything else equal gives just
        // DOWNLOAD_STATE_CHANGE.
        if (this.downloadStatus != otherItem.downloadStatus ||
                !Intrinsics.areEqual(this.downloadProgress, otherItem.downloadProgress) ||
                !Intrinsics.areEqual(this.downloadSpeed, otherItem.downloadSpeed) ||
                !Intrinsics.areEqual(this.remainingTime, otherItem.remainingTime)) {
            payload.add("DOWNLOAD_STATE_CHANGE");
        }

        if (!Intrinsics.areEqual(this.currentTime, otherItem.currentTime) ||
                !Intrinsics.areEqual(this.totalTime, otherItem.totalTime) ||
                this.watchProgress != otherItem.watchProgress) {
            payload.add("WATCH_PROGRESS_CHANGE");
        }

        // An empty list is turned into null, which sends the payload bind to its else branch and a
        // full bindEpisode.
        return (payload.isEmpty()) ? null : payload;
    }

    @Override
    public final int getLayout() { return 2131558728; }

    /**
     * Compares every displayed field, including isAvailable and episode number. It must cover at
     * least what getChangePayload checks, or changed rows would be skipped before a payload is
     * asked for.
     */
    @Override
    public final boolean hasSameContentAs(Item other) {
        if (!(other instanceof EpisodeItem)) {
            return false;
        }

        EpisodeItem otherItem = (EpisodeItem) other;
        return otherItem.episodeNumber == this.episodeNumber &&
                otherItem.isAvailable == this.isAvailable &&
                otherItem.episodeType == this.episodeType &&
                Intrinsics.areEqual(otherItem.currentTime, this.currentTime) &&
                Intrinsics.areEqual(otherItem.totalTime, this.totalTime) &&
                otherItem.watchProgress == this.watchProgress &&
                otherItem.downloadStatus == this.downloadStatus &&
                Intrinsics.areEqual(otherItem.downloadProgress, this.downloadProgress) &&
                Intrinsics.areEqual(otherItem.downloadSpeed, this.downloadSpeed) &&
                Intrinsics.areEqual(otherItem.remainingTime, this.remainingTime);
    }

    /**
     * Row identity is the episode number alone, so two items for the same number are treated as
     * one row whose content may have changed.
     */
    @Override
    public final boolean isSameAs(Item other) {
        return other instanceof EpisodeItem && ((EpisodeItem) other).episodeNumber == this.episodeNumber;
    }

    @Override
    public final void bind(ProgressBinding holder, int position) {
        this.bindEpisode((ProgressBinding) holder);
    }

    @Override
    public final void bind(ProgressBinding holder, int position, List<Object> payloads) {
        ProgressBinding viewBinding = (ProgressBinding) holder;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        Intrinsics.checkNotNullParameter(payloads, "payloads");

        // Every payload is read. If none is a non-empty List, the whole row is rebound.
        Object lastPayload = CollectionUtils2.payloadKeys(payloads);
        // Anything other than a List from payloadKeys counts as no payload.
        List<?> payloadList = (List<?>) ((lastPayload instanceof List) ? (List<?>) lastPayload : null);

        // Both keys can be present together. The two checks are independent so that each part is
        // redrawn when both changed.
        if (payloadList != null && !payloadList.isEmpty()) {
            if (payloadList.contains("DOWNLOAD_STATE_CHANGE")) {
                this.updateDownloadState(viewBinding);
            }
            if (payloadList.contains("WATCH_PROGRESS_CHANGE")) {
                this.bindProgress(viewBinding);
            }
        } else {
            this.bindEpisode(viewBinding);
        }
    }

    @Override
    public final ProgressBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        CircularProgressIndicator progressIndicator = ViewBinder.findView(2131362038, view);
        FrameLayout statusContainer = ViewBinder.findView(2131362209, view);
        // id of the first required view that is missing
        int missingId = 2131362241;
        FrameLayout container = ViewBinder.findView(2131362241, view);
        if (container != null) {
            ImageView iconOne = ViewBinder.findView(2131362350, view);
            ImageView iconTwo = ViewBinder.findView(2131362353, view);
            ImageView iconThree = ViewBinder.findView(2131362355, view);
            missingId = 2131362597;
            ProgressBar progressBar = ViewBinder.findView(2131362597, view);
            if (progressBar != null) {
                missingId = 2131362820;
                FrameLayout overlay = ViewBinder.findView(2131362820, view);
                if (overlay != null) {
                    missingId = 2131362869;
                    TextView titleText = ViewBinder.findView(2131362869, view);
                    if (titleText != null) {
                        TextView subtitleText = ViewBinder.findView(2131362876, view);
                        missingId = 2131362880;
                        TextView detailText = ViewBinder.findView(2131362880, view);
                        if (detailText != null) {
                            missingId = 2131362899;
                            TextView statusText = ViewBinder.findView(2131362899, view);
                            if (statusText != null) {
                                missingId = 2131362942;
                                TextView footerText = ViewBinder.findView(2131362942, view);
                                if (footerText != null) {
                                    return new ProgressBinding((LinearLayout) view, progressIndicator, container, iconOne, iconTwo, iconThree, progressBar, overlay, titleText, subtitleText, detailText, statusText, footerText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view was null. The id is turned into its resource name for
        // the exception text.
        String resName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    /**
     * Full redraw of the row. It sets the episode title and filler badge, then delegates the
     * watch-time and download parts to the same methods the payload bind uses, then attaches click
     * listeners.
     */
    public final void bindEpisode(ProgressBinding viewBinding) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");

        String title = CoroutineUtils.getStringFormat(viewBinding, 2131952242, this.episodeNumber);
        viewBinding.footerText.setText(title);
        View badge = viewBinding.statusText;
        Intrinsics.checkNotNullExpressionValue(badge, "tvFillterBadge");
        // The badge is visible (0) only for filler episodes and gone (8) for every other type.
        badge.setVisibility((this.episodeType == EpisodeType.FILLER) ? 0 : 8);

        this.bindProgress(viewBinding);
        this.updateDownloadState(viewBinding);

        View iconTwo = viewBinding.iconTwo;
        if (iconTwo != null) {
            // Each optional view gets its own MenuClickListener with a distinct index from 0 to 3,
            // and the container uses 4. Null checks are needed because these views may be absent
            // from the layout.
            iconTwo.setOnClickListener(new MenuClickListener(this, 0));
        }

        View iconThree = viewBinding.iconThree;
        if (iconThree != null) {
            iconThree.setOnClickListener(new MenuClickListener(this, 1));
        }

        View subtitleText = viewBinding.subtitleText;
        if (subtitleText != null) {
            subtitleText.setOnClickListener(new MenuClickListener(this, 2));
        }

        View iconOne = viewBinding.iconOne;
        if (iconOne != null) {
            iconOne.setOnClickListener(new MenuClickListener(this, 3));
        }

        View container = viewBinding.container;
        View root = viewBinding.root;

        if (this.isAvailable) {
            root.setAlpha(1.0f);
            // The root uses a ClickRouter over the binding, not a MenuClickListener. The disabled
            // branch clears both listeners so a recycled row keeps no stale handler.
            root.setOnClickListener(new ClickRouter(4, viewBinding));
            container.setOnClickListener(new MenuClickListener(this, 4));
        } else {
            root.setAlpha(0.5f);
            root.setOnClickListener(null);
            container.setOnClickListener(null);
        }
    }

    /**
     * Lays out the download area from downloadStatus and does nothing at all if any of the five
     * optional views is missing. Each case sets visibility for every view it touches, so a
     * recycled row never keeps leftovers from an earlier status.
     */
    public final void updateDownloadState(ProgressBinding binding) {
        TextView downloadSpeedTextView = binding.subtitleText;
        if (downloadSpeedTextView == null) return;
        ImageView ivIcon = binding.iconThree;
        if (ivIcon == null) return;
        View tvStatus = binding.iconOne;
        if (tvStatus == null) return;
        View tvProgress = binding.iconTwo;
        if (tvProgress == null) return;
        CircularProgressIndicator progressBar = binding.progressIndicator;
        if (progressBar == null) return;

        // When the status is anything but DOWNLOADING, any running percent animation is stopped
        // and the tag is cleared. The next progress display then starts fresh with no animation
        // from a stale value.
        if (this.downloadStatus != DownloadStatus.DOWNLOADING) {
            Object obj = downloadSpeedTextView.getTag();
            if (!(obj instanceof AnimationHolder)) {
                obj = null;
            }
            AnimationHolder holder = (AnimationHolder) obj;
            if (holder != null) {
                ValueAnimator animator = holder.animator;
                if (animator != null) {
                    animator.cancel();
                }
            }
            downloadSpeedTextView.setTag(null);
        }

        // A null status maps to -1 and so to the default branch. The other statuses go through
        // DownloadStatusMapping's ordinal table.
        switch ((this.downloadStatus == null) ? -1 : DownloadStatusMapping.statusIndex[this.downloadStatus.ordinal()]) {
            case 1:
                ivIcon.setVisibility(8);
                tvStatus.setVisibility(0);
                tvProgress.setVisibility(8);
                downloadSpeedTextView.setVisibility(0);
                downloadSpeedTextView.setText(CoroutineUtils.getStringRes(binding, 2131952255));
                progressBar.setVisibility(0);
                progressBar.setIndeterminate(true);
                break;
            case 2:
                ivIcon.setVisibility(8);
                tvStatus.setVisibility(0);
                tvProgress.setVisibility(8);
                downloadSpeedTextView.setVisibility(0);
                downloadSpeedTextView.setText(CoroutineUtils.getStringRes(binding, 2131952254));
                progressBar.setVisibility(0);
                progressBar.setIndeterminate(true);
                break;
            case 3:
                ivIcon.setVisibility(8);
                tvStatus.setVisibility(0);
                tvProgress.setVisibility(8);
                downloadSpeedTextView.setVisibility(0);
                progressBar.setVisibility(0);
                progressBar.setIndeterminate(false);
                // The max of 1000 matches downloadProgress, so a value of 537 fills 53.7 percent
                // of the circle.
                progressBar.setMax(1000);

                int targetProgress = (this.downloadProgress != null) ? this.downloadProgress.intValue() : 0;
                progressBar.setProgressCompat(targetProgress, true);

                TextView speedTv = binding.subtitleText;
                if (speedTv == null) break;

                // the text view's tag keeps the last shown progress and its running animation
                Object tag = speedTv.getTag();
                AnimationHolder holder = (tag instanceof AnimationHolder) ? (AnimationHolder) tag : null;

                // On the first bind with no holder, the text jumps straight to the target and the
                // target is recorded as the starting point for later binds.
                if (holder == null) {
                    this.updateSpeedText(binding, targetProgress);
                    AnimationHolder newHolder = new AnimationHolder();
                    newHolder.progress = targetProgress;
                    newHolder.animator = null;
                    speedTv.setTag(newHolder);
                } else {
                    // A new target cancels the animation already running, so two animators never
                    // write to the same text view.
                    ValueAnimator anim = holder.animator;
                    if (anim != null) {
                        anim.cancel();
                    }

                    int startProgress = holder.progress;
                    // With no progress change, the text is still rewritten because the speed part
                    // may have changed.
                    if (startProgress == targetProgress) {
                        this.updateSpeedText(binding, targetProgress);
                    } else {
                        // The count runs linearly over one second. For example, going from 200 to
                        // 537 passes through every integer in between, and each step is handed to
                        // PercentAnimationListener along with the holder.
                        ValueAnimator valueAnimator = ValueAnimator.ofInt(startProgress, targetProgress);
                        valueAnimator.setDuration(1000L);
                        valueAnimator.setInterpolator(new LinearInterpolator());
                        valueAnimator.addUpdateListener(new PercentAnimationListener(holder, this, binding, 0));
                        valueAnimator.start();
                        holder.animator = valueAnimator;
                    }
                }
                break;
            case 4:
                ivIcon.setVisibility(8);
                tvStatus.setVisibility(8);
                tvProgress.setVisibility(0);
                downloadSpeedTextView.setVisibility(0);

                Long finalRemainingTime = this.remainingTime;
                String timeText = null;
                if (finalRemainingTime != null) {
                    // A value of 0 or below is dropped, leaving timeText null.
                    Long timeValue = (finalRemainingTime.longValue() > 0L) ? finalRemainingTime : null;
                    if (timeValue != null) {
                        timeText = app.titles2.DownloadQueueItem.formatDuration(timeValue); // (CoroutineUtils.formatDuration: the download rows' own)
                    }
                }

                downloadSpeedTextView.setText(timeText != null
                        ? BooleanFormatUtils.join(CoroutineUtils.getStringRes(binding, 2131952249), " \u00b7 ", timeText)
                        : CoroutineUtils.getStringRes(binding, 2131952249));

                progressBar.setVisibility(8);
                break;
            case 5:
                ivIcon.setVisibility(0);
                ivIcon.setImageResource(2131230978);
                tvStatus.setVisibility(8);
                tvProgress.setVisibility(8);
                downloadSpeedTextView.setVisibility(0);
                downloadSpeedTextView.setText(CoroutineUtils.getStringRes(binding, 2131952251));
                progressBar.setVisibility(8);
                break;
            case 6:
                ivIcon.setVisibility(0);
                ivIcon.setImageResource(2131230978);
                tvStatus.setVisibility(8);
                tvProgress.setVisibility(8);
                downloadSpeedTextView.setVisibility(0);
                downloadSpeedTextView.setText(CoroutineUtils.getStringRes(binding, 2131952252));
                progressBar.setVisibility(8);
                break;
            case 7:
                ivIcon.setVisibility(8);
                tvStatus.setVisibility(8);
                tvProgress.setVisibility(8);
                downloadSpeedTextView.setVisibility(0);
                downloadSpeedTextView.setText(CoroutineUtils.getStringRes(binding, 2131952253));
                progressBar.setVisibility(0);
                progressBar.setIndeterminate(true);
                break;
            // Also used when downloadStatus is null. Only the icon is shown, and both the text and
            // the indicator are hidden.
            default:
                ivIcon.setVisibility(0);
                ivIcon.setImageResource(2131230978);
                tvStatus.setVisibility(8);
                tvProgress.setVisibility(8);
                downloadSpeedTextView.setVisibility(8);
                progressBar.setVisibility(8);
                break;
        }
    }

    /**
     * Builds the subtitle text as a formatted percent plus an optional speed suffix. The percent
     * is progress in tenths: 537 becomes 53.7.
     */
    public final void updateSpeedText(ProgressBinding viewBinding, int progress) {
        float percent = progress / 10.0f;

        String speedFormatted = "";
        Long finalDownloadSpeed = this.downloadSpeed;
        if (finalDownloadSpeed != null) {
            long speedVal = finalDownloadSpeed.longValue();
            String speedString;

            // The thresholds pick a unit. 2,500,000 gives "2.5 МБ/с", 45,000 gives "45 КБ/с" and
            // 800 gives "800 Б/с". String.format uses the default locale, so the decimal mark may
            // differ.
            if (speedVal >= 1000000) {
                speedString = String.format("%.1f МБ/с", speedVal / 1000000.0);
            } else if (speedVal >= 1000) {
                speedString = String.format("%.0f КБ/с", speedVal / 1000.0);
            } else {
                speedString = speedVal + " Б/с";
            }
            speedFormatted = Utils.concatBuilder(" \u00b7 ", speedString);
            // Falls back to an empty suffix so the concat below never receives null.
            if (speedFormatted == null) {
                speedFormatted = "";
            }
        }

        TextView downloadSpeedTextView = viewBinding.subtitleText;
        if (downloadSpeedTextView != null) {
            downloadSpeedTextView.setText(CoroutineUtils.getStringFormat(viewBinding, 2131952250, Float.valueOf(percent)).concat(speedFormatted));
        }
    }

    /**
     * Draws watch position and progress. The time overlay is shown only when both current and
     * total time are non-null, but both texts are set either way, so a null clears its text view.
     * The progress bar animates to watchProgress.
     */
    public final void bindProgress(ProgressBinding binding) {
        boolean hasDuration = !(this.currentTime == null) && this.totalTime != null;
        View timeContainer = binding.overlay;
        Intrinsics.checkNotNullExpressionValue(timeContainer, "time");
        timeContainer.setVisibility(hasDuration ? 0 : 8);
        binding.titleText.setText(this.currentTime);
        binding.detailText.setText(this.totalTime);
        binding.progressBar.setProgress(this.watchProgress, true);
    }
}
