package app.library

import app.mapper.toCharacterTitle
import kotlinx.coroutines.flow.flow
import ru.bramemex.aniblast.domain.models.TitleType

class CharacterListFlow(
    private val titleId: Long,
    private val titleType: TitleType,
    private val repository: TitleRepository
) {
    /**
     * Emits exactly one value: the filtered, sorted list, or null when the id is not positive or
     * any step fails.
     */
    fun invoke() = flow<List<CharacterSimpleInfo>?> {
        if (titleId <= 0) {
            emit(value = null)
            return@flow
        }

        val result = runCatching {
            val titleIdString = titleId.toString()
            // The parser source is tried first; the API is the fallback when it fails
            val characterEntities = when (titleType) {
                TitleType.ANIME -> runCatching {
                    repository.shikimoriAnimeSource.getCharacterRoles(
                        type = "animes",
                        id = titleIdString
                    )
                }.getOrElse {
                    repository.shikimoriApi.getAnimeRoles(titleId)
                }

                TitleType.MANGA -> runCatching {
                    repository.shikimoriAnimeSource.getCharacterRoles(
                        type = "mangas",
                        id = titleIdString
                    )
                }.getOrElse {
                    repository.shikimoriApi.getMangaRoles(titleId)
                }
            }

            // Only the first role counts, so a character listed as "Main" or "Supporting" only in
            // a later role is dropped.
            characterEntities
                .filter { it.roles.firstOrNull() == "Main" || it.roles.firstOrNull() == "Supporting" }
                .map { it.toCharacterTitle() }
                .sortedWith(byGroup)
        }

        // A failure of the fallback call also ends up here and becomes null instead of an
        // exception.
        if (result.isSuccess) {
            emit(value = result.getOrNull())
        } else {
            emit(value = null)
        }
    }
}
