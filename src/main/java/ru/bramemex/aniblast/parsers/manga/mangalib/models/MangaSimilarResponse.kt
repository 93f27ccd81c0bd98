/*
 * Reads similar-title results, where each entry nests its manga item under the key media.
 */
package ru.bramemex.aniblast.parsers.manga.mangalib.models

import com.google.gson.annotations.SerializedName as Json

data class MangaSimilarResponse(
    @field:Json("data") val data: List<Result>,
) {
    data class Result(
        @field:Json("media") val media: MangaItemPDTO,
    )
}
