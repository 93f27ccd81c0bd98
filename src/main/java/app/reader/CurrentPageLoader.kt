/*
 * Looks up the saved page of a chapter in the manga repository by manga URL and chapter URL.
 */
package app.reader

import app.library.MangaRepositoryImpl

internal class CurrentPageLoader(
    private val reader: ChapterReader,
    private val mangaInfo: ru.bramemex.aniblast.domain.models.MangaInfo,
    private val chapterData: ru.bramemex.aniblast.domain.models.ChapterData
) {
    suspend fun load(): Int? {
        val repository: MangaRepositoryImpl = reader.apiClient
        val chapter = repository.getChapter(mangaInfo.url, chapterData.url)
        // Returns null when there is no stored record; the caller clamps any returned page into
        // range.
        val info = chapter?.chapter ?: return null
        return info.currentPage
    }
}
