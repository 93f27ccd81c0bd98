/*
 * Shows a catalogue of one title type as a list or a grid, chosen by the view model's saved
 * appearance, with a search field, action buttons and a paging load-state footer. onCreate wires
 * view-model events and screen state to handlers and rebuilds the whole view whenever the
 * appearance switches. onCreateView creates the binding, and onViewCreated builds the adapters and
 * the tablet or phone services presenter, then calls setupRecyclers for span count, layout
 * manager, cache size and poster preloading. onDestroyView releases and nulls every view-bound
 * field, so those fields are only usable between the two view callbacks.
 */
package app.flows

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.F_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

import me.zhanghai.android.fastscroll.FastScroller
import me.zhanghai.android.fastscroll.FastScrollerBuilder

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import app.ads.QualifyingHandler
import app.prefs.PreferencesStore as AppConfig
import app.library.SiteSettings as SettingsRepositoryImpl
import app.databinding.FragmentCatalogBinding
import app.factories.dimenPx
import extensions.resolveDrawable as drawableOf
import app.util.argument as factoryPair
import app.flows.actions.ListScrolled
import app.list.event.UpdateAtvToggle2 as ScreenResumed
import app.fragments.factories.ScreenNavigator
import app.factories.FactoryPair
import com.bumptech.glide.RequestManager as ImageRequests
import com.bumptech.glide.util.FixedPreloadSizeProvider as PreloadSize
import app.insets.InsetsApplier
import app.layout.InsetSides
import app.list.TitleListAdapter
import app.list.TitleListViewModel
import app.list.event.OnQueryChange
import adapters.PageListAdapter
import app.ui.extensions.observe
import app.ui.extensions.observeFlow
import app.ui.extensions.isTablet
import app.ui.recycler.addSpacing
import app.ui.recycler.clearItemDecorations
import app.ui.services.ServicesListContract
import app.ui.services.ServicesListView
import app.ui.services.ServicesSheetController
import app.text.StringBuilderUtils.dpToPx as toPx
import androidx.lifecycle.ViewModelProvider
import callbacks.ActionCallback
import support.FragmentCompanion
import kotlinx.coroutines.flow.launchIn

import ru.bramemex.aniblast.R
import app.pages.RootPage
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.domain.models.settings.AppearanceType

/** Каталог тайтлов: список или сетка, поиск. */
@AndroidEntryPoint
class CatalogFragment : BaseHiltFragment() {

    /**
     * Read and written through factoryPair's delegate; createTitleScreen sets it right after
     * construction.
     */
    internal var rootPage: RootPage
            by factoryPair()

    /** The tab's page, as the events' handler names it. */
    internal val rootPageView: RootPage
        get() = rootPage

    /**
     * The factory producer is TitleListFactoryProvider cast to the type viewModels expects.
     */
    val viewModel: TitleViewModel
            by viewModels(factoryProducer = TitleListFactoryProvider(this, 1) as () -> ViewModelProvider.Factory)

