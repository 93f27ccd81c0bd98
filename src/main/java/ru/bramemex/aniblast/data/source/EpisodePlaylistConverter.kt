package ru.bramemex.aniblast.data.source

import app.data.PlaylistNormalizer
import androidx.room.TypeConverter
import com.google.gson.Gson
import ru.bramemex.aniblast.domain.models.EpisodePlaylist

/**
 * Room type converter for List<EpisodePlaylist> columns: stored as JSON text, read back through
 * PlaylistNormalizer, which also reads the older form whose qualities are keyed by quality.
 */
class EpisodePlaylistConverter {
    @TypeConverter
    fun from(value: List<EpisodePlaylist>?): String? = value?.let { Gson().toJson(it) }

    @TypeConverter
    @Suppress("UNCHECKED_CAST")
    fun to(value: String?): List<EpisodePlaylist>? = PlaylistNormalizer().parsePlaylist(value) as List<EpisodePlaylist>?
}
