/*
 * Gson type token keeping the map of string lists type despite erasure.
 */
package ru.bramemex.aniblast.data.repository

import com.google.gson.reflect.TypeToken

class QualitiesTypeToken : TypeToken<Map<String, List<String>>>()
