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
import app.media.CommonHelpers
import kotlin.coroutines.Continuation
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.coub_list.ZalveLixActivity
import n0.C_2
import t0.l_2
import Q0.p_2
import S.d_2
import B0.q_2
import B0.i_2
import I0.b0_2

class EventHandler(
    variant: Int,
    activity: Any
) : (Any?, Continuation<*>) -> Any? {

    private val variant = variant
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
        // Without a binding the whole state is dropped, including the audio focus update and the
        // adapter refresh.
        if (activityBinding == null) return

        val viewModel = activity.getViewModel()
        val videoFocused = viewModel.coubPlayer.videoPlayer.f()

        // Every state emission re-syncs focus: it is requested while f() is true and released
        // otherwise.
        if (videoFocused) {
            val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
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
                // Kept on the activity because abandonAudioFocusRequest needs this same request
                // object.
                activity.audioFocusRequest = focusRequest
            } else {
                // Before API 26 focus is tied to the listener, so abandonAudioFocus must get the
                // same lazyHelper listener.
                audioManager.requestAudioFocus(
                    activity.lazyHelper.value as AudioManager.OnAudioFocusChangeListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN
                )
            }
        } else {
            val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // If no request was stored, nothing is abandoned.
                activity.audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
            } else {
                audioManager.abandonAudioFocus(
                    activity.lazyHelper.value as AudioManager.OnAudioFocusChangeListener
                )
            }
        }

        val adapter = activity.adapter
        if (adapter != null) {
            // The adapter refresh runs after focus handling and is skipped when no adapter is set.
            adapter.f(state.items, null)
        }
    }

    private fun handleZalveLixEvent(event: ListEvent, continuation: Continuation<*>, target: Any) {
        val activity = target as ZalveLixActivity
        val currentState = ZalveLixActivity.DEFAULT_STATE

        when (event) {
            is ForceScrollToPosition -> {
                // Scrolling is skipped while the binding or its recyclerView is null.
                activity.binding?.let {
                    (it.recyclerView as RecyclerView?)?.scrollToPosition(event.position)
                }
            }
            is SetCoubVideo -> handleVideoSet(event, activity, continuation)
            is ShareCoub -> handleShare(event, activity)
            is PauseVideo -> activity.getViewModel().coubPlayer.pause()
            is PlayVideo -> activity.getViewModel().coubPlayer.play()
            is CloseAction -> activity.finish()
            else -> {}
        }
    }

    private fun handleVideoSet(event: SetCoubVideo, activity: ZalveLixActivity, continuation: Continuation<*>) {
        val calendarDetailsViewState = activity.getViewModel().coubPlayer
        val video = event.video

        // A null video calls g() on both players instead of loading new sources.
        if (video != null) {
            // Both players are rewound to 0 before new sources arrive, so audio and video start
            // aligned.
            calendarDetailsViewState.audioPlayer.seekTo(0L)
            calendarDetailsViewState.seekTo(0L)

            val coubFile = video.file.html5

            // One source factory instance serves both the video and the audio source.
            val sourceFactory = l_2()
            sourceFactory.e = true

            val videoExtractors = p_2()
            val videoExtractorFactory = d_2(12, videoExtractors)
            // The same 1048576 (1024 × 1024) value is given to the video and the audio source.
            val factory = 1048576
            val lock = Any()
            val helperFactory = CommonHelpers()
            // Prefers the high quality URL and falls back to med, which must then be non-null.
            val uri = coubFile.video.high?.url ?: coubFile.video.med.url
            val mediaItem = C_2.b(uri)
            // b must be non-null here, or !! throws NullPointerException.
            val mediaManager = mediaItem.b!!.c
            // Without c, the shared default q_2.a is used.
            val helper: q_2 = if (mediaManager == null) {
                q_2.a
            } else {
                synchronized(lock) {
                    val manager = if (!mediaManager.equals(null)) i_2.a(mediaManager) else null
                    manager!!
                }
            }
            val videoSource = b0_2(mediaItem, sourceFactory, videoExtractorFactory, helper, helperFactory, 1048576, 0, null)
            calendarDetailsViewState.S(videoSource)
            // Video is prepared before the audio source is even set.
            calendarDetailsViewState.prepare()

            val audioExtractors = p_2()
            val audioExtractorFactory = d_2(12, audioExtractors)
            val lock2 = Any()
            val helperFactory2 = CommonHelpers()
            val uri2 = coubFile.audio.high?.url ?: coubFile.audio.med.url
            val mediaItem2 = C_2.b(uri2)
            val mediaManager2 = mediaItem2.b!!.c
            val helper2: q_2 = if (mediaManager2 == null) {
                q_2.a
            } else {
                synchronized(lock2) {
                    val manager = if (!mediaManager2.equals(null)) i_2.a(mediaManager2) else null
                    manager!!
                }
            }
            val audioSource = b0_2(mediaItem2, sourceFactory, audioExtractorFactory, helper2, helperFactory2, factory, 0, null)
            calendarDetailsViewState.audioPlayer.S(audioSource)
            calendarDetailsViewState.audioPlayer.prepare()

            // Called only after both players have their sources and are prepared.
            calendarDetailsViewState.syncPlayback()
        } else {
            calendarDetailsViewState.audioPlayer.g()
            calendarDetailsViewState.g()
        }
    }

    private fun handleShare(event: ShareCoub, activity: ZalveLixActivity) {
        val shareIntent = Intent("android.intent.action.SEND")
        // The share text is share_coub_text joined directly to the coub URL, with no separator
        // added.
        shareIntent.setType("text/plain")
        shareIntent.putExtra(
            "android.intent.extra.TEXT",
            activity.getString(R.string.share_coub_text) + event.coub.url
        )
        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share)))
    }
}
