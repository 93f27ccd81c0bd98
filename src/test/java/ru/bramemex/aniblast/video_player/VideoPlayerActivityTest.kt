package ru.bramemex.aniblast.video_player

import android.app.PictureInPictureParams
import android.content.Intent
import android.os.Looper
import app.di.ActivityModule
import app.di.AppComponent
import app.download.TitlePageFragment
import app.fragments.factories.ScreenNavigator
import app.pages.RootPage
import app.player.events.LoadStatus
import app.player.events.CancelClick
import app.player.events.Ended
import app.player.events.NextClick
import app.player.events.PlaybackStateChanged
import app.titles5.VideoPlayerState as VideoSettings
import kotlinx.coroutines.channels.produce
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import android.view.MotionEvent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import root.navigation.RootTabsFragment
import ru.bramemex.aniblast.App
import ru.bramemex.aniblast.OpenActivities
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.ui.LaunchActivity
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.Episode
import ru.bramemex.aniblast.domain.models.EpisodeUi
import ru.bramemex.aniblast.domain.models.EpisodesCount
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site
import sitestub.SiteStubServer

/**
 * The player screen as the title page opens it (ANIME_INFO_KEY, EPISODE_NUMBER_KEY): the activity's
 * component injects the player and builds the view model's store, which loads the episode's stream
 * from the site stand-in and hands it to the player. Robolectric decodes no video: the tests go as
 * far as the player's media item and position.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityTest {
    @get:Rule val activities = OpenActivities()
    @Before fun start() = SiteStubServer.start()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Opens episode 3 of the stand-in's title 1001 and waits until the player has its stream. */
    private fun open(before: () -> Unit = {}): ActivityController<VideoPlayerActivity> {
        before()
        val anime = AnimeInfo(Site.SHIKIMORI, "kaze", null, null, 1001, Names("Путь ветра"), EpisodesCount(12, "12"), null, emptyList(), null, emptyList(), null, null, Rating(0f, 10), null, "", emptyList(), null, isSubscribeNewEpisodes = false)
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity::class.java)
            .putExtra("ANIME_INFO_KEY", anime).putExtra("EPISODE_NUMBER_KEY", 3)
        val controller = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup()
        idleUntil { controller.get().aniBlastPlayer.mediaItemCount > 0 }
        return controller
    }

    @Test fun loadsTheEpisodeFromTheSiteAndGoesToTheNext() {
        val controller = open()
        val activity = controller.get()
        val component = activity.generatedComponent() as ActivityModule
        assertTrue(activity.binding!!.playerView.player === component.moduleRef.playerControllerProvider.get())
        // The player may get its stream a step before the state folds the episode's playlists in.
        idleUntil { activity.viewModel.state.value.currentEpisode?.playlist?.isNotEmpty() == true }
        val state = activity.viewModel.state.value
        assertEquals(3, state.currentEpisode!!.episodeNumber)
        assertEquals(listOf("AniStub", "VoiceLab"), state.currentEpisode!!.playlist.map { it.voiceActing })
        // The quality that the video settings chose is the player's media item.
        val settings = component.appComponent.videoSettingsState.get() as VideoSettings
        val url = settings.settingsStateFlow.value.videoDataState.videoUrl!!
        assertEquals(url, activity.aniBlastPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())

        activity.viewModel.onEvent(NextClick.INSTANCE)
        idleUntil { activity.viewModel.state.value.currentEpisode?.episodeNumber == 4 && activity.viewModel.state.value.loadingState == LoadStatus.LOADED }
        assertEquals(4, activity.viewModel.state.value.currentEpisode!!.episodeNumber)
        assertEquals(4, settings.currentEpisode!!.episodeNumber)
        controller.pause().stop().destroy()
    }

    /** Past 85% of the episode the controls show the next-episode button, whose tap plays the next episode. */
    @Test fun theNextEpisodeButtonPlaysTheNextEpisode() {
        val controller = open()
        val activity = controller.get()
        val player = activity.aniBlastPlayer
        val tick = { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250)) }
        idleUntil { activity.viewModel.state.value.loadingState == LoadStatus.LOADED && player.duration > 0L }
        // The player's position poll counts the episode unwatched at its start.
        player.seekTo(1000)
        idleUntil { tick(); !player.watchedEnough }
        player.seekTo(player.duration * 9 / 10)
        val button = activity.controlsBinding!!.actionButton
        idleUntil { tick(); button.visibility == android.view.View.VISIBLE }
        assertEquals(android.view.View.VISIBLE, button.visibility)
        button.performClick()
        idleUntil { activity.viewModel.state.value.currentEpisode?.episodeNumber == 4 && activity.viewModel.state.value.loadingState == LoadStatus.LOADED }
        assertEquals(4, activity.viewModel.state.value.currentEpisode!!.episodeNumber)
        controller.pause().stop().destroy()
    }

    @Test fun anEpisodeRowPlaysItsEpisode() {
        val controller = open()
        val activity = controller.get()
        val list = activity.binding!!.recyclerView!!
        idleUntil { (list.adapter?.itemCount ?: 0) >= 5 }
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 4000, 400)
        val row = list.findViewHolderForAdapterPosition(4)!!.itemView
        assertEquals("Серия 5", row.findViewById<android.widget.TextView>(ru.bramemex.aniblast.R.id.tvDescription)!!.text.toString())
        row.findViewById<android.view.View>(ru.bramemex.aniblast.R.id.episodeCard)!!.performClick()
        idleUntil { activity.viewModel.state.value.currentEpisode?.episodeNumber == 5 && activity.viewModel.state.value.loadingState == LoadStatus.LOADED }
        assertEquals(5, activity.viewModel.state.value.currentEpisode!!.episodeNumber)
        controller.pause().stop().destroy()
    }

    /** A fractional speed chosen in the video settings is the speed label's text, as the speed rows write it. */
    @Test fun theSpeedLabelShowsAFractionalSpeed() {
        val controller = open()
        val activity = controller.get()
        val settings = (activity.generatedComponent() as ActivityModule).appComponent.videoSettingsState.get() as VideoSettings
        idleUntil { activity.viewModel.state.value.loadingState == LoadStatus.LOADED }
        settings.playbackSpeed = ru.bramemex.aniblast.domain.models.settings.Speed.SPEED_1_5
        settings.selectQuality()
        idleUntil { activity.aniBlastPlayer.playbackParameters.speed == 1.5f }
        assertEquals("1.5x", activity.binding!!.tvSpeed.text.toString())
        controller.pause().stop().destroy()
    }

    @Test fun pictureInPictureActionsReachThePlayer() {
        val controller = open()
        val activity = controller.get()
        // The picture-in-picture window's buttons as the activity gives them to the window:
        // backward, play (while paused) and forward; pause once playing.
        val (backward, play, forward) = activity.applyPipParams(PictureInPictureParams.Builder()).build().actions
        play.actionIntent.send()
        idleUntil { activity.viewModel.state.value.isPlaying }
        assertTrue(activity.viewModel.state.value.isPlaying)
        val pause = activity.applyPipParams(PictureInPictureParams.Builder()).build().actions[1]
        pause.actionIntent.send()
        idleUntil { !activity.viewModel.state.value.isPlaying }
        assertFalse(activity.viewModel.state.value.isPlaying)
        // Forward moves the episode 15 s on from where the pause left it (the stand-in's media plays); backward moves it back.
        val paused = activity.aniBlastPlayer.currentPosition
        forward.actionIntent.send()
        idleUntil { activity.aniBlastPlayer.currentPosition == paused + 15000L }
        assertEquals(paused + 15000L, activity.aniBlastPlayer.currentPosition)
        // The forward seek view shows the skipped time, and fades out a second later.
        val seekView = activity.binding!!.forwardSeekView
        assertEquals(android.view.View.VISIBLE, seekView.visibility)
        assertTrue(seekView.binding.messageView.text.isNotEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals(android.view.View.INVISIBLE, seekView.visibility)
        backward.actionIntent.send()
        idleUntil { activity.aniBlastPlayer.currentPosition == paused }
        assertEquals(paused, activity.aniBlastPlayer.currentPosition)
        controller.pause().stop().destroy()
    }

    /** The controls show the clock from the start and the battery's charge as the system reports it; the fit toggle zooms. */
    @Test fun theControlsShowTheClockAndTheBattery() {
        val controller = open()
        val activity = controller.get()
        val controls = activity.controlsBinding!!
        idleUntil { controls.episodeText.text.isNotEmpty() }
        assertTrue(Regex("\\d\\d:\\d\\d").matches(controls.episodeText.text))
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(android.os.BatteryManager.EXTRA_LEVEL, 42).putExtra(android.os.BatteryManager.EXTRA_SCALE, 100))
        idleUntil { controls.seasonText.text.toString() == "42%" }
        assertEquals("42%", controls.seasonText.text.toString())
        // The fit toggle zooms the picture (resize mode 4) and shows itself checked.
        controls.toggleButton.performClick()
        val playerView = activity.binding!!.playerView as androidx.media3.ui.PlayerView
        idleUntil { playerView.resizeMode == 4 }
        assertEquals(4, playerView.resizeMode)
        assertTrue(controls.toggleButton.isChecked)
        controller.pause().stop().destroy()
    }

    /**
     * An ended episode shows its ended state and counts down to the next one; a cancel stops the
     * countdown and puts the ended state away, and a later end goes on to the next episode.
     */
    @Test fun anEndedEpisodeCountsDownToTheNext() {
        val controller = open()
        val activity = controller.get()
        idleUntil { activity.viewModel.state.value.loadingState == LoadStatus.LOADED && activity.viewModel.state.value.isAutoPlayEnabled }
        // The countdown's seconds pass on the main looper's clock.
        val tick = { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250)) }
        activity.viewModel.onEvent(PlaybackStateChanged(4, false))
        idleUntil { tick(); activity.viewModel.state.value.nextEpisodeTimer == 4 }
        assertEquals(4, activity.viewModel.state.value.nextEpisodeTimer)
        activity.viewModel.onEvent(CancelClick.instance)
        idleUntil { !activity.viewModel.state.value.isEndedStateEnabled }
        assertFalse(activity.viewModel.state.value.playerViewState is Ended)
        // The countdown would have ended by now: the episode stays.
        repeat(30) { tick(); Thread.sleep(20) }
        assertEquals(3, activity.viewModel.state.value.currentEpisode!!.episodeNumber)
        activity.viewModel.onEvent(PlaybackStateChanged(4, false))
        idleUntil { tick(); activity.viewModel.state.value.currentEpisode?.episodeNumber == 4 && activity.viewModel.state.value.loadingState == LoadStatus.LOADED }
        assertEquals(4, activity.viewModel.state.value.currentEpisode!!.episodeNumber)
        controller.pause().stop().destroy()
    }

    /** A cancelled ended state comes back for the next episode: that one's end shows it again. */
    @Test fun theEndedStateShowsAgainAfterACancelOnTheNextEpisode() {
        val controller = open()
        val activity = controller.get()
        idleUntil { activity.viewModel.state.value.loadingState == LoadStatus.LOADED && activity.viewModel.state.value.isAutoPlayEnabled }
        activity.viewModel.onEvent(PlaybackStateChanged(4, false))
        idleUntil { activity.viewModel.state.value.playerViewState is Ended }
        activity.viewModel.onEvent(CancelClick.instance)
        idleUntil { !activity.viewModel.state.value.isEndedStateEnabled }
        // The next episode plays (the player ready on it) to its end.
        activity.viewModel.onEvent(NextClick.INSTANCE)
        idleUntil { activity.viewModel.state.value.currentEpisode?.episodeNumber == 4 && activity.viewModel.state.value.loadingState == LoadStatus.LOADED }
        activity.viewModel.onEvent(PlaybackStateChanged(3, true))
        activity.viewModel.onEvent(PlaybackStateChanged(4, false))
        idleUntil { activity.viewModel.state.value.playerViewState is Ended }
        assertTrue(activity.viewModel.state.value.playerViewState is Ended)
        controller.pause().stop().destroy()
    }

    /** An episode row whose duration becomes known while its watch position stays shows its watched bar. */
    @Test fun anEpisodeRowShowsItsBarOnceItsDurationIsKnown() {
        val context = android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Aniblast)
        val row = { duration: Long? ->
            adapters.EpisodeItem(EpisodeUi(Episode(3, null, 30000L, duration, emptyList()), null), null, false,
                android.view.animation.DecelerateInterpolator(), app.player2.VideoPlayerActionProvider())
        }
        val before = row(null)
        val after = row(120000L)
        val holder = before.createViewBinding(android.view.LayoutInflater.from(context).inflate(before.layoutRes, null)) as app.ui.holders.EpisodeHolder
        before.bind(holder, 0)
        assertEquals(android.view.View.GONE, holder.pbWatched.visibility)
        after.bindWithPayloads(holder, 0, listOf(before.getChangePayload(after)))
        assertEquals(android.view.View.VISIBLE, holder.pbWatched.visibility)
        assertEquals(250, holder.pbWatched.progress)
    }

    /**
     * With auto-skip on, a position in the episode's opening (the stand-in's 0:10-1:30) starts the
     * skip timer, which fills the skip cards' bars and then skips the opening.
     */
    @Test fun theOpeningsSkipTimerFillsTheCardsThenSkips() {
        val controller = open {
            RuntimeEnvironment.getApplication().getSharedPreferences("aniblast_preferences", 0).edit().putBoolean("autoSkipVideoFragments", true).commit()
        }
        val activity = controller.get()
        idleUntil { activity.viewModel.state.value.loadingState == LoadStatus.LOADED }
        val bars = listOf(activity.binding!!.previewCard.progressBar, activity.controlsBinding!!.previewCard.progressBar)
        assertEquals(listOf(0, 0), bars.map { it.progress })
        idleUntil { activity.aniBlastPlayer.duration > 0L }
        activity.aniBlastPlayer.seekTo(15000)
        // The timer's 5 s pass on the main looper's clock; the skip to 1:30 stops at the end of the stand-in's 30 s media (the player reads 1:30 until it has settled there).
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250)); activity.aniBlastPlayer.currentPosition == 29999L }
        assertEquals(29999L, activity.aniBlastPlayer.currentPosition)
        assertEquals(listOf(100, 100), bars.map { it.progress })
        controller.pause().stop().destroy()
    }

    /** A downloaded episode plays from its file, not from the site; the site's dubbers of it load beside it; its row shows it downloaded. */
    @Test fun aDownloadedEpisodePlaysFromItsFile() {
        val file = java.io.File.createTempFile("episode3", ".mp4")
        val controller = open {
            val component = (RuntimeEnvironment.getApplication() as app.component.GeneratedComponentSource).component as app.di.AppComponent
            val downloads = component.createDownloadUseCase().downloadRepository as app.library.PendingSelectionParser
            kotlinx.coroutines.runBlocking {
                downloads.database.downloadedEpisodeDao().insert(pelvedex.DownloadedEpisodeEntity(0, "kaze", "Путь ветра", null, 3, "AniStub", "720",
                    file.path, ru.bramemex.aniblast.domain.models.DownloadStatus.DONE, 100, Site.SHIKIMORI, 0, null))
            }
        }
        val activity = controller.get()
        assertEquals("file://" + file.path, activity.aniBlastPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
        idleUntil { activity.viewModel.state.value.currentEpisode!!.playlist.size == 2 }
        assertEquals(listOf("AniStub", "VoiceLab"), activity.viewModel.state.value.currentEpisode!!.playlist.map { it.voiceActing })
        val settings = (activity.generatedComponent() as ActivityModule).appComponent.videoSettingsState.get() as VideoSettings
        assertEquals(app.titles5.LoadState.SUCCESS, settings.loadingStateFlow.value)
        assertEquals("file://" + file.path, activity.aniBlastPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The episode list's row of it shows its downloaded badge, the next row none.
        val list = activity.binding!!.recyclerView!!
        val badge = { position: Int ->
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 4000, 400)
            list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<android.view.View>(ru.bramemex.aniblast.R.id.tvDownloadedBadge)?.visibility
        }
        idleUntil { badge(2) == android.view.View.VISIBLE }
        assertEquals(android.view.View.VISIBLE, badge(2))
        assertEquals(android.view.View.GONE, badge(3))
        controller.pause().stop().destroy()
    }

    /**
     * An episode that the site fails to give (a title it does not hold) shows the player's error
     * view in the player's place: the failure's code and the retry; no HTTP status, no details.
     */
    @Test fun anEpisodeThatFailsToLoadShowsTheErrorView() {
        val anime = AnimeInfo(Site.ANIME_GO, "https://animego.org/anime/gone-4242", null, null, 4242, Names("Нет такого"), EpisodesCount(1, "1"), null, emptyList(), null, emptyList(), null, null, Rating(0f, 10), null, "", emptyList(), null, isSubscribeNewEpisodes = false)
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity::class.java)
            .putExtra("ANIME_INFO_KEY", anime).putExtra("EPISODE_NUMBER_KEY", 1)
        val controller = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup()
        val activity = controller.get()
        val errorView = activity.binding!!.errorView
        idleUntil { errorView.errorContainer.visibility == android.view.View.VISIBLE }
        assertEquals(LoadStatus.ERROR, activity.viewModel.state.value.loadingState)
        assertEquals(android.view.View.GONE, activity.binding!!.playerView.visibility)
        assertEquals("Не удалось загрузить серию (ошибка 2000)", errorView.tvErrorTitle.text.toString())
        assertEquals(android.view.View.VISIBLE, errorView.btnRetry.visibility)
        assertEquals(android.view.View.GONE, errorView.tvErrorDetails.visibility)
        controller.pause().stop().destroy()
    }

    /**
     * A failed load of a downloaded episode's network qualities (ShowEpisodeLoading's catch,
     * app.handlers.EpisodeLoadHandler) tells the player's store, and only once the store took it
     * marks the video settings' loading ERROR.
     */
    @Test fun aFailedQualitiesLoadTellsTheStoreThenMarksTheSettings() = kotlinx.coroutines.runBlocking {
        val component = (RuntimeEnvironment.getApplication() as app.component.GeneratedComponentSource).component as app.di.AppComponent
        val settings = component.videoSettingsState.get() as VideoSettings
        val session = android.support.v4.media.PlayerSetup().apply { videoSettings = settings }
        val failing = kotlinx.coroutines.flow.flow<Any?> { throw java.io.IOException("qualities") }
        val actions = produce<Any?>(capacity = 0) {
            app.flow.GuardedFlow(failing, app.handlers.EpisodeLoadHandler(session, null, this)).collect {}
        }
        kotlinx.coroutines.yield()
        assertEquals(app.titles5.LoadState.IDLE, settings.loadingStateFlow.value)
        assertEquals(app.player.events.NetworkQualitiesErrorAction.INSTANCE, actions.receive())
        assertTrue(actions.receiveCatching().isClosed)
        assertEquals(app.titles5.LoadState.ERROR, settings.loadingStateFlow.value)
    }

    /**
     * The player that a title page's play opens goes into picture in picture by its
     * button; a stop outside it (home) keeps the screen, which shows again on resume; closing the
     * window (a stop in that mode) finishes the screen, its player stopped and released.
     */
    @Test fun closingThePictureInPictureWindowClosesThePlayer() {
        val app = RuntimeEnvironment.getApplication() as App
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        val navigator = AppComponent.createPlayerController(app.component as AppComponent)
        ScreenNavigator.`openAnimePage$default`(navigator, "https://animego.org/anime/kaze-no-tabi-1001", Site.ANIME_GO, RootPage.ANIME)
        val tab = launch.supportFragmentManager.fragments.single { it.isVisible } as RootTabsFragment
        var start: android.view.View? = null
        idleUntil {
            val list = (tab.childFragmentManager.fragments.lastOrNull() as? TitlePageFragment)?.takeIf { it.view != null }?.binding?.rvTitleDetails
            list?.measure(0, 0); list?.layout(0, 0, 1080, 20000)
            start = list?.findViewById(R.id.flStartButton); start != null
        }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { start!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 0f, 0f, 0)) }
        shadowOf(Looper.getMainLooper()).idle()
        val intent = generateSequence { shadowOf(launch).nextStartedActivity }.first { it.component?.className == VideoPlayerActivity::class.java.name }
        val controller = activities.build(VideoPlayerActivity::class.java, intent).setup()
        val activity = controller.get()
        idleUntil { activity.aniBlastPlayer.mediaItemCount > 0 }

        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        controller.restart().resume()
        assertTrue(activity.binding!!.playerView.player === activity.aniBlastPlayer)

        shadowOf(activity.packageManager).setSystemFeature("android.software.picture_in_picture", true)
        activity.controlsBinding!!.pipButton!!.performClick()
        idleUntil { activity.isInPictureInPictureMode }
        assertTrue(activity.isInPictureInPictureMode)
        controller.pause().stop()
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        val exo = activity.aniBlastPlayer.wrappedPlayer as androidx.media3.exoplayer.ExoPlayer
        assertTrue(exo.isReleased)
        assertEquals(androidx.media3.common.Player.STATE_IDLE, exo.playbackState)
    }
}
