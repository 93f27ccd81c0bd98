package app.library

class MangaChapterCounter(private val repository: MangaRepositoryImpl, private val mangaUrl: String?) {
    /**
     * Returns the stored chapter count; a null mangaUrl is passed through unchanged.
     */
    suspend operator fun invoke(): Int {
        return repository.database.getMangaDao().getChapterCount(mangaUrl)
    }
}
