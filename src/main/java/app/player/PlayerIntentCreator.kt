package app.player

import android.content.Context
import android.content.Intent
import com.github.terrakok.cicerone.androidx.Creator
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.video_player.VideoPlayerActivity

/** The video player's intent at an episode of a title, with the extras VideoPlayerActivity reads (as ScreenNavigator's openVideoPlayer). */
class PlayerIntentCreator(
    private val episodeNumber: Int,
    private val animeInfo: AnimeInfo,
) : Creator<Context, Intent> {
    override fun create(argument: Context): Intent =
        Intent(argument, VideoPlayerActivity::class.java)
            .putExtra("ANIME_INFO_KEY", animeInfo)
            .putExtra("EPISODE_NUMBER_KEY", episodeNumber)
}
