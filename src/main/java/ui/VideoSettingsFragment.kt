package ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PageStateBinding
import viewext.observeViewModel
import adapters.PageListAdapter
import app.network.ActionHandler
import app.titles.TitleScreenDeps
import app.ui.screens.ScreenViewModelFactory
import app.util.argument
import app.util.screenHeight
import app.util.screenWidth
import app.views.DisposableFactory
import videosettings.CloseDialog
import app.player.events.FeedbackType
import videosettings.LoadVideoSettings
import videosettings.ShowFeedback
import videosettings.UpdateList
import videosettings.VideoSettingsOneTimeEvent

class VideoSettingsFragment : BaseHiltFragment() {
    lateinit var deps: TitleScreenDeps
    /** The deps as the injection (BaseHiltFragment) sets them: the settings' screen, source and store factories. */
    lateinit var router: TitleScreenDeps
    // The episode's anime whose settings the sheet shows (SettingsDialogFactory mode 9 sets it).
    var animeUrl: String by argument()
    // (its store: ScreenViewModelFactory's default case over the injected deps)
    @JvmField
    val viewModel: Lazy<VideoSettingsHandler> = viewModels { ScreenViewModelFactory(router, 14, animeUrl) }
    private val vm: VideoSettingsHandler by viewModel
    private var binding: PageStateBinding? = null
    /** The sheet's binding while its view lives (ViewActionRunnable case 11 focuses its list). */
    val settingsBinding: PageStateBinding? get() = binding
    private var tapAdapter: PageListAdapter? = null
    /** The list's adapter while the view lives (the state renderer, ActionHandler's default mode, fills it). */
    val adapter: PageListAdapter? get() = tapAdapter

    /**
     * The list drops its adapter before the adapter is cleared, so neither is held past the view's
     * lifetime.
     */
    override fun onDestroyView() {
        binding?.contentFrame?.let {
            it.adapter = null
        }
        tapAdapter?.clear()
        tapAdapter = null
        super.onDestroyView()
        // Once binding is null, late events reach only safe calls and do nothing.
        binding = null
        // Runs on every view teardown, not only when the fragment is finished.
        vm.session.complete(true)
    }

    // The back press (the base's setupViews): a page goes back to the root, the root closes.
    override fun setupViews() {
        vm.dispatch(LoadVideoSettings)
    }

    override fun onStart() {
        super.onStart()
        // Without a dialog window no sizing is applied.
        val window = dialog?.window ?: return
        DisposableFactory.fitSystemBars(window.decorView)
        // Landscape uses 50% width and 80% height, portrait 90% and 50%; a 1080 px wide portrait
        // screen gives 972 px.
        val width = (screenWidth(requireContext()) * if (isLandscape()) 0.5f else 0.9f).toInt()
        val height = (screenHeight(requireContext()) * if (isLandscape()) 0.8f else 0.5f).toInt()
        window.setLayout(width, height)
        window.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding?.overlayFrame?.setOnClickListener { dismiss() }
        binding?.contentFrame?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The adapter is created in createView, so it exists here; the list takes the same
            // instance that state updates feed.
            adapter = this@VideoSettingsFragment.tapAdapter
            itemAnimator = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // State updates reach the adapter only while it exists, between createView and
        // onDestroyView.
        // (the renderer is the hub app.network.ActionHandler's default mode: the state's rows to adapter)
        observeViewModel(this, vm, ::handleEvent, ActionHandler(4, this))
    }

    private fun handleEvent(event: VideoSettingsOneTimeEvent) {
        // UpdateList posts the refresh to the list's queue instead of running it inside the
        // current pass; feedback types other than CONFIRM are ignored.
        when (event) {
            is CloseDialog -> dismiss()
            is UpdateList -> binding?.contentFrame?.post { tapAdapter?.notifyDataSetChanged() }
            is ShowFeedback -> when (event.type) {
                FeedbackType.CONFIRM -> binding?.rootLayout?.let { DisposableFactory.confirmFeedback(it) }
                else -> Unit
            }
            else -> Unit
        }
    }

    override fun createView(inflater: LayoutInflater, group: ViewGroup?): View {
        tapAdapter = PageListAdapter()
        // There is no parent, so the window size comes from setLayout in onStart.
        val view = LayoutInflater.from(context).inflate(2131558472, null, false)
        binding = PageStateBinding.bind(view)
        // binding was assigned on the line above, so the assertion holds.
        return binding!!.rootLayout
    }

    companion object {
        const val DEFAULT_MODE: Int = 0
    }
}
