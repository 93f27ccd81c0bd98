/*
 * Shows an anime's episode list inside a bottom sheet and turns the view model's one-off events
 * into side effects. onCreateView inflates the layout and builds the binding by hand,
 * onViewCreated sets up the search field, list and sheet behavior, and onDestroyView releases
 * them. onCreate binds the view model, and handleEvent turns its events into navigation,
 * download-service intents, toasts, a dialog or dismissing the sheet. The view model's factory
 * reads the animeInfo argument, so the arguments must be set before onCreate first touches
 * viewModel. binding and adapter exist only between onCreateView and onDestroyView.
 */
package app.gartalin

import app.di.assisted.FactoryBinding
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DefaultItemAnimator as u_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import javax.inject.Inject
import app.adapter.PageListAdapter
import app.common.addSheetCallback
import app.common.argument
import app.databinding.GartaLinBinding
import app.decoration.ListDividerDecoration
import app.ui.screens.ScreenViewModelFactory
import app.download.DownloadDispatcher
import app.metrics.toPx
import app.mvi.StateUpdater
import app.navigation.DownloadSelectionDialogFactory
import app.fragments.factories.ScreenNavigator
import app.network.ActionHandler
import app.resources.dimenPx
import app.screen.SwitchTextWatcher
import app.sheet.SheetCallback
import app.utils.isTvDevice
import app.viewbinding.ViewBinder
import app.pages.RootPage
import ru.bramemex.aniblast.commons_android.utils.TvLinearLayoutManager
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.VideoSource
import ru.bramemex.aniblast.file_download.video.VideoDownloadService
import ru.bramemex.aniblast.seria_selector.mvi.entity.CancelEpisodeDownloadAction
import ru.bramemex.aniblast.seria_selector.mvi.entity.DownloadServiceAction
import app.calvirex.ExitAction
import app.calvirex.OpenVideoPlayerAction
import ru.bramemex.aniblast.seria_selector.mvi.entity.GartaLinOneTimeEvent
import app.calvirex.ShowDownloadSelectionDialogAction
import app.calvirex.ShowToastAction
import app.calvirex.StartEpisodeDownloadAction

/**
 * Presentation-only fragment that renders the seria-selector MVI state machine.
 * All side effects (playback navigation, downloads, toasts, dialogs) are dispatched
 * as one-off events from [ScreenViewModel] and handled here.
 */
class GartaLinFragment : BaseHiltFragment() {
    /**
     * Each event produces one side effect; both download-service branches take their context from
     * downloadDispatcher, not from the fragment.
     */
    private fun handleEvent(event: GartaLinOneTimeEvent) {
        when (event) {
            is OpenVideoPlayerAction -> ScreenNavigator.`openVideoPlayer$default`(screensRouter, event.episodeNumber, event.animeInfo, rootPage)
            is ShowToastAction -> Toast.makeText(requireContext(), event.messageRes, Toast.LENGTH_LONG).show()
            is DownloadServiceAction -> {
                // Starts VideoDownloadService with the intent createIntent builds for
                // event.downloadKey; ContextCompat picks the foreground start on platforms that
                // need it.
                val context = downloadDispatcher.context
                ContextCompat.startForegroundService(
                    context,
                    VideoDownloadService.createIntent(context, event.downloadKey),
                )
            }
            is StartEpisodeDownloadAction -> downloadDispatcher.startDownload(
                animeUrl = event.animeInfo.url,
                animeId = event.animeInfo.animeId,
                animeTitle = event.animeInfo.names.title,
                animePoster = event.animeInfo.poster?.highUrl,
                episodeNumber = event.episodeNumber,
                providerKey = event.animeInfo.site,
                null,
                null,
                VideoSource.UNKNOWN,
            )
            is CancelEpisodeDownloadAction -> {
                // Cancelling goes by anime URL and episode number rather than by a download key:
                // an explicit intent carries the cancel action and the extras anime_url and
                // episode_number.
                val context = downloadDispatcher.context
                val intent = Intent(context, VideoDownloadService::class.java)
                intent.action = "ru.bramemex.aniblast.action.CANCEL_VIDEO_DOWNLOAD_BY_EPISODE"
                intent.putExtra("anime_url", event.animeUrl)
                intent.putExtra("episode_number", event.episodeNumber)
                ContextCompat.startForegroundService(context, intent)
            }
            is ShowDownloadSelectionDialogAction -> openDownloadSelectionDialog(event.episodeNumber)
            is ExitAction -> dismissSheet()
        }
    }

