package ru.bramemex.aniblast.parsers.entity

import com.google.gson.annotations.SerializedName

/**
 * Сущность для данных с SHIKI по API
 *
 * @property image Изображение постера
 * @property name РОМАНДЖИ название
 * @property russian Русское название
 * @property url Ссылка на шики
 * @property score Оценка тайтла
 * @property kind Вид контента (сериал, мультфильм и т.п.)
 * @property status Статус тайтла (вышел, выходит, онгоинг и т.п.)
 * @property episodes Кол-во эпизодов
 * @property dateOfReleased Дата выпуска
 */
class ShikiPelveDex(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("russian")
    val russian: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("image")
    val image: ImageEntity,
    @SerializedName("kind")
    val kind: String?,
    @SerializedName("score")
    val score: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("episodes")
    val episodes: Int?,
    @SerializedName("released_on")
    val dateOfReleased: String?,
)
