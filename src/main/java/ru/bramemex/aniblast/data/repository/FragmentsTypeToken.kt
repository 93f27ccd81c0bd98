/*
 * Gson type token keeping the List<List<Long>> type that erasure would lose.
 */
package ru.bramemex.aniblast.data.repository

import com.google.gson.reflect.TypeToken

class FragmentsTypeToken : TypeToken<List<List<Long>>>()
