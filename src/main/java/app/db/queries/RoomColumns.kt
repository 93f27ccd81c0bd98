/*
 * Reads one cursor row column by column for the DAOs' converters, and holds the shared JSON and
 * null-binding helpers their writers use. Every read looks the column up by name, so a renamed or
 * absent column throws instead of reading the wrong index.
 */
package app.db.queries

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteProgram
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.bramemex.aniblast.data.source.EpisodeParametersTypeToken
import ru.bramemex.aniblast.data.source.NamesTypeToken
import ru.bramemex.aniblast.data.source.QualityImagesTypeToken
import ru.bramemex.aniblast.data.source.ShikiLinkTypeToken
import ru.bramemex.aniblast.data.source.SimpleTitleInfoConverter
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodeParameters
import ru.bramemex.aniblast.domain.models.shikimori.ShikiLink

/**
 * The column reads and type conversions that Room's generated DAOs inline: each column by name,
 * enums by constant name, lists and nested values as JSON text.
 */
internal class RoomColumns(private val cursor: Cursor) {
    private fun index(name: String): Int = getColumnIndexOrThrow(cursor, name)

    /**
     * A NULL column gives null here; int, long and float below do no null check, unlike text and
     * longOrNull.
     */
    fun text(name: String): String? = index(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }

    fun int(name: String): Int = cursor.getInt(index(name))

    fun long(name: String): Long = cursor.getLong(index(name))

    fun longOrNull(name: String): Long? = index(name).let { if (cursor.isNull(it)) null else cursor.getLong(it) }

    fun float(name: String): Float = cursor.getFloat(index(name))

    /**
     * Enums are stored by constant name, and an unknown name makes valueOf throw.
     */
    fun site(name: String): Site = Site.valueOf(cursor.getString(index(name)))

    /**
     * A NULL column, or the JSON text null that Gson reads as null, gives an empty list.
     */
    fun stringList(name: String): List<String> = fromJson(text(name), stringListType) ?: emptyList()

    fun titleItems(name: String): List<SimpleTitleInfoItem> = SimpleTitleInfoConverter().to(text(name)) ?: emptyList()

    fun images(name: String): List<QualityImage> = fromJson(text(name), QualityImagesTypeToken().type) ?: emptyList()

    fun episodeParameters(name: String): List<EpisodeParameters>? = fromJson(text(name), EpisodeParametersTypeToken().type)

    /**
     * A NULL column falls back to Names with an empty title.
     */
    fun names(name: String): Names = fromJson(text(name), NamesTypeToken().type) ?: Names("")

    fun shikiLink(name: String): ShikiLink? = fromJson(text(name), ShikiLinkTypeToken().type)

    companion object {
        private val gson = Gson()
        // An anonymous TypeToken subclass keeps the List<String> element type, which erasure would
        // otherwise lose.
        private val stringListType = object : TypeToken<List<String>>() {}.type

        fun toJson(value: Any?): String = gson.toJson(value)

        // Null text returns null without calling Gson. The cast to T is unchecked, so a wrong type
        // surfaces only where the value is used.
        fun <T> fromJson(value: String?, type: java.lang.reflect.Type): T? = value?.let { gson.fromJson<T>(it, type) }

        fun bindText(statement: SupportSQLiteProgram, index: Int, value: String?) {
            if (value == null) statement.bindNull(index) else statement.bindString(index, value)
        }
    }
}
