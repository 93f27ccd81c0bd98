/*
 * Remembers the Shikimori slug and id from the latest successful manga lookup. The values start as
 * an empty slug and id -1 until a lookup succeeds.
 */
package app.library

import app.playlist2.TitleDataSource
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.domain.models.parsed.NamesDto

class MangaRepository(
    val api: ShikimoriRepository,
    val mangaParserRepository: SourceParserRouter,
    val chapterListPagingSourceFactory: ChapterListPagingSourceFactory
) : TitleDataSource {
    var lastSlug: String = ""
        private set
    var lastId: Long = -1L
        private set

    /** The last id and the Shikimori repository, under the names that TitleSaveAction reads. */
    val titleId: Long get() = lastId
    val shikiRepo: ShikimoriRepository get() = api
    
    suspend fun loadMangaTitle(titleNames: NamesDto) {
        val (slug, id) = api.findShikimoriLink(TitleType.MANGA, titleNames)
        // A negative id leaves the previous values in place. If one lookup stored id 5 and a later
        // one returns -1, lastId stays 5.
        if (id >= 0) {
            lastSlug = slug
            lastId = id
        }
    }
}
