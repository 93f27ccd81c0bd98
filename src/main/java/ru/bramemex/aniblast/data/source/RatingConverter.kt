package ru.bramemex.aniblast.data.source

import com.google.gson.Gson
import ru.bramemex.aniblast.domain.models.Rating

/**
 * Room type converter for Rating columns: stored as JSON text, read back through RatingTypeToken.
 */
class RatingConverter {
    fun from(value: Rating?): String? = value?.let { Gson().toJson(it) }

    fun to(value: String?): Rating? = value?.let { Gson().fromJson<Rating>(it, RatingTypeToken().type) }
}
