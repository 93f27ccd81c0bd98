/*
 * Shows the new-episodes list for the root page passed as a fragment argument. Collection starts
 * in onCreate and pairs the view model with an effect handler for navigation and a state observer
 * that switches between loading, content and empty views. onViewCreated binds the layout, sets up
 * the list and applies insets, and onDestroyView releases them, so the observer has to cope with a
 * null binding.
 */
package app.base

import ru.bramemex.aniblast.R
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentNewEpisodesBinding
import adapters.PageListAdapter
import app.util.argument
import app.util.dimenPx
import viewext.collectOn
import app.fragments.factories.ScreenNavigator
import app.views.requestApplyInsetsWhenAttached
import app.views.setMaxWidthBasedPadding
import dev.chrisbanes.insetter.applyInsetter
import app.pages.RootPage
import base.BaseViewModel
import newepisodes.BackClick
import newepisodes.NavigationEffect
import newepisodes.NewEpisodesState
import newepisodes.UserAction

class NewEpisodesFragment: InjectableFragment() {
    companion object {}
    lateinit var screensRouter: ScreenNavigator
    var binding: FragmentNewEpisodesBinding? = null
    val viewModel: BaseViewModel<UserAction, NewEpisodesState, NavigationEffect> by viewModels()
    var adapter: PageListAdapter? = null
    val rootPage: RootPage by argument()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts before any view exists, so states can arrive while binding is null,
        // and the observer drops them.
        collectOn(
            viewModel,
            HandleEventReference(this),
            NewEpisodesStateObserver(this),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentNewEpisodesBinding.bind(view)
        binding?.let { safeBinding ->

            adapter = PageListAdapter().also {
                safeBinding.rvItems.adapter = it
            }

            with(safeBinding.rvItems) {
                layoutManager = LinearLayoutManager(requireContext())
                itemAnimator = DefaultItemAnimator().apply {
                    // With change animations off, an updated item redraws in place without a
                    // cross-fade; adds and removes take 120 ms and moves take 150 ms.
                    supportsChangeAnimations = false
                    addDuration = 120
                    removeDuration = 120
                    moveDuration = 150
                }
                requestApplyInsetsWhenAttached()
                setMaxWidthBasedPadding(dimenPx(R.dimen.sidebar_width, this), false)
            }


            // The toolbar's back button exits through the root page's child router, the same route
            // an exit effect takes.
            safeBinding.toolbar.setNavigationOnClickListener {
                screensRouter.childScreenRouters.getRouter(rootPage).exit()
            }

        }
        // Status bars pad the top and navigation bars pad the sides, through the shared
        // configurators.
        binding?.root?.applyInsetter {
            type(statusBars = true, f = InsetsTypeConfigurator.primary)
            type(navigationBars = true, f = InsetsTypeConfigurator.secondary)
            type(displayCutout = true) {
                padding(horizontal = usesHorizontalCutoutPadding())
            }
        }
    }

    /**
     * The adapter is cleared and detached from the list before binding is cleared, so no reference
     * to it outlives the view.
     */
    override fun onDestroyView() {
        adapter?.clear()
        adapter = null
        binding?.rvItems?.adapter = null
        binding = null
        super.onDestroyView()
    }

    // Cutout padding is horizontal in landscape, where the cutout sits at a side.
    private fun usesHorizontalCutoutPadding(): Boolean = isLandscape()

    override fun onViewReady() {
        viewModel.dispatch(BackClick.INSTANCE)
    }
}
