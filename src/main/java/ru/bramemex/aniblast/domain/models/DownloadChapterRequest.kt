/*
 * Carries manga and chapter URLs and titles, an optional poster and chapter number, page URLs and
 * the Site as plain values.
 */
package ru.bramemex.aniblast.domain.models

data class DownloadChapterRequest(
    val mangaUrl: String,
    val mangaTitle: String,
    val mangaPosterUrl: String?,
    val chapterUrl: String,
    val chapterTitle: String,
    val chapterNumber: String?,
    val pageUrls: List<String>,
    val site: Site
)
