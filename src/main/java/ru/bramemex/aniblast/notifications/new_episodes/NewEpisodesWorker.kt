/*
 * Checks for anime with new episodes and, when there are any, posts one custom notification about
 * them. doWork gets new-episode stats from the local repository, waits five seconds, and turns the
 * stats into display items through the episode source. It then passes the items to
 * showNotification, which builds a RemoteViews layout for the first two items and a notification
 * whose tap opens the new-episodes deep link. Each item row opens its own title page through a
 * link from TitlePageLinkBuilder. An exception at any step is logged and reported as failure, and
 * an empty stats list ends in success with no notification.
 */
package ru.bramemex.aniblast.notifications.new_episodes

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide
import app.notifications2.NotificationChannelType
import app.deeplink.TitlePageLinkBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.logError
import app.library.AnimeNewEpisodeSource
import app.library.AnimeInfoRepositoryImpl
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.deeplink.newEpisodes.NewEpisodesDeepLink
import ru.bramemex.aniblast.domain.models.AnimeNewEpisodeItem
import ru.bramemex.aniblast.domain.models.TitleType

/** The poster as a bitmap, or null when there is no URL or it can't be loaded. */
private fun String?.loadPosterBitmap(context: Context): Bitmap? =
    this?.let { runCatching { Glide.with(context).asBitmap().load(it).submit().get() }.getOrNull() }

/**
 * Отображает кастомное уведомление о новых вышедших сериях
 */
class NewEpisodesWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val animeDbRepository: AnimeInfoRepositoryImpl,
    private val animeNewEpisodesRepository: AnimeNewEpisodeSource,
    private val deepLinks: TitlePageLinkBuilder
) : CoroutineWorker(context, workerParams) {

    companion object {
        private const val TAG = "NewEpisodesWorker"
    }

    /**
     * Success is returned both when a notification was posted and when there was nothing to
     * report. Only a thrown exception gives failure.
     */
    override suspend fun doWork(): Result = try {
        val animeStats = animeDbRepository.getNewEpisodes()
        if (animeStats.isNotEmpty()) {
            delay(5000)
            // Инициализируем данные для нового уведомления
            val newItems = animeNewEpisodesRepository.fetchEpisodesBySite(animeStats)
            showNotification(newItems)
        }
        Result.success()
    } catch (ex: Throwable) {
        logError(javaClass, TAG, ex, "Error")
        Result.failure()
    }

    private suspend fun buildRemoteViews(
        title: String,
        items: List<AnimeNewEpisodeItem>
    ): RemoteViews {
        val view = RemoteViews(context.packageName, R.layout.new_episodes_notification)
        // Indexing the first item assumes a non-empty list, which showNotification checks before
        // calling here.
        val first = items[0]
        val second = items.getOrNull(1)

        // Glide's submit().get() blocks until the bitmap loads, so both loads run on the IO
        // dispatcher. A missing URL or a failed load yields null, which leaves that cover without
        // an image.
        val poster1 = withContext(Dispatchers.IO) { first.poster?.highUrl.loadPosterBitmap(context) }
        val poster2 = withContext(Dispatchers.IO) { second?.poster?.highUrl.loadPosterBitmap(context) }
        view.apply {
            setTextViewText(R.id.title, title)
            setImageViewBitmap(R.id.cover1, poster1)
            setTextViewText(R.id.title1, first.name)
            // When the item has no episode text, this falls back to the formatted episode string
            // filled with the episode number.
            setTextViewText(
                R.id.episode1, first.episodeText ?: context.getString(R.string.episode, first.episodeNumber)
            )
            setOnClickPendingIntent(
                R.id.root1,
                createPendingIntent(deepLinks.createLink(first.url, first.site, TitleType.ANIME))
            )
            // The second row is hidden when there is only one item. With two or more items it is
            // filled in the same way as the first.
            setViewVisibility(R.id.root2, if (second != null) View.VISIBLE else View.GONE)
            if (second != null) {
                setImageViewBitmap(R.id.cover2, poster2)
                setTextViewText(R.id.title2, second.name)
                setTextViewText(
                    R.id.episode2, second.episodeText ?: context.getString(R.string.episode, second.episodeNumber)
                )
                setOnClickPendingIntent(
                    R.id.root2,
                    createPendingIntent(deepLinks.createLink(second.url, second.site, TitleType.ANIME))
                )
            }
            // Items past the second get no row of their own. With three or more items, the summary
            // view is shown to stand for them.
            setViewVisibility(R.id.summary, if (items.size > 2) View.VISIBLE else View.GONE)
        }
        return view
    }

    /**
     * Создаем pendingIntent, который открывает deep-link
     */
    private fun createPendingIntent(url: String): PendingIntent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            this.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // The URL's hash is the request code, so rows with different links get separate
        // PendingIntents. FLAG_UPDATE_CURRENT refreshes one that already exists for the same link,
        // and FLAG_IMMUTABLE keeps its contents fixed.
        return PendingIntent.getActivity(
            context, url.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    @SuppressLint("MissingPermission")
    private suspend fun showNotification(items: List<AnimeNewEpisodeItem>) {
        if (items.isEmpty()) return
        val count = items.size
        // The count both picks the plural form and fills in the number. For example, three items
        // pick the form for three and show 3.
        val title = context.resources.getQuantityString(R.plurals.new_episodes_formatter, count, count)
        val text = context.getString(R.string.new_episodes_notification_summary)

        val notificationView = buildRemoteViews(title, items)
        val notificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        // The custom layout carries the item rows, and DecoratedCustomViewStyle has the system
        // draw its usual header around that layout.
        val builder = NotificationCompat.Builder(applicationContext, NotificationChannelType.NEW_EPISODES.channelId)
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(createPendingIntent(deepLinks.factory.buildUri(NewEpisodesDeepLink)))
            .setCustomContentView(notificationView)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        // The fixed id 1 makes each run replace the previous new-episodes notification instead of
        // adding another.
        notificationManager.notify(1, builder.build())
    }

}
