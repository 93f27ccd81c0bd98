/*
 * Builds a cold Flow that loads the characters of an anime or manga and emits exactly one value.
 * The title type picks the endpoint pair, entities are filtered by role, mapped to CharacterTitle
 * and sorted, and any exception turns into null.
 */
package app.library

import app.mapper.MappersKt.toCharacterTitle
import kotlinx.coroutines.flow.flow
import ru.bramemex.aniblast.domain.models.CharacterTitle
import ru.bramemex.aniblast.domain.models.TitleType

class CharacterListFlow(
    private val titleId: Long,
    private val titleType: TitleType,
    private val repository: TitleRepository
) {
    fun invoke() = flow<List<CharacterTitle>?> {
        // Ids of zero or below are rejected before any network call, giving collectors the same
        // null as a failure.
        if (titleId <= 0) {
            emit(value = null)
            return@flow
        }

        val result = runCatching {
            val titleIdString = titleId.toString()
            // The parser source is tried first; the API is the fallback when it fails
            val characterEntities = when (titleType) {
                TitleType.ANIME -> runCatching {
                    repository.animeCalendarSource.getCharacterRoles("animes", titleIdString)
                }.getOrElse {
                    repository.shikimoriApi.getAnimeRoles(titleId)
                }

                TitleType.MANGA -> runCatching {
                    repository.animeCalendarSource.getCharacterRoles("mangas", titleIdString)
                }.getOrElse {
                    repository.shikimoriApi.getMangaRoles(titleId)
                }
            }

            // Only the first role counts: characters whose roles start with anything else, or are
            // empty, are dropped.
            characterEntities
                .filter { it.roles.firstOrNull() == "Main" || it.roles.firstOrNull() == "Supporting" }
                .map { toCharacterTitle(it) }
                .sortedWith(byGroup)
        }

        // Null means a bad id or an exception; an empty list means no main or supporting
        // characters were found.
        if (result.isSuccess) {
            emit(value = result.getOrNull())
        } else {
            emit(value = null)
        }
    }

    /** Main characters (roleId 0) before supporting ones, each group in the source's order. */
    private val byGroup = compareBy<CharacterTitle> { it.roleId }
}
