/*
 * Gson type token keeping the EpisodeParameters list type that erasure would lose.
 */
package ru.bramemex.aniblast.data.source

import com.google.gson.reflect.TypeToken
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodeParameters

class EpisodeParametersTypeToken : TypeToken<List<EpisodeParameters>>()
