package app.ui.action

import ru.bramemex.aniblast.domain.models.TitleInfo

/**
 * The title page's load has begun, with the title as stored on the device (null when not stored).
 * It stood nowhere; written from its caller (TitleFetchFlow).
 */
data class TitleLoading(val info: TitleInfo?) : PlayerEvent
