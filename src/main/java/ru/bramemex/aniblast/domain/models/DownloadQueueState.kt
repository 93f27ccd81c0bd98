package ru.bramemex.aniblast.domain.models

/** Состояние очереди загрузок. */
data class DownloadQueueState(
    val downloadingId: Long,
    val downloadingNumber: String,
    val downloadingProgress: Int,
    val downloadingCount: Int,
    val queuedCount: Int,
    val downloadedPages: Int?,
    val totalPages: Int?,
)
