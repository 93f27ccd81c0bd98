package app.library

import app.mapper.toAnimeInfo
import app.mapper.toAnimeVideo
import app.mapper.toSimpleTitleInfoFromEntity
import pelvedex.AnimeInfoEntity
import pelvedex.AnimeVideoEntity
import pelvedex.NewEpisodesAnimeInfoEntity
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.TitleType

// Maps the entity list of the selected kind to domain models with cached images and passes them on
class SelectionCollector(
    private val ss: FlowCollector<Any>,
    private val database: AnimeCacheRepository,
    private val selectionStart: Int
) : FlowCollector<List<*>> {
    /**
     * Each element is cast to the entity type that selectionStart implies, so a mismatched element
     * throws ClassCastException. An empty list still emits an empty list downstream.
     */
    override suspend fun emit(list: List<*>) {
        when (selectionStart) {
            0 -> {
                val listMap = list.map { db->
                    val animeVideo = (db as AnimeVideoEntity).toAnimeVideo()
                    database.imageCacheManager.withCachedVideoImages(animeVideo)
                }
                ss.emit(listMap)
            }

            1 -> {
                val list11 = list.map { db -> (db as AnimeInfoEntity).toSimpleTitleInfoFromEntity() }
                // Title images are cached for the whole list in one call, unlike the per-item
                // calls in the other branches.
                val smgList  = database.imageCacheManager.withCachedTitleImages(list11, TitleType.ANIME)
                ss.emit(smgList)

            }

            2 -> {
                val listMap = list.map { db->
                    val haveNew = (db as NewEpisodesAnimeInfoEntity).toAnimeInfo()
                    database.imageCacheManager.withCachedInfoImages(haveNew)
                }

                ss.emit(listMap)
            }
            else->{
                // Any other selectionStart is handled like 0, as video entities.
                val list1 = list.map { db-> (db as AnimeVideoEntity).toAnimeVideo() }
                val r  = list1.map {  database.imageCacheManager.withCachedVideoImages(it) }
                ss.emit(r)
            }
        }
    }
}
