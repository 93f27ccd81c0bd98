/*
 * Gson model of a detailed character response. It holds alternative names, a description and an
 * image, plus seyu, anime and manga lists whose entries all use CharacterSimpleInfoEntity.
 */
package ru.bramemex.aniblast.parsers.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property except id and url is declared nullable, so a response may omit any of them.
 */
class CharacterInfoEntity(
    @SerializedName("id")
    val id: Long,
    @SerializedName("url")
    val url: String,
    @SerializedName("russian")
    val russian: String?,
    @SerializedName("altname")
    val altname: String?,
    @SerializedName("japanese")
    val japanese: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val image: ImageEntity?,
    @SerializedName("seyu")
    val seyu: List<CharacterSimpleInfoEntity>?,
    @SerializedName("animes")
    val animes: List<CharacterSimpleInfoEntity>?,
    @SerializedName("mangas")
    val mangas: List<CharacterSimpleInfoEntity>?
)
