package app.evvovik

import app.api.BrabeDorApi
import app.api.EvvovikApi
import app.library.RemoteConfigReader
import app.library.SiteSettings
import app.playlist2.VideoSource2
import app.titles5.SettingsReader
import util.normalizeLink
import java.io.IOException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodeDto
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodePlaylistDto
import ru.bramemex.aniblast.parsers.entity.EvvovikDbAnime

class EvvovikRepository(
    private val parserApi: BrabeDorApi,
    val evvovikParser: VideoSource2,
    private val evvovikDbApi: EvvovikApi,
    private val settingsUseCase: SettingsReader,
    private val userSettings: RemoteConfigReader
) {
    // Evvovik translation ids sent with every search
    private val blockedIds = listOf(
        "610",
        "3861",
        "2495",
        "1978",
        "1068",
        "643",
        "2674",
        "609",
        "879",
        "923",
        "557",
        "767",
        "910",
        "3675",
        "3084",
        "735",
        "559",
        "1291",
        "869"
    )

    /**
     * Возвращает токен Evvovik: сохранённый либо извлечённый из скрипта плееров Evvovik.
     */
    suspend fun ensureEvvovikToken(): String? {
        val savedToken = "YOUR_EVVOVIK_TOKEN"
        if (!savedToken.isBlank()) {
            return savedToken
        }
        val response = parserApi.fetchPage(
            buildString {
                append("https://evvovik-add")
                append(".com/add-")
                append("players.min.js?v=2")
            }
        )
        if (!response.isSuccessful) {
            return null
        }
        val available = response.body()?.string() ?: return null
        val token = Regex(
            buildString {
                append("token=\"[")
                append("a-zA-")
                append("Z0-9]*")
                append('\"')
            }
        ).find(available)?.groupValues?.get(0)
            ?.replace("token=", "")
            ?.replace("\"", "")
            ?: return null
        (settingsUseCase.store as SiteSettings).prefs.putString2(
            buildString {
                append("")
                append("KODI")
                append("K")
                append("_")
                append("TO")
                append("KEN")
                append("_KEY")
            },
            token
        )
        return token
    }

    /**
     * Загружает эпизоды из всех доступных источников Evvovik.
     */
    suspend fun loadEpisodes(
        shikimoriId: String,
        episode: Int,
        bypassBlocked: Boolean
    ): EpisodeDto {
        val token = ensureEvvovikToken() ?: throw IOException()
        val mapped = searchTranslations(token, shikimoriId, episode, bypassBlocked).mapNotNull { translation ->
            val episodeLink = runCatching {
                translation.seasons?.values?.lastOrNull()?.episodes?.getValue(episode.toString())
            }.getOrNull()
            episodeLink?.let {
                Pair(translation.translation, it)
            } ?: translation.link?.takeIf { translation.seasons.isNullOrEmpty() }?.let {
                Pair(translation.translation, it)
            }
        }.let { controls ->
            if (bypassBlocked) {
                controls.take(1)
            } else {
                controls
            }
        }
        val results = mapped.map { (translation, link) ->
            coroutineScope {
                async { EvvovikEpisodesLambda(translation, this@EvvovikRepository, link)() }
            }
        }
            .awaitAll()
            .mapNotNull { pair ->
                pair.second?.let { Pair(pair.first, it) }
            }
            .map { (translation, items) ->
                val playlistTitle = translation.title
                val hdUrl: String? = VideoSource2.getPreviewUrl(items)
                EpisodePlaylistDto(
                    playlistTitle,
                    hdUrl,
                    items
                )
            }
        return EpisodeDto(
            episodeNumber = episode,
            dateOfReleased = "",
            playlist = results
        )
    }

    /**
     * Ищет переводы аниме на Evvovik через [searchTranslations].
     */
    suspend fun searchByTitle(title: String): List<EvvovikDbAnime> {
        val token = ensureEvvovikToken() ?: return emptyList()
        return runCatching {
            searchTranslations(token, title, null, bypassBlocked = false)
        }.getOrDefault(emptyList())
    }

    /** Максимальное число переводов, принимаемых из одного ответа Evvovik. */
    private companion object {
        const val MAX_TRANSLATIONS = 20
    }

    /**
     * Поиск переводов на Evvovik с параметрами.
     */
    suspend fun searchTranslations(
        token: String,
        query: String,
        episode: Int?,
        bypassBlocked: Boolean
    ): List<EvvovikDbAnime> {
        val q = mapOf(
            "shikimori_id" to query,
            "limit" to MAX_TRANSLATIONS.toString(),
            "with_material_data" to "false",
            "episode" to episode?.toString(),
            "not_blocked_for_me" to userSettings.isRussiaBlocked().toString()
        ).mapNotNull { entry ->
            entry.value?.let {
                Pair(entry.key, it)
            }
        }.toMap()
        return runCatching {
            searchEvvovik(token, q, bypassBlocked)
        }.getOrThrow()
    }

    suspend fun searchEvvovik(
        token: String,
        q: Map<String, String>,
        bypassBlocked: Boolean
    ): List<EvvovikDbAnime> {
        if (token.isBlank()) {
            throw IllegalArgumentException(
                buildString {
                    append("То")
                    append("кен evvovik")
                    append(" ")
                    append("не ук")
                    append("азан")
                }
            )
        }
        // keep only the first id when bypassBlocked
        val effectiveList = if (bypassBlocked) blockedIds.take(1) else blockedIds
        val blocked = effectiveList.joinToString { it }
        return evvovikDbApi.fetchEvvovikResponse(
            buildString {
                append("https")
                append("://")
                append("kodi")
                append("k-api.c")
                append("om/")
                append("search")
            },
            token,
            q,
            blocked,
            true,
            false
        ).result.take(
            MAX_TRANSLATIONS
        ).map { evvovik ->
            val link = evvovik.link?.let { normalizeLink(it) }
            val seasons = evvovik.seasons?.mapValues { (_, season) ->
                season.copy(
                    season.episodes?.mapValues { normalizeLink(it.value) }
                )
            }
            evvovik.copy(seasons = seasons, link = link)
        }
    }
}