    /**
     * The dialog is shown in the activity's fragment manager, and the tag check below looks there
     * as well.
     */
    private fun openDownloadSelectionDialog(episodeNumber: Int) {
        val fm = requireActivity().supportFragmentManager
        // If a fragment with this tag already exists, nothing is shown, so this path adds at most
        // one such dialog.
        if (fm.findFragmentByTag("dialog:download-selection") != null) return
        // The factory's invoke result is cast to DialogFragment; any other type throws
        // ClassCastException here.
        val dialogFactory = DownloadSelectionDialogFactory(episodeNumber)
        (dialogFactory.invoke() as DialogFragment).show(fm, "dialog:download-selection")
    }

    /**
     * Used only in handleEvent, for its context and for startDownload.
     */
    @Inject
    lateinit var downloadDispatcher: DownloadDispatcher

    @Inject
    lateinit var screensRouter: ScreenNavigator

    /**
     * Its create(animeInfo) result serves as the view-model factory below.
     */
    @Inject
    lateinit var rootRouter: FactoryBinding

    /**
     * Set in onCreateView once every required view has been found, and nulled after
     * super.onDestroyView; outside that span it is null, hence the safe calls.
     */
    var binding: GartaLinBinding? = null

    /**
     * The viewModels delegate creates this lazily, so factoryProducer runs on first access (in
     * onCreate) and reads the animeInfo argument at that moment.
     */
    val viewModel: ScreenViewModel by viewModels<ScreenViewModel>(
        factoryProducer = { rootRouter.create(animeInfo) },
    )

    /**
     * Rebuilt in each onViewCreated and cleared in onDestroyView, so a new view never reuses the
     * old list's adapter.
     */
    var adapter: PageListAdapter? = null

    /**
     * Read through the argument() delegate; the view-model factory and openVideoPlayer both need
     * it.
     */
    var animeInfo: AnimeInfo by argument()

    var rootPage: RootPage by argument()

    /**
     * Always true; only expandedOnStart reads it.
     */
    private val ignoreTextChanges: Boolean = true

    val searchTextWatcher: SwitchTextWatcher = SwitchTextWatcher(1, this)

    override val expandedOnStart: Boolean
        get() = ignoreTextChanges

    override val themeResId: Int
        get() = 2132017453

