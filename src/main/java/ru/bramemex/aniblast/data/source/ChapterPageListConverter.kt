package ru.bramemex.aniblast.data.source

import com.google.gson.Gson
import ru.bramemex.aniblast.domain.models.ChapterPage

/**
 * Room type converter for List<ChapterPage> columns: stored as JSON text, read back through ChapterPageListTypeToken.
 */
class ChapterPageListConverter {
    fun from(value: List<ChapterPage>?): String? = value?.let { Gson().toJson(it) }

    fun to(value: String?): List<ChapterPage>? = value?.let { Gson().fromJson<List<ChapterPage>>(it, ChapterPageListTypeToken().type) }
}
