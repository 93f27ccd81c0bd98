/*
 * Gson type token keeping the ChapterPage list type that erasure would lose.
 */
package ru.bramemex.aniblast.data.source

import com.google.gson.reflect.TypeToken
import ru.bramemex.aniblast.domain.models.ChapterPage

class ChapterPageListTypeToken : TypeToken<List<ChapterPage>>()
