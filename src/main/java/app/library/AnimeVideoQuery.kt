/*
 * Fetches the anime video row for animeUrl from the DAO, passing a null URL through.
 */
package app.library

import pelvedex.AnimeVideoEntity

class AnimeVideoQuery(private val repository: AnimeInfoRepositoryImpl, private val animeUrl: String?) {
    suspend operator fun invoke(): AnimeVideoEntity? {
        return repository.database.animeVideoDao().getByUrl(animeUrl)
    }
}
