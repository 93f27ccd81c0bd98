/*
 * Maps the chapter list under the "data" key of a JSON reply; the list may be null.
 */
package ru.bramemex.aniblast.parsers.manga.mangalib.models

import com.google.gson.annotations.SerializedName as b_2

data class MangaChaptersResponse(
     @field:b_2("data") val data: List<ChapterPDTO>?

)
