/*
 * Gson model of a playlist response. It holds a title name, a serial flag and a list of Item
 * entries, each describing one video with its ids, voice studio and voice type, season and
 * episode. Every field is nullable, so callers must handle absent data.
 */
package ru.bramemex.aniblast.parsers.entity

import com.google.gson.annotations.SerializedName

class CvhPlaylistResponse(
    @SerializedName("titleName")
    val titleName: String?,
    @SerializedName("isSerial")
    val isSerial: Boolean?,
    @SerializedName("items")
    val items: List<Item>?
) {
    /**
     * season and episode are nullable Ints, so a missing key stays null rather than becoming 0.
     */
    class Item(
        @SerializedName("cvhId")
        val cvhId: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("vkId")
        val vkId: String?,
        @SerializedName("voiceStudio")
        val voiceStudio: String?,
        @SerializedName("voiceType")
        val voiceType: String?,
        @SerializedName("season")
        val season: Int?,
        @SerializedName("episode")
        val episode: Int?
    )
}
