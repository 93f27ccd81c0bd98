package ru.bramemex.aniblast.domain.models

enum class DownloadStatus {
    SEARCH_LINKS, // Поиск ссылок
    QUEUED,
    DOWNLOADING, // в процессе
    DONE, // Скачано
    ERROR, // Ошибка
    /**
     * A full disk gets its own status, separate from the general ERROR.
     */
    ERROR_DISK_FULL,
    CANCELLED,
    PENDING_SELECTION, // ожидает выбора пользователя
}
