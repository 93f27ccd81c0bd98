package app.titles5

import app.db.queries.TitleListDao
import app.mapper.DomainMappersKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem
import ru.bramemex.aniblast.domain.models.TitleInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import pelvedex.TitleListEntity
import pelvedex.TitleListMembershipEntity
import ru.bramemex.aniblast.domain.models.TitleList
import ru.bramemex.aniblast.domain.models.TitleListKind
import ru.bramemex.aniblast.domain.models.TitleType

/**
 * The user's title lists (title_list and title_list_membership through TitleListDao). Stood
 * nowhere; written from its callers: the list screens' app.titlelist.ActionReducer and the
 * continuations beside it (createList, renameList, deleteList, addTitlesToList).
 */
class TitleListRepository(@JvmField val listStore: TitleListDao) {

    /** The ids of the lists that hold the title (the title page's lists state, UpdateListsState). */
    fun observeFavorite(titleUrl: String): Flow<Set<Long>> = listStore.observeListIdsForTitle(titleUrl)

    /**
     * The lists of one type in their order, as domain lists (the mapping of
     * app.paging.MultiBranchFlowCollector kind 8: kind strings match exactly, anything else is Custom).
     */
    fun observeLists(titleType: TitleType): Flow<List<TitleList>> = listStore.observeLists(titleType).map { entities ->
        entities.map { entity ->
            TitleList(
                entity.id,
                entity.titleType,
                entity.name,
                when (entity.kind) {
                    "BASE_WATCHING" -> TitleListKind.Base.Watching
                    "BASE_PLANNED" -> TitleListKind.Base.Planned
                    "BASE_WATCHED" -> TitleListKind.Base.Watched
                    else -> TitleListKind.Custom
                },
                entity.sortOrder,
            )
        }
    }

    /** A new custom list at the end of its type's lists: CreatedResult, or why not. */
    suspend fun createList(titleType: TitleType, name: String): TitleResult {
        val newName = name.trim()
        if (newName.isEmpty()) return EmptyNameResult.INSTANCE
        val lists = listStore.observeLists(titleType).first()
        if (lists.any { it.name.equals(newName, ignoreCase = true) }) return DuplicateEntry.INSTANCE
        val sortOrder = (lists.maxOfOrNull { it.sortOrder } ?: -1) + 1
        return CreatedResult(listStore.insert(TitleListEntity(0, titleType, newName, "CUSTOM", System.currentTimeMillis(), sortOrder)))
    }

    /** Only custom lists are renamed; RenamedFailure is the success. */
    suspend fun renameList(list: TitleList, name: String): TitleFailure {
        if (list.kind != TitleListKind.Custom) return NotAllowedFailure.INSTANCE
        val newName = name.trim()
        if (newName.isEmpty()) return EmptyNameFailure.INSTANCE
        val lists = listStore.observeLists(list.titleType).first()
        if (lists.any { it.id != list.id && it.name.equals(newName, ignoreCase = true) }) return DuplicateFailure.INSTANCE
        listStore.rename(list.id, newName)
        return RenamedFailure.INSTANCE
    }

    suspend fun deleteList(list: TitleList) = listStore.delete(list.id)

    /** The lists' order as given (ids first to last). */
    suspend fun reorderLists(listIds: List<Long>) {
        listIds.forEachIndexed { index, id -> listStore.setSortOrder(id, index) }
    }

    /** The title stands in exactly the chosen lists of its type. */
    suspend fun addTitlesToList(titleUrl: String, titleType: TitleType, titleInfo: Any?, listIds: Set<*>) {
        val now = System.currentTimeMillis()
        // A title put in a list is kept with the stored titles (their cleanup spares the lists'), so its list shows it.
        if (titleInfo is TitleInfo && listIds.isNotEmpty()) withContext(Dispatchers.IO) { storeTitle(titleType, titleInfo) }
        for (list in listStore.observeLists(titleType).first()) {
            val inList = titleUrl in listStore.listUrls(list.id)
            if (list.id in listIds && !inList) listStore.addTitle(TitleListMembershipEntity(list.id, now, titleUrl))
            if (list.id !in listIds && inList) listStore.removeTitle(list.id, titleUrl)
        }
    }

    /** The ids of the lists that hold the title, again as they change. */
    fun observeListIdsForTitle(titleUrl: String): Flow<Set<Long>> = listStore.observeListIdsForTitle(titleUrl)

    /** The stored titles of one list, the last added first (the bookmarks' tab of that list). */
    fun observeTitlesInList(listId: Long, titleType: TitleType): Flow<List<SimpleTitleInfoItem>> {
        val database = listStore.database as AppDataBase
        return when (titleType) {
            TitleType.ANIME -> database.animeInfoDao().observeInList(listId).map { it.map(DomainMappersKt::toSimpleTitleInfoFromEntity) }
            TitleType.MANGA -> database.getMangaDao().observeInList(listId).map { it.map(DomainMappersKt::toSimpleTitleInfoFromMangaEntity) }
        }.flowOn(Dispatchers.IO)
    }

    /** Stores the title's info unless it is stored already (its favourite and other flags stay). */
    private fun storeTitle(titleType: TitleType, titleInfo: TitleInfo) {
        val database = listStore.database as AppDataBase
        when (titleType) {
            TitleType.ANIME -> database.animeInfoDao().let { dao ->
                if (dao.findByUrl(titleInfo.url) == null) dao.upsert(DomainMappersKt.toAnimeInfoEntity(DomainMappersKt.toAnimeInfo(titleInfo)))
            }
            TitleType.MANGA -> database.getMangaDao().let { dao ->
                if (dao.getByUrl(titleInfo.url) == null) dao.insert(DomainMappersKt.toMangaInfoEntity(DomainMappersKt.toMangaInfo(titleInfo)))
            }
        }
    }
}