    /**
     * The adapter is detached from the RecyclerView before it is cleared and dropped, so the list
     * holds no reference to it; binding is nulled last, after super has run.
     */
    override fun onDestroyView() {
        binding?.recyclerView?.adapter = null
        adapter?.clear()
        adapter = null
        super.onDestroyView()
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Accessing viewModel here runs its factoryProducer; events are routed to handleEvent, and
        // the ActionHandler is built with this fragment.
        StateUpdater.bindViewModel(
            this,
            viewModel,
            ::handleEvent,
            ActionHandler(1, this),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter for each view; it is attached to the list further down.
        this.adapter = PageListAdapter()

        // The search field takes numeric input only; this is set before the watcher is attached.
        binding?.searchInput?.inputType = InputType.TYPE_CLASS_NUMBER
        binding?.searchInput?.addTextChangedListener(this.searchTextWatcher)
        binding?.clearButton?.setOnClickListener(ClickHandler(this, 0))
        // The hint view's visibility depends on isTvDevice, which is checked again below to choose
        // the layout manager.
        binding?.tvHintView?.visibility = if (isTvDevice(requireContext())) 8 else 0

        val recyclerView = binding?.recyclerView

        // TV devices get TvLinearLayoutManager with a pixel value from toPx; all others get a
        // plain LinearLayoutManager.
        recyclerView?.layoutManager = if (isTvDevice(requireContext())) {
            TvLinearLayoutManager(
                requireContext(),
                1,
                toPx(1, 36),
                false,
            )
        } else {
            LinearLayoutManager(requireContext())
        }

        binding?.recyclerView?.adapter = this.adapter
        binding?.recyclerView?.addItemDecoration(
            ListDividerDecoration(requireContext()),
        )

        // With change animations off, an updated row is rebound in place without a cross-fade;
        // adds and removes take 120 ms and moves take 150 ms.
        binding?.recyclerView?.itemAnimator = u_2().let {
            // RecyclerView's own names of the minified g, c, d and e
            it.supportsChangeAnimations = false
            it.addDuration = 120L
            it.removeDuration = 120L
            it.moveDuration = 150L
            it
        }

        // The cast assumes the dialog is a BottomSheetDialog and throws ClassCastException
        // otherwise; the behavior skips the collapsed state and does not fit its contents.
        val behavior = (dialog as BottomSheetDialog).behavior
        // Material's own names of the minified J, H, K and G (as the chapter list).
        behavior.skipCollapsed = true
        behavior.isFitToContents = false
        behavior.state = 3
        // peekHeight and the list's bottom padding below read the same dimension, so changing it
        // moves both.
        behavior.peekHeight = dimenPx(2131165278, this)
        // SheetCallback gets the same behavior instance it is registered on.
        addSheetCallback(behavior, SheetCallback(behavior, 4))

        // Left, top and right padding stay as they are; only the bottom is replaced.
        binding?.recyclerView?.let {
            it.setPadding(
                it.paddingLeft,
                it.paddingTop,
                it.paddingRight,
                dimenPx(2131165278, this),
            )
        }

        // The navigation-bar inset is applied as bottom padding through WINDOW_INSETS_CONFIG, on
        // top of the padding set just above.
        binding?.recyclerView?.let {
            StateUpdater.applyInsetter(
                it,
                WINDOW_INSETS_CONFIG,
            )
        }
    }

    /**
     * Back closes the sheet, just as an ExitAction event does.
     */
    override fun onBackPressed() {
        dismissSheet()
    }

    /**
     * The layout is inflated without a parent, and each required view is then looked up in turn;
     * the first one missing ends the chain.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val layoutInflater = LayoutInflater.from(context)
        val inflated = layoutInflater.inflate(2131558495, null, false)

        // missingId always holds the ID of the lookup about to run, so a null result names exactly
        // that view in the exception; for example, a missing clear button leaves it at the third
        // ID.
        var missingId = 2131362126
        val search = ViewBinder.findView(2131362126, inflated) as AppCompatEditText?
        if (search != null) {
            missingId = 2131362266
            val label = ViewBinder.findView(2131362266, inflated) as MaterialTextView?
            if (label != null) {
                missingId = 2131362347
                val clearButton = ViewBinder.findView(2131362347, inflated) as AppCompatImageView?

                if (clearButton != null) {
                    missingId = 2131362369
                    val searchButton = ViewBinder.findView(2131362369, inflated) as AppCompatImageView?

                    if (searchButton != null) {
                        missingId = 2131362390
                        val queryControls = ViewBinder.findView(2131362390, inflated) as LinearLayout?
                        if (queryControls != null) {
                            missingId = 2131362665
                            val list = ViewBinder.findView(2131362665, inflated) as RecyclerView?
                            if (list != null) {
                                missingId = 2131362829
                                // This view is required, but the binding has no slot for it, so it
                                // is not kept.
                                if ((ViewBinder.findView(2131362829, inflated) as LinearLayout?) != null) {
                                    missingId = 2131362877
                                    val tvHintView = ViewBinder.findView(2131362877, inflated) as MaterialTextView?
                                    if (tvHintView != null) {
                                        missingId = 2131362932
                                        val title = ViewBinder.findView(2131362932, inflated) as TextView?

                                        if (title != null) {
                                            // The cast assumes the layout's top view is a
                                            // ConstraintLayout.
                                            val root = inflated as ConstraintLayout
                                            binding =
                                                GartaLinBinding(
                                                    root,
                                                    search,
                                                    label,
                                                    clearButton,
                                                    searchButton,
                                                    queryControls,
                                                    list,
                                                    tvHintView,
                                                    title,
                                                )
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID into a readable
        // name for the message.
        val missingName = inflated.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + missingName)
    }

    companion object
}
