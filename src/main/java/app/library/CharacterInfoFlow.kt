/*
 * Emits one character's details as a single-item flow. It asks the calendar source first, falls
 * back to the Shikimori API on any error, then builds a CharacterInfo with an absolute URL, empty
 * defaults for missing fields and bracket tags removed from the description.
 */
package app.library

import app.mapper.MappersKt.toCharacterSimpleInfo
import app.mapper.MappersKt.toQualityImage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.bramemex.aniblast.domain.models.CharacterInfo
import ru.bramemex.aniblast.domain.models.Site

/**
 * Loads the character from the primary source, falls back to the Shikimori
 * API on any error, and emits it as a [CharacterInfo].
 */
fun ShikimoriRepository.characterInfoFlow(characterId: Long): Flow<CharacterInfo> = flow {
    val info = runCatching {
        animeCalendarSource.getCharacter(characterId.toString())
    }.getOrElse {
        // Errors from this fallback are not caught and reach the flow's collector.
        shikimoriApi.getCharacter(characterId)
    }

    // A URL that does not already start with the Shikimori base URL gets that base prepended.
    emit(
        CharacterInfo(
            id          = info.id,
            url         = if (info.url.startsWith(Site.SHIKIMORI.baseUrl)) info.url
                          else Site.SHIKIMORI.baseUrl + info.url,
            russian     = info.russian ?: "",
            altname     = info.altname ?: "",
            japanese    = info.japanese ?: "",
            // Strips bracketed markup tags from the description.
            description = info.description?.run {
                var description = this
                // Each pass removes the first "[" through the next "]"; an unclosed "[" cuts off
                // the rest. Example: "a[b]c[d" becomes "ac[d", then "ac".
                while (description.contains("[")) {
                    val index = description.indexOf("[")
                    val indexEnd = description.indexOf("]", index)
                    description = if (indexEnd < 0) description.substring(0, index)
                                  else description.removeRange(index, indexEnd + 1)
                }
                description
            } ?: "",
            image       = info.image?.let { toQualityImage(it) },
            seyu        = info.seyu?.map { toCharacterSimpleInfo(it) } ?: emptyList(),
            anime       = info.animes?.map { toCharacterSimpleInfo(it) } ?: emptyList(),
            manga       = info.mangas?.map { toCharacterSimpleInfo(it) } ?: emptyList()
        )
    )
}
