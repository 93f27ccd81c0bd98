/*
 * Gson type token keeping the map of VideoQuality lists type despite erasure.
 */
package ru.bramemex.aniblast.data.repository

import com.google.gson.reflect.TypeToken
import ru.bramemex.aniblast.domain.models.VideoQuality

class QualitiesRawTypeToken : TypeToken<Map<String, List<VideoQuality>>>()
