/*
 * Runs the video player screen. It binds the player, episode list and bottom-sheet views by hand.
 * It turns clicks, D-pad keys, touch gestures and lifecycle callbacks into events for the view
 * model, and renders the view model's one-time events and state through three
 * VideoPlayerStateRenderer instances. The player is attached to the PlayerView in onStart and
 * detached in onStop. On touch devices a broadcast receiver takes picture-in-picture button
 * presses, and applyPipParams builds those buttons from the playing state last reported to
 * onPlayingChanged. binding and controlsBinding exist only between onCreate and onDestroy, so
 * every use goes through a null check.
 */
package ru.bramemex.aniblast.video_player

import listeners.SharedClickListener
import adapters.PageListAdapter
import android.animation.ValueAnimator
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.graphics.drawable.Icon
import app.player.VideoPlayerStateRenderer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.Settings
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper as k0_2
import callbacks.IndexedCallback
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import gestures.GestureListener
import gestures.PlayerTouchListener
import gestures.ScaleListener
import gestures.SwipeHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.player.events.FitVideoClickEvent
import playerbinding.EpisodesSheetBinding
import playerbinding.VideoPlayerBinding
import app.ui.holders.PlayerControlsHolder
import app.player.host.VideoPlayerHost
import app.player.events.BackClick
import app.player.events.OnNewIntent
import app.player.events.OnPause
import app.player.events.OnResume
import app.player.events.OnStop
import app.player.events.OnTimeBarMove
import app.player.ActivityCallback
import app.player.PlayerControlClickListener as ActivityClickListener
import playerui.ActivityFunction
import app.player.InjectableActivity
import app.fragments.factories.ScreenNavigator
import app.player.BindingClickListener
import app.player.ViewUpdateTask as BindingRunnable
import app.player.ComponentFactory
import playerui.ControlsVisibilityListener
import app.player.EventConsumer
import app.player.PipControlReceiver as PipModeReceiver
import app.player.PlayerController
import playerui.PositionListener
import app.player.PlayerUiHelpers
import previewcard.PreviewCardBinding
import recyclerext.addSpacing
import ru.bramemex.aniblast.commons_android.utils.TvLinearLayoutManager
import ru.bramemex.aniblast.custom_view.views.CheckableImageButton
import ru.bramemex.aniblast.custom_view.views.DefaultTimeBar
import ru.bramemex.aniblast.custom_view.views.SeekView
import ru.bramemex.aniblast.custom_view.views.SlowScrollRecyclerView
import ru.bramemex.aniblast.custom_view.views.VerticalProgressBar
import ru.bramemex.aniblast.domain.models.AnimeInfo
import runnables.ActivityRunnable
import androidx.core.view.WindowCompat
import app.extensions.gone
import viewext.hideSystemBars
import viewext.dimenPx
import app.extensions.visible
import viewlookup.ViewLookup
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory

/**
 * The lateinit fields throw if they are read before they are assigned, so navigator,
 * aniBlastPlayer and viewModelFactory must be set before viewModel is first read or before onStart
 * and onStop touch the player.
 */