    /**
     * Set by createTitleScreen together with rootPage, through the same delegate.
     */
    internal var titleType: TitleType
            by factoryPair()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so page events and screen-state changes are wired once per
        // fragment, not once per view.
        observeFlow<Any?>(
            viewModel = viewModel,
            onPageEventsHandler = TitleListEventHandler(0, this),
            onScreenStateChanged = ScreenStateApplier(4, this),
        )
        // While started, the list's pages go back to the store (collectSettings).
        lifecycleScope.launch(block = StartedLifecycleCollector(this))
        // The appearance button (onAppearanceClick) builds the view again, as a return to the
        // screen does: its rows and layout manager follow the saved appearance.value.
        viewModel.appearance.switched.onEach {
            // commitNow runs each step at once, so onDestroyView releases the old adapters before
            // onCreateView and onViewCreated build new ones for the new appearance.
            parentFragmentManager.beginTransaction().detach(this).commitNow()
            parentFragmentManager.beginTransaction().attach(this).commitNow()
        }.launchIn(lifecycleScope)
        lifecycleScope.launch {
            // Lives as long as the fragment, so events can arrive while there is no view;
            // listPresenter is then null and the ?. call skips the filter.
            LocalEventBus.events.collect { event: AppEvent ->
                if (event is AppEvent.HiddenMangaChanged) {
                    listPresenter?.filterHiddenManga()
                }
            }
        }
        // Restores the height saved in onSaveInstanceState; on a first creation it stays -1 until
        // the top container reports a height.
        if (savedInstanceState != null) {
            statusBarHeight = savedInstanceState.getInt(STATUS_BAR_HEIGHT_KEY)
        }
    }

    /**
     * Filled by Hilt field injection, so it is only usable once the fragment is attached.
     */
    @Inject
    lateinit var screensRouter: ScreenNavigator

    /** The catalogue's FactoryPair (its screen factory and bindings), set on attach by its base. */
    lateinit var toolbarHost: FactoryPair

    /** The view model factory's owner (TitleListFactoryProvider): the toolbarHost. */
    internal val viewModelFactory: Any get() = toolbarHost

    @Inject
    lateinit var appConfig: AppConfig

    /**
     * Non-null only from onCreateView to onDestroyView; every use goes through ?. so callbacks
     * arriving after the view is gone do nothing.
     */
    internal var binding: FragmentCatalogBinding? = null

    internal var cachedSpanCount: Int? = null
    /**
     * -1 means no height is known yet; the topContainer observer updates it and
     * listPresenter.setup receives whatever value it holds then.
     */
    @JvmField
    internal var statusBarHeight: Int = -1
    /**
     * Only read when the fast scroller is first built, so a later change does not reach a scroller
     * that already exists.
     */
    @JvmField
    internal var bottomInset: Int = 0

    /**
     * Only afterTextChanged acts: it sends the whole current text, and a null Editable becomes an
     * empty query.
     */
    internal val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            viewModel.dispatch(OnQueryChange(s?.toString().orEmpty()))
        }
    }

    /**
     * Registered as a field initializer, since registration must happen before the fragment is
     * started; the callback gets true when the permission is granted.
     */
    internal val launcher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        @Suppress("UNCHECKED_CAST") (ActivityResultHandler(this) as ActivityResultCallback<Boolean>),
    )

    /**
     * A ServicesListView on tablets and a ServicesSheetController on phones; null outside the
     * view's lifetime.
     */
    @JvmField
    internal var listPresenter: ServicesListContract? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val inflated = FragmentCatalogBinding.inflate(layoutInflater)
        binding = inflated
        val root = binding!!.root
        return root
    }

    @JvmField
    internal var pagingController: TitleListAdapter? = null
    internal var primaryAdapter: PageListAdapter? = null
    internal var secondaryAdapter: PageListAdapter? = null
    /**
     * Holds the FastScroller rather than an item decoration; the null check in setupRecyclers
     * keeps a second scroller from being built when onResume calls it again.
     */
    @JvmField
    internal var itemDecoration: FastScroller? = null
    /**
     * Kept so setupRecyclers can remove the previous preload listener before adding a new one;
     * otherwise each call would stack another listener on the list.
     */
    private var preloadListener: RecyclerView.OnScrollListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One session per view; onDestroyView cancels and destroys its loader.
        animationController = VoiceSearchSession(requireContext(), viewModel::accept)
        listPresenter = if (isTablet) {
            ServicesListView().apply {
                binding = this@CatalogFragment.binding?.services
                appearance = AppearanceType.GRID
            }
        } else {
            ServicesSheetController(binding?.services, viewModel.actionProvider)
        }
        secondaryAdapter = PageListAdapter()
        primaryAdapter = PageListAdapter()
        // The adapter takes the appearance as it is now; item clicks go to ScreenStateApplier(5,
        // this), and ads go through the view model's callbacks.
        pagingController = TitleListAdapter(
            viewModel.appearance.value,
            ActionCallback { title -> ScreenStateApplier(5, this).invoke(title) },
            QualifyingHandler(
                viewModel.monetizationConfig.myTargetConfig.slotId,
                viewModel::getNativeAd,
                viewModel::getMyTargetNativeAd,
                viewModel::onAdLoaded,
                viewModel::onMyTargetAdLoaded,
            ),
        )
        // Must follow the adapter assignments above, because setupRecyclers installs these
        // adapters into the lists.
        setupRecyclers()

        binding?.apply {
            // Tied to viewLifecycleOwner, so the listener stops with the view; closing the
            // keyboard drops focus from the search field.
            KeyboardVisibilityEvent.setEventListener(
                requireActivity(),
                viewLifecycleOwner,
            ) { isOpen ->
                if (!isOpen) {
                    this@CatalogFragment.binding?.searchInput?.clearFocus()
                }
            }

            retryText?.setOnClickListener { pagingController?.retry() }
            refreshLayout?.setOnRefreshListener { pagingController?.refresh() }

            // The search key only clears focus and consumes the action, because the watcher has
            // already dispatched the query.
            searchInput.setOnEditorActionListener { textView, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    textView.clearFocus()
                    true
                } else {
                    false
                }
            }
            // Removing before adding keeps a repeated call from attaching the watcher twice.
            updateSearchWatcher()

            // Состояния загрузки пейджинга, без повторов и не чаще раза в 300 мс.
            pagingController?.loadStateFlow
                ?.distinctUntilChanged()
                ?.debounce(300L)
                ?.let { loadStates ->
                    @Suppress("UNCHECKED_CAST")
                    loadStates.onEach(ItemCountCollector(this@CatalogFragment, null) as suspend (Any?) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
                }

            // Returning false leaves the normal touch handling (cursor, focus) to the field;
            // performClick on ACTION_UP keeps click handling and accessibility in step.
            searchInput.setOnTouchListener { touched, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    touched.performClick()
                }
                false
            }
            // Clearing the text fires the watcher, which dispatches an empty OnQueryChange.
            clearSearchButton.setOnClickListener { searchInput.text?.clear() }

            // (ClickHandler's ids: 1 header, 2 voice, 4 sites, 5 random, any other filters)
            ivParser.setOnClickListener(ClickHandler(this@CatalogFragment, 4))
            header.setOnClickListener(ClickHandler(this@CatalogFragment, 1))
            randomButton.setOnClickListener(ClickHandler(this@CatalogFragment, 5))
            icon.setOnClickListener(ClickHandler(this@CatalogFragment, 2))
            // The view model answers by emitting on appearance.switched, which triggers the
            // detach/attach in onCreate.
            appearanceButton.setOnClickListener { viewModel.onAppearanceClick() }
            filterButton.setOnClickListener(ClickHandler(this@CatalogFragment, 6))

            errorLayout.container?.setOnClickListener { searchInput.clearFocus() }
            errorLayout.retry.setOnClickListener { pagingController?.retry() }
        }

        // Receives statusBarHeight as it stands now, which can still be -1 on a first creation.
        listPresenter?.let {
            it.setup(
                statusBarHeight,
                primaryAdapter,
                secondaryAdapter,
                pagingController,
                viewModel.appearance.value,
            )
        }

        binding?.apply {
            // The observers only update the fields; they do not call setup again.
            topContainer?.observe { height -> statusBarHeight = height }
            bottomContainer?.observe { height -> bottomInset = height }
            InsetsApplier(
                InsetSides(),
                InsetSides(),
                ActivityResultHandler(this@CatalogFragment),
                0,
                0,
                ArrayList(),
            ).applyTo(root)
        }
    }

    @JvmField
    internal var animationController: VoiceSearchSession? = null
    /**
     * Each pulse set repeats forever, so it runs until clearAnimations cancels it.
     */
    internal val runningAnimators = mutableListOf<AnimatorSet>()

    /**
     * Cancels every pulse and hides both pulse views, so none keeps drawing after the view is
     * gone.
     */
    internal fun clearAnimations() {
        runningAnimators.forEach { it.cancel() }
        runningAnimators.clear()
        binding?.apply {
            pulseFirst.visibility = View.GONE
            pulseSecond.visibility = View.GONE
        }
    }

    /**
     * Stops animations and the voice loader first, then releases the presenter and adapters,
     * detaches adapters from the lists, and only then drops binding before super.
     */
    override fun onDestroyView() {
        clearAnimations()
        animationController?.apply {
            loader.cancel()
            loader.destroy()
        }
        animationController = null
        listPresenter?.release()
        listPresenter = null
        secondaryAdapter?.release()
        primaryAdapter?.release()
        primaryAdapter = null
        pagingController = null
        secondaryAdapter = null
        binding?.apply {
            // Setting the adapters to null makes each RecyclerView let go of its adapter along
            // with the view.
            pagesList?.adapter = null
            recyclerMain?.adapter = null
            overviewList.adapter = null
        }
        itemDecoration = null
        binding = null
        super.onDestroyView()
    }

    /** The view model's list pages sent back to its store, in the scope of one started period. */
    internal suspend fun collectSettings() = coroutineScope {
        @Suppress("UNCHECKED_CAST")
        (SettingsStateCollector(this@CatalogFragment, null) as suspend (CoroutineScope) -> Unit)(this)
    }

    internal fun updateSearchWatcher() {
        binding?.searchInput?.removeTextChangedListener(searchWatcher)
        binding?.searchInput?.addTextChangedListener(searchWatcher)
    }

    /**
     * postInitialFocus and the ScreenResumed dispatch run on every resume; in grid mode the lists
     * are rebuilt only when the computed span differs, e.g. a saved portrait value of 4 against a
     * current spanCount of 3.
     */
    override fun onResume() {
        super.onResume()
        listPresenter?.postInitialFocus()

        viewModel.dispatch(ScreenResumed(isTablet))

        if (viewModel.appearance.value == AppearanceType.GRID) {
            binding?.let { bnd ->
                val layoutManager = bnd.recyclerMain?.layoutManager as? GridLayoutManager
                if (layoutManager != null) {
                    val calculatedSpanCount = computeSpanCount()
                    if (layoutManager.spanCount != calculatedSpanCount) {
                        setupRecyclers()
                    }
                }
            }
        }
    }

    /**
     * Keeps the measured height so onCreate can restore it after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(STATUS_BAR_HEIGHT_KEY, statusBarHeight)
    }

    /**
     * canScrollVertically(-1) is true when the overview list is not at its top; with no binding it
     * reports false.
     */
    fun reportScrollState() {
        val canScrollVertically = binding?.overviewList?.canScrollVertically(-1) ?: false
        viewModel.dispatch(ListScrolled(canScrollVertically))
    }

    /**
     * Takes the span from the site settings prefs per orientation; contains() separates a missing
     * key from a saved 0, and a missing key falls back to the resource integer. E.g. landscape
     * with gridSpanCountLandscape = 4 gives 4, while portrait with no key gives
     * btm_sheet_grid_span_count_port.
     */
    internal fun computeSpanCount(): Int {
        val isLandscape =
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Throws ClassCastException if the repository's store is not a SettingsRepositoryImpl.
        val prefs = (viewModel.appearance.repository.store as SettingsRepositoryImpl).prefs.prefs
        val savedSpanCount = if (isLandscape) {
            if (prefs.contains("gridSpanCountLandscape")) {
                prefs.getInt(
                    "gridSpanCountLandscape",
                    0,
                )
            } else {
                null
            }
        } else {
            if (prefs.contains("gridSpanCountPortrait")) {
                prefs.getInt(
                    "gridSpanCountPortrait",
                    0,
                )
            } else {
                null
            }
        }
        val defaultRes =
            if (isLandscape) {
                R.integer.btm_sheet_grid_span_count_land
            } else {
                R.integer.btm_sheet_grid_span_count_port
            }
        return savedSpanCount
            ?: resources.getInteger(defaultRes)
    }

    /**
     * The span is computed before the binding check; without a binding nothing is configured.
     */
    internal fun setupRecyclers() {
        val span = computeSpanCount()
        val rowCount = binding ?: return
        rowCount.pagesList?.let { itemClickListener ->
            itemClickListener.itemAnimator = null
            itemClickListener.adapter = secondaryAdapter
            configureLayoutManager(itemClickListener, span)
        }
        binding?.recyclerMain?.let { skinObservers ->
            skinObservers.itemAnimator = null
            // The main list shows the paging adapter with a load-state footer whose retry calls
            // the adapter's retry.
            skinObservers.adapter = pagingController?.let { deleteMappings ->
                deleteMappings.withLoadStateFooter(
                    TitleListViewModel(deleteMappings::retry),
                )
            }
            configureLayoutManager(skinObservers, span)
            // Linear keeps 4 off-screen views; grid keeps span * 4, e.g. span 3 gives 12, about
            // four rows.
            skinObservers.setItemViewCacheSize(
                when (viewModel.appearance.value) {
                    AppearanceType.LINEAR -> 4
                    AppearanceType.GRID -> span * 4
                },
            )
            pagingController?.let { viewPool ->
                val depth = PosterLoader(
                    viewPool, Glide.with(this) as ImageRequests,
                )
                // In a grid the width uses integer division, e.g. 1080 px over span 3 gives 360 px
                // and a height of 360 * 5 / 3 = 600 px; in a list the poster dimensions come from
                // resources.
                val posterSize =
                    when (viewModel.appearance.value) {
                        AppearanceType.GRID -> {
                            // В сетке постер занимает ширину колонки, высота — 5/3 ширины.
                            val columnWidth = skinObservers.resources.displayMetrics.widthPixels / span
                            intArrayOf(columnWidth, columnWidth * 5 / 3)
                        }

                        AppearanceType.LINEAR -> intArrayOf(
                            skinObservers.resources.getDimensionPixelSize(R.dimen.btm_sheet_pager_w_poster),
                            skinObservers.resources.getDimensionPixelSize(R.dimen.btm_sheet_pager_h_poster),
                        )
                    }
                // Preloading uses this one fixed size for every poster.
                val scrollConfig = PreloadSize<Any>(posterSize[0], posterSize[1])
                preloadListener?.let(skinObservers::removeOnScrollListener)
                preloadListener = F_2(
                    Glide.with(this) as ImageRequests,
                    depth,
                    scrollConfig,
                )
                skinObservers.addOnScrollListener(preloadListener!!)
            }

            // Built only on phones and only once per view, with the bottom inset as bottom
            // padding.
            if (!isTablet && itemDecoration == null) {
                itemDecoration = FastScrollerBuilder(skinObservers)
                    .setThumbDrawable(drawableOf(2131231441, skinObservers)!!)
                    .setTrackDrawable(drawableOf(2131231442, skinObservers)!!)
                    .setPadding(0, 0, 0, bottomInset)
                    .build()
            }
        }
    }

    /**
     * Scales the view from 1 to 2 and fades it from 0.55 to 0 over 1200 ms, restarting forever;
     * startDelay only offsets the first cycle.
     */
    internal fun startPulseAnimation(view: View, delay: Long) {
        val scaleX =
            ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 2.0f).apply {
                duration = 1200L
                startDelay = delay
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
            }
        val scaleY =
            ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 2.0f).apply {
                duration = 1200L
                startDelay = delay
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
            }
        val alpha =
            ObjectAnimator.ofFloat(view, View.ALPHA, 0.55f, 0.0f).apply {
                duration = 1200L
                startDelay = delay
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
            }
        AnimatorSet().apply {
            playTogether(scaleX, scaleY, alpha)
            start()
        }.also(runningAnimators::add)
    }

    /**
     * Each branch clears item decorations first, so repeated calls do not stack spacing; linear
     * zeroes the horizontal padding and adds spacing, while grid pads both sides by toPx(1, 4f).
     */
    private fun configureLayoutManager(rv: RecyclerView, span: Int) {
        rv.layoutManager = when (viewModel.appearance.value) {
            AppearanceType.LINEAR -> {
                rv.setPadding(
                    0,
                    rv.paddingTop,
                    0,
                    rv.paddingBottom,
                )
                rv.clearItemDecorations()
                rv.addSpacing(
                    dimenPx(2131165312, rv),
                    true,
                )
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            }

            AppearanceType.GRID -> {
                rv.setPadding(
                    toPx(1, 4f),
                    rv.paddingTop,
                    toPx(1, 4f),
                    rv.paddingBottom,
                )
                rv.clearItemDecorations()
                GridLayoutManager(requireContext(), span)
            }
        }
    }

    /**
     * Tablets scroll the overview list and phones scroll the main list.
     */
    internal fun scrollListsToTop() {
        if (isTablet) {
            binding?.overviewList?.scrollToPosition(0)
        } else {
            binding?.recyclerMain?.scrollToPosition(0)
        }
    }

    internal companion object : FragmentCompanion {

        /** The companion as the compiled lambdas read it. */
        @JvmField
        val companion: FragmentCompanion = this

        /** The tab root's creator for TabScreenLambda (cases 3 and 5): the catalogue of a title type. */
        @JvmField
        val screenFactory = this

        /**
         * Sets both delegated arguments on a fresh instance before it is handed back.
         */
        fun createTitleScreen(titleType: TitleType, rootPage: RootPage) = CatalogFragment().also {
            it.titleType = titleType
            it.rootPage = rootPage
        }

        /**
         * Bundle key under which statusBarHeight is saved and restored.
         */
        private const val STATUS_BAR_HEIGHT_KEY = "status_bar_height_key_key"
    }
}
