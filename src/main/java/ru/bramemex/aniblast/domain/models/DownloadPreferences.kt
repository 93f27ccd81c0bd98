package ru.bramemex.aniblast.domain.models

/** Выбранные озвучка и качество для загрузки. */
data class DownloadPreferences(
    val voiceActing: String,
    val quality: String,
    val qualitySource: VideoSource = VideoSource.UNKNOWN,
)
