/*
 * Connects the video player's state streams and one-shot events to VideoPlayerActivity's views and
 * its playerController. One class serves four roles, chosen by kind, as a two-argument function.
 * Kind 0 runs handleEffect for one-time effects. Kind 1 redraws the loading, content, error or
 * ended screen from a PlayerViewState. Kind 2 applies a CoreViewState to the window, controls,
 * adapters and player, and any other kind forwards the value as a UiEvent to a UiEventConsumer
 * receiver. The receiver must match the kind, since every path casts it, and the companion
 * supplies the owner, name and signature that describe the bound member for each kind.
 */
package app.player

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import android.app.PictureInPictureParams
import android.content.res.ColorStateList
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.settings.SettingsDialogFactory // (dialogs.SettingsDialogFactory)
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearSnapHelper as k0_2
import android.media.AudioManager
import android.transition.TransitionManager
import com.bumptech.glide.Glide
import com.xwray.groupie.Item
import app.player.ActivityCallback
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import databinding.ErrorViewBinding
import app.player.events.BackwardVideo as BackwardVideoEffect
import app.player.events.ChangeBrightnessPercent
import app.player.events.ChangeVolumeDirection
import app.player.events.ClearMediaItems
import app.player.events.Content
import app.player.events.Ended
import app.player.events.EnterPictureInPictureEffect
import app.player.events.Error
import app.player.events.CoreViewState
import app.player.events.ExitEffect
import app.player.events.FeedbackType
import app.player.events.FitVideoEffect
import app.player.events.ForwardVideoEffect
import app.player.events.HapticFeedbackEffect
import app.player.events.Loading
import app.player.events.OpenVideoSettings
import app.player.events.PlayerViewState
import app.player.events.PrepareVideo
import app.player.events.ScrollEpisodesToPosition
import app.player.events.SeekToPosition
import app.player.events.SetFocus
import app.player.events.SetLandscapeOrientation
import app.player.events.SetLocalVideoCommand
import app.player.events.SetVideoCommand
import app.player.events.SetVideoWithAudioCommand
import app.player.events.ShakeEpisodesButtonCommand
import app.player.events.ShakeSettingsButtonCommand
import app.player.events.StartSkipFragmentTimerCommand
import app.player.events.StopSkipFragmentTimerCommand
import app.player.events.UiEvent
import app.player.events.UpdatePipConfigCommand
import app.player.commands.ImmersiveModeCommand
import app.player.commands.ShowPanelCommand
import app.player.commands.ViewPostCommand
import kotlin.jvm.internal.AdaptedFunctionReference
import ru.bramemex.aniblast.custom_view.views.SeekView
import ru.bramemex.aniblast.custom_view.views.SlowScrollRecyclerView
import ru.bramemex.aniblast.custom_view.views.VerticalProgressBar
import ru.bramemex.aniblast.video_player.VideoPlayerActivity
import layouts.SkipSegmentBinding
import ui.ViewHelpers
import utils.UiUtils

/**
 * Built from a kind and a bound receiver. The kind picks both the metadata passed to the
 * superclass and the branch invoke takes. The arity passed up is 2, matching Function2, so callers
 * always hand over a value and a second argument.
 */
