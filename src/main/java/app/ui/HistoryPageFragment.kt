/*
 * Shows a paged history list for one site and root page, both kept in saved state. onViewCreated
 * builds the adapter with click handlers that route through the view model, picks a TV or phone
 * layout manager, and wires up pull-to-refresh and load states. The view model's uiState flow then
 * feeds pages into the adapter. The adapter is dropped in onDestroyView and refreshed on every
 * resume.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.MangaChaptersAssistedFactory // (app.di.ListsManageViewModelFactory)
import app.history.HistoryAdapter
import app.text.StringBuilderUtils // (app.layout.LayoutUtils)
import app.paging.LoadStateListener
import app.util.dimenPx // (app.utils.dimen)
import app.util.stateOf
import app.util.viewBinding
import recyclerext.addSpacing // (app.views.wrapFlow)
import app.media.Intrinsics
import app.pages.RootPage
import ru.bramemex.aniblast.commons_android.utils.TvLinearLayoutManager
import ru.bramemex.aniblast.domain.models.Site
import app.ui.bindings2.RefreshListBinding as FragmentHistoryPageBinding

class HistoryPageFragment : HiltBaseFragment() {

	lateinit var viewModelFactory: MangaChaptersAssistedFactory
	var adapter: HistoryAdapter? = null

	val binding: FragmentHistoryPageBinding by viewBinding(HistoryPageBinder)

	/**
	 * The factory comes from HistoryPageLambda index 1, which reads viewModelFactory, site and
	 * rootPage. All three must be set before viewModel is first read.
	 */
	@Suppress("UNCHECKED_CAST")
	val viewModel: MangaChaptersViewModel by viewModels(
		factoryProducer = HistoryPageLambda(1, this) as () -> ViewModelProvider.Factory,
	)
	var site: Site by stateOf()
	var rootPage: RootPage by stateOf()

	override fun onDestroyView() {
		super.onDestroyView()
		// With the adapter cleared, the null checks in onResume and in the flow callback skip it
		// until onViewCreated makes a new one.
		adapter = null
		binding.recyclerView.adapter = null
	}

	override fun onResume() {
		super.onResume()
		// Reloads the list each time the page comes back to the front.
		adapter?.refresh()
	}

	@Suppress("UNCHECKED_CAST")
	override fun onViewCreated(view: View, bundle: Bundle?) {
		super.onViewCreated(view, bundle)
		val recyclerView = binding.recyclerView
		val pool = recyclerView.recycledViewPool

		val titleClickL = TitleClickRef(viewModel)
		// Kind 0 casts its arguments as anime and episode, kind 1 as manga and chapter. The two
		// handlers are not interchangeable.
		val videoClickL = HistoryItemClickRef(kind = 0, receiver = viewModel)
		val mangaClickL = HistoryItemClickRef(kind = 1, receiver = viewModel)
		adapter = HistoryAdapter(pool, titleClickL, videoClickL, mangaClickL)
		recyclerView.adapter = adapter
		recyclerView.layoutManager = when {
			Intrinsics.isTelevision(recyclerView.context) -> {
				TvLinearLayoutManager(
					recyclerView.context,
					RecyclerView.VERTICAL,
					StringBuilderUtils.applyDimension(1, 32f),
					false,
				)
			}
			else -> {
				LinearLayoutManager(recyclerView.context)
			}
		}
		recyclerView.itemAnimator = null
		recyclerView.addSpacing(dimenPx(2131165312, recyclerView), false)
		// refreshLayout is nullable, so a layout without it simply gets no pull-to-refresh.
		binding.refreshLayout?.setOnRefreshListener(HistoryPageLambda(0, this) as () -> Unit)
		adapter?.addLoadStateListener(LoadStateListener(28, this) as (androidx.paging.CombinedLoadStates) -> Unit)
		observeFlow(loadHistoryFlow())
	}

	/**
	 * The cast throws if the parent is missing or is not a BackPressOperator.
	 */
	override fun onViewReady() {
		// The page's host (the history screen) takes the back press.
		(parentFragment as BackPressOperator).onBackPressed()
	}
}
