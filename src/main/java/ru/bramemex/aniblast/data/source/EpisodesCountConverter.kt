package ru.bramemex.aniblast.data.source

import com.google.gson.Gson
import ru.bramemex.aniblast.domain.models.EpisodesCount

/**
 * Room type converter for EpisodesCount columns: stored as JSON text, read back through EpisodesCountTypeToken.
 */
class EpisodesCountConverter {
    fun from(value: EpisodesCount?): String? = value?.let { Gson().toJson(it) }

    fun to(value: String?): EpisodesCount? = value?.let { Gson().fromJson<EpisodesCount>(it, EpisodesCountTypeToken().type) }
}