internal class VideoPlayerActivity() : InjectableActivity(), VideoPlayerHost {
    /**
     * Computed once, on first read: true when the device reports either the leanback or the
     * television feature. It picks the TV branch in key handling, in onCreate's gesture and
     * receiver setup, in onBackPressed and in onDestroy's unregistering.
     */
    val isTv by lazy {
        packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
                || packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION)
    }
    /**
     * Created lazily through viewModelFactory, so the factory must already be assigned when
     * onCreate first collects events or state.
     */
    val viewModel: EventConsumer by viewModels { viewModelFactory }
    /**
     * onDestroy casts this lazily built helper to k0_2 to detach it, so the factory has to produce
     * an instance of that type or the cast throws.
     */
    val snapHelper by lazy(ComponentFactory.DEFAULT_FACTORY)
    /**
     * Null until onCreate builds it from the inflated layout; the renderers and methods below
     * reach views only through it.
     */
    var binding: VideoPlayerBinding? = null
    /**
     * Shared by the PiP receiver and onPictureInPictureModeChanged, so both a broadcast control
     * and a mode change end up in the same callback object.
     */
    private val pipCallback = ActivityCallback(this, 3)
    /**
     * The cast gives lazy the function type it needs, so the first read of skipTimer calls
     * ActivityFunction kind 7 once and keeps the animator it returns.
     */
    val skipTimer by lazy(ActivityFunction(this, 7) as () -> android.animation.ValueAnimator)
    /**
     * Created on its first read, which happens only in onCreate's non-TV branch. onDestroy
     * unregisters it under the same condition, so a TV device never creates or unregisters it.
     */
    private val receiver: PipModeReceiver by lazy { PipModeReceiver(pipCallback) }
    lateinit var navigator: ScreenNavigator
    lateinit var aniBlastPlayer: PlayerController
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Built in onCreate from the views inside the player view and set to null after
     * super.onDestroy; methods such as enablePlayback and showEpisodeInfo do nothing while it is
     * null.
     */
    var controlsBinding: PlayerControlsHolder? = null
    /** The controls under the name the skip timer's progress reads them by (AnimatorUpdateHandler kind 7). */
    val controls: PlayerControlsHolder? get() = controlsBinding
    /** The player, the TV check and the control resets under the names the state renderer reads them by. */
    val playerController: PlayerController get() = aniBlastPlayer
    fun isTvDevice() = isTv
    fun resetControls() = enablePlayback()
    /**
     * Forwards to showEpisodeInfo, which hides the shimmers and shows the title layout and the
     * episode info text.
     */
    fun hideShimmers() = showEpisodeInfo()
    /**
     * Both adapters are created in onCreate, cleared and set to null in onDestroy. The episodes
     * adapter feeds the horizontal recycler on the main layout, and the suggestion adapter feeds
     * the sheet's vertical recycler.
     */
    var episodesAdapter: PageListAdapter? = null
    var suggestionAdapter: PageListAdapter? = null
    /**
     * Restored in onCreate, where -1 is the "nothing saved" marker and becomes null, so an episode
     * numbered -1 cannot be restored. Nothing sets it back to null, so once restored it overrides
     * the intent's episode number in every later onNewIntent.
     */
    private var savedEpisodeNumber: Int? = null
    /**
     * While true on TV, dispatchKeyEvent keeps D-pad focus inside the episode recycler.
     */
    var isEpisodeListActive = false
    /** The same flag under the name the state renderer sets it by. */
    var isEpisodesSheetOpen by this::isEpisodeListActive
    /**
     * A plain animator with no setup here; onDestroy cancels it so it cannot outlive the screen.
     */
    val backgroundTask: ValueAnimator by lazy { ValueAnimator() }
    /**
     * Set at the end of onCreate. It starts hidden, and it stays null if the layout has no sheet
     * container.
     */
    var bottomSheet: BottomSheetBehavior<*>? = null
    /** Whether the player plays, as the last core view state said; the PiP window offers pause or play by it. */
    private var isPlaying = false

    /**
     * Returning true consumes a key. Off TV every key goes to the default dispatch. On TV the time
     * bar rule is checked first, then the episode list rule.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (isTv) {
            // On TV the focused time bar turns left/right presses into seek events
            val timeBar = controlsBinding?.timeBar
            if (timeBar != null && timeBar.isFocused) {
                val isLeft = event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                val isRight = event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                if (isLeft || isRight) {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        // Only ACTION_DOWN produces a seek event. The ACTION_UP of the same press
                        // is still consumed below, so the time bar's own key handling never sees
                        // either half of the press.
                        viewModel.onEvent(OnTimeBarMove(event, isLeft))
                    }
                    return true
                }
            }
            if (isEpisodeListActive) {
                // Keep the focus inside the episode list
                val keyCode = event.keyCode
                // Up and down are swallowed outright, so focus cannot leave the list vertically.
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    return true
                }
                val recyclerView = binding?.recyclerView
                if (recyclerView != null) {
                    val focused = recyclerView.findFocus()
                    if (focused != null) {
                        val holder = recyclerView.findContainingViewHolder(focused)
                        if (holder != null) {
                            val position = holder.absoluteAdapterPosition
                            val itemCount = recyclerView.adapter?.itemCount ?: 0
                            // Focus is held at the list's ends. With 12 items, RIGHT on position
                            // 11 is consumed, while RIGHT on position 10 falls through to the
                            // default dispatch and moves focus to 11. LEFT is consumed only on
                            // position 0.
                            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && position == 0
                                || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && position == itemCount - 1
                            ) {
                                return true
                            }
                        }
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * The intent must carry an AnimeInfo under ANIME_INFO_KEY. On API 33 and later the typed
     * getParcelable is used; older versions use the untyped call with a safe cast. When the
     * extras, the key or the type are missing, the value stays null and the final cast throws.
     * Callers are onNewIntent, and onCreate when an episode was saved.
     */
    fun getAnimeInfo(): AnimeInfo {
        val extras = intent.extras
        var animeInfo: Parcelable? = null
        if (extras != null) {
            animeInfo = if (Build.VERSION.SDK_INT >= 33) {
                extras.getParcelable("ANIME_INFO_KEY", AnimeInfo::class.java)
            } else {
                extras.getParcelable<Parcelable>("ANIME_INFO_KEY") as? AnimeInfo
            }
        }
        return animeInfo as AnimeInfo
    }

    override fun onBackPressed() {
        // The default back handling is never called, so closing the screen is left to the view
        // model. The flag is true on touch devices and false on TV.
        viewModel.onEvent(BackClick(!isTv))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing key and a stored -1 both become null, because -1 is also the default passed to
        // getInt.
        savedEpisodeNumber =
            savedInstanceState?.getInt("SAVED_EPISODE_NUMBER_KEY", -1)?.takeUnless { it == -1 }
        super.onCreate(savedInstanceState)
        episodesAdapter = PageListAdapter()
        suggestionAdapter = PageListAdapter()
        // Lets the layout draw behind the system bars, and then hides the bars for full-screen
        // playback.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.decorView.hideSystemBars()

        // Bind the activity layout; a missing required view fails with its resource name
        val root = layoutInflater.inflate(2131558502, null, false)
        val actionButton = ViewLookup.find(2131361980, root) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131361980))
        val sheetView = ViewLookup.find(2131362118, root)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362118))
        val sheetPrimaryButton = ViewLookup.find(2131361958, sheetView) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + sheetView.resources.getResourceName(2131361958))
        val sheetSecondaryButton = ViewLookup.find(2131361973, sheetView) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + sheetView.resources.getResourceName(2131361973))
        // The header and footer frames are optional and stay null when the layout lacks them.
        // Their click listeners are therefore set with safe calls.
        val sheetHeaderFrame = ViewLookup.find(2131362204, sheetView) as FrameLayout?
        val sheetFooterFrame = ViewLookup.find(2131362223, sheetView) as FrameLayout?
        val sheetRecyclerView = ViewLookup.find(2131362653, sheetView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + sheetView.resources.getResourceName(2131362653))
        val sheetTitleText = ViewLookup.find(2131362889, sheetView) as MaterialTextView?
            ?: throw NullPointerException("Missing required view with ID: " + sheetView.resources.getResourceName(2131362889))
        val sheetSubtitleText = ViewLookup.find(2131362959, sheetView) as MaterialTextView?
            ?: throw NullPointerException("Missing required view with ID: " + sheetView.resources.getResourceName(2131362959))
        val episodesSheet = EpisodesSheetBinding(
            sheetView as LinearLayout, sheetPrimaryButton, sheetSecondaryButton, sheetHeaderFrame,
            sheetFooterFrame, sheetRecyclerView, sheetTitleText, sheetSubtitleText
        )
        val infoLayout = ViewLookup.find(2131362119, root) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362119))
        val bottomSheetContainer = ViewLookup.find(2131362210, root) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362210))
        val posterImage = ViewLookup.find(2131362356, root) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362356))
        val previewCardView = ViewLookup.find(2131362392, root)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362392))
        val previewCard = PreviewCardBinding.bind(previewCardView)
        val leftProgressBar = ViewLookup.find(2131362584, root) as VerticalProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362584))
        val loadingIndicator = ViewLookup.find(2131362585, root) as CircularProgressIndicator?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362585))
        val rightProgressBar = ViewLookup.find(2131362596, root) as VerticalProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362596))
        val playerView = ViewLookup.find(2131362619, root) as PlayerView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362619))
        val recyclerView = ViewLookup.find(2131362661, root) as SlowScrollRecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362661))
        val rewindSeekView = ViewLookup.find(2131362783, root) as SeekView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362783))
        val forwardSeekView = ViewLookup.find(2131362784, root) as SeekView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362784))
        val firstInfoText = ViewLookup.find(2131362896, root) as MaterialTextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362896))
        val secondInfoText = ViewLookup.find(2131362897, root) as MaterialTextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362897))
        val thirdInfoText = ViewLookup.find(2131362949, root) as MaterialTextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362949))
        // Built before setContentView and before the collectors start, so anything the renderers
        // reach through binding already exists.
        this.binding = VideoPlayerBinding(
            root as CoordinatorLayout, actionButton, episodesSheet, infoLayout, bottomSheetContainer,
            posterImage, previewCard, leftProgressBar, loadingIndicator, rightProgressBar, playerView,
            recyclerView, rewindSeekView, forwardSeekView, firstInfoText, secondInfoText, thirdInfoText
        )
        setContentView(root)
        // The store's one-time events go to the renderer's effect handler for as long as
        // lifecycleScope lives (the exit that a stop in picture in picture makes still closes the
        // screen), and each state's player and core view states to their renderers while the
        // screen is started.
        val effects = VideoPlayerStateRenderer(0, this)
        // The first argument picks the renderer's role: 0 handles effects, 1 the player view
        // state, 2 the core view state.
        val playerViewStates = VideoPlayerStateRenderer(1, this)
        val coreViewStates = VideoPlayerStateRenderer(2, this)
        lifecycleScope.launch { viewModel.events.collect { effects(it, null) } }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted state renders its player view state first and its core view state
                // second, from the same snapshot. Because collection waits for STARTED, it begins
                // only after onCreate has returned and controlsBinding is set.
                viewModel.state.collect { state ->
                    playerViewStates(state.playerViewState, null)
                    coreViewStates(state.coreViewState, null)
                }
            }
        }

        // The PiP control receiver exists only off TV, and it listens for the same action that
        // applyPipParams puts into its PendingIntents.
        if (!isTv) {
            val filter = IntentFilter("pip_mode_action")
            // API 33 and later registers through PlayerUiHelpers.registerControlReceiver; older
            // versions use the plain registerReceiver overload.
            if (Build.VERSION.SDK_INT >= 33) {
                PlayerUiHelpers.registerControlReceiver(this, receiver, filter)
            } else {
                registerReceiver(receiver, filter)
            }
            // The system auto-rotate setting counts as on only when it reads 1; a missing setting
            // reads 0. When it is on, ActivityRunnable kind 1 runs on the main thread 2000 ms
            // later.
            if (Settings.System.getInt(contentResolver, "accelerometer_rotation", 0) == 1) {
                Handler(Looper.getMainLooper()).postDelayed(ActivityRunnable(this, 1), 2000L)
            }
        }

        val binding = this.binding
        if (binding != null) {
            // Bind the player controls that live inside the player view
            val controlsView = binding.coordinator.findViewById<View>(2131362985)!!
            val controlsActionButton = ViewLookup.find(2131361973, controlsView) as MaterialButton?
                ?: throw NullPointerException("Missing required view with ID: " + controlsView.resources.getResourceName(2131361973))
            val durationText = ViewLookup.find(2131362141, controlsView) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + controlsView.resources.getResourceName(2131362141))
            val playPauseButton = ViewLookup.find(2131362159, controlsView) as ImageButton?
                ?: throw NullPointerException("Missing required view with ID: " + controlsView.resources.getResourceName(2131362159))
            val positionText = ViewLookup.find(2131362161, controlsView) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + controlsView.resources.getResourceName(2131362161))
            val timeBar = ViewLookup.find(2131362163, controlsView) as DefaultTimeBar?
                ?: throw NullPointerException("Missing required view with ID: " + controlsView.resources.getResourceName(2131362163))
            val backButton = ViewLookup.find(2131362277, controlsView) as AppCompatImageButton?
                ?: throw NullPointerException("Missing required view with ID: " + controlsView.resources.getResourceName(2131362277))
            val settingsButton = ViewLookup.find(2131362282, controlsView) as AppCompatImageButton?
                ?: throw NullPointerException("Missing required view with ID: " + controlsView.resources.getResourceName(2131362282))
            // The toggle, PiP, lock, episodes, next and previous buttons, the logo and titleText
            // are optional. They stay null when the layout lacks them, so their listeners below
            // are set with safe calls.
            val toggleButton = ViewLookup.find(2131362286, controlsView) as CheckableImageButton?
            val pipButton = ViewLookup.find(2131362287, controlsView) as AppCompatImageButton?
            val lockButton = ViewLookup.find(2131362288, controlsView) as AppCompatImageButton?
            val episodesButton = ViewLookup.find(2131362290, controlsView) as AppCompatImageButton?
            val nextButton = ViewLookup.find(2131362292, controlsView) as AppCompatImageButton?
            val previousButton = ViewLookup.find(2131362295, controlsView) as AppCompatImageButton?
            val rewindButton = ViewLookup.find(2131362297, controlsView) as AppCompatImageButton?
                ?: throw NullPointerException("Missing required view with ID: " + controlsView.resources.getResourceName(2131362297))
            val forwardButton = ViewLookup.find(2131362299, controlsView) as AppCompatImageButton?
                ?: throw NullPointerException("Missing required view with ID: " + controlsView.resources.getResourceName(2131362299))
            val logoImage = ViewLookup.find(2131362349, controlsView) as AppCompatImageView?
            val controlsCardView = ViewLookup.find(2131362429, controlsView)
                ?: throw NullPointerException("Missing required view with ID: " + controlsView.resources.getResourceName(2131362429))
            val controlsCard = PreviewCardBinding.bind(controlsCardView)
            // The lookup result is discarded; the lookup only enforces that this view exists, and
            // a missing view throws here.
            ViewLookup.find(2131362432, controlsView) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + controlsView.resources.getResourceName(2131362432))
            val titleLayout = ViewLookup.find(2131362433, controlsView) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + controlsView.resources.getResourceName(2131362433))
            val titleShimmer = ViewLookup.find(2131362713, controlsView) as ShimmerFrameLayout?
                ?: throw NullPointerException("Missing required view with ID: " + controlsView.resources.getResourceName(2131362713))
            val subtitleShimmer = ViewLookup.find(2131362714, controlsView) as ShimmerFrameLayout?
                ?: throw NullPointerException("Missing required view with ID: " + controlsView.resources.getResourceName(2131362714))
            val titleText = ViewLookup.find(2131362859, controlsView) as TextView?
            val subtitleText = ViewLookup.find(2131362864, controlsView) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + controlsView.resources.getResourceName(2131362864))
            val episodeText = ViewLookup.find(2131362890, controlsView) as MaterialTextView?
                ?: throw NullPointerException("Missing required view with ID: " + controlsView.resources.getResourceName(2131362890))
            val episodeInfoText = ViewLookup.find(2131362892, controlsView) as MaterialTextView?
                ?: throw NullPointerException("Missing required view with ID: " + controlsView.resources.getResourceName(2131362892))
            val seasonText = ViewLookup.find(2131362960, controlsView) as MaterialTextView?
                ?: throw NullPointerException("Missing required view with ID: " + controlsView.resources.getResourceName(2131362960))
            // The last three views come from findViewById, which returns null when a view is
            // absent, so they are optional too.
            controlsBinding = PlayerControlsHolder(
                controlsView as ConstraintLayout, controlsActionButton, durationText, playPauseButton,
                positionText, timeBar, backButton, settingsButton, toggleButton, pipButton, lockButton,
                episodesButton, nextButton, previousButton, rewindButton, forwardButton, logoImage,
                controlsCard, titleLayout, titleShimmer, subtitleShimmer, titleText, subtitleText,
                episodeText, episodeInfoText, seasonText,
                controlsView.findViewById(ru.bramemex.aniblast.R.id.tvOnlyRightButton),
                controlsView.findViewById(ru.bramemex.aniblast.R.id.tvOnlyLeftButton),
                controlsView.findViewById(ru.bramemex.aniblast.R.id.btnSpeed)
            )

            val boundPlayerView = binding.playerView
            // With auto-show off, media3 does not pop up the controller on playback state changes.
            // Visibility changes are reported to ControlsVisibilityListener.
            boundPlayerView.controllerAutoShow = false
            boundPlayerView.setControllerVisibilityListener(ControlsVisibilityListener(this))
            val controls = controlsBinding
            if (controls != null) {
                // (the listener's kinds: 9 settings, 1/2 rewind/forward, 14 lock, 11 next (the action
                // button is the next-episode button, the ended view's id), 8 episodes, 13 picture in
                // picture; the rewrite had them shifted)
                controls.backButton.setOnClickListener(ActivityClickListener(this, 7))
                controls.settingsButton.setOnClickListener(ActivityClickListener(this, 9))
                controls.rewindButton.setOnClickListener(ActivityClickListener(this, 1))
                controls.lockButton?.setOnClickListener(ActivityClickListener(this, 14))
                controls.actionButton.setOnClickListener(ActivityClickListener(this, 11))
                controls.forwardButton.setOnClickListener(ActivityClickListener(this, 2))
                // The toggle is the only control that goes through SharedClickListener, and it
                // also receives the controls holder.
                controls.toggleButton?.setOnClickListener(SharedClickListener(this, 19, controls))
                controls.nextButton?.setOnClickListener(ActivityClickListener(this, 11))
                controls.episodesButton?.setOnClickListener(ActivityClickListener(this, 8))
                controls.previewCard.clickArea.setOnClickListener(ActivityClickListener(this, 0))
                controls.previewCard.imageContainer.clipToOutline = true
                controls.previousButton?.setOnClickListener(ActivityClickListener(this, 1))
                controls.pipButton?.setOnClickListener(ActivityClickListener(this, 13))
                // Time bar position changes go to PositionListener, while D-pad seeking on TV is
                // routed separately through dispatchKeyEvent.
                controls.timeBar.addListener(PositionListener(this))
            }
            binding.previewCard.clickArea.setOnClickListener(ActivityClickListener(this, 3))
            binding.previewCard.imageContainer.clipToOutline = true
            binding.actionButton.setOnClickListener(ActivityClickListener(this, 4))
            val sheet = binding.episodesSheet
            // The sheet's header and footer clicks are handled against the binding itself, not
            // through the activity.
            sheet.headerFrame?.setOnClickListener(BindingClickListener(binding, 0))
            sheet.footerFrame?.setOnClickListener(BindingClickListener(binding, 1))
            sheet.primaryButton.setOnClickListener(ActivityClickListener(this, 5))
            sheet.secondaryButton.setOnClickListener(ActivityClickListener(this, 6))

            if (isTv) {
                // Posting runs ViewUpdateTask kind 0 on the UI thread after the current onCreate
                // pass, once the player view is attached. No touch listener is installed on TV.
                boundPlayerView.post(BindingRunnable(binding, 0))
            } else {
                // Touch gestures on the player: swipes, taps and pinch scaling
                val onSwipeEnd = ActivityFunction(this, 0)
                val onSwipeStart = ActivityFunction(this, 1)
                val onHorizontalSwipe = ActivityCallback(this, 1)
                val onVerticalSwipe = ActivityCallback(this, 2)
                val onSingleTap = ActivityFunction(this, 2)
                val onTouchUp = ActivityFunction(this, 3)
                val onScaleEnd = ActivityFunction(this, 4)
                val onScaleStart = ActivityFunction(this, 5)
                // The BooleanRef objects are shared mutable flags. canScale and canSwipe start
                // true and isSwiping starts false, and the same objects go to several listeners,
                // so a change made by one listener is seen by the others.
                val canScale = Ref.BooleanRef()
                canScale.element = true
                val canSwipe = Ref.BooleanRef()
                canSwipe.element = true
                val isSwiping = Ref.BooleanRef()
                // A single main-thread handler is shared by the swipe handler, the gesture
                // listener and the touch listener.
                val handler = Handler(Looper.getMainLooper())
                // A 40 by 40 box centred on the origin, from -20 to 20 on both axes, given to
                // SwipeHandler.
                val touchArea = RectF(-20.0f, -20.0f, 20.0f, 20.0f)
                val swipeHandler = SwipeHandler(
                    isSwiping, handler, onHorizontalSwipe, onVerticalSwipe,
                    canSwipe, onSwipeStart, onSwipeEnd, touchArea
                )
                val scaleDetector = ScaleGestureDetector(
                    boundPlayerView.context,
                    ScaleListener(canScale, onScaleStart, onScaleEnd)
                )
                // The gesture listener is handed the scale detector as well, so tap and fling
                // handling can take pinch state into account.
                val gestureDetector = GestureDetector(
                    boundPlayerView.context,
                    GestureListener(scaleDetector, handler, canSwipe, onSingleTap, isSwiping)
                )
                // Every touch on the player view goes to this one listener, which holds all three
                // detectors together with the shared flags and the handler.
                boundPlayerView.setOnTouchListener(
                    PlayerTouchListener(
                        scaleDetector, swipeHandler, gestureDetector,
                        canScale, canSwipe, isSwiping, handler, onTouchUp
                    )
                )
            }
        }

        val episodesRecycler = this.binding?.recyclerView
        if (episodesRecycler != null) {
            // TV uses TvLinearLayoutManager; touch devices use a plain horizontal, non-reversed
            // LinearLayoutManager.
            episodesRecycler.layoutManager = if (isTv) {
                TvLinearLayoutManager(this, 0, 0, true)
            } else {
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            }
            episodesRecycler.adapter = episodesAdapter
            episodesRecycler.isNestedScrollingEnabled = false
            // With no item animator, adapter updates redraw rows at once, without change
            // animations.
            episodesRecycler.itemAnimator = null
            episodesRecycler.addSpacing(dimenPx(2131165312, episodesRecycler), true)
        }
        val sheetRecycler = this.binding?.episodesSheet?.recyclerView
        if (sheetRecycler != null) {
            sheetRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            sheetRecycler.adapter = suggestionAdapter
            sheetRecycler.itemAnimator = null
        }
        var behavior: BottomSheetBehavior<*>? = null
        val sheetContainer = this.binding?.bottomSheetContainer
        if (sheetContainer != null) {
            // The sheet starts hidden with a peek height of 0. Because skipCollapsed is set,
            // swiping it down hides it instead of leaving a collapsed strip. State changes go to
            // IndexedCallback kind 2.
            val sheetBehavior = BottomSheetBehavior.from(sheetContainer)
            sheetBehavior.isHideable = true
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            sheetBehavior.skipCollapsed = true
            sheetBehavior.peekHeight = 0
            sheetBehavior.addBottomSheetCallback(IndexedCallback(2, this))
            behavior = sheetBehavior
        }
        bottomSheet = behavior
        // The intent's episode loads from the store's source (PlayerEffectFlow); an episode saved
        // before the activity was recreated goes to the view model as later intents do in onNewIntent.
        savedEpisodeNumber?.let { viewModel.onEvent(OnNewIntent(it, getAnimeInfo())) }
    }

    override fun onDestroy() {
        // The receiver was registered only off TV, so it is unregistered only under the same
        // condition.
        if (!isTv) {
            unregisterReceiver(receiver)
        }
        // Pending progress-bar and background animations are cancelled so they stop updating views
        // once the activity is gone.
        binding?.leftProgressBar?.animate()?.cancel()
        binding?.rightProgressBar?.animate()?.cancel()
        backgroundTask.cancel()
        (snapHelper as k0_2).attachToRecyclerView(null)
        // The adapters are cleared and detached from both recyclers before super.onDestroy, and
        // controlsBinding is cleared only after it.
        episodesAdapter?.clear()
        episodesAdapter = null
        suggestionAdapter?.clear()
        suggestionAdapter = null
        binding?.recyclerView?.adapter = null
        binding?.episodesSheet?.recyclerView?.adapter = null
        super.onDestroy()
        controlsBinding = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come first, because getAnimeInfo reads getIntent().
        setIntent(intent)
        // A restored episode number takes precedence. Otherwise the intent's EPISODE_NUMBER_KEY is
        // used, and -1 when the extra is absent; -1 is passed on unchanged.
        val episodeNumber = savedEpisodeNumber
            ?: getIntent().getIntExtra("EPISODE_NUMBER_KEY", -1)
        viewModel.onEvent(OnNewIntent(episodeNumber, getAnimeInfo()))
    }

    /** The mode change goes to pipCallback on touch devices (androidx.core 1.6 has no mode-change listener to add). */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // TV devices skip the callback, just as they skip the PiP receiver.
        if (!isTv) pipCallback.accept(isInPictureInPictureMode)
    }

    override fun onPause() {
        super.onPause()
        viewModel.onEvent(OnPause.INSTANCE)
    }

    override fun onResume() {
        super.onResume()
        // Tells the view model whether the resume happens while in picture in picture.
        viewModel.onEvent(OnResume(isInPictureInPictureMode))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written when there is no current episode. onCreate then reads the default -1
        // and leaves savedEpisodeNumber null.
        viewModel.state.value.currentEpisode?.let { episode ->
            outState.putInt("SAVED_EPISODE_NUMBER_KEY", episode.episodeNumber)
        }
    }

    override fun onStart() {
        super.onStart()
        // The player is attached only while the screen is started; onStop detaches it.
        binding?.playerView?.player = aniBlastPlayer
    }

    override fun onStop() {
        super.onStop()
        // Playback is paused only on a real stop. A rotation or a move to picture in picture keeps
        // the video playing.
        if (!isChangingConfigurations && !isInPictureInPictureMode) {
            aniBlastPlayer.pause()
        }
        // True only when the screen is in picture in picture, the device has the PiP feature and
        // no configuration change is under way. A PiP window being closed is one such stop.
        val shouldHandlePip = isInPictureInPictureMode &&
                packageManager.hasSystemFeature("android.software.picture_in_picture") &&
                !isChangingConfigurations
        viewModel.onEvent(OnStop(shouldHandlePip))
        // The player is detached after the OnStop event is sent, so the view model handles the
        // stop while the view still holds the player.
        binding?.playerView?.player = null
    }

    /**
     * Re-enables the play/pause button and removes the info layout from the layout.
     */
    fun enablePlayback() {
        controlsBinding?.playPauseButton?.isEnabled = true
        binding?.infoLayout?.gone()
    }

    /**
     * The shimmers are gone before the real title and episode text are shown, so the placeholders
     * and the content are never visible together.
     */
    fun showEpisodeInfo() {
        controlsBinding?.titleShimmer?.gone()
        controlsBinding?.subtitleShimmer?.gone()
        controlsBinding?.titleLayout?.visible()
        controlsBinding?.episodeInfoText?.visible()
    }

    /** Picture in picture needs the system feature (the same check as onStop's). */
    fun isPipSupported(): Boolean = packageManager.hasSystemFeature("android.software.picture_in_picture")

    /** The video's fit changes only in the full window, not in picture in picture. */
    fun canResizeVideo(): Boolean = !isInPictureInPictureMode

    /**
     * Only records the value. The PiP buttons change only when applyPipParams is next called to
     * build new params.
     */
    fun onPlayingChanged(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    /**
     * The picture-in-picture window's buttons: backward, pause or play by the playing state, and
     * forward; each broadcasts its control_type (1 play, 2 pause, 3 forward, 4 backward) to
     * PipControlReceiver.
     */
    fun applyPipParams(builder: PictureInPictureParams.Builder): PictureInPictureParams.Builder {
        // The request code equals the control type. PendingIntents that differ only in their
        // extras count as the same intent, so distinct codes keep four separate intents, each with
        // its own control_type. setPackage limits delivery to this app.
        fun control(type: Int) = PendingIntent.getBroadcast(
            this, type, Intent("pip_mode_action").setPackage(packageName).putExtra("control_type", type),
            PendingIntent.FLAG_IMMUTABLE,
        )
        val backward = PlayerUiHelpers.createBackwardAction(Icon.createWithResource(this, android.R.drawable.ic_media_rew), control(4))
        // Playing gives a pause button sending type 2; paused gives a play button sending type 1.
        val playPause = if (isPlaying) {
            PlayerUiHelpers.createPauseAction(Icon.createWithResource(this, android.R.drawable.ic_media_pause), control(2))
        } else {
            RemoteAction(Icon.createWithResource(this, android.R.drawable.ic_media_play), "Play", "Play video", control(1))
        }
        val forward = RemoteAction(Icon.createWithResource(this, android.R.drawable.ic_media_ff), "Forward", "Forward time video", control(3))
        // The window shows the buttons in list order: backward, pause or play, then forward.
        return builder.setActions(listOf(backward, playPause, forward))
    }

    companion object {
        /** Read by the click helpers of app.player before each event; the value itself is unused. */
        const val INITIAL_VALUE = 0
    }
}
