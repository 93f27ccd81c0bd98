package app.player.settings

import ru.bramemex.aniblast.domain.models.Episode
import ru.bramemex.aniblast.domain.models.VideoSource
import ru.bramemex.aniblast.domain.models.settings.Speed

/**
 * The player's settings list rows as app.titles3.FlowErrorHandler's stage 11 builds them from the
 * episode and the video settings. They stood nowhere; written from that caller (their values only).
 */
interface SettingItem

class EpisodeItem(@JvmField val episode: Episode) : SettingItem

class SpeedItem(@JvmField val speed: Speed) : SettingItem

class AutoPlayItem(@JvmField val isEnabled: Boolean) : SettingItem

class AutoSkipItem(@JvmField val isEnabled: Boolean) : SettingItem

class QualityItem(
    @JvmField val qualityName: String?,
    @JvmField val dubberName: String?,
    @JvmField val qualitySource: VideoSource,
) : SettingItem
