/*
 * Groups a title's episode numbers and chapter names into downloaded, downloading and error lists,
 * next to its site, URL, poster and type, with optional extras that default to null, empty, false
 * or zero.
 */
package ru.bramemex.aniblast.domain.models

data class DownloadedTitleInfo(
    val site: Site,
    val url: String,
    val poster: QualityImage?,
    val title: String,
    val downloadedEpisodes: List<Int>,
    val downloadingEpisodes: List<Int>,
    val errorEpisodes: List<Int>,
    val downloadedChapters: List<String>,
    val downloadingChapters: List<String>,
    val errorChapters: List<String>,
    val titleType: TitleType,
    val year: String? = null,
    val genres: List<String> = emptyList(),
    val isFavorite: Boolean = false,
    val totalSizeBytes: Long = 0,
    val totalEpisodesCount: Int? = null,
    val totalChaptersCount: Int? = null
)
