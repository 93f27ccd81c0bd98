package app.library

import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.domain.models.parsed.NamesDto

class MangaRepository(
    private val api: ShikimoriRepository,
    private val mangaParserRepository: SourceParserRouter,
    private val chapterListPagingSourceFactory: ChapterListPagingSourceFactory
) : MangaDataSource {
    private var lastSlug: String = ""
    private var lastId: Long = -1L
    
    suspend fun loadMangaTitle(titleNames: NamesDto) {
        val (slug, id) = api.findShikimoriLink(TitleType.MANGA, titleNames)
        // A negative id means no match, and the previously stored slug and id are kept.
        if (id >= 0) {
            lastSlug = slug
            lastId = id
        }
    }
}
