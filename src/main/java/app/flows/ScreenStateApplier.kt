/*
 * Dispatches one callback class by a kind code fixed at construction. Kinds 0 and 2 pass fixed
 * flags to M6.d_2.b, and kinds 1 and 3 register nested TypeConfigurator and ScreenStateApplier
 * callbacks on an M6.e_2. Kind 4 renders a TitleListState into the owning CatalogFragment, and any
 * other kind turns a clicked title into a TitleClick event. The argument is cast to the type its
 * kind expects, so a mismatched pairing throws ClassCastException. Rendering reads and writes the
 * fragment's binding, adapters, paging controller, animators and cachedSpanCount.
 */
package app.flows

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.list.EmptyLock
import app.list.event.Content
import app.list.event.Empty
import app.state.ErrorState
import app.state.Loading
import app.list.event.TitleClick
import app.list.event.TitleListState
import extensions.hide
import extensions.show
import com.airbnb.lottie.LottieAnimationView
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem

internal class ScreenStateApplier(
    private val kind: Int,
    private val owner: CatalogFragment
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0, 2 -> applyStyle(arg as M6.d_2)
            1, 3 -> applyInsets(arg as M6.e_2)
            4 -> applyState(arg as TitleListState)
            else -> applyClick(arg as SimpleTitleInfoItem)
        }
    }

    private fun applyStyle(settings: M6.d_2) {
        when (kind) {
            0 -> M6.d_2.b(settings, false, false, owner.isLandscape(), false, 111)

            else -> M6.d_2.b(settings, false, false, owner.isLandscape(), false, 111)
        }
    }

    /**
     * Kind 1 nests kind 0 of each callback class. Kind 3 nests TypeConfigurator kinds 1 and 2 and
     * ScreenStateApplier kind 2. Either way, the nested applier treats its argument as an M6.d_2.
     */
    private fun applyInsets(settings: M6.e_2) {
        when (kind) {
            1 -> {
                M6.e_2.a(settings, true, false, false, false, TypeConfigurator(0), 253)
                M6.e_2.a(settings, false, false, false, true, ScreenStateApplier(0, owner), 223)
            }

            else -> {
                M6.e_2.a(settings, false, true, false, false, TypeConfigurator(1), 251)
                M6.e_2.a(settings, true, false, false, false, TypeConfigurator(2), 253)
                M6.e_2.a(settings, false, false, false, true, ScreenStateApplier(2, owner), 223)
            }
        }
    }

    /**
     * Views are touched only when binding is non-null, but the services adapter and paging counts
     * below are updated regardless.
     */
    private fun applyState(state: TitleListState) = with(owner) {
        val currentBinding = binding

        if (currentBinding != null) {
            val coreViewState = state.coreViewState
            // While the main list is still loading, the refresh indicator is left running; once
            // loading ends it is stopped.
            val showEmpty = !state.isMainListLoading
            if (showEmpty) {
                currentBinding.pullToRefresh?.setRefreshing(false)
            }

            currentBinding.root?.setBackground(ContextCompat.getDrawable(requireContext(), coreViewState.background))
            // A null offset leaves listPresenter untouched.
            coreViewState.scrollOffset?.let { listPresenter?.onOffsetChanged(it) }

            coreViewState.iconRes?.let { currentBinding.icon.setImageResource(it) }
            // A null tint sets imageTintList to null, which clears any earlier tint rather than
            // keeping it.
            currentBinding.icon.imageTintList = coreViewState.tint?.let {
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), it))
            }
            coreViewState.secondaryIconRes?.let { currentBinding.secondaryIcon.setImageResource(it) }
            // Focusable only while the search field holds non-blank text; whitespace-only text
            // counts as empty.
            currentBinding.secondaryIcon.setFocusable(!currentBinding.search.text.isNullOrBlank())

            currentBinding.root?.run {
                // Only the top padding changes, to statusBarHeight times paddingFactor, truncated.
                // For example, 63 × 0.5 = 31.5 becomes 31, and a factor of 0 removes the top
                // padding.
                setPadding(
                    paddingLeft,
                    (statusBarHeight * coreViewState.paddingFactor).toInt(),
                    paddingRight,
                    paddingBottom
                )
            }

            currentBinding.header.isEnabled = coreViewState.headerEnabled
            currentBinding.header.isVisible = coreViewState.headerVisible

            // Pulsing needs both rows to exist; when flag is false, clearAnimations is called
            // instead.
            if (coreViewState.flag) {
                val pulseBinding = binding

                if (pulseBinding != null) {
                    val primaryRoot = pulseBinding.rootRow
                    val secondaryRoot = pulseBinding.rootRowSecondary
                    if (primaryRoot != null && secondaryRoot != null) {
                        // Existing animations are cleared before the rows are shown, and new
                        // pulses start only when runningAnimators is empty at this point.
                        clearAnimations()

                        primaryRoot.isVisible = true
                        secondaryRoot.isVisible = true

                        if (runningAnimators.isEmpty()) {
                            startPulseAnimation(
                                view = primaryRoot,
                                delay = 0
                            )
                            // The second row starts 1200L / 2 = 600 after the first, so the two
                            // pulses are staggered.
                            startPulseAnimation(
                                view = secondaryRoot,
                                delay = 1200L / 2
                            )
                        }
                    }
                }
            } else {
                clearAnimations()
            }
        }

        // Unchecked cast: the services items are handed to the Groupie adapter as they are.
        primaryAdapter?.update(state.servicesViewState.servicesItems as List<com.xwray.groupie.Item<*>>)

        pagingController?.let { adapter ->
            val newCounts = state.servicesViewState.watchedTitleCounts
            // Map equality compares contents, so an equal new map skips any notification. On a
            // change, every item is notified with the EmptyLock.LOCK payload.
            if (adapter.indexByUrl != newCounts) {
                adapter.indexByUrl = newCounts as Map<String, Int>
                adapter.notifyItemRangeChanged(0, adapter.itemCount, EmptyLock.LOCK)
            }
        }

        binding?.let { mainBinding ->
            val mainState = state.mainListViewState

            mainBinding.title?.text = mainState.title.resolve(requireContext())

            // Paging data is submitted against the fragment's lifecycle.
            pagingController?.submitData(lifecycle, mainState.state)
            secondaryAdapter?.update(mainState.items as List<com.xwray.groupie.Item<*>>)

            val status = mainState.status
            val isContentState = status is Content
            val listView = mainBinding.list
            val gridView = mainBinding.grid
            val emptyView = mainBinding.emptyView
            val pageState = mainBinding.pageState

            // cachedSpanCount holds the last animation resource loaded into the Lottie view.
            // States without an animation reset it to null, so the next Empty or ErrorState loads
            // its animation again.
            if (isContentState) {
                cachedSpanCount = null
                listView?.show()
                gridView?.hide()
                emptyView.isFocusable = true
                pageState.root.hide()
            } else if (status is Empty) {
                listView?.hide()
                gridView?.hide()
                // On Android TV an empty result shows no page-state panel, and emptyView stays
                // focusable as in the content state.
                if (state.isAndroidTv) {
                    cachedSpanCount = null
                    emptyView.isFocusable = true
                    pageState.root.hide()
                } else {
                    emptyView.isFocusable = false
                    pageState.root.show()
                    pageState.tvEmptyData.text = status.errorText.resolve(requireContext())
                    pageState.btnRetry.hide()

                    // The animation is reloaded only when the resource differs from the cached
                    // one, but it is played on every render.
                    if (cachedSpanCount == null || cachedSpanCount != status.animationRes) {
                        cachedSpanCount = status.animationRes
                        (pageState.progressBar as LottieAnimationView?)
                            ?.setAnimation(status.animationRes)
                    }
                    (pageState.progressBar as LottieAnimationView?)?.playAnimation()
                }
            } else if (status is ErrorState) {
                listView?.hide()
                gridView?.hide()
                emptyView.isFocusable = false
                pageState.root.show()
                pageState.tvEmptyData.text = status.errorText.resolve(requireContext())
                // Unlike the empty panel, the error panel shows the retry button.
                pageState.btnRetry.show()

                // For example, two ErrorState renders with the same animationRes call setAnimation
                // once and playAnimation twice.
                if (cachedSpanCount == null || cachedSpanCount != status.animationRes) {
                    cachedSpanCount = status.animationRes
                    (pageState.progressBar as LottieAnimationView?)
                        ?.setAnimation(status.animationRes)
                }
                (pageState.progressBar as LottieAnimationView?)?.playAnimation()
            } else if (status is Loading) {
                // Loading shows the grid and hides the list and the panel; a status of any other
                // type changes no visibility.
                cachedSpanCount = null
                listView?.hide()
                gridView?.show()
                emptyView.isFocusable = false
                pageState.root.hide()
            }
        }
    }

    /**
     * Forwards the clicked item to the fragment's view model as a TitleClick event.
     */
    private fun applyClick(item: SimpleTitleInfoItem) = with(owner) {
        viewModel.onEvent(TitleClick(item))
    }
}
