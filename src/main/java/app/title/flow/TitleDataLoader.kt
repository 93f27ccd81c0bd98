package app.title.flow

import app.core.TaggedHolder2
import app.titleinfo.DependencyHolder
import app.titles5.TitleListRepository
import app.favorites.FavoritesTab
import app.favorites.ListById
import app.favorites2.CategoryChangedMessage
import app.favorites2.ContentErrorMessage
import app.favorites2.FiltersChangedMessage
import app.favorites2.InitEvent
import app.pages.RootPage
import app.titles5.SettingsReader
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import app.titleinfo.RoutingCollector
import kotlinx.coroutines.launch
import w7.FlowSink

/**
 * The favourites page's source (TitleListDataSource kind 0; it stood nowhere, written from its
 * caller and the messages TitleListReducer folds): the page's start (type, root page, the
 * appearance setting), then the selected category, its titles, the type's user lists, the filters
 * and the watched anime, each as it changes.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TitleDataLoader(private val host: TitleListDataSource, continuation: Any?) : suspend (FlowSink) -> Unit {

    override suspend fun invoke(scope: FlowSink) {
        val holder = host.dataSource as DependencyHolder
        val titleType = host.titleType
        scope.emit(InitEvent(titleType, host.settingsProvider as RootPage, (host.preferences as SettingsReader).appearanceType))
        // The category of this title type, shared through the registry (a new one starts at "all"), as SelectCategoryAction writes it.
        val categories = host.selectedCategoryHolder.cache
        val category = (categories.getOrPut(titleType) { MutableStateFlow<Any>(FavoritesTab.INSTANCE) }) as MutableStateFlow<*>
        scope.launch { category.collect { scope.emit(CategoryChangedMessage(it as app.favorites.CategoryId)) } }
        // The titles, the type's lists and the watched anime as their messages: app.titleinfo.RoutingCollector's modes 1, 0 and 2.
        scope.launch {
            flow {
                category.flatMapLatest {
                    when (it) {
                        is ListById -> (holder.secondary as TitleListRepository).observeTitlesInList(it.listId, titleType)
                        else -> (holder.primary as TaggedHolder2).getFavoriteTitlesFlow(titleType) as Flow<List<*>>
                    }
                }.collect(RoutingCollector(this, 1))
            }.catch { emit(ContentErrorMessage(it)) }
                .collect { scope.emit(it) }
        }
        scope.launch { (holder.secondary as TitleListRepository).observeLists(titleType).collect(RoutingCollector(scope, 0)) }
        scope.launch { host.filtersHolder.getState(titleType).collect { scope.emit(FiltersChangedMessage(it as app.filters.FavoriteFilters)) } }
        scope.launch { (holder.primary as TaggedHolder2).getFavoriteAnimeFlow(titleType).collect(RoutingCollector(scope, 2)) }
    }
}
