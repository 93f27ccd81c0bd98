/*
 * Renders the download queue row from a DownloadQueueState plus an optional speed and remaining
 * time, and hands clicks on the action button to a ClickRouter built with this item. Groupie uses
 * isSameAs, hasSameContentAs and getChangePayload to decide whether to rebind, and every bind path
 * ends in renderViews, which fills the status, the badges, the details and the progress bar. For
 * anime rows with progress, the details text animates between values. An AnimationTag kept as the
 * tag of tvDetails holds the last shown progress and the running animator across rebinds, and
 * updateProgressText writes each frame. Manga rows and rows without progress cancel that animator
 * and clear the tag.
 */
package app.titles2;

import app.chapter.adapter.ClickRouter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.binding2.DownloadQueueItemBinding;
import app.ui.action.CancelCurrentDownload;
import app.media.UtilsKt;
import views.ViewBinder;
import com.xwray.groupie.Item;
import items.AbstractBindingItem;
import collections.CollectionUtils2;
import callbacks.ActionCallback;
import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.domain.models.DownloadQueueState;
import ru.bramemex.aniblast.domain.models.TitleType;
import text.match.NumberParser;

/**
 * Item для элемента очереди загрузки.
 * Показывает статус и прогресс загрузки, число параллельных загрузок
 * и число загрузок в очереди.
 */
public final class DownloadQueueItem extends AbstractBindingItem<DownloadQueueItemBinding> {

    /**
     * The progress value at which the bar is switched to indeterminate.
     */
    public static final int ZERO = 0;

    public final DownloadQueueState state;
    /**
     * Either value may be null, and each is shown only when it is greater than zero.
     */
    public final Long remainingSeconds;
    public final Long speedBytes;
    public final TitleType type;
    public final ActionCallback onAction;

    public DownloadQueueItem(DownloadQueueState state, Long remainingSeconds, Long speedBytes, TitleType type, ActionCallback onAction) {
        this.state = state;
        this.remainingSeconds = remainingSeconds;
        this.speedBytes = speedBytes;
        this.type = type;
        this.onAction = onAction;
    }

    /**
     * Rounds down to whole minutes, and anything under 60 s, including negative values, gives the
     * under-a-minute text. Example: 3725 s gives 3725 / 3600 = 1 hour and (3725 % 3600) / 60 = 2
     * minutes, so "1 ч 2 мин", while 125 s gives "2 мин".
     */
    public static String formatDuration(long seconds) {
        if (seconds < 60) {
            return "< 1 мин";
        } else if (seconds < 3600) {
            return seconds / 60 + " мин";
        } else {
            long hours = seconds / 3600;
            long mins = (seconds % 3600) / 60;
            return hours + " ч " + mins + " мин";
        }
    }

    /** Format speed to human readable */
    public static String formatSpeed(long bytesPerSecond) {
        // Uses decimal steps of 1000, not 1024. Example: 1_500_000 gives "1.5 МБ/с", 2_345 gives
        // "2 КБ/с" and 999 stays in bytes. String.format uses the default locale, so the decimal
        // separator can differ between devices.
        if (bytesPerSecond >= 1_000_000) {
            return String.format("%.1f МБ/с", bytesPerSecond / 1_000_000.0);
        } else if (bytesPerSecond >= 1_000) {
            return String.format("%.0f КБ/с", bytesPerSecond / 1_000.0);
        } else {
            return bytesPerSecond + " Б/с";
        }
    }

    @Override
    public int getLayout() {
        return 2131558585;
    }

    @Nullable
    @Override
    public Object getChangePayload(@NonNull Item newItem) {
        // Only the state, the speed and the remaining time are compared here. A Bundle with the
        // changed flag is returned when any of them differs, and null otherwise.
        if (!(newItem instanceof DownloadQueueItem other)) {
            return null;
        }

        Bundle bundle = null;

        if (!UtilsKt.areEqual(other.state, state)
                || !UtilsKt.areEqual(other.speedBytes, speedBytes)
                || !UtilsKt.areEqual(other.remainingSeconds, remainingSeconds)) {
            bundle = new Bundle();
            bundle.putBoolean("changed", true);
        }

        return bundle;
    }

