/*
 * Routes incoming events by a variant number fixed at construction, casting the stored target to
 * match. Variant 0 carries out list events on a ZalveLixActivity: scrolling, loading video and
 * audio sources, sharing, play and pause, and closing. Variant 1 applies a
 * CalendarDetailsViewState by requesting or abandoning audio focus and then refreshing the list
 * adapter. Any other variant forwards a ZalveLixAction to a view model. The continuation is passed
 * to the handlers but never used.
 */
package zalvelix.wiring

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarDetailsViewState
import app.calendar.CloseAction
import app.calendar.ZalveLixAction
import app.calendar.ForceScrollToPosition
import app.calendar.ListEvent
import app.calendar.PauseVideo
import app.calendar.PlayVideo
import app.calendar.SetCoubVideo
import app.calendar.ShareCoub
import kotlin.coroutines.Continuation
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.coub_list.ZalveLixActivity
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory

/**
 * The variant alone decides how both the event and the target are cast, so a mismatched pair
 * throws ClassCastException at the cast.
 */
class EventHandler(
    variant: Int,
    activity: Any
) : (Any?, Continuation<*>) -> Any? {

    private val variant = variant
    /**
     * Typed Any because its real type depends on variant: ZalveLixActivity for 0 and 1,
     * CoubPlayerViewModel for any other.
     */
    private val context = activity

    /**
     * Variant 0 expects ListEvent, 1 expects CalendarDetailsViewState, others ZalveLixAction; the
     * result is always Unit.
     */
    override fun invoke(event: Any?, continuation: Continuation<*>): Any? {
        when (variant) {
            0 -> handleZalveLixEvent(event as ListEvent, continuation, context)
            1 -> handleCalendarDetailEvent(event as CalendarDetailsViewState, continuation, context)
            else -> handleZalveLixAction(event as ZalveLixAction, continuation, context)
        }
        return Unit
    }

    private fun handleZalveLixAction(event: ZalveLixAction, continuation: Continuation<*>, target: Any) {
        // For the ZalveLixAction variant the stored target must be a CoubPlayerViewModel, not an
        // activity.
        val viewModel = target as CoubPlayerViewModel
        viewModel.accept(event)
    }

    private fun handleCalendarDetailEvent(state: CalendarDetailsViewState, continuation: Continuation<*>, target: Any) {
        val activity = target as ZalveLixActivity
        val activityBinding = activity.binding
        // A null binding skips the whole update, including the audio focus change and the adapter
        // refresh.
        if (activityBinding == null) return

        val viewModel = activity.viewModel
        // playWhenReady on the video player picks the branch: true requests focus, false abandons
        // it.
        val videoFocused = viewModel.coubPlayer.videoPlayer.playWhenReady

        if (videoFocused) {
            val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // API 26 and up uses AudioFocusRequest objects, while older versions fall back to the
            // listener-based calls.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                            .build()
                    )
                    .setOnAudioFocusChangeListener(
                        activity.lazyHelper.value as AudioManager.OnAudioFocusChangeListener
                    )
                    .build()
                audioManager.requestAudioFocus(focusRequest)
                // Stored on the activity because abandoning focus on API 26 and up needs this same
                // request object.
                activity.audioFocusRequest = focusRequest
            } else {
                // Before API 26 the lazyHelper listener identifies the focus holder, so
                // abandonAudioFocus below must receive the same listener.
                audioManager.requestAudioFocus(
                    activity.lazyHelper.value as AudioManager.OnAudioFocusChangeListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN
                )
            }
        } else {
            val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // let skips the call when no request has been stored yet.
                activity.audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
            } else {
                audioManager.abandonAudioFocus(
                    activity.lazyHelper.value as AudioManager.OnAudioFocusChangeListener
                )
            }
        }

        val adapter = activity.adapter
        if (adapter != null) {
            // The cast is unchecked: the element types of the items are not verified here.
            @Suppress("UNCHECKED_CAST") adapter.update(state.items as List<com.xwray.groupie.Item<com.xwray.groupie.GroupieViewHolder>>)
        }
    }

    private fun handleZalveLixEvent(event: ListEvent, continuation: Continuation<*>, target: Any) {
        val activity = target as ZalveLixActivity
        val currentState = ZalveLixActivity.DEFAULT_STATE

        // Event types not listed fall into the empty branch and are ignored.
        when (event) {
            is ForceScrollToPosition -> {
                // Nothing happens when the binding or its recyclerView is null.
                activity.binding?.let {
                    (it.recyclerView as RecyclerView?)?.scrollToPosition(event.position)
                }
            }
            is SetCoubVideo -> handleVideoSet(event, activity, continuation)
            is ShareCoub -> handleShare(event, activity)
            is PauseVideo -> activity.viewModel.coubPlayer.pause()
            is PlayVideo -> activity.viewModel.coubPlayer.play()
            is CloseAction -> activity.finish()
            else -> {}
        }
    }

    private fun handleVideoSet(event: SetCoubVideo, activity: ZalveLixActivity, continuation: Continuation<*>) {
        val calendarDetailsViewState = activity.viewModel.coubPlayer
        val video = event.video

        // A null video clears both players instead of loading new sources.
        if (video != null) {
            // Both players are rewound to 0 before the new sources are attached.
            calendarDetailsViewState.audioPlayer.seekTo(0L)
            calendarDetailsViewState.seekTo(0L)

            val coubFile = video.file.html5

            // One source factory instance serves both the video and the audio source; it follows
            // redirects between http and https. Each source loads in 1048576-byte (1024 x 1024)
            // steps, with the default extractors and load error policy.
            val sourceFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
            // Prefers the high URL and falls back to med only when high is null. For example, high
            // = null with a med URL loads med.
            val uri = coubFile.video.high?.url ?: coubFile.video.med.url
            val videoSource = ProgressiveMediaSource.Factory(sourceFactory, DefaultExtractorsFactory())
                .setContinueLoadingCheckIntervalBytes(1048576)
                .createMediaSource(MediaItem.fromUri(uri))
            calendarDetailsViewState.S(videoSource)
            // The video player is prepared before the audio player receives its source.
            calendarDetailsViewState.prepare()

            val uri2 = coubFile.audio.high?.url ?: coubFile.audio.med.url
            val audioSource = ProgressiveMediaSource.Factory(sourceFactory, DefaultExtractorsFactory())
                .setContinueLoadingCheckIntervalBytes(1048576)
                .createMediaSource(MediaItem.fromUri(uri2))
            calendarDetailsViewState.audioPlayer.setMediaSource(audioSource)
            calendarDetailsViewState.audioPlayer.prepare()

            // Runs only after both players have a source and have been prepared.
            calendarDetailsViewState.syncPlayback()
        } else {
            // Both players drop their media items, and no new source is loaded.
            calendarDetailsViewState.audioPlayer.clearMediaItems()
            calendarDetailsViewState.clearMediaItems()
        }
    }

    private fun handleShare(event: ShareCoub, activity: ZalveLixActivity) {
        // Uses the platform's ACTION_SEND and EXTRA_TEXT values. The text is share_coub_text
        // followed directly by the coub URL, with no separator added.
        val shareIntent = Intent("android.intent.action.SEND")
        shareIntent.setType("text/plain")
        shareIntent.putExtra(
            "android.intent.extra.TEXT",
            activity.getString(R.string.share_coub_text) + event.coub.url
        )
        // Wrapping the intent in a chooser shows an app picker titled with R.string.share.
        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share)))
    }
}
