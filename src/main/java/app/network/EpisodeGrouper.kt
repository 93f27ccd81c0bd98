/*
 * Merges episode playlists whose voice-acting names differ only in case, punctuation or a known
 * alias, producing one playlist per normalized voice. Each merged playlist takes its display name
 * from a fixed table or, failing that, from the most frequent original spelling. It also gets the
 * first non-null preview URL and the pooled quality variants, reduced to one per quality and
 * source. The output keeps the order in which each normalized voice first appears.
 */
package app.network

import ru.bramemex.aniblast.domain.models.VideoQuality
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodePlaylistDto

class EpisodeGrouper {

    fun groupEpisodesByVoice(episodes: List<EpisodePlaylistDto>): List<EpisodePlaylistDto> {
        return episodes.groupBy { normalizeVoiceActing(it.voiceActing) }
            .map { (normalizedVoice, group) ->
                val variants = group.flatMap { it.qualities }
                val displayName =
                    VOICE_DISPLAY_NAMES[normalizedVoice] ?: run {
                        // Equal counts go to the spelling with the higher case score, so "Foo"
                        // beats "foo" and "foo" beats "FOO". A remaining tie keeps the spelling
                        // seen first, because maxWithOrNull only replaces the maximum on a
                        // strictly greater entry.
                        val dominantName =
                            group.groupingBy(EpisodePlaylistDto::voiceActing)
                                .eachCount()
                                .maxWithOrNull(compareBy<Map.Entry<String, Int>> { it.value }.thenBy { letterCaseScore(it.key) })
                                ?.key

                        dominantName ?: group.first().voiceActing
                    }

                EpisodePlaylistDto(
                    voiceActing = displayName,
                    previewUrl = group.firstNotNullOfOrNull(EpisodePlaylistDto::previewUrl),
                    qualities = chooseBestVariants(variants),
                )
            }
    }

    private fun chooseBestVariants(variants: List<VideoQuality>): List<VideoQuality> {
        // Sorts by resolution, highest first, then puts entries with fragments before those
        // without, and groupBy keeps that order. Within each quality-and-source group, the kept
        // variant therefore has non-null fragments whenever any member does; otherwise it is the
        // first member.
        return variants.sortedWith(
            compareByDescending<VideoQuality> { it.quality.parseResolution() }
                .thenByDescending { it.videoData.fragments != null },
        ).groupBy { VideoQualityKey(it.quality, it.source) }
            .values
            .map { groupedByQuality ->
                groupedByQuality.maxBy { it.videoData.fragments != null }
            }
    }

    private fun normalizeVoiceActing(value: String, ): String {
        // Drops everything but letters and digits before the alias lookup. For example, "AniDUB
        // Online" becomes "anidubonline", which maps to "anidub".
        val normalized = value.lowercase().replace(NON_ALPHANUMERIC, "")
        return VOICE_ALIASES[normalized] ?: normalized
    }

    // Mixed case scores 3, lower case only 2, anything else 1.
    private fun letterCaseScore(value: String): Int {
        val hasLower = value.any { it.isLetter() && it.isLowerCase() }
        val hasUpper = value.any { it.isLetter() && it.isUpperCase() }
        return when {
            hasLower && hasUpper -> 3
            hasLower -> 2
            else -> 1
        }
    }

    private fun String.parseResolution(): Int {
        // Replaces every p or P with a space and trims, so "1080p" gives 1080. A label that is not
        // a number, such as "HD", gives Int.MAX_VALUE and sorts above every real resolution.
        return replace('p', ' ', true).trim().toIntOrNull()
            ?: Int.MAX_VALUE
    }

    private companion object {
        /**
         * Letters and decimal digits of any script count, so Cyrillic names such as "Комната Диди"
         * keep their letters.
         */
        val NON_ALPHANUMERIC = "[^\\p{L}\\p{Nd}]+".toRegex()

        /**
         * Maps normalized spellings to one canonical key; a spelling absent here is used as its
         * own key.
         */
        val VOICE_ALIASES = mapOf(
            "anilibria" to "anilibriatv",
            "anilibriatv" to "anilibriatv",
            "anidubonline" to "anidub",
            "anidub" to "anidub",
            "animedia" to "animedia",
            "комнатадиди" to "комнатадиди",
            "aniplague" to "aniplague",
            "animereactor" to "animereactor",
            "crunchyrollsubtitles" to "crunchyroll",
            "wakanimsubtitles" to "wakanim",
            "mcentertaiment" to "mcentertainment",
            "mcentertainment" to "mcentertainment",
            "mcentertainmentnative" to "mcentertainment",
        )

        /**
         * Canonical keys with a fixed display name; any other voice falls back to its most common
         * original spelling.
         */
        val VOICE_DISPLAY_NAMES = mapOf(
            "anilibriatv" to "AniLibria.TV",
            "anidub" to "AniDUB",
            "animedia" to "Animedia",
            "комнатадиди" to "Комната Диди",
            "aniplague" to "AniPLague",
            "animereactor" to "AnimeReactor",
            "crunchyroll" to "Crunchyroll",
            "wakanim" to "Wakanim",
            "mcentertainment" to "MC Entertainment",
        )
    }
}