    @Override
    public boolean hasSameContentAs(@NonNull Item newItem) {
        // Besides the three values checked for the payload, the title type also counts toward
        // equal content.
        if (!(newItem instanceof DownloadQueueItem other)) return false;

        return UtilsKt.areEqual(other.state, state)
            && UtilsKt.areEqual(other.remainingSeconds, remainingSeconds)
            && UtilsKt.areEqual(other.speedBytes, speedBytes)
            && other.type == type;
    }

    @Override
    public boolean isSameAs(@NonNull Item newItem) {
        // Any DownloadQueueItem matches, so a new one takes the place of the old in the list and
        // only content equality decides whether to rebind.
        return newItem instanceof DownloadQueueItem;
    }

    @Override
    public void bind(@NonNull DownloadQueueItemBinding holder, int position) {
        DownloadQueueItemBinding viewBinding = holder;

        renderViews(viewBinding);

        // The listener is set again on every bind, so the action button always refers to the item
        // currently bound to this view.
        viewBinding.actionButton.setOnClickListener(new ClickRouter(19, this));
    }

    @Override
    public void bind(@NonNull DownloadQueueItemBinding holder, int position, @NonNull List<Object> payloads) {
        DownloadQueueItemBinding viewBinding = holder;

        // Если payloads пустой, это full bind (rebind) - нужно обновить все
        if (payloads.isEmpty()) {
            renderViews(viewBinding);
            viewBinding.actionButton.setOnClickListener(new ClickRouter(19, this));
            return;
        }

        // При наличии payloads тоже перерисовываем всё целиком
        renderViews(viewBinding);

        viewBinding.actionButton.setOnClickListener(new ClickRouter(19, this));
    }

