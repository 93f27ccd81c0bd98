package ru.bramemex.aniblast.data.source

import com.google.gson.Gson
import ru.bramemex.aniblast.domain.models.QualityImage

/**
 * Room type converter for QualityImage columns: stored as JSON text, read back through QualityImageTypeToken.
 */
class QualityImageConverter {
    fun from(value: QualityImage?): String? = value?.let { Gson().toJson(it) }

    fun to(value: String?): QualityImage? = value?.let { Gson().fromJson<QualityImage>(it, QualityImageTypeToken().type) }
}