class VideoPlayerStateRenderer(
    val kind: Int,
    boundReceiver: Any?,
) : AdaptedFunctionReference(
    2,
    boundReceiver,
    referenceOwner(kind),
    referenceName(kind),
    referenceSignature(kind),
    4,
), Function2<Any?, Any?, Any?> {

    /**
     * Carries out one effect against the activity. It returns at once, doing nothing, when the
     * activity's binding is null, so effects that arrive while the views are not bound are
     * dropped. An effect whose type matches no branch below also passes through with no action.
     * Most visual branches end with the same ViewHelpers.hideAnimated call on the root view.
     */
    private fun handleEffect(effect: Any?, continuation: Any?) {
        val activity = receiver as VideoPlayerActivity
        val binding = activity.binding ?: return
        when (effect) {
            is ScrollEpisodesToPosition -> {
                // Scrolls the episode list smoothly toward the requested position. The activity's
                // snap helper is passed along so the scroll goes through the same helper that
                // snaps the list.
                val rvEpisodes = binding.rvEpisodes as SlowScrollRecyclerView
                UiUtils.smoothScrollToPosition(
                    rvEpisodes,
                    effect.position,
                    activity.snapHelper as k0_2
                )
            }

            is ShakeEpisodesButtonCommand -> {
                // The shake runs only when both the controls binding and its episodes button
                // exist. The root's hideAnimated call runs either way.
                val controlsBinding = activity.controlsBinding
                if (controlsBinding != null) {
                    val button = controlsBinding.btnEpisodes
                    if (button != null) {
                        ViewHelpers.shake(button)
                    }
                }
                ViewHelpers.hideAnimated(binding.root)
            }

            is ShakeSettingsButtonCommand -> {
                // Same pattern as the episodes branch, applied to the settings button.
                val controlsBinding = activity.controlsBinding
                if (controlsBinding != null) {
                    val button = controlsBinding.btnSettings
                    if (button != null) {
                        ViewHelpers.shake(button)
                    }
                }
                ViewHelpers.hideAnimated(binding.root)
            }

            is SetLandscapeOrientation -> {
                // TV devices keep their orientation. Elsewhere 0 is passed, which is
                // ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, and the root hide runs only in that
                // case.
                if (!activity.isTvDevice()) {
                    activity.setRequestedOrientation(0)
                    ViewHelpers.hideAnimated(binding.root)
                }
            }

            is OpenVideoSettings -> {
                // The video settings dialog (ui.VideoSettingsFragment, made by
                // dialogs.SettingsDialogFactory kind 9, app.settings.SettingsDialogFactory):
                // Reading the router fails early while it has not been injected yet.
                val router = activity.navigator
                val supportFragmentManager = activity.supportFragmentManager
                val animeUrl = effect.animeUrl
                // The factory is invoked straight away and its result cast to DialogFragment. It
                // is then shown under a fixed tag, so the fragment manager can look it up later by
                // that tag.
                val dialogFactory: () -> Any? = SettingsDialogFactory(9, animeUrl)
                (dialogFactory.invoke() as DialogFragment)
                    .show(supportFragmentManager, "dialog:video-settings")
                ViewHelpers.hideAnimated(binding.root)
            }

            is PrepareVideo -> {
                // Prepare, seek and clear are passed to the controller unchanged, with no checks
                // here.
                activity.playerController.prepare()
            }

            is SeekToPosition -> {
                activity.playerController.seekTo(effect.position)
            }

            is ClearMediaItems -> {
                activity.playerController.clearMediaItems()
            }

            is StopSkipFragmentTimerCommand -> {
                activity.skipTimer.cancel()
            }

            is StartSkipFragmentTimerCommand -> {
                // The timer is cancelled before it is started, so a repeated start command always
                // begins from a cancelled timer rather than calling start on one that may still be
                // running.
                activity.skipTimer.cancel()
                activity.skipTimer.start()
            }

            is EnterPictureInPictureEffect -> {
                if (!activity.isTvDevice()) {
                    // The lambda lets the activity fill the builder with its PiP options. Entering
                    // PiP is skipped without notice on TV, when the activity reports no PiP
                    // support, or below API 26, where PictureInPictureParams is not available.
                    val configureParams = { builder: PictureInPictureParams.Builder ->
                        activity.applyPipParams(
                            builder
                        )
                    }
                    if (activity.isPipSupported() && Build.VERSION.SDK_INT >= 26) {
                        val builder = PictureInPictureParams.Builder()
                        configureParams.invoke(builder)
                        activity.enterPictureInPictureMode(builder.build())
                    }
                }
            }

            is ExitEffect -> {
                // Tears the player down in a set order. The progress job is cancelled first so
                // nothing keeps working with the player, then the surface is detached, playback
                // stopped and the player released. Only then is the task finished and removed from
                // recents.
                val controller = activity.playerController
                controller.progressJob?.cancel(null)
                controller.clearVideoSurface()
                controller.stop()
                controller.release()
                activity.finishAndRemoveTask()
            }

            is ForwardVideoEffect -> {
                (binding.backwardSeekView as SeekView).stopAnimation()
                // Stops the backward indicator and hides the brightness bar, cancelling its
                // running animation first so a fade in progress cannot make it visible again. The
                // forward message is formatted from skippedTime.
                val brightnessBar = binding.brightnessBar as VerticalProgressBar
                brightnessBar.animate().cancel()
                ViewHelpers.makeInvisible(brightnessBar)
                (binding.forwardSeekView as SeekView).showMessage(
                    activity.getString(
                        2131951680,
                        effect.skippedTime
                    )
                )
                // Seeks relative to the current position. At 60000 ms with a moveTime of 10000 the
                // target is 70000. The sum is handed to seekTo as it is.
                activity.playerController.seekTo(activity.playerController.currentPosition + effect.moveTime)
                ViewHelpers.hideAnimated(binding.root)
            }

            is BackwardVideoEffect -> {
                (binding.forwardSeekView as SeekView).stopAnimation()
                // Mirror of the forward branch: the forward indicator is stopped and the volume
                // bar hidden before the backward message shows.
                val volumeBar = binding.volumeBar as VerticalProgressBar
                volumeBar.animate().cancel()
                ViewHelpers.makeInvisible(volumeBar)
                (binding.backwardSeekView as SeekView).showMessage(
                    activity.getString(
                        2131951680,
                        effect.skippedTime
                    )
                )
                // At 25000 ms with a moveTime of 10000 the target is 15000. As with forward, the
                // difference goes to seekTo unchanged.
                activity.playerController.seekTo(activity.playerController.currentPosition - effect.moveTime)
                ViewHelpers.hideAnimated(binding.root)
            }

            is FitVideoEffect -> {
                // Resizing happens only when the activity allows it. fitMode goes straight to
                // PlayerView.setResizeMode, and the fit button is checked only when it equals 4,
                // media3's RESIZE_MODE_ZOOM.
                if (activity.canResizeVideo()) {
                    val playerView = binding.playerView as PlayerView
                    // The delayed transition must begin before the resize mode changes, so the old
                    // bounds are captured and the switch is animated.
                    TransitionManager.beginDelayedTransition(playerView, null)
                    activity.controlsBinding?.btnFit?.setChecked(effect.fitMode == 4)
                    playerView.setResizeMode(effect.fitMode)
                    ViewHelpers.hideAnimated(binding.root)
                }
            }

            is ChangeBrightnessPercent -> {
                // Clears the volume bar and the forward indicator so the brightness bar is the
                // only overlay showing. The percent comes from the effect as given.
                val volumeBar = binding.volumeBar as VerticalProgressBar
                volumeBar.animate().cancel()
                ViewHelpers.makeInvisible(volumeBar)
                (binding.forwardSeekView as SeekView).stopAnimation()
                (binding.brightnessBar as VerticalProgressBar).setProgressAndFade(effect.brightnessInPercent)
                ViewHelpers.hideAnimated(binding.root)
            }

            is ChangeVolumeDirection -> {
                // Clears the brightness bar and the backward indicator before the volume bar shows
                // the new level.
                val brightnessBar = binding.brightnessBar as VerticalProgressBar
                brightnessBar.animate().cancel()
                ViewHelpers.makeInvisible(brightnessBar)
                (binding.backwardSeekView as SeekView).stopAnimation()
                val verticalProgressBar = binding.volumeBar as VerticalProgressBar
                val raise = effect.raise
                (activity.getSystemService(android.content.Context.AUDIO_SERVICE) as AudioManager).adjustStreamVolume(3, if (raise) 1 else -1, 0)
                val streamVolume = (activity.getSystemService(android.content.Context.AUDIO_SERVICE) as AudioManager).getStreamVolume(3)
                val streamMaxVolume = (activity.getSystemService(android.content.Context.AUDIO_SERVICE) as AudioManager).getStreamMaxVolume(3)
                // getStreamMinVolume exists only from API 28. On earlier versions the floor is
                // taken as 0.
                val streamMinVolume = if (Build.VERSION.SDK_INT >= 28) {
                    (activity.getSystemService(android.content.Context.AUDIO_SERVICE) as AudioManager).getStreamMinVolume(3).toFloat()
                } else {
                    0.0f
                }
                // Maps the new volume onto 0 to 100 within the stream's range. Volume 9 with min 0
                // and max 15 gives 9 / 15 * 100 = 60. Because the min is a Float, the whole
                // expression divides as floats, so the fraction is not truncated to 0 before
                // scaling.
                verticalProgressBar.setProgressAndFade((((streamVolume - streamMinVolume) / (streamMaxVolume - streamMinVolume)) * 100).toInt())
                ViewHelpers.hideAnimated(binding.root)
            }

            is SetVideoWithAudioCommand -> {
                val controller = activity.playerController
                val url = effect.videoUrl
                val audioUrl = effect.audioUrl
                // The position is read before the new source replaces the old one. Read
                // afterwards, it would no longer refer to the media that was playing.
                val playerPosition = controller.currentPosition
                val currentPosition =
                    if (effect.isSeekToCurrentPosition) playerPosition else 0L
                // One data source factory, built from the video URL, serves both the video and the
                // audio request.
                val factory = PlayerController.createDataSourceFactory(url)
                val createMediaSource =
                    DefaultMediaSourceFactory(factory).createMediaSource(MediaItem.fromUri(Uri.parse(url)))
                val createMediaSource2 =
                    DefaultMediaSourceFactory(factory).createMediaSource(MediaItem.fromUri(Uri.parse(audioUrl)))
                // MergingMediaSource combines the tracks of both sources into one timeline, so the
                // separate video and audio URLs play together as one item.
                controller.setMediaSource(MergingMediaSource(createMediaSource, createMediaSource2))
                controller.setVolume(1.0f)
                // Repeat mode 0 is Player.REPEAT_MODE_OFF. Full volume is restored along with it.
                controller.setRepeatMode(0)
                controller.prepare()
                controller.setPlayWhenReady(effect.isVideoPlay)
                // The seek follows prepare. With isSeekToCurrentPosition false, playback starts at
                // 0; otherwise it resumes at the position read before the switch.
                controller.seekTo(currentPosition)
            }

            is SetVideoCommand -> {
                val controller = activity.playerController
                PlayerController.setVideo(
                    controller,
                    effect.url,
                    effect.isSeekToCurrentPosition,
                    effect.isVideoPlay
                )
            }

            is SetLocalVideoCommand -> {
                val controller = activity.playerController
                // The local path becomes a file URI. setVideo is told not to keep the current
                // position and to start playing, and the saved position is then applied by the
                // explicit seek that follows.
                PlayerController.setVideo(
                    controller,
                    "file://" + effect.localFilePath,
                    false,
                    true
                )
                activity.playerController.seekTo(effect.currentPosition)
            }

            is HapticFeedbackEffect -> {
                val feedbackType = effect.feedbackType
                // 12 and 13 are HapticFeedbackConstants.GESTURE_START and GESTURE_END, which exist
                // only from API 30, hence the guards. 4 is CLOCK_TICK, used on every version. Any
                // other feedback type does nothing.
                when (feedbackType) {
                    FeedbackType.GESTURE_START -> {
                        if (Build.VERSION.SDK_INT >= 30) {
                            binding.root.performHapticFeedback(12)
                        }
                    }

                    FeedbackType.GESTURE_STOP -> {
                        if (Build.VERSION.SDK_INT >= 30) {
                            binding.root.performHapticFeedback(13)
                        }
                    }

                    FeedbackType.CONFIRM -> {
                        ViewHelpers.hideAnimated(binding.root)
                    }

                    FeedbackType.CLOCK -> {
                        binding.root.performHapticFeedback(4)
                    }

                    else -> Unit
                }
            }

            is UpdatePipConfigCommand -> {
                // Refreshes the options the system uses for a later PiP entry without entering
                // PiP. Skipped on TV and below API 26.
                if (!activity.isTvDevice() && Build.VERSION.SDK_INT >= 26) {
                    activity.setPictureInPictureParams(
                        activity.applyPipParams(PictureInPictureParams.Builder()).build()
                    )
                }
            }

            is SetFocus -> {
                val target = effect.target
                // Which view gets focus depends on the target. A target that matches none of the
                // cases leaves focus where it is.
                when (target) {
                    is ViewPostCommand -> {
                        // The episode at the target's index takes the focus once the row has laid out.
                        val row = binding.recyclerView as SlowScrollRecyclerView
                        row.post { row.findViewHolderForAdapterPosition(target.position)?.itemView?.requestFocus() }
                    }

                    ImmersiveModeCommand -> {
                        val controlsBinding = activity.controlsBinding
                        if (controlsBinding != null) {
                            val view = controlsBinding.btnPlayPause
                            if (view != null) {
                                // The focus request is posted so it runs after the view's pending
                                // work, and only when the play/pause button exists.
                                view.post { view.requestFocus() }
                            }
                        }
                    }

                    // The update task is queued on the player view rather than run directly.
                    ShowPanelCommand -> {
                        (binding.playerView as PlayerView).post(ViewUpdateTask(binding, 1))
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Dispatches on kind. The second argument reaches only handleEffect. Kinds 1 and 2 cast the
     * value to their state type and throw ClassCastException on a mismatch, and every remaining
     * kind needs a UiEventConsumer receiver.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> handleEffect(p1, p2)
            1 -> renderPlayerViewState(p1 as PlayerViewState)
            2 -> renderCoreViewState(p1 as CoreViewState)
            else -> (receiver as UiEventConsumer).consume(p1 as UiEvent)
        }
    }

    /**
     * Each of the four states sets the visibility of the progress indicator, the error container,
     * the player view and the PiP button. Every binding access is null-safe, so a state that
     * arrives while the views are unbound changes nothing.
     */
    private fun renderPlayerViewState(state: PlayerViewState) {
        val activity = receiver as VideoPlayerActivity
        when (state) {
            is Loading -> {
                // Loading resets the controls and shows the spinner over a visible player, keeping
                // the error container gone.
                activity.resetControls()
                (activity.binding?.progressIndicator as CircularProgressIndicator?)?.show()
                val errorView = activity.binding?.errorView as ErrorViewBinding?
                (errorView?.errorContainer as LinearLayout?)?.let { ViewHelpers.makeGone(it) }
                (activity.binding?.playerView as PlayerView?)?.let { ViewHelpers.makeVisible(it) }
                // With shimmers on, the placeholders stand in for the title block and subtitle.
                // Those two are made invisible, not gone, so they keep their space in the layout.
                if (state.isShimmerVisible) {
                    activity.controlsBinding?.titleShimmer?.let { ViewHelpers.makeVisible(it) }
                    activity.controlsBinding?.subtitleShimmer?.let { ViewHelpers.makeVisible(it) }
                    activity.controlsBinding?.titleContainer?.let { ViewHelpers.makeInvisible(it) }
                    activity.controlsBinding?.tvSubtitle?.let { ViewHelpers.makeInvisible(it) }
                } else {
                    activity.hideShimmers()
                }
                // The PiP button follows device support while loading and showing content. The
                // error and ended states always hide it.
                activity.controlsBinding?.btnPip?.setVisibility(
                    if (!activity.isPipSupported()) View.GONE else View.VISIBLE
                )
            }

            is Content -> {
                activity.resetControls()
                activity.hideShimmers()
                (activity.binding?.progressIndicator as CircularProgressIndicator?)
                    ?.let { ViewHelpers.makeGone(it) }
                val errorView = activity.binding?.errorView as ErrorViewBinding?
                (errorView?.errorContainer as LinearLayout?)?.let { ViewHelpers.makeGone(it) }
                (activity.binding?.playerView as PlayerView?)?.let { ViewHelpers.makeVisible(it) }
                activity.controlsBinding?.btnPip?.setVisibility(
                    if (!activity.isPipSupported()) View.GONE else View.VISIBLE
                )
            }

            is Error -> {
                // An error hides both the spinner and the player and shows only the error
                // container.
                activity.resetControls()
                activity.hideShimmers()
                (activity.binding?.progressIndicator as CircularProgressIndicator?)
                    ?.let { ViewHelpers.makeGone(it) }
                (activity.binding?.playerView as PlayerView?)?.let { ViewHelpers.makeGone(it) }
                val errorView = activity.binding?.errorView as ErrorViewBinding?
                (errorView?.errorContainer as LinearLayout?)?.let { ViewHelpers.makeVisible(it) }

                val errorTitle =
                    (activity.binding?.errorView as ErrorViewBinding?)?.tvErrorTitle as MaterialTextView?
                errorTitle?.setText(activity.getString(2131952359, state.errorCode))

                val retryButton =
                    (activity.binding?.errorView as ErrorViewBinding?)?.btnRetry as MaterialButton?
                retryButton?.setVisibility(
                    if (state.isRetryAvailable) View.VISIBLE else View.GONE
                )

                // The details line is shown only when detailsCode is non-null. Its text is set
                // only in that case, so a code left over from an earlier error is hidden rather
                // than shown.
                val errorDetails =
                    (activity.binding?.errorView as ErrorViewBinding?)?.tvErrorDetails as MaterialTextView?
                errorDetails?.setVisibility(
                    if (state.detailsCode == null) View.GONE else View.VISIBLE
                )

                val detailsCode = state.detailsCode
                if (detailsCode != null) {
                    val detailsText =
                        (activity.binding?.errorView as ErrorViewBinding?)?.tvErrorDetails as MaterialTextView?
                    detailsText?.setText(activity.getString(2131952362, detailsCode))
                }

                activity.controlsBinding?.btnPip?.setVisibility(View.GONE)
            }

            is Ended -> {
                // Play/pause is disabled once playback has ended. Unlike the other states, Ended
                // does not reset the controls.
                activity.controlsBinding?.btnPlayPause?.setEnabled(false)
                activity.binding?.endedView?.let { ViewHelpers.makeVisible(it) }
                // The poster is loaded only while the image holds no drawable, so repeated Ended
                // states do not load it again.
                val poster = activity.binding?.ivEndedPoster as AppCompatImageView?
                if (poster != null && poster.getDrawable() == null) {
                    Glide.with(activity).load(2131886080).into(poster)
                }
                (activity.binding?.progressIndicator as CircularProgressIndicator?)
                    ?.let { ViewHelpers.makeGone(it) }
                val errorView = activity.binding?.errorView as ErrorViewBinding?
                (errorView?.errorContainer as LinearLayout?)?.let { ViewHelpers.makeGone(it) }
                // Shimmers are removed and the real title and subtitle restored, so the ended
                // screen never keeps loading placeholders.
                activity.controlsBinding?.titleShimmer?.let { ViewHelpers.makeGone(it) }
                activity.controlsBinding?.subtitleShimmer?.let { ViewHelpers.makeGone(it) }
                activity.controlsBinding?.titleContainer?.let { ViewHelpers.makeVisible(it) }
                activity.controlsBinding?.tvSubtitle?.let { ViewHelpers.makeVisible(it) }
                (activity.binding?.playerView as PlayerView?)?.let { ViewHelpers.makeVisible(it) }
                activity.controlsBinding?.btnPip?.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Applies the whole core state on every call: the window flags, texts, battery, lock-dependent
     * controls, skip controls, adapters, brightness, episodes sheet, controller, speed and skip
     * segments. Last of all it drives play or pause. The unchecked casts assume episodeItems and
     * adsItems hold Groupie items.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderCoreViewState(state: CoreViewState) {
        val activity = receiver as VideoPlayerActivity
        val window = activity.getWindow()
        val decorView = window.getDecorView()
        // Fullscreen flags are reapplied on every render, so they are restored after anything that
        // cleared them.
        ViewHelpers.setFullscreenFlags(decorView)
        activity.onPlayingChanged(state.isPlaying)
        // keepScreenOn follows isPlaying, so the display can sleep only while playback is paused.
        val isPlaying = state.isPlaying
        (activity.binding?.playerView as PlayerView?)?.setKeepScreenOn(isPlaying)
        (activity.binding?.playerView as PlayerView?)?.setControllerShowTimeoutMs(state.controllerShowTimeoutMs)
        (activity.binding?.playerView as PlayerView?)?.setUseController(state.useController)
        // A null title or subtitle sets null text and empties the view.
        activity.controlsBinding?.tvTitle?.setText(state.title?.asString(activity))
        activity.controlsBinding?.tvSubtitle?.setText(state.subtitle?.asString(activity))
        val t = activity.controlsBinding
        if (t != null) {
            val info = state.info
            val tv = info?.asString(activity)
            // The clock shows in the controls' episode line, the battery in the logo image and
            // the title line beside it.
            val iv = t.tvInfo
            iv.setText(tv)
            iv.setVisibility(
                if (info != null) View.VISIBLE
                else View.GONE
            )
            // Battery views are updated only when both the icon and its text exist in this layout,
            // and both follow whether batteryText is set.
            val ivBatterySpent = t.ivBattery
            if (ivBatterySpent != null) {
                val tvBatteryRemaining = t.tvBattery
                if (tvBatteryRemaining != null) {
                    val batteryText = state.batteryText
                    val isBatteryInfoVisible = batteryText != null
                    ivBatterySpent.setVisibility(
                        if (isBatteryInfoVisible) View.VISIBLE else View.GONE
                    )
                    tvBatteryRemaining.setVisibility(
                        if (isBatteryInfoVisible) View.VISIBLE else View.GONE
                    )
                    if (isBatteryInfoVisible) {
                        tvBatteryRemaining.setText(batteryText?.asString(activity))
                        // When the icon is a LayerDrawable, the layer with the given id receives
                        // batteryLevel as its drawable level. Any other drawable is left
                        // untouched.
                        val drawable = ivBatterySpent.getDrawable()
                        val drawable2 = if (drawable is LayerDrawable) drawable else null
                        val findDrawableByLayerId =
                            drawable2?.findDrawableByLayerId(2131361931)
                        findDrawableByLayerId?.level = state.batteryLevel
                        val b = state.batteryColor
                        // batteryColor holds a color resource id. The tint is applied only when it
                        // is non-null, so with null the earlier tint stays.
                        if (b != null) {
                            val color = ContextCompat.getColor(activity, b.toInt())
                            ivBatterySpent.imageTintList =
                                ColorStateList.valueOf(color)
                        }
                    }
                }
            }
        }
        // The next-episode button is the controls' action button; the filler badge their subtitle line.
        activity.controlsBinding?.actionButton?.setVisibility(
            if (state.isNextEpisodeButtonVisible) View.VISIBLE
            else View.GONE
        )
        activity.controlsBinding?.infoBadge?.setVisibility(
            if (state.isInfoBadgeVisible) View.VISIBLE
            else View.GONE
        )
        // The controls' skip layout follows isSkipVisible alone. The overlay skip layout further
        // down also weighs the controller and the sheet.
        val isSkipVisible = state.isSkipVisible
        activity.controlsBinding?.skipLayout?.root?.setVisibility(
            if (isSkipVisible) View.VISIBLE
            else View.GONE
        )
        // isLocked, held in zIsFullscreen, hides most controls while it is set. The lock button
        // stays visible on non-TV devices and only swaps its icon.
        val zIsFullscreen = state.isLocked
        // PiP is offered only off TV, while unlocked and when supported.
        activity.controlsBinding?.btnPip?.setVisibility(
            if (!activity.isTvDevice() && !zIsFullscreen && activity.isPipSupported())
                View.VISIBLE
            else
                View.GONE
        )
        activity.controlsBinding?.btnLock?.setVisibility(
            if (!activity.isTvDevice()) View.VISIBLE else View.GONE
        )
        // The TV-only side buttons show only on TV and only while unlocked.
        activity.controlsBinding?.tvOnlyRightButton?.setVisibility(
            if (activity.isTvDevice() && !zIsFullscreen) View.VISIBLE
            else View.GONE
        )
        activity.controlsBinding?.tvOnlyLeftButton?.setVisibility(
            if (activity.isTvDevice() && !zIsFullscreen) View.VISIBLE
            else View.GONE
        )
        activity.controlsBinding?.btnEpisodes?.setVisibility(
            if (!zIsFullscreen) View.VISIBLE else View.GONE
        )
        activity.controlsBinding?.btnSettings?.setVisibility(
            if (!zIsFullscreen) View.VISIBLE else View.GONE
        )
        activity.controlsBinding?.btnRewind?.setVisibility(
            if (!zIsFullscreen) View.VISIBLE else View.GONE
        )
        activity.controlsBinding?.btnForward?.setVisibility(
            if (!zIsFullscreen) View.VISIBLE else View.GONE
        )
        activity.controlsBinding?.btnSpeed?.setVisibility(
            if (!zIsFullscreen) View.VISIBLE else View.GONE
        )
        activity.controlsBinding?.tvTitle?.setVisibility(
            if (!zIsFullscreen) View.VISIBLE else View.GONE
        )
        activity.controlsBinding?.timeBar?.setVisibility(
            if (!zIsFullscreen) View.VISIBLE else View.GONE
        )
        activity.controlsBinding?.btnPlayPause?.setVisibility(
            if (!zIsFullscreen) View.VISIBLE else View.GONE
        )
        activity.controlsBinding?.btnNext?.setVisibility(
            if (!zIsFullscreen) View.VISIBLE else View.GONE
        )
        activity.controlsBinding?.btnPrevious?.setVisibility(
            if (!zIsFullscreen) View.VISIBLE else View.GONE
        )
        activity.controlsBinding?.btnFit?.setVisibility(
            if (!zIsFullscreen) View.VISIBLE else View.GONE
        )
        // The lock button's icon is picked from two drawable resources by lock state.
        activity.controlsBinding?.btnLock?.setImageResource(
            if (zIsFullscreen) 2131231166
            else 2131231191
        )
        val zIsPanning = state.isEpisodesOpened
        // The skip timer runs only while neither the episodes sheet nor the overlay is shown.
        // Either one pauses it.
        if (!zIsPanning && !state.isOverlayShown) {
            activity.skipTimer.resume()
        } else {
            activity.skipTimer.pause()
        }
        val rangeWillSkippedPosition = state.skipRange
        // With a range present, both skip buttons get a fresh listener: the one in the controls
        // and the one in the overlay. The two listeners differ only in their last argument, 0 or
        // 1. With a null range the listeners set earlier stay attached.
        if (rangeWillSkippedPosition != null) {
            val controlsSkipButton = activity.controlsBinding?.skipLayout?.skipButton as FrameLayout?
            controlsSkipButton?.setOnClickListener(
                SkipRangeClickListener(activity, rangeWillSkippedPosition, 0)
            )
            val skipLayout = activity.binding?.skipLayout as SkipSegmentBinding?
            val skipButton = skipLayout?.skipButton as FrameLayout?
            skipButton?.setOnClickListener(
                SkipRangeClickListener(activity, rangeWillSkippedPosition, 1)
            )
        }
        val skipRoot = (activity.binding?.skipLayout as SkipSegmentBinding?)?.root
        val isControllerVisible = state.isControllerVisible
        // The overlay skip button shows only when skipping is available, the controller is hidden
        // and the episodes sheet is closed. This keeps it from doubling the controls' skip layout
        // while the controller is up.
        skipRoot?.setVisibility(
            if (isSkipVisible && !isControllerVisible && !zIsPanning)
                View.VISIBLE
            else
                View.GONE
        )
        // Both lists are handed to their adapters on every render. A null adapter skips the
        // update.
        activity.episodesAdapter?.update(state.episodeItems as List<Item<*>>)
        activity.suggestionAdapter?.update(state.adsItems as List<Item<*>>)
        val brightness = state.brightness
        // Window brightness changes only when the state carries a value. Null leaves the current
        // brightness as it is.
        if (brightness != null) UiUtils.setWindowBrightness(activity, brightness.toFloat())
        // The activity's flag is stored before the sheet state is set.
        activity.isEpisodesSheetOpen = zIsPanning
        // 3 = expanded, 5 = hidden
        activity.bottomSheet?.state = if (zIsPanning) 3 else 5
        // The controller is shown or hidden explicitly on each render, so the state and not the
        // view's own timeout decides its visibility.
        if (isControllerVisible) {
            (activity.binding?.playerView as PlayerView?)?.showController()
        } else {
            (activity.binding?.playerView as PlayerView?)?.hideController()
        }
        val tvSpeed = activity.binding?.tvSpeed
        val speed = state.speed
        // Whole speeds print without a fraction: 2.0 is passed as the Int 2, while 1.5 stays the
        // Float 1.5.
        tvSpeed?.setText(activity.getString(2131952363, if (speed == speed.toInt().toFloat()) speed.toInt() else speed))
        activity.binding?.tvSpeed?.setVisibility(
            if (!state.isSpeedVisible) View.GONE else View.VISIBLE
        )
        val mapRanges = state.skipSegments
        // The time bar gets the segment markers every time, and a null list is passed through as
        // null.
        activity.controlsBinding?.timeBar?.setSegmentMarkers(mapRanges)
        val p = activity.playerController
        // Ranges are rebuilt only when the segment list differs by equals. Each pair becomes an
        // inclusive LongRange, so (30000, 90000) turns into 30000..90000. A null list leaves the
        // controller with an empty range list.
        if (p.skipSegments != mapRanges) {
            p.skipSegments = mapRanges
            val list = mapRanges?.map { pair ->
                LongRange((pair.first as Number).toLong(), (pair.second as Number).toLong())
            }
            p.skipRanges = list ?: emptyList()
        }
        // Speed is set on the player every render, even when it has not changed.
        activity.playerController.setSpeed(speed)
        // Play or pause is issued on every render, so the player always ends up following
        // isPlaying.
        if (isPlaying) {
            val controller = activity.playerController
            // 1 = idle: the player has to be prepared again before playing
            if (controller.playbackState == 1) {
                controller.prepare()
            }
            controller.play()
        } else {
            activity.playerController.pause()
        }
    }

    companion object {
        // Owner, name and signature describe the member this reference is bound to.
        private fun referenceOwner(kind: Int): Class<*> =
            if (kind == 3) UiEventConsumer::class.java else VideoPlayerActivity::class.java

        /**
         * Kind 1 names renderPlayerViewState and kind 2 renderCoreViewState on the activity. Kind
         * 3 names accept on UiEventConsumer, and every other kind names handleEvent.
         */
        private fun referenceName(kind: Int): String = when (kind) {
            1 -> "renderPlayerViewState"
            2 -> "renderCoreViewState"
            3 -> "accept"
            else -> "handleEvent"
        }

        /**
         * Signatures follow the JVM descriptor form: parameter types written as L...; and V for a
         * void return.
         */
        private fun referenceSignature(kind: Int): String = when (kind) {
            1 -> "renderPlayerViewState(Lru/bramemex/aniblast/video_player/mvi/entity/VideoPlayerState\$PlayerViewState;)V"
            2 -> "renderCoreViewState(Lru/bramemex/aniblast/video_player/mvi/entity/VideoPlayerState\$CoreViewState;)V"
            3 -> "accept(Ljava/lang/Object;)V"
            else -> "handleEvent(Lru/bramemex/aniblast/video_player/mvi/entity/VideoPlayerOneTimeEvent;)V"
        }
    }
}
