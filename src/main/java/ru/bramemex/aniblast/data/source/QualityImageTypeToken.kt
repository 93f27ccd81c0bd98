/*
 * Gson type token that keeps a single QualityImage type for parsing.
 */
package ru.bramemex.aniblast.data.source

import com.google.gson.reflect.TypeToken
import ru.bramemex.aniblast.domain.models.QualityImage

class QualityImageTypeToken : TypeToken<QualityImage>()
