package format

import ru.bramemex.aniblast.domain.models.settings.Speed

/** The labels the video settings' speed rows show (app.ui.listitems SpeedItem, ValueItem2). Stood nowhere. */
object Labels {
    /** A speed as its multiplier: 0.25x, 0.5x, 1x, 1.25x ... 2x. */
    @JvmStatic
    fun speedLabel(speed: Speed): String {
        val value = speed.value
        return if (value == value.toInt().toFloat()) "${value.toInt()}x" else "${value}x"
    }
}
