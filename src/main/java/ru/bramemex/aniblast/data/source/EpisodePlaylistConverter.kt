package ru.bramemex.aniblast.data.source

import com.google.gson.Gson
import ru.bramemex.aniblast.domain.models.EpisodePlaylist

/**
 * Room type converter for List<EpisodePlaylist> columns: stored as JSON text, read back through EpisodePlaylistTypeToken.
 */
class EpisodePlaylistConverter {
    fun from(value: List<EpisodePlaylist>?): String? = value?.let { Gson().toJson(it) }

    fun to(value: String?): List<EpisodePlaylist>? = value?.let { Gson().fromJson<List<EpisodePlaylist>>(it, EpisodePlaylistTypeToken().type) }
}
