/*
 * Adapts a flow of Room manga entities before passing each list on. Mode 0 maps title info
 * entities to simple title info and runs the list through the image cache manager. Any other mode
 * maps chapter entities one by one through the cached-chapter lookup.
 */
package app.library

import app.mapper.DomainMappersKt.toMangaChapter
import app.mapper.DomainMappersKt.toSimpleTitleInfoFromMangaEntity
import pelvedex.MangaInfoEntity
import pelvedex.MangaChapterEntity
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.TitleType

class MappingFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val source: MangaRepositoryImpl,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(data: Any?) {
        // The mode is fixed at construction, so every emission takes the same branch, and a list
        // of the other entity type fails the cast.
        when (mode) {
            0 -> {
                val simpleMangaInfo = (data as List<MangaInfoEntity>).map { obj: MangaInfoEntity ->
                    toSimpleTitleInfoFromMangaEntity(obj)
                }
                val refreshedList = source.imageCacheManager.cacheTitleItems(simpleMangaInfo, TitleType.MANGA)
                downstream.emit(refreshedList)
            }
            else -> {
                val chapterList = (data as List<MangaChapterEntity>).map { obj: MangaChapterEntity ->
                    source.imageCacheManager.getCachedMangaChapter(toMangaChapter(obj))
                }
                downstream.emit(chapterList)
            }
        }
    }
}
