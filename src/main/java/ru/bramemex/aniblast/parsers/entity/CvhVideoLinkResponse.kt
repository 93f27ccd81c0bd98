/*
 * Gson model of a video link response. It holds a duration, a thumbnail URL and a Source block
 * with one URL per stream format: HLS, DASH and MPEG at several qualities. sources is nullable, so
 * it must be checked before a URL is picked.
 */
package ru.bramemex.aniblast.parsers.entity

import com.google.gson.annotations.SerializedName

class CvhVideoLinkResponse(
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("thumbUrl")
    val thumbUrl: String?,
    @SerializedName("sources")
    val sources: Source?
) {
    /**
     * Gson sets these fields reflectively, so the non-null String declarations are not checked at
     * parse time. A key missing from the JSON leaves null until the field is read.
     */
    class Source(
        @SerializedName("hlsUrl")
        val hlsUrl: String,
        @SerializedName("dashUrl")
        val dashUrl: String,
        @SerializedName("mpegQhdUrl")
        val mpegQhdUrl: String,
        @SerializedName("mpeg2kUrl")
        val mpeg2kUrl: String,
        @SerializedName("mpeg4kUrl")
        val mpeg4kUrl: String,
        @SerializedName("mpegHighUrl")
        val mpegHighUrl: String,
        @SerializedName("mpegFullHdUrl")
        val mpegFullHdUrl: String,
        @SerializedName("mpegMediumUrl")
        val mpegMediumUrl: String,
        @SerializedName("mpegLowUrl")
        val mpegLowUrl: String,
        @SerializedName("mpegLowestUrl")
        val mpegLowestUrl: String,
        @SerializedName("mpegTinyUrl")
        val mpegTinyUrl: String
    )
}
