/*
 * Gson type token keeping the QualityImage list type that erasure would lose.
 */
package ru.bramemex.aniblast.data.source

import com.google.gson.reflect.TypeToken
import ru.bramemex.aniblast.domain.models.QualityImage

class QualityImagesTypeToken : TypeToken<List<QualityImage>>()
