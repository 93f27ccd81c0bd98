/*
 * Describes a locally stored episode file with its voice acting, quality and an optional list of
 * string pairs.
 */
package ru.bramemex.aniblast.domain.models

import kotlin.Pair as ResultPair

data class LocalEpisodeInfo(
    val localFilePath: String,
    val voiceActing: String,
    val quality: String,
    val fragments: List<ResultPair<String, String>>?
)
