package uievents

import ru.bramemex.aniblast.domain.models.settings.Speed

/** A speed was chosen on the speed page (SpeedItem's click). */
data class SpeedSelected(@JvmField val speed: Speed) : VideoSettingsUiEvent
