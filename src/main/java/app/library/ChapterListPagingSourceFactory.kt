package app.library

import ru.bramemex.aniblast.domain.models.Site

/** Builds the chapter list's paging source of one manga (MangaRepository's assisted factory). */
fun interface ChapterListPagingSourceFactory {
    fun create(site: Site?, seriesUrl: String?): ChapterPagingSource
}
