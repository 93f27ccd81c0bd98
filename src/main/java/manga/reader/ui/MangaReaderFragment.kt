package manga.reader.ui

import adapters.PageListAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.ui.loading.ReaderScreenBinding as MangaReaderBinding
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import app.util.argument
import app.util.DisposableFactory.hide
import app.util.DisposableFactory.show
import kotlinx.coroutines.cancel
import javax.inject.Inject
import app.fragments.factories.ScreenNavigator as Navigator
import reader.BackClick
import reader.ChangeViewTypeButtonClick
import reader.ChapterListClick
import reader.NextChapterClick
import reader.OnViewCreated
import pager.addScrollStateListener
import reader.RefreshImagesClick
import reader.RetryClick
import extensions.attachSnapOnIdle
import app.pages.RootPage
import ru.bramemex.aniblast.domain.models.MangaInfo
import reader.Exit2
import reader.FastScrollPager
import reader.FastScrollWebcomics
import reader.OpenChapterListScreen2
import reader.ScrollDown
import reader.ScrollToNextPage2
import reader.ScrollToPreviousPage2
import reader.ScrollUp
import reader.StartAutoScroll2
import reader.StopAutoScroll2
import reader.ReaderAction
import scrolling.ScrollMode
import systembars.setSystemBarsVisible
import viewext.applyInsets
import viewext.observe

class MangaReaderFragment : BaseHiltFragment() {
    companion object

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    internal var binding: MangaReaderBinding? = null

    private var webComicsAdapter: PageListAdapter? = null
    private var pagerAdapter: PageListAdapter? = null

    val viewModel: ReaderViewModel by viewModels { viewModelFactory }

    // Null opens the manga's first chapter.
    var chapterUrl: String? by argument()
    var mangaInfo: MangaInfo by argument()
    var rootPage: RootPage by argument()

    private val snapHelper = PagerSnapHelper()

