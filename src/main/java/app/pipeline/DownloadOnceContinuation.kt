package app.pipeline

import app.favorites3.FavoriteFiltersState
import app.favorites3.FiltersChanged
import app.favorites3.SourceTitlesLoaded
import app.favorites3.WatchedAnimeLoaded
import flow.Combiner

/**
 * The stores' reducer hub (ComponentBinder's third part for kinds 0, 2, 5, 6, 8, 10, 11, 12, 13,
 * 14, 17, 18, 19 and the rest): the screen factories build it over what the fold stands on, and the
 * holder tells which fold it is: a reducer handed in folds as it is (the lists' state holders, the
 * chapter list's GenreListConverter, app.dash.manifest.SwitchingProvider over a screen's actions),
 * the downloaded list's actions context (actions.ActionContext) folds as
 * app.downloaded.list.DownloadedListReducer, the profile's dispatcher (app.config.RequestConfig) as
 * app.blast.BlastStore, the favourite-filters sheet's view state builder
 * (app.flow.collectors.FilterStateBuilder) as its titles, watched anime and filters, the manga reader's
 * item factories (app.ui.factories.StyledTextBuilder) as app.reader.ReaderStateReducer. Any other holder leaves the state as it is. It stood nowhere; written from
 * its callers (ScreenViewModelFactory, DownloadSelectionFactory, AlraTiaViewModelFactory).
 */
open class DownloadOnceContinuation(private val holder: Any?) : Combiner<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val fold: Combiner<Any?, Any?>? = when (holder) {
        is Combiner<*, *> -> holder as Combiner<Any?, Any?>
        is actions.ActionContext -> app.downloaded.list.DownloadedListReducer(holder)
        is app.config.RequestConfig -> app.blast.BlastStore(holder.value as ActionDispatcher) as Combiner<Any?, Any?>
        is app.flow.collectors.FilterStateBuilder -> Combiner { result, state -> favouriteFilters(holder, result, state as FavoriteFiltersState) }
        // the manga reader's item factories (app.ui.factories.ScreenViewModelFactory case 2): its reducer
        is app.ui.factories.StyledTextBuilder -> app.reader.ReaderStateReducer(null)
        else -> null
    }

    /**
     * The favourite-filters sheet's fold: the source's titles, watched anime and filters go into the
     * state, whose rows the builder then makes again; other results leave it as it is.
     */
    private fun favouriteFilters(builder: app.flow.collectors.FilterStateBuilder, result: Any?, state: FavoriteFiltersState): FavoriteFiltersState = when (result) {
        is SourceTitlesLoaded -> builder.buildFilters(FavoriteFiltersState.`copy$default`(state, null, result.titles, null, null, 13))
        is WatchedAnimeLoaded -> builder.buildFilters(FavoriteFiltersState.`copy$default`(state, null, null, result.watchedAnime, null, 11))
        is FiltersChanged -> builder.buildFilters(FavoriteFiltersState.`copy$default`(state, result.filters, null, null, null, 14))
        else -> state
    }

    override fun combine(first: Any?, second: Any?): Any? = if (fold != null) fold.combine(first, second) else second
}
