package app.download

import app.titles2.TitleHeaderItem2
import app.ui.action.ContentLoaded2
import app.ui.action.Error
import app.ui.action.Loading
import app.ui.action.TitlePageState
import app.ui.action.ViewState
import extensions.fadeIn
import extensions.hide
import extensions.show

/**
 * vararg picks the role: 0 and 1 set up insets, any other value renders a TitlePageState. An
 * argument of the wrong type fails the cast.
 */
class TitlePageStateRenderer(
    private val fragment: TitlePageFragment,
    private val vararg: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (vararg) {
            // The third flag follows the orientation at the time of each call.
            0 -> M6.d_2.b(p1 as M6.d_2, false, false, fragment.isLandscape, false, 111)
            1 -> (p1 as M6.e_2).apply {
                // The status-bar callback is added only in landscape; the IME callback and the
                // nested renderer with role 0 are always added.
                if (fragment.isLandscape) {
                    M6.e_2.a(this, false, true, false, false, InsetsConfigurator.statusBarsType, 251)
                }
                M6.e_2.a(this, true, false, false, false, InsetsConfigurator.imeType, 253)
                M6.e_2.a(this, false, false, false, true, TitlePageStateRenderer(fragment, 0), 223)
            }
            else -> render(ref = p1 as TitlePageState)
        }
    }

    private fun render(ref: TitlePageState) {
        val viewState: ViewState = ref.viewState
        when (viewState) {

            is Loading -> {
                // Content views are hidden and their alpha reset to 0 before the next
                // ContentLoaded2 shows them and fades them in.
                fragment.binding.pbLoading                  .show()
                fragment.binding.errorLayout                .hide()
                fragment.binding.captionLayout              ?.hide()
                fragment.binding.header?.root   ?.hide()
                fragment.binding.titlePageFavorite          ?.hide()
                fragment.binding.rvTitleDetails             .hide()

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
                    // contentHolder holds the last rendered ContentLoaded2; null means the header
                    // was never bound, so every part is bound at once.
                    val previous = fragment.contentHolder

                    if (previous == null) {
                        TitleHeaderItem2.bindContent(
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
                        // Each part is rebound only when it differs from the previous state, so
                        // unchanged parts keep their current views.
                        val previousInfo = previous.titleInfo

                        if (titleInfo.poster != previousInfo.poster) {
                            TitleHeaderItem2.setPoster(header, titleInfo.poster)
                        }

                        if (titleInfo.names != previousInfo.names) {
                            TitleHeaderItem2.setNames(
                                header,
                                titleInfo.names,
                                TitlePageEventRef(2, fragment.viewModel)
                            )
                        }

                        if (titleInfo.rating != previousInfo.rating) {
                            TitleHeaderItem2.setRating(header, titleInfo.rating)
                        }

                        if (titleInfo.isFavorite != previousInfo.isFavorite) {
                            TitleHeaderItem2.setFavorite(
                                header,
                                titleInfo.isFavorite,
                                TitlePageEventRef(3, fragment.viewModel)
                            )
                        }

                        if (viewState.isInAnyList != previous.isInAnyList) {
                            TitleHeaderItem2.setInLists(
                                header,
                                viewState.isInAnyList,
                                TitlePageEventRef(4, fragment.viewModel)
                            )
                        }

                        // Subscribe depends on two values, so a change in either one rebinds it.
                        if ((titleInfo.isSubscribeNewEpisodes != previousInfo.isSubscribeNewEpisodes)
                            or
                            (viewState.isSubscribeVisible     != previous.isSubscribeVisible)
                        ) {
                            TitleHeaderItem2.setSubscribe(
                                header,
                                titleInfo.isSubscribeNewEpisodes,
                                viewState.isSubscribeVisible,
                                TitlePageEventRef(5, fragment.viewModel)
                            )
                        }
                    }

                    // Saved only when a header exists; if there is none, the next load with a
                    // header binds it in full.
                    fragment.contentHolder = viewState
                }

                fragment.binding.header?.root?.show()

                fragment.adapter?.f(viewState.items, null)
            }

            is Error -> {
                // Header, favorite and list views keep their previous visibility; only the
                // progress, error and caption views change.
                fragment.binding.pbLoading                 .hide()
                fragment.binding.errorLayout               .show()
                fragment.binding.captionLayout             ?.show()

                fragment.binding.errorLayout.showError()
            }
        }
    }
}
