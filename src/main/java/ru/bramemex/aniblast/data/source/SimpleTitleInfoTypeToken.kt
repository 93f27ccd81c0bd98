/*
 * Gson type token keeping the SimpleTitleInfoItem list type that erasure would lose.
 */
package ru.bramemex.aniblast.data.source

import com.google.gson.reflect.TypeToken
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem

class SimpleTitleInfoTypeToken : TypeToken<List<SimpleTitleInfoItem>>()
