package app.titles5

import app.library.AnimeInfoRepositoryImpl
import app.library.ClearStaleEntriesJob
import app.library.CustomTitleInserter
import app.library.ImageCacheRepository
import app.library.MangaRepositoryImpl
import app.library.ParserFlowMapper
import app.library.TitleRecordUpdater
import app.library.titleExists
import app.library.updateTitleById
import app.mapper.DomainMappersKt
import app.paging.InsertSeparatorsFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem
import ru.bramemex.aniblast.domain.models.TitleInfo
import ru.bramemex.aniblast.domain.models.TitleList
import ru.bramemex.aniblast.domain.models.TitleListKind
import ru.bramemex.aniblast.domain.models.TitleType

/**
 * The user's title lists (title_list and title_list_membership). Stood nowhere; written from its
 * callers: the list screens' app.titlelist.ActionReducer and the continuations beside it
 * (createList, renameList, deleteList, addTitlesToList), over the lists' store (listStore,
 * app.library.ImageCacheRepository, and its steps CustomTitleInserter, TitleRecordUpdater,
 * titleExists, updateTitleById, ClearStaleEntriesJob, TitleListReset) and the anime and manga
 * sources that TitleDispatchLambda stores a title through.
 */
class TitleListRepository(
    @JvmField val listStore: ImageCacheRepository,
    @JvmField val animeSource: AnimeInfoRepositoryImpl,
    @JvmField val mangaSource: MangaRepositoryImpl,
) {
    private val listDao get() = listStore.database.titleListDao()

    /** The ids of the lists that hold the title (the title page's lists state, UpdateListsState). */
    fun observeFavorite(titleUrl: String): Flow<Set<Long>> = listDao.observeListIdsForTitle(titleUrl)

    /**
     * The lists of one type in their order, as domain lists (app.paging.InsertSeparatorsFlow kind 4:
     * MultiBranchFlowCollector's branch 8, kind strings match exactly, anything else is Custom).
     */
    fun observeLists(titleType: TitleType): InsertSeparatorsFlow<List<TitleList>> = InsertSeparatorsFlow(listDao.observeLists(titleType), 4, null)

    /** A new custom list (CustomTitleInserter puts it last): CreatedResult, or why not. */
    suspend fun createList(titleType: TitleType, name: String): TitleResult {
        val newName = name.trim()
        if (newName.isEmpty()) return EmptyNameResult.INSTANCE
        if (listStore.titleExists(newName, titleType)) return DuplicateEntry.INSTANCE
        return CreatedResult(withContext(Dispatchers.IO) { CustomTitleInserter(titleType, newName, listStore).insert() })
    }

    /** Only custom lists are renamed; RenamedFailure is the success. */
    suspend fun renameList(list: TitleList, name: String): TitleFailure {
        if (list.kind != TitleListKind.Custom) return NotAllowedFailure.INSTANCE
        val newName = name.trim()
        if (newName.isEmpty()) return EmptyNameFailure.INSTANCE
        if (listStore.titleExists(newName, list.titleType)) return DuplicateFailure.INSTANCE
        withContext(Dispatchers.IO) { TitleRecordUpdater(listStore, list.id, newName).update() }
        return RenamedFailure.INSTANCE
    }

    suspend fun deleteList(list: TitleList) = listStore.updateTitleById(list.id)

    /**
     * The title stands in exactly the chosen lists of its type; a title put in a list is stored
     * first (TitleDispatchLambda), so its list shows it and the stored titles' cleanup spares it.
     */
    suspend fun addTitlesToList(titleUrl: String, titleType: TitleType, titleInfo: Any?, listIds: Set<*>) {
        @Suppress("UNCHECKED_CAST")
        if (titleInfo is TitleInfo && listIds.isNotEmpty()) {
            withContext(Dispatchers.IO, TitleDispatchLambda(titleType, this, titleInfo, null) as suspend CoroutineScope.() -> Unit)
        }
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO) { ClearStaleEntriesJob(listStore, titleUrl, listIds as Set<Long>)() }
    }

    /** The ids of the lists that hold the title, again as they change. */
    fun observeListIdsForTitle(titleUrl: String): Flow<Set<Long>> = listDao.observeListIdsForTitle(titleUrl)

    /**
     * The stored titles of one list, the last added first (the bookmarks' tab of that list), their
     * posters pointed at the store's poster cache (ParserFlowMapper variant 0), as the favourites' are.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeTitlesInList(listId: Long, titleType: TitleType): Flow<List<SimpleTitleInfoItem>> {
        val database = listStore.database
        return ParserFlowMapper(when (titleType) {
            TitleType.ANIME -> database.animeInfoDao().observeInList(listId).map { it.map(DomainMappersKt::toSimpleTitleInfoFromEntity) }
            TitleType.MANGA -> database.getMangaDao().observeInList(listId).map { it.map(DomainMappersKt::toSimpleTitleInfoFromMangaEntity) }
        }.flowOn(Dispatchers.IO), listStore, titleType, 0) as Flow<List<SimpleTitleInfoItem>>
    }
}
