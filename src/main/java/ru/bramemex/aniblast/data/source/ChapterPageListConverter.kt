package ru.bramemex.aniblast.data.source

import androidx.room.TypeConverter
import com.google.gson.Gson
import ru.bramemex.aniblast.domain.models.ChapterPage

/**
 * Room type converter for List<ChapterPage> columns: stored as JSON text, read back through ChapterPageListTypeToken.
 */
class ChapterPageListConverter {
    @TypeConverter
    fun from(value: List<ChapterPage>?): String? = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun to(value: String?): List<ChapterPage>? = value?.let { Gson().fromJson<List<ChapterPage>>(it, ChapterPageListTypeToken().type) }
}
