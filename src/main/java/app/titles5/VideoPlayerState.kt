/*
 * Holds the player's episode, voice-acting, quality and speed selection and publishes it through a
 * settings flow, next to loading and pending flows. selectQuality resolves the selection from the
 * current episode's playlist and writes the chosen URLs and fragments into the settings flow.
 * reset returns everything to its starting values.
 */
package app.titles5

import app.library.SiteSettings
import app.prefs.PreferencesStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.bramemex.aniblast.domain.models.Episode
import ru.bramemex.aniblast.domain.models.VideoQuality
import ru.bramemex.aniblast.domain.models.VideoSource
import ru.bramemex.aniblast.domain.models.settings.Speed
import ru.bramemex.aniblast.domain.models.settings.VideoDataState
import ru.bramemex.aniblast.domain.models.settings.VideoSettingsState

class VideoPlayerState(
    val settingsUseCase: SettingsReader
) : LoadingStateHolder {
    var selectedQuality: VideoQuality? = null
    var selectedQualityName: String? = null
    var selectedVoiceActing: String? = null
    var selectedSource: VideoSource = VideoSource.UNKNOWN
    var currentEpisode: Episode? = null
    var playbackSpeed: Speed = Speed.SPEED_1_0
    var autoSelectDone: Boolean = false

    private val _loadingState = MutableStateFlow(LoadState.IDLE)
    @JvmField
    val loadingStateFlow: StateFlow<LoadState> = _loadingState.asStateFlow()
    /**
     * Hands out the mutable flow itself, so holders can write loading state while loadingStateFlow
     * stays read-only.
     */
    override val loadingState: MutableStateFlow<LoadState> get() = _loadingState

    /**
     * Clearing selectedQualityName and selectedSource means the next selectQuality falls back to
     * the stored preference instead of a previous pick.
     */
    fun reset() {
        _settingsState.update { settings ->
            settings.copy(videoDataState = VideoDataState(null, null, VideoSource.UNKNOWN, null, null, null))
        }
        _pendingState.value = null
        _loadingState.value = LoadState.IDLE
        selectedQuality = null
        selectedQualityName = null
        selectedSource = VideoSource.UNKNOWN
        selectedVoiceActing = null
        currentEpisode = null
        playbackSpeed = Speed.SPEED_1_0
        autoSelectDone = false
    }

    /**
     * selectedSource and playbackSpeed are declared above, so they already hold UNKNOWN and
     * SPEED_1_0 here; the auto flags are read once now and again on each updating selectQuality.
     */
    private val _settingsState = kotlinx.coroutines.flow.MutableStateFlow(
        VideoSettingsState(
            videoDataState = VideoDataState(null, null, selectedSource, null, null, null),
            isAutoPlayEnabled = settingsUseCase.isAutoPlay(),
            isAutoSkipVideoFragmentsEnabled = settingsUseCase.isAutoSkipVideoFragments(),
            playbackSpeed = playbackSpeed
        )
    )
    val settingsStateFlow: kotlinx.coroutines.flow.StateFlow<VideoSettingsState> =
        _settingsState.asStateFlow()
    private val _pendingState = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)
    val pendingStateFlow: kotlinx.coroutines.flow.StateFlow<Any?> = _pendingState.asStateFlow()

    fun selectQuality(updateState: Boolean = true) {
        val episode = currentEpisode ?: return
        // Keeps the selected voice acting if some playlist entry has it. Otherwise it stores the
        // first entry's voice acting, returning early when the playlist is empty or that value is
        // null.
        val voiceActing = if (episode.playlist.any { it.voiceActing == selectedVoiceActing }) {
            selectedVoiceActing ?: return
        } else {
            val fallback = episode.playlist.firstOrNull() ?: return
            fallback.voiceActing?.also { name ->
                selectedVoiceActing = name
            } ?: return
        }

        val playlist = episode.playlist.find { it.voiceActing == voiceActing } ?: return
        val qualities = playlist.qualities ?: return
        if (qualities.isEmpty()) return

        // Sorts ascending, e.g. 360p, 720p, 1080p, with names that are not a number, such as
        // Default, placed last.
        val sortedByQuality = qualities.sortedBy { it.quality.parseQualityNumber() }
        // A missing or unknown preference name, or any failure reading it, falls back to LOW.
        val qualityType = runCatching {
            PreferencesStore.getString((settingsUseCase.store as SiteSettings).prefs, "qualityType")?.let {
                ru.bramemex.aniblast.domain.models.settings.QualityType.valueOf(
                    it
                )
            }
        }.getOrNull() ?: ru.bramemex.aniblast.domain.models.settings.QualityType.LOW

        val baseQuality = when (qualityType) {
            ru.bramemex.aniblast.domain.models.settings.QualityType.LOW -> sortedByQuality.first()
            // MEDIUM takes the middle index: with 4 qualities it takes index 2, with 3 it takes
            // index 1.
            ru.bramemex.aniblast.domain.models.settings.QualityType.MEDIUM -> sortedByQuality[qualities.size / 2]
            ru.bramemex.aniblast.domain.models.settings.QualityType.HIGH -> {
                val last = sortedByQuality.last()
                // For 480p, 720p, Default this picks 720p at size - 2; a lone Default is still
                // used.
                if (last.quality == "Default" && qualities.size > 1) {
                    sortedByQuality[qualities.size - 2]
                } else {
                    last
                }
            }
        }

        // A quality with the previous name wins over the preference when its source also matches
        // or no source is set, so the choice carries across episodes.
        val quality = sortedByQuality.firstOrNull {
            it.quality == selectedQualityName && (it.source == selectedSource || selectedSource == VideoSource.UNKNOWN)
        } ?: baseQuality

        selectedQuality = quality
        selectedQualityName = quality.quality
        selectedSource = quality.source

        // With updateState false only the selection fields change, and settingsStateFlow keeps its
        // old video data.
        if (updateState) {
            val playbackSpeed = playbackSpeed
            val isAutoPlay = settingsUseCase.isAutoPlay()
            val isAutoSkip = settingsUseCase.isAutoSkipVideoFragments()

            _settingsState.update { current ->
                current.copy(
                    videoDataState = current.videoDataState.copy(
                        dubberName = selectedVoiceActing,
                        qualityName = quality.quality,
                        qualitySource = quality.source,
                        videoUrl = quality.videoData.videoUrl,
                        audioUrl = quality.videoData.audioUrl,
                        fragments = quality.videoData.fragments
                    ),
                    isAutoPlayEnabled = isAutoPlay,
                    isAutoSkipVideoFragmentsEnabled = isAutoSkip,
                    playbackSpeed = playbackSpeed
                )
            }
        }
    }

    /**
     * Every p or P becomes a space, so 1080P also gives 1080; entries tied at Int.MAX_VALUE keep
     * their order because sortedBy is stable.
     */
    private companion object {
        // "720p" -> 720; names that are not a number sort last
        fun String.parseQualityNumber(): Int =
            this.replace('p', ' ', ignoreCase = true).trim().toIntOrNull() ?: Int.MAX_VALUE
    }
}
