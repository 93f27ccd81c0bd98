package ru.bramemex.aniblast.parsers.manga.mangalib.models

import json.Json

/**
 * Items sit under "data"; callers must handle a null list.
 */
data class MangaListResponse(
    @field:Json("data") val data: List<MangaItemPDTO>?,
)
