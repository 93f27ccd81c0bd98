package app.library

class MangaChapterCounter(private val repository: MangaRepositoryImpl, private val mangaUrl: String?) {
    /**
     * Returns the stored chapter count (the manga DAO's chapter rows of the URL); a null mangaUrl
     * matches no row.
     */
    suspend operator fun invoke(): Int {
        return mangaUrl?.let { repository.database.getMangaDao().getChapters(it).size } ?: 0
    }
}
