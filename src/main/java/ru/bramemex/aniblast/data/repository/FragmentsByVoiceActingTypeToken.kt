/*
 * Gson type token keeping the nested map-of-maps type that erasure would lose.
 */
package ru.bramemex.aniblast.data.repository

import com.google.gson.reflect.TypeToken

class FragmentsByVoiceActingTypeToken : TypeToken<Map<String, Map<String, Boolean>>>()
