/*
 * Gson type token keeping the EpisodePlaylist list type that erasure would lose.
 */
package ru.bramemex.aniblast.data.source

import com.google.gson.reflect.TypeToken
import ru.bramemex.aniblast.domain.models.EpisodePlaylist

class EpisodePlaylistTypeToken : TypeToken<List<EpisodePlaylist>>()
