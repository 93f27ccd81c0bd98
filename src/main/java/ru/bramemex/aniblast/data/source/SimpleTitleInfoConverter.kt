package ru.bramemex.aniblast.data.source

import com.google.gson.Gson
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem

/**
 * Room type converter for List<SimpleTitleInfoItem> columns: stored as JSON text, read back through SimpleTitleInfoTypeToken.
 */
class SimpleTitleInfoConverter {
    fun from(value: List<SimpleTitleInfoItem>?): String? = value?.let { Gson().toJson(it) }

    fun to(value: String?): List<SimpleTitleInfoItem>? = value?.let { Gson().fromJson<List<SimpleTitleInfoItem>>(it, SimpleTitleInfoTypeToken().type) }
}
