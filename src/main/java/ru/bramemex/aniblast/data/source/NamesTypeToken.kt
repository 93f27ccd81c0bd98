/*
 * Gson type token that keeps the Names type for JSON parsing.
 */
package ru.bramemex.aniblast.data.source

import com.google.gson.reflect.TypeToken
import ru.bramemex.aniblast.domain.models.Names

class NamesTypeToken : TypeToken<Names>()
