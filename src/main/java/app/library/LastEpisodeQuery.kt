/*
 * Reads the last episode count of the stored anime at a URL, or null if any step is missing.
 */
package app.library

suspend fun AnimeInfoRepositoryImpl.queryLastEpisode(url: String) =
    database.animeVideoDao().getByUrl(url)?.animeInfo?.episodesCount?.lastEpisode
