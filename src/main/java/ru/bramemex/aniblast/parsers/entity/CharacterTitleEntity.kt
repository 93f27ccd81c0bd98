/*
 * Gson model linking a brief character entry to the list of roles given for it.
 */
package ru.bramemex.aniblast.parsers.entity

import com.google.gson.annotations.SerializedName

class CharacterTitleEntity(
    @SerializedName("roles")
    val roles: List<String>,
    @SerializedName("character")
    val character: CharacterSimpleInfoEntity
)
