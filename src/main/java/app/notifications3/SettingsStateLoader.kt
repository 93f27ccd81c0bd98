/*
 * Builds the initial settings state from three sources. Integer resources from source.context
 * supply the grid defaults and bounds. The preferences behind source.settings.store supply stored
 * choices, and getters on source.settings and source.serverPreferences supply the rest. Stored
 * grid counts fall back to the resource defaults, and all values are passed in constructor order
 * to the single Init action.
 */
package app.notifications3

import app.settings.action.Init
import kotlinx.coroutines.flow.FlowCollector
import app.library.SiteSettings
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.domain.models.settings.QualityType

/**
 * Загружает из сохранённых настроек и ресурсов все значения, необходимые для первичной
 * инициализации состояния настроек. Полученный набор данных упаковывается в
 * одно действие [Init].
 */
class SettingsStateLoader(
    private val source: SettingsItemFlow,
) : suspend (FlowCollector<SettingsUiAction>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<SettingsUiAction>) {
        val resources = source.context.resources

        // Integer resources can differ per device configuration, so the defaults and bounds depend
        // on the device running the app.
        val defaultGridSpanCountPortrait = resources.getInteger(R.integer.grid_span_count_portrait)
        val gridSpanCountPortraitMin = resources.getInteger(R.integer.grid_span_count_portrait_min)
        val gridSpanCountPortraitMax = resources.getInteger(R.integer.grid_span_count_portrait_max)

        val defaultGridSpanCountLandscape = resources.getInteger(R.integer.grid_span_count_landscape)
        val gridSpanCountLandscapeMin = resources.getInteger(R.integer.grid_span_count_landscape_min)
        val gridSpanCountLandscapeMax = resources.getInteger(R.integer.grid_span_count_landscape_max)

        // The cast throws ClassCastException when the store is not a SiteSettings.
        val settingsStore = (source.settings.store as SiteSettings).prefs

        // The contains check means a missing key yields null and then the resource default,
        // instead of getInt's fallback of 0. With the key absent and a resource default of 3, the
        // result is 3.
        val gridSpanCountPortrait = if (settingsStore.prefs.contains("gridSpanCountPortrait")) {
            settingsStore.prefs.getInt("gridSpanCountPortrait", 0)
        } else {
            null
        } ?: defaultGridSpanCountPortrait

        // The same fallback applies here for the landscape key written by LandscapeGridSpanUpdate.
        val gridSpanCountLandscape = if (settingsStore.prefs.contains("gridSpanCountLandscape")) {
            settingsStore.prefs.getInt("gridSpanCountLandscape", 0)
        } else {
            null
        } ?: defaultGridSpanCountLandscape

        // Stored counts are clamped again, so a stored portrait count of 8 with max 5 becomes 5. A
        // missing quality string gives LOW, while a stored name that matches no entry makes
        // valueOf throw. New episode notifications default to true when unset, and seamless
        // reading and parallel download default to false.
        collector.emit(
            // (Init is a Java class: its arguments in its constructor's order, named in the comments)
            Init(
                /* appearanceType = */ source.settings.getAppearanceType(),
                /* gridSpanCountPortrait = */ gridSpanCountPortrait.coerceIn(gridSpanCountPortraitMin, gridSpanCountPortraitMax),
                /* gridSpanCountPortraitMin = */ gridSpanCountPortraitMin,
                /* gridSpanCountPortraitMax = */ gridSpanCountPortraitMax,
                /* gridSpanCountLandscape = */ gridSpanCountLandscape.coerceIn(gridSpanCountLandscapeMin, gridSpanCountLandscapeMax),
                /* gridSpanCountLandscapeMin = */ gridSpanCountLandscapeMin,
                /* gridSpanCountLandscapeMax = */ gridSpanCountLandscapeMax,
                /* themeType = */ source.settings.getThemeType(),
                /* qualityType = */ settingsStore.prefs.getString("qualityType", null)?.let { QualityType.valueOf(it) }
                    ?: QualityType.LOW,
                /* isAutoPlayEnabled = */ source.settings.isAutoPlay(),
                /* isAutoSkipVideoFragmentsEnabled = */ source.settings.isAutoSkipVideoFragments(),
                /* isSeamlessReadingEnabled = */ settingsStore.getBoolean("seamlessReading", false),
                /* isParallelDownloadEnabled = */ settingsStore.getBoolean("parallelDownload", false),
                /* isNotificationNewEpisodesEnabled = */ settingsStore.getBoolean("NOTIFICATION_NEW_EPISODES_KEY", true),
                // (ServerPreferences' auto-start flag, the one ServerAutoStartEffect saves)
                /* isOwnServerAutoStartEnabled = */ source.serverPreferences.isAutoStartEnabled(),
                /* highlightItem = */ source.itemType,
                /* isAndroidTv = */ source.includeHidden,
            ),
        )
    }
}
