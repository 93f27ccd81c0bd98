package app.library


class MangaChapterAmountLookup(
    private val repository: MangaRepositoryImpl,
    private val mangaUrl: String?
) {
    suspend fun load(): Int? {
        // Reads the chapter amount from one matching chapter row; when no chapter is stored for
        // the URL, no row matches.
        // A null URL binds SQL NULL, which matches no row.
        return repository.database.getMangaDao().getChapterAmount(mangaUrl)
    }
}
