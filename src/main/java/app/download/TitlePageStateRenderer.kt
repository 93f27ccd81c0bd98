/*
 * Drives the title page from one callable whose mode is picked by the vararg constructor argument.
 * Mode 0 pads an InsetterApplyTypeDsl, mode 1 sends each inset type on an InsetterDsl to a
 * configurator, and every other mode casts its argument to TitlePageState and updates the
 * fragment's binding. Rendering reads and writes fragment.contentHolder, so how the header is
 * rebound depends on the state rendered before.
 */
package app.download

import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl
import screens.ScreenFactory
import app.ui.action.ContentLoaded2
import app.ui.action.Error
import app.ui.action.Loading
import app.ui.action.TitlePageState
import app.ui.action.ViewState
import extensions.fadeIn
import extensions.hide
import extensions.show

internal class TitlePageStateRenderer(
    private val fragment: TitlePageFragment,
    private val vararg: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (vararg) {
            // The third flag follows the orientation at the time of each call.
            // (M6.d_2/e_2 are Insetter's InsetterApplyTypeDsl/InsetterDsl, their padding/type by the masks' names)
            0 -> (p1 as InsetterApplyTypeDsl).padding(horizontal = fragment.isLandscape)
            // Status-bar insets get top padding only in landscape. Navigation-bar insets always
            // get horizontal padding through the type-1 instance, and cutout insets reuse this
            // class in mode 0.
            1 -> (p1 as InsetterDsl).apply {
                if (fragment.isLandscape) {
                    type(statusBars = true, f = InsetsConfigurator.statusBarsType)
                }
                type(navigationBars = true, f = InsetsConfigurator.imeType)
                type(displayCutout = true, f = TitlePageStateRenderer(fragment, 0))
            }
            else -> render(ref = p1 as TitlePageState)
        }
    }

    private fun render(ref: TitlePageState) {
        val viewState: ViewState = ref.viewState
        when (viewState) {

            is Loading -> {
                // While loading, only the progress indicator is visible; nullable views are
                // skipped when the layout lacks them.
                fragment.binding.pbLoading                  .show()
                fragment.binding.errorLayout                .hide()
                fragment.binding.captionLayout              ?.hide()
                fragment.binding.header?.root   ?.hide()
                fragment.binding.titlePageFavorite          ?.hide()
                fragment.binding.rvTitleDetails             .hide()

                // Alpha is reset to 0 so content shown later starts out transparent before the
                // loaded branch calls fadeIn.
                fragment.binding.header?.root?.alpha = 0f
                fragment.binding.titlePageFavorite?.       alpha = 0f
                fragment.binding.rvTitleDetails.           alpha = 0f
            }

            is ContentLoaded2 -> {
                fragment.binding.pbLoading                  .hide()
                fragment.binding.errorLayout                .hide()
                fragment.binding.captionLayout              ?.hide()

                fragment.binding.header?.root   ?.show()
                fragment.binding.titlePageFavorite          ?.show()
                fragment.binding.rvTitleDetails             .show()

                fragment.binding.header?.root   ?.fadeIn()
                fragment.binding.titlePageFavorite          ?.fadeIn()
                fragment.binding.rvTitleDetails             .fadeIn()

                val header = fragment.binding.header
                if (header != null) {
                    val previous = fragment.contentHolder

                    // With no previous state nothing has been bound yet, so every header part is
                    // bound in one call; each callback here and below is a TitlePageEventRef with
                    // its own kind number.
                    if (previous == null) {
                        ScreenFactory.bindAll(
                            header,
                            viewState.titleInfo.poster,
                            viewState.titleInfo.names,
                            viewState.titleInfo.rating,
                            viewState.titleInfo.isFavorite,
                            viewState.isInAnyList,
                            viewState.titleInfo.isSubscribeNewEpisodes,
                            viewState.isSubscribeVisible,
                            false,
                            TitlePageEventRef(1, fragment.viewModel),
                        )
                    } else {
                        // обновляем в шапке только изменившиеся части
                        val titleInfo = viewState.titleInfo
                        // Each check below compares against the last rendered state. For example,
                        // if only the rating differs, only bindRating runs and the other header
                        // views keep their current bindings.
                        val previousInfo = previous.titleInfo

                        if (titleInfo.poster != previousInfo.poster) {
                            ScreenFactory.bindPoster(header, titleInfo.poster)
                        }

                        if (titleInfo.names != previousInfo.names) {
                            ScreenFactory.bindNames(
                                header,
                                titleInfo.names,
                                TitlePageEventRef(2, fragment.viewModel)
                            )
                        }

                        if (titleInfo.rating != previousInfo.rating) {
                            ScreenFactory.bindRating(header, titleInfo.rating)
                        }

                        if (titleInfo.isFavorite != previousInfo.isFavorite) {
                            ScreenFactory.bindFavorite(
                                header,
                                titleInfo.isFavorite,
                                TitlePageEventRef(3, fragment.viewModel)
                            )
                        }

                        if (viewState.isInAnyList != previous.isInAnyList) {
                            ScreenFactory.bindLists(
                                header,
                                viewState.isInAnyList,
                                TitlePageEventRef(4, fragment.viewModel)
                            )
                        }

                        // `or` is the non-short-circuit boolean operator, so both comparisons are
                        // evaluated. Subscribe is rebound when either the subscription flag or its
                        // visibility changes, and both values are passed.
                        if ((titleInfo.isSubscribeNewEpisodes != previousInfo.isSubscribeNewEpisodes)
                            or
                            (viewState.isSubscribeVisible     != previous.isSubscribeVisible)
                        ) {
                            ScreenFactory.bindSubscribe(
                                header,
                                titleInfo.isSubscribeNewEpisodes,
                                viewState.isSubscribeVisible,
                                TitlePageEventRef(5, fragment.viewModel)
                            )
                        }
                    }

                    // contentHolder is updated only inside the header branch, so it always holds
                    // the last state actually bound to a header.
                    fragment.contentHolder = viewState
                }

                fragment.binding.header?.root?.show()

                // Items are cast without a check to groupie items; a null adapter skips the update
                // and leaves the list as it was.
                fragment.adapter?.update(viewState.items as List<com.xwray.groupie.Item<*>>)
            }

            is Error -> {
                // Only the loading, error and caption views change here; the header, favorite and
                // list keep whatever visibility the previous state gave them.
                fragment.binding.pbLoading                 .hide()
                fragment.binding.errorLayout               .show()
                fragment.binding.captionLayout             ?.show()

                fragment.binding.errorLayout.loadIllustration()
            }
        }
    }
}
