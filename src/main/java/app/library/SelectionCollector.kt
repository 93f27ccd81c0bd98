/*
 * Turns each raw list from upstream into exactly one list emitted to ss; selectionStart, fixed at
 * construction, picks the entity type that every element is cast to.
 */
package app.library

import app.mapper.DomainMappersKt.toAnimeInfo
import app.mapper.DomainMappersKt.toAnimeVideo
import app.mapper.DomainMappersKt.toSimpleTitleInfoFromEntity
import pelvedex.AnimeInfoEntity
import pelvedex.AnimeVideoEntity
import pelvedex.NewEpisodesAnimeInfoEntity
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.TitleType

// Maps the entity list of the selected kind to domain models with cached images and passes them on
class SelectionCollector(
    private val ss: FlowCollector<Any>,
    private val database: AnimeInfoRepositoryImpl,
    private val selectionStart: Int
) : FlowCollector<List<*>> {
    override suspend fun emit(list: List<*>) {
        // Each element must match its branch's entity type, otherwise the cast throws
        // ClassCastException and nothing is emitted for that list.
        when (selectionStart) {
            0 -> {
                val listMap = list.map { db->
                    val animeVideo = toAnimeVideo(db as AnimeVideoEntity)
                    database.imageCacheManager.getCachedAnimeVideo(animeVideo)
                }
                ss.emit(listMap)
            }

            1 -> {
                val list11 = list.map { db -> toSimpleTitleInfoFromEntity(db as AnimeInfoEntity) }
                // Unlike the other branches, the titles go to the cache manager as one whole list
                // rather than one by one.
                val smgList  = database.imageCacheManager.cacheTitleItems(list11, TitleType.ANIME)
                ss.emit(smgList)

            }

            2 -> {
                val listMap = list.map { db->
                    val haveNew = toAnimeInfo(db as NewEpisodesAnimeInfoEntity)
                    database.imageCacheManager.getCachedAnimeInfo(haveNew)
                }

                ss.emit(listMap)
            }
            else->{
                val list1 = list.map { db-> toAnimeVideo(db as AnimeVideoEntity) }
                val r  = list1.map {  database.imageCacheManager.getCachedAnimeVideo(it) }
                ss.emit(r)
            }
        }
    }
}
