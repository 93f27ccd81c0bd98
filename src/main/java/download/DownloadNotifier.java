/*
 * Posts a single download notification under id 2001, switching between per-item progress and a
 * summary. showProgress shows one item's title, episode and percentage, throttled to one post per
 * 500 ms unless the item has finished. Once more than one download is active or any has failed,
 * showProgress stays silent and updateNotification posts a count summary without a progress bar.
 * The system NotificationManager is resolved lazily and may be null, in which case nothing is
 * posted.
 */
package download;

import V4.a0_2;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;

import app.state.ProviderLambda;

import ru.bramemex.aniblast.file_download.video.VideoDownloadService;

public final class DownloadNotifier {
    public final Lazy notificationManager;
    public final Context context;
    public final AtomicInteger activeCount;
    public final AtomicInteger failedCount;
    /**
     * Time in milliseconds of the last progress post; showProgress uses it for throttling.
     */
    public long lastNotifyTime;

    public DownloadNotifier(VideoDownloadService context) {
        i5.f_2.s(context, "context");
        this.context = context;
        // Lazy value built from ProviderLambda; the manager is only looked up on the first
        // getValue call.
        this.notificationManager = a0_2.J(new ProviderLambda(29, this));
        this.activeCount = new AtomicInteger(0);
        this.failedCount = new AtomicInteger(0);
    }

    /**
     * progress is in tenths of a percent, 0 to 1000. Integer.MIN_VALUE means no bar, and any other
     * negative value gives an indeterminate bar; 250, for example, fills a quarter of the bar.
     */
    public final Notification buildNotification(int progress, String text) {
        Context context = this.context;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "video_download_channel_v2");
        builder.setContentTitle(context.getString(2131951819));
        builder.setContentText(text);
        builder.setSmallIcon(android.R.drawable.stat_sys_download);
        // Ongoing, so the user cannot swipe it away while downloads run.
        builder.setOngoing(true);
        if (progress != Integer.MIN_VALUE) {
            if (progress < 0) {
                builder.setProgress(1000, 0, true);
            } else {
                builder.setProgress(1000, progress, false);
            }
        }
        Notification notification = builder.build();
        i5.f_2.q(notification, "build(...)");
        return notification;
    }

    public final void onDownloadFailed() {
        this.failedCount.incrementAndGet();
        updateNotification();
    }

    public final void updateNotification() {
        int active = this.activeCount.get();
        int failed = this.failedCount.get();
        // With no active and no failed downloads nothing is posted, and any earlier notification
        // is left as it is.
        if (active == 0 && failed == 0) {
            return;
        }
        Context context = this.context;
        // The string that takes both counts is used only when at least one download failed;
        // otherwise the string takes the active count alone, for example 3 active and 1 failed
        // against 3 active and 0 failed.
        String string = failed > 0 ? context.getString(2131951814, Integer.valueOf(active), Integer.valueOf(failed)) : context.getString(2131951813, Integer.valueOf(active));
        i5.f_2.o(string);
        NotificationManager notificationManager = (NotificationManager) this.notificationManager.getValue();
        if (notificationManager != null) {
            // Integer.MIN_VALUE gives a summary with no bar, and reusing id 2001 replaces any
            // progress notification already shown.
            notificationManager.notify(2001, buildNotification(Integer.MIN_VALUE, string));
        }
    }

    public final void showProgress(int episodeOrder, int progress, String animeTitle) {
        i5.f_2.s(animeTitle, "animeTitle");
        // Per-item progress is skipped once a summary applies, so it cannot overwrite the counts.
        if (this.activeCount.get() > 1 || this.failedCount.get() > 0) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Example: last post at 1000 ms, now 1300 ms. Progress 400 is skipped, but progress 1000
        // is posted at once because finished items always pass.
        if (progress >= 1000 || currentTimeMillis - this.lastNotifyTime >= 500) {
            this.lastNotifyTime = currentTimeMillis;
            Context context = this.context;
            // Dividing by 10 turns tenths into a percentage with one decimal, so 357 shows as
            // 35.7; at 1000 or more, the finished string without a percentage is used.
            String string = progress < 1000 ? context.getString(2131951817, animeTitle, Integer.valueOf(episodeOrder), Float.valueOf(progress / 10.0f)) : context.getString(2131951816, animeTitle, Integer.valueOf(episodeOrder));
            i5.f_2.o(string);
            NotificationManager notificationManager = (NotificationManager) this.notificationManager.getValue();
            if (notificationManager != null) {
                notificationManager.notify(2001, buildNotification(progress, string));
            }
        }
    }
}
