/*
 * Gson type token that keeps the ShikiLink type for JSON parsing.
 */
package ru.bramemex.aniblast.data.source

import com.google.gson.reflect.TypeToken
import ru.bramemex.aniblast.domain.models.shikimori.ShikiLink

class ShikiLinkTypeToken : TypeToken<ShikiLink>()