    @NonNull
    @Override
    public DownloadQueueItemBinding initializeViewBinding(@NonNull View view) {
        LinearLayout parallelBadge;
        LinearLayout queuedBadge;
        ImageView actionButton;
        ProgressBar progressBar;
        TextView detailsText;
        TextView statusText;
        TextView parallelCountText;
        TextView queuedCountText;

        // Each required view is looked up in order, and id is updated before each lookup, so when
        // one is missing the exception names exactly that view's resource. The lottieAnimation
        // view is only checked for presence and is not stored in the binding.
        int id = R.id.badge_parallel;
        if ((parallelBadge = (LinearLayout)ViewBinder.findViewById(id, view)) != null) {
            id = R.id.badge_queued;
            if ((queuedBadge = (LinearLayout)ViewBinder.findViewById(id, view)) != null) {
                id = R.id.actionButton;
                if ((actionButton = (ImageView)ViewBinder.findViewById(id, view)) != null) {
                    id = R.id.lottieAnimation;
                    if (ViewBinder.findViewById(id, view) != null) {
                        id = R.id.progressBar;
                        if ((progressBar = (ProgressBar)ViewBinder.findViewById(id, view)) != null) {
                            id = R.id.tvDetails;
                            if ((detailsText = (TextView)ViewBinder.findViewById(id, view)) != null) {
                                id = R.id.tvStatus;
                                if ((statusText = (TextView)ViewBinder.findViewById(id, view)) != null) {
                                    id = R.id.tvParallelCount;
                                    if ((parallelCountText = (TextView)ViewBinder.findViewById(id, view)) != null) {
                                        id = R.id.tvQueuedCount;
                                        if ((queuedCountText = (TextView)ViewBinder.findViewById(id, view)) != null) {
                                            return new DownloadQueueItemBinding((LinearLayout)view, parallelBadge, queuedBadge, actionButton, progressBar, detailsText, statusText, parallelCountText, queuedCountText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void renderViews(DownloadQueueItemBinding binding) {
        View root = binding.getRoot();
        // Progress is in tenths of a percent: the bar's max is 1000 and the text divides by 10, so
        // 456 shows as 45.6%.
        int progress = state.getDownloadingProgress();
        boolean isManga = type == TitleType.MANGA;
        String displayNumber = state.getDownloadingNumber();

        // Show status text
        String status;
        // For manga the raw downloading number goes into the format string, and for anime it is
        // parsed to an int first. Each branch picks one of two strings depending on whether
        // progress is above zero.
        if (isManga) {
            // Manga
            if (progress > 0) {
                status = root.getContext().getString(2131951829, displayNumber);
            } else {
                status = root.getContext().getString(2131951830, displayNumber);
            }
        } else {
            // Anime
            Integer ep = NumberParser.parseIntOrNull(displayNumber);
            // A number that does not parse as an int is shown as 0.
            int episodeNum = (ep != null) ? ep : 0;
            if (progress > 0) {
                status = root.getContext().getString(2131951831, episodeNum);
            } else {
                status = root.getContext().getString(2131951832, episodeNum);
            }
        }
        binding.tvStatus.setText(status);

        // Show parallel count and queued count
        int parallelCount = state.getDownloadingCount();
        // The parallel badge appears only when more than one download runs. A single download
        // keeps the badge hidden, although its count text is still set.
        binding.badgeParallel.setVisibility(parallelCount > 1 ? View.VISIBLE : View.GONE);
        binding.tvParallelCount.setText(String.valueOf(parallelCount));

        int queuedCount = state.getQueuedCount();
        // The queued badge appears for any positive count.
        binding.badgeQueued.setVisibility(queuedCount > 0 ? View.VISIBLE : View.GONE);
        binding.tvQueuedCount.setText(String.valueOf(queuedCount));

        // Show details (page count or progress %)
        TextView tvDetails = binding.tvDetails;
        if (isManga) {
            // Для манги анимация прогресса не используется - сбрасываем её
            AnimationTag animTag = null;
            Object tag = tvDetails.getTag();
            if (tag instanceof AnimationTag) {
                animTag = (AnimationTag) tag;
            }

            // Cancelling here stops a pending anime animation from writing over the page text once
            // this view shows a manga row. Clearing the tag makes a later anime bind start without
            // animation.
            if (animTag != null && animTag.animator != null) {
                animTag.animator.cancel();
            }
            tvDetails.setTag(null);

            // Для манги показываем страницы
            Integer downloadedPages = state.getDownloadedPages();
            Integer totalPages = state.getTotalPages();
            
            // Page counts are shown instead of the percentage only when both are known and the
            // total is positive. Example: 12 downloaded of 40 pages are passed as the two format
            // arguments.
            if (downloadedPages != null && totalPages != null && totalPages > 0) {
                // Есть данные страниц - показываем
                String pageInfo = root.getContext().getString(2131951833, downloadedPages, totalPages);
                tvDetails.setVisibility(View.VISIBLE);
                tvDetails.setText(pageInfo);
            } else if (progress > 0) {
                // Иначе показываем процент
                tvDetails.setVisibility(View.VISIBLE);
                // Example: progress 456 becomes 45.6f and the text "45.6%", formatted in the
                // default locale.
                tvDetails.setText(String.format("%.1f%%", progress / 10f));
            } else {
                tvDetails.setVisibility(View.GONE);
            }
        } else {
            // Для аниме показываем прогресс
            if (progress > 0) {
                tvDetails.setVisibility(View.VISIBLE);
                
                // Проверяем, есть ли сохраненный тег (анимация)
                AnimationTag animTag = null;
                Object tag = tvDetails.getTag();
                if (tag instanceof AnimationTag) {
                    animTag = (AnimationTag) tag;
                }
                
                if (animTag == null) {
                    // Первый раз показываем детали - без анимации, просто сразу показываем финальное значение
                    updateProgressText(binding, progress);
                    // The tag remembers the value just shown, so the next rebind can animate from
                    // it.
                    animTag = new AnimationTag();
                    animTag.progress = progress;
                    animTag.animator = null;
                    tvDetails.setTag(animTag);
                } else {
                    // Отменяем текущую анимацию, если она выполняется
                    if (animTag.animator != null) {
                        // The old animator is cancelled first so two animators never write the
                        // text at once. The cancelled one leaves runningTag.progress at its last
                        // frame, so the new animation starts from what is on screen.
                        animTag.animator.cancel();
                    }
                    
                    // Example: the tag holds 300 and the state brings 500, so the text counts from
                    // 300 to 500 over one second, linearly. If 600 arrives while 400 is shown, the
                    // next animation runs from 400 to 600.
                    int oldProgress = animTag.progress;
                    if (oldProgress != progress) {
                        // Плавно анимируем процент от старого значения к новому
                        ValueAnimator animator = ValueAnimator.ofInt(oldProgress, progress);
                        animator.setDuration(1000L);
                        animator.setInterpolator(new LinearInterpolator());
                        final AnimationTag runningTag = animTag;
                        // Each frame stores its value in the shared tag and rewrites the text
                        // through this item. The speed and remaining time shown during the
                        // animation are therefore the ones this item carries.
                        animator.addUpdateListener(a -> {
                            runningTag.progress = (Integer) a.getAnimatedValue();
                            updateProgressText(binding, runningTag.progress);
                        });
                        animator.start();
                        // The animator is stored so the next rebind, or a state without progress,
                        // can cancel it.
                        animTag.animator = animator;
                    } else {
                        // Если процент не изменился, просто обновляем текст
                        updateProgressText(binding, progress);
                    }
                }
            } else {
                // Очищаем анимацию, если прогресса нет
                AnimationTag animTag = null;
                Object tag = tvDetails.getTag();
                if (tag instanceof AnimationTag) {
                    animTag = (AnimationTag) tag;
                }
                if (animTag != null && animTag.animator != null) {
                    animTag.animator.cancel();
                }
                // With the tag cleared, the next positive progress is shown directly instead of
                // being animated from an old value.
                tvDetails.setTag(null);
                
                List<String> details = new ArrayList<>();
                // Without progress, only the speed and the remaining time can appear, and each is
                // added only when positive.
                if (speedBytes != null && speedBytes > 0) {
                    details.add(formatSpeed(speedBytes));
                }
                if (remainingSeconds != null && remainingSeconds > 0) {
                    details.add("~" + formatDuration(remainingSeconds));
                }
                // An empty list hides the view. Otherwise the parts are joined with " · ", for
                // example "1.5 МБ/с · ~2 мин".
                tvDetails.setVisibility(!details.isEmpty() ? View.VISIBLE : View.GONE);
                tvDetails.setText(CollectionUtils2.joinToString(details, " · ", null, null, null, 62));
            }
        }

        // Show progress
        boolean isIndeterminate = (progress == ZERO);

        ProgressBar progressBar = binding.progressBar;
        // The max and the value are set only for positive progress, and setProgress with true
        // animates the bar to the new value.
        progressBar.setIndeterminate(isIndeterminate);
        if (progress > ZERO) {
            progressBar.setMax(1000);
            progressBar.setProgress(progress, true);
        }
    }

    /**
     * Builds the anime details line: the percentage always comes first, then the speed and the
     * remaining time when positive. Example: progress 456, 1_500_000 B/s and 125 s give "45.6% ·
     * 1.5 МБ/с · ~2 мин". It is called directly by renderViews and from each animation frame.
     */
    public void updateProgressText(DownloadQueueItemBinding binding, int progress) {
        List<String> details = new ArrayList<>();
        details.add(String.format("%.1f%%", progress / 10f));
        if (speedBytes != null && speedBytes > 0) {
            details.add(formatSpeed(speedBytes));
        }
        if (remainingSeconds != null && remainingSeconds > 0) {
            details.add("~" + formatDuration(remainingSeconds));
        }
        binding.tvDetails.setText(CollectionUtils2.joinToString(details, " · ", null, null, null, 62));
    }

}
