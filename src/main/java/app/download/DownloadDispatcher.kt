package app.download

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.content.ContextCompat
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.VideoSource
import ru.bramemex.aniblast.file_download.video.VideoDownloadService

/**
 * Starts the download services from the screens: an episode goes to VideoDownloadService with
 * what EpisodeDownloadJob needs (a dubber and quality when already chosen), other intents as given.
 */
class DownloadDispatcher(val context: Context) : app.storage.DownloadStorage {
    fun dispatch(
        animeUrl: String,
        animeId: Int,
        animeTitle: String,
        posterPath: String?,
        episodeNumber: Int,
        site: Site,
        voiceActing: String?,
        videoId: String?,
        videoSource: VideoSource,
    ) {
        val intent = VideoDownloadService.startIntent(context, System.currentTimeMillis())
            .putExtra("anime_url", animeUrl)
            .putExtra("anime_id", animeId)
            .putExtra("anime_title", animeTitle)
            .putExtra("anime_poster_url", posterPath)
            .putExtra("episode_number", episodeNumber)
            .putExtra("site", site as Parcelable)
            .putExtra("voice_acting", voiceActing)
            .putExtra("quality", videoId)
            .putExtra("video_source", videoSource.name)
        ensureStarted(intent)
    }

    /** dispatch under the name and parameter names the episode list calls (app.gartalin.GartaLinFragment). */
    fun startDownload(
        animeUrl: String,
        animeId: Int,
        animeTitle: String,
        animePoster: String?,
        episodeNumber: Int,
        providerKey: Site,
        voiceActing: String?,
        videoId: String?,
        videoSource: VideoSource,
    ) = dispatch(animeUrl, animeId, animeTitle, animePoster, episodeNumber, providerKey, voiceActing, videoId, videoSource)

    fun ensureStarted(intent: Intent) {
        ContextCompat.startForegroundService(context, intent)
    }
}