    /**
     * Teardown order matters: the binding is read by the steps below, so it is nulled only after
     * they run, and before super.onDestroyView().
     */
    override fun onDestroyView() {
        snapHelper.attachToRecyclerView(null)
        pagerAdapter?.clear()
        pagerAdapter = null
        webComicsAdapter?.clear()
        webComicsAdapter = null
        binding?.let {
            val layout = it.webComicsLayout
            // The web comics load job and scope are stopped before that layout's adapter is
            // detached.
            layout.loadJob?.cancel(null)
            layout.loadJob = null
            layout.scope.cancel()
            layout.binding.recyclerView.adapter = null
            layout.pagesAdapter = null
        }
        binding?.pagerManga?.adapter = null
        binding?.let {
            // System bars are shown again on teardown, while onResume hides them, so the two calls stay
            // balanced.
            setSystemBarsVisible(this, true, it.root)
        }
        releaseReader()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        binding?.let {
            setSystemBarsVisible(this, false, it.root)
        }
        applyScreenSettings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = MangaReaderBinding.bind(view)
        this.binding = binding
        viewModel.dispatch(OnViewCreated.INSTANCE)

        val webComicsAdapter = PageListAdapter()
        binding.webComicsLayout.setupRecyclerView(webComicsAdapter)
        this.webComicsAdapter = webComicsAdapter

        val pagerAdapter = PageListAdapter()
        binding.pagerManga.adapter = pagerAdapter
        this.pagerAdapter = pagerAdapter

        setupReader()

        binding.pagerManga.layoutManager =
            LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        binding.pagerManga.onFlingListener = null
        // With no item animator, page updates rebind in place without change animations.
        binding.pagerManga.itemAnimator = null

        binding.errorView.setDescription(getString(2131952049))

        val hud = binding.hudView
        // The HUD's starting alpha comes from the current state so it does not flash. Later state
        // updates only show or hide it and never touch alpha.
        if (viewModel.state.value.isHudVisible) {
            hud.alpha = 1.0f
            show(hud)
        } else {
            hud.alpha = 0.0f
            hide(hud)
        }

        // Swallow taps so they do not reach the reader behind the error screen
        binding.errorView.setOnClickListener { }
        binding.errorView.setOnRetryClickListener { viewModel.dispatch(RetryClick.INSTANCE) }

        hud.setOnBackClickListener { onViewReady() }
        hud.setOnRefreshClickListener { viewModel.dispatch(RefreshImagesClick.INSTANCE) }
        hud.setOnChapterClickListener { viewModel.dispatch(ChapterListClick.INSTANCE) }
        hud.setOnSettingsClickListener { viewModel.dispatch(ChangeViewTypeButtonClick.INSTANCE) }
        hud.setOnNextChapterClickListener { viewModel.dispatch(NextChapterClick.INSTANCE) }

        val pages = ReaderListener(this, 0)
        binding.webComicsLayout.setOnPageChangeListener { page ->
            pages.onPageChanged(page)
        }

        // Both reading modes report through ReaderListener's PositionChanged (the page before it
        // above the viewport). The pager sends the snap position and its scroll's start and rest,
        // and web comics send the page from their change listener.
        binding.pagerManga.attachSnapOnIdle(
            snapHelper,
            ScrollMode.NOTIFY_ON_SCROLL,
            true
        ) { position ->
            pages.onPageChanged(position)
        }
        binding.pagerManga.addScrollStateListener(pages)

        // These callbacks are positional: hide HUD, show HUD, then next chapter. Swapping them
        // changes which action runs.
        binding.webComicsLayout.setCallbacks(
            { hide(binding.hudView) },
            { show(binding.hudView) },
            { viewModel.dispatch(NextChapterClick.INSTANCE) }
        )

        // The root takes only the side insets. The header and footer take the top and bottom
        // insets, so the HUD clears the system bars.
        applyInsets(binding.root) { v, insets ->
            v.updatePadding(left = insets.left, right = insets.right)
        }
        applyInsets(hud.binding.llHeader) { v, insets ->
            v.updatePadding(top = insets.top)
        }
        applyInsets(hud.binding.llFooter) { v, insets ->
            v.updatePadding(bottom = insets.bottom)
        }
    }

    /**
     * The reader closes only when the view model sends Exit2 back to handleEvent.
     */
    override fun onViewReady() {
        viewModel.dispatch(BackClick.INSTANCE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is read with ?. because it is null before onViewCreated and after onDestroyView.
        observe(this, viewModel, ::handleEvent) { state ->
            binding?.hudView?.let { hud ->
                if (state.isHudVisible) show(hud) else hide(hud)
            }
            renderContent(state)
        }
    }

    /**
     * The store's one-time events (StringListConverter kind 9). The reader is a screen of its tab
     * (ScreenNavigator.openMangaReader), so Exit2 closes it through the tab's router, as the other
     * screens do, not the activity. Page turns and jumps go to the list of the reading mode shown.
     */
    private fun handleEvent(event: ReaderAction) {
        val binding = binding ?: return
        val list = binding.webComicsLayout.binding.recyclerView
        when (event) {
            is Exit2 -> navigator.childScreenRouters.getRouter(rootPage).exit()
            is OpenChapterListScreen2 -> navigator.showChapterList(event.mangaInfo, childFragmentManager)
            is ScrollToNextPage2 -> binding.pagerManga.scrollToPosition(event.position)
            is ScrollToPreviousPage2 -> binding.pagerManga.scrollToPosition(event.position)
            is FastScrollPager -> binding.pagerManga.scrollToPosition(event.position)
            is FastScrollWebcomics -> list.scrollToPosition(event.position)
            is ScrollDown -> list.smoothScrollBy(0, binding.webComicsLayout.viewportHeight)
            is ScrollUp -> list.smoothScrollBy(0, -binding.webComicsLayout.viewportHeight)
            is StartAutoScroll2 -> setAutoScroll(true)
            is StopAutoScroll2 -> setAutoScroll(false)
        }
    }
}
