/*
 * Gson type token that keeps the EpisodesCount type for JSON parsing.
 */
package ru.bramemex.aniblast.data.source

import com.google.gson.reflect.TypeToken
import ru.bramemex.aniblast.domain.models.EpisodesCount

class EpisodesCountTypeToken : TypeToken<EpisodesCount>()
