/*
 * Gson type token that keeps the Rating type for JSON parsing.
 */
package ru.bramemex.aniblast.data.source

import com.google.gson.reflect.TypeToken
import ru.bramemex.aniblast.domain.models.Rating

class RatingTypeToken : TypeToken<Rating>()
