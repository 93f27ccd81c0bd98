package ru.bramemex.aniblast.parsers.manga.mangalib.models

import json.Json

/**
 * Unlike the other models, these fields are declared non-null.
 */
data class MangaSimilarResponse(
    @field:Json("data") val data: List<Result>,
) {
    data class Result(
        @field:Json("media") val media: MangaItemPDTO,
    )
}
