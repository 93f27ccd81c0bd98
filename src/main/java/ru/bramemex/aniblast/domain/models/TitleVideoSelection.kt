package ru.bramemex.aniblast.domain.models

/**
 * Последнее выбранное значение аудио\видео для тайтла
 * (для определении соответствующего источника видео)
 * @property animeUrl Ссылка на тайтл
 * @property dubber Аудио
 * @property quality Видео
 */
data class TitleVideoSelection(val animeUrl: String,
                               val dubber: String?,
                               val quality: String?,
                               val qualitySource: VideoSource = VideoSource.UNKNOWN)
