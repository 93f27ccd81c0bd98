package favoritelist

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import decorations.addDivider
import decorations.removeItemDecorations
import app.util.argument
import extensions.resolveDrawable
import app.util.viewBinding
import handlers.CollectIntentCreator
import logging.logError as log
import app.favorites.CategoryId
import app.favorites2.BackClickEvent
import app.favorites2.CategoryClickEvent
import app.favorites2.OnStartEvent
import app.pages.RootPage
import viewext.observeViewModel
import app.fragments.factories.ScreenNavigator
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.domain.models.settings.AppearanceType
import ru.bramemex.aniblast.R
import androidx.lifecycle.ViewModelProvider
import app.state.ProviderLambda
import kotlin.reflect.KProperty
import adapters.PageListAdapter
import kotlin.math.roundToInt

internal class FavoriteListFragment : BaseFavoriteListFragment() {

	val binding by viewBinding(FavoriteListBinder)
	// Built by the app's screen factory (type 0: the favourites' store) over dependency, with the page's title type
	// (ProviderLambda case 26).
	@Suppress("UNCHECKED_CAST")
	private val viewModelLazy by viewModels<MangaRowMapper>(factoryProducer = ProviderLambda(26, this) as () -> ViewModelProvider.Factory)
	val titleTypeDelegate = argument<TitleType>()
	private var titleType: TitleType by titleTypeDelegate
	var rootPage: RootPage by argument()

	// Read by the state renderer (CollectIntentCreator).
	internal var itemAdapter: PageListAdapter? = null
	internal var filterAdapter: PageListAdapter? = null
	lateinit var screensRouter: ScreenNavigator
	// The owner of the screen factory's bindings, set by BaseFavoriteListFragment on attach.
	var dependency: Any? = null
	val viewModelFactory: Any? get() = dependency

	fun getRootPage2(): RootPage = rootPage

	companion object {
		/** The delegated properties by index as ProviderLambda case 26 reads them (1: the title type). */
		@JvmField
		val PROPERTIES = arrayOf<KProperty<*>>(FavoriteListFragment::binding, FavoriteListFragment::titleType, FavoriteListFragment::rootPage)

		/** A page of the bookmarks' pager for [titleType] (app.media.CommonHelpers.newFavoriteList is its decompiled copy). */
		fun newTitlePage(titleType: TitleType, rootPage: RootPage): FavoriteListFragment =
			FavoriteListFragment().also {
				it.titleType = titleType
				it.rootPage = rootPage
			}
	}

	/**
	 * Both adapters are released and detached while the binding still holds its views.
	 * onViewCreated builds fresh ones each time.
	 */
	override fun onDestroyView() {
		itemAdapter?.release()
		itemAdapter = null
		filterAdapter?.release()
		filterAdapter = null
		binding.rvFavoriteList.adapter = null
		binding.filterList.adapter = null
		super.onDestroyView()
	}

	override fun onStart() {
		super.onStart()
		// OnStartEvent is sent on every start, not only the first one.
		viewModelLazy.dispatch(OnStartEvent.INSTANCE)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		itemAdapter = PageListAdapter()
		filterAdapter = PageListAdapter().apply {
			// The filter adapter must report the clicked category's id. Anything else fails this
			// cast. (A category click is the store's CategoryClickEvent.)
			callback = {
				viewModelLazy.dispatch(CategoryClickEvent(it as CategoryId))
			}
		}
		binding.rvFavoriteList.run {
			//Увеличиваем чувствительность drag событий, делим значения mTouchSlop на 8

            @Suppress("TooGenericExceptionCaught")
			try {
				RecyclerView::class.java.getDeclaredField("mTouchSlop").apply {
				    isAccessible = true
					set(this@run, (get(this@run) as Int) / 8)
				}
			} catch (ex: Throwable) {
				log(
					javaClass,
					"AppSystem",
					ex,
					"An error occurred when trying to increase the drag sensitivity of the [RecyclerView] widget"
				)
			}
		}

		binding.rvFavoriteList.itemAnimator = DefaultItemAnimator().apply {
			// With change animations off, an item updated in place is redrawn without a
			// cross-fade.
			supportsChangeAnimations = false
			addDuration = 120L
			removeDuration = 120L
			moveDuration = 150L
		}
		binding.rvFavoriteList.adapter = itemAdapter
		binding.filterList.run {
			layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
			adapter = filterAdapter
		}
	}

	// BaseFragment's back-press hook (its onBackPressedDispatcher callback calls onViewReady).
	override fun onViewReady() {
		viewModelLazy.dispatch(BackClickEvent.INSTANCE)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registered once in onCreate, not again each time the view is recreated.
		observeViewModel(
			this,
			viewModelLazy,
			FavoriteEventHandler(this),
			CollectIntentCreator(this)
		)
	}

	/**
	 * The layout manager is replaced only when the requested type differs. An unchanged type
	 * returns early and keeps the current padding and decorations.
	 */
	fun applyAppearance(type: AppearanceType) = with(binding.rvFavoriteList) {
		var lm = layoutManager
		when (type) {
			AppearanceType.LINEAR -> {
				// GridLayoutManager is a LinearLayoutManager too, so a grid still has to be replaced
				if (lm is LinearLayoutManager && lm !is GridLayoutManager) {
					return@with
				}
				setPadding(0, 0, 0, 0)
				removeItemDecorations()
				addDivider(resolveDrawable(R.drawable.list_divider_opaque, this), true)
				lm = LinearLayoutManager(requireContext())
			}
			AppearanceType.GRID -> {
				if (lm is GridLayoutManager) {
					return@with
				}
				// Converts 4dp using the system display metrics. For example, it gives 8px at
				// density 2.0.
				val padding = TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP,
					4f,
					Resources.getSystem().displayMetrics
				).roundToInt()
				setPadding(padding, padding, padding, padding)
				removeItemDecorations()
				val context = requireContext()
				// The column count comes from resources, so it can vary with configuration
				// qualifiers.
				val spanCount = resources.getInteger(R.integer.list_column_count)
				lm = GridLayoutManager(context, spanCount)
			}
		}
		layoutManager = lm
	}
}
