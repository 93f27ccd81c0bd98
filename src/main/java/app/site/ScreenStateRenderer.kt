/*
 * Runs one of three jobs for the downloaded-list fragment, chosen by the variant number. Variant 0
 * sets one inset type's padding, and variant 1 registers inset handling on the root view. Any
 * other variant renders a DownloadedListState. Variant 1 hands out a new variant-0 instance for
 * the system-gesture inset, so the two inset variants work as a pair. Rendering updates the site
 * filter chips in place when their count is unchanged and rebuilds them otherwise. It then
 * switches the loading indicator and list adapter by view state.
 */
package app.site

import android.view.View
import app.downloaded.list.ContentState
import app.downloaded.list.DownloadedListState
import app.downloaded.list.EmptyState
import app.downloaded.list.LoadingState
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import androidx.core.content.ContextCompat
import dev.chrisbanes.insetter.InsetterApplyTypeDsl as TypeSettings
import dev.chrisbanes.insetter.InsetterDsl as InsetsSettings
import ru.bramemex.aniblast.R

/**
 * 0 — настройка типа инсетов, 1 — применение инсетов к корню,
 * иначе — отрисовка состояния экрана.
 */
@Suppress("UNCHECKED_CAST")
internal class ScreenStateRenderer(
    private val fragment: DownloadedListFragment,
    private val variant: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (variant) {
            // Right padding is applied for system-gesture insets only in landscape.
            0 -> (p1 as TypeSettings).padding(right = fragment.isLandscape)
            1 -> {
                (p1 as InsetsSettings).type(navigationBars = true, f = InsetsConfigLambda.CONFIG)
                (p1 as InsetsSettings).type(
                    systemGestures = true,
                    f = ScreenStateRenderer(fragment, 0)
                )
            }

            else -> {
                val currentState: DownloadedListState = p1 as DownloadedListState
                // With no filter chips the whole scroll row is hidden, and the chip group below is
                // left untouched.
                fragment.binding.hsvSiteFilters.visibility = if (currentState.filterChips.isNotEmpty()) View.VISIBLE else View.GONE
                if (currentState.filterChips.isNotEmpty()) {
                    val group: ChipGroup = fragment.binding.cgSiteFilters
                    // An equal count is taken as the same chips in the same order, so only the
                    // checked flags are copied by index. For example, three chips stay and only
                    // their ticks change. Otherwise every chip is inflated again with a new click
                    // handler.
                    if (group.childCount == currentState.filterChips.size) {
                        currentState.filterChips.forEachIndexed { index: Int, chip: Any?  ->
                            val existing = group.getChildAt(index)
                            if (existing is Chip) {
                                existing.isChecked = (chip as SiteChipData?)!!.checked
                            }
                        }
                    } else {
                        group.removeAllViews()
                        for (chipState in currentState.filterChips as List<SiteChipData>) {
                            val chip: Chip = fragment.layoutInflater.inflate(R.layout.item_filter_chip, group, false) as Chip
                            chip.text = chipState.label
                            chip.isChecked = chipState.checked
                            // An iconRes of -1 means no icon, and the tint is set only when one is
                            // given.
                            if (chipState.iconRes != -1) {
                                chip.isChipIconVisible = true
                                chip.setChipIconResource(chipState.iconRes)
                                if (chipState.iconTint != null) {
                                    chip.chipIconTint = ContextCompat.getColorStateList(fragment.requireContext(), chipState.iconTint)
                                }
                            }
                            chip.setOnClickListener(ClickHandler(25, chipState))
                            group.addView(chip)
                        }
                    }
                }
                // Loading and empty states both clear the adapter, and only content fills it,
                // replacing its items with the state's list.
                when (val viewState = currentState.viewState) {
                    is LoadingState -> {
                        fragment.progressDialog2?.clear()
                        fragment.binding.pbLoading.show()
                    }

                    is EmptyState -> {
                        fragment.progressDialog2?.clear()
                        fragment.binding.pbLoading.hide()
                    }

                    is ContentState -> {
                        fragment.binding.pbLoading.hide()
                        fragment.progressDialog2?.update(viewState.items as List<com.xwray.groupie.Item<*>>)
                    }

                }
            }
        }
    }

}
