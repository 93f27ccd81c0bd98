/*
 * Defers either building a confirm dialog or requesting a title listing until invoke is called,
 * and returns the result as Any. Both constructors fill the same five lateinit fields, which take
 * different roles per mode. The mode field records which constructor ran, so that invoke can cast
 * the fields back. Callers must cast the returned value to the type their mode produces.
 */
package app.fragments.factories

import app.flows.TitleViewModel
import app.dialogs.ConfirmDialogFragmentFactory
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.Sort
import ru.bramemex.aniblast.domain.models.TitleType

// Mode 0 builds the confirm dialog, mode 1 loads titles for the view model's title type.
internal class TitleRequestFactory : () -> Any {

    private var mode: Int = 0
    /**
     * In mode 0 these hold the title, message, confirm text, cancel text and request key, all
     * Strings. In mode 1, query is the search text, config the TitleViewModel, site a Site,
     * filters a list and sort a Sort.
     */
    private lateinit var query: String
    private lateinit var config: Any
    private lateinit var site: Any
    private lateinit var filters: Any
    private lateinit var sort: Any

    constructor(
        title: String,
        message: String,
        confirmText: String,
        cancelText: String,
        requestKey: String
    ) {
        this.mode = 0
        this.query = title
        this.config = message
        this.site = confirmText
        this.filters = cancelText
        this.sort = requestKey
    }

    constructor(
        viewModel: TitleViewModel,
        query: String,
        site: Site,
        filters: List<*>,
        sort: Sort
    ) {
        this.mode = 1
        this.config = viewModel
        this.query = query
        this.site = site
        this.filters = filters
        this.sort = sort
    }

    /**
     * Both constructors set every lateinit field, so invoke never reads an uninitialized one.
     */
    override fun invoke(): Any {
        if (mode == 0) {
            return ConfirmDialogFragmentFactory.create(
                title = query,
                message = config as String,
                confirmText = site as String,
                cancelText = filters as String,
                requestKey = sort as String
            )
        }

        val viewModel = config as TitleViewModel
        // Because this when is used as an expression without an else branch, it must cover every
        // TitleType; adding a type breaks compilation here.
        return when (viewModel.titleType) {
            TitleType.ANIME -> {
                val currentSite = site as Site
                val sort = sort as Sort

                // Without a search query the filtered listing is loaded
                if (query.isBlank()) {
                    // Filters apply only on this path; the query-based call below ignores them.
                    viewModel.navigator.animeRepository.getFilteredAnime(
                        currentSite,
                        filters as List<*>,
                        sort.queryValue
                    )
                } else {
                    viewModel.navigator.animeRepository.getAnime(
                        currentSite,
                        sort.queryValue,
                        query
                    )
                }
            }

            TitleType.MANGA -> {
                val currentSite = site as Site
                val sort = sort as Sort

                // Whitespace-only queries also count as blank, so they take the filtered call and
                // the query is dropped.
                if (query.isBlank()) {
                    viewModel.navigator.mangaRepository.getFilteredManga(
                        currentSite,
                        filters as List<*>,
                        sort.queryValue
                    )
                } else {
                    viewModel.navigator.mangaRepository.getManga(
                        currentSite,
                        sort.queryValue,
                        query
                    )
                }
            }
        }
    }
}
