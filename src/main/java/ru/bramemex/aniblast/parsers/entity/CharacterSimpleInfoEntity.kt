/*
 * Gson model of a brief entry with an id, names and an image. It is used in CharacterInfoEntity's
 * lists and in CharacterTitleEntity.
 */
package ru.bramemex.aniblast.parsers.entity

import com.google.gson.annotations.SerializedName

class CharacterSimpleInfoEntity(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("russian")
    val russian: String?,
    @SerializedName("image")
    val image: ImageEntity?
)
