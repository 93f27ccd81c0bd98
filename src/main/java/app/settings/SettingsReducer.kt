/*
 * Turns each result the settings store receives into a new SettingsStateMvi, and turns some
 * results into a one-time screen event. combine runs the result through fold. For a result fold
 * has no case for, fold returns the very same state object, and combine then returns it untouched.
 * Otherwise combine rebuilds every settings row from the new state and stores the rows as the view
 * state. UpdateTheme and ToggleOwnServerAutoStart are handled on both paths: fold stores their
 * value, and the mapper also turns them into an event.
 */
package app.settings

import app.settings.action.ApplyTheme
import app.settings.action.Exit
import app.settings.action.Exit2
import app.settings.action.HapticFeedback
import app.settings.action.HapticFeedback2
import app.settings.action.Init
import app.settings.action.RequestChannelNotificationPermission
import app.settings.action.RequestChannelNotificationPermission2
import app.settings.action.RequestGlobalNotificationPermission
import app.settings.action.RequestGlobalNotificationPermission2
import app.settings.action.RequestPostNotificationPermission
import app.settings.action.RequestPostNotificationPermission2
import app.settings.action.RestartApp
import app.settings.action.RestartApp2
import app.settings.action.ScrollToPosition
import app.settings.action.ScrollToPosition2
import app.settings.action.SettingsStateMvi
import app.settings.action.ShowClearAnimeDownloadsConfirmation
import app.settings.action.ShowClearAnimeDownloadsConfirmation2
import app.settings.action.ShowClearMangaDownloadsConfirmation
import app.settings.action.ShowClearMangaDownloadsConfirmation2
import app.settings.action.StartServer
import app.settings.action.StopServer
import app.settings.action.ToggleOwnServerAutoStart
import app.settings.action.UpdateAnimeDownloadsSize
import app.settings.action.UpdateAppearance
import app.settings.action.UpdateAutoPlayEnabled
import app.settings.action.UpdateAutoSkipVideoFragmentsEnabled
import app.settings.action.UpdateCacheSize
import app.settings.action.UpdateDefaultQuality
import app.settings.action.UpdateGlobalNotificationEnabled
import app.settings.action.UpdateGridSpanCountLandscape
import app.settings.action.UpdateGridSpanCountPortrait
import app.settings.action.UpdateMangaDownloadsSize
import app.settings.action.UpdateNotificationNewEpisodesEnabled
import app.settings.action.UpdateParallelDownloadEnabled
import app.settings.action.UpdatePostNotificationEnabled
import app.settings.action.UpdateSeamlessReadingEnabled
import app.settings.action.UpdateSystemNotificationNewEpisodesEnabled
import app.settings.action.UpdateTheme
import app.notifications3.SettingsActionHandler
import app.quality.ui.AppearanceSettingsItem
import app.quality.ui.InternetDpiItem
import app.quality.ui.NewEpisodesItem
import app.quality.ui.NoticeItem
import app.quality.ui.QualitySettingsItem
import app.quality.ui.SeamlessReadingItem
import app.quality.ui.StorageItem
import app.settings.action.SettingsViewState
import flow.Combiner
import java.util.Locale
import ru.bramemex.aniblast.domain.models.settings.SettingsItemType
import text.TextValueBuilder
import flow.Mapper

/**
 * The settings store's reducer and mapper (the third and fourth parts of its store, ComponentBinder
 * kind 14). They stood nowhere; written from the results that the settings' source
 * (SettingsItemFlow) and handler (StateReducer kind 1) emit and the events SettingsFragment handles.
 * combine folds each result into SettingsStateMvi (Init sets every saved value at once, each Update*
 * its own field) and builds the rows of its view state; map gives a result's one-time event for the screen, or null.
 */
class SettingsReducer(private val listener: SettingsActionHandler) : Combiner<Any?, SettingsStateMvi> {

    override fun combine(first: Any?, second: SettingsStateMvi): SettingsStateMvi {
        // fold returns second itself for results it has no case for, such as Exit,
        // ScrollToPosition or the permission requests. The identity check below then skips
        // rebuilding the rows, so a ScrollToPosition leaves the whole state, view state included,
        // as it was and only the mapper reacts to it.
        val next = fold(first, second)
        if (next === second) return second
        // The rows follow the state (the rows' order is SettingsItemType's, which ScrollToPosition
        // counts by); before Init nothing is known, so there are none.
        val rows = if (next.appearanceType == null) emptyList() else rows(next)
        // Only the view state changes here. Mask 8388607 has its low 23 bits set, one per field
        // from cacheSize through isAndroidTv, so those fields are kept from next. Bit 23 is clear,
        // so SettingsViewState(rows) is taken. For example, an UpdateCacheSize that arrives before
        // Init gives a new state whose appearanceType is still null, so the view state becomes an
        // empty row list.
        return SettingsStateMvi.copy(
            next, null, null, null, null, 0, 0, 0, 0, 0, 0, null, null, false, false, false, false,
            false, false, false, false, false, null, false, SettingsViewState(rows), 8388607,
        )
    }

    /** The settings rows (app/quality/ui), whose clicks go to listener (the activity's ActionDispatcher). */
    private fun rows(s: SettingsStateMvi): List<Any> = listOf(
        AppearanceSettingsItem(
            s.appearanceType, s.gridSpanCountPortrait, s.gridSpanCountPortraitMin, s.gridSpanCountPortraitMax,
            s.gridSpanCountLandscape, s.gridSpanCountLandscapeMin, s.gridSpanCountLandscapeMax, !s.isAndroidTv,
            s.themeType, listener,
        ),
        QualitySettingsItem(s.qualityType, s.isAutoPlayEnabled, s.isAutoSkipVideoFragmentsEnabled, listener),
        SeamlessReadingItem(s.isSeamlessReadingEnabled, listener),
        // On only while the notices are wanted and every permission they need is given.
        NewEpisodesItem(
            s.isNotificationNewEpisodesEnabled && s.hasPostNotificationPermission && s.isGlobalNotificationEnabled &&
                s.isSystemNotificationNewEpisodesEnabled,
            s.highlightItem == SettingsItemType.NOTIFICATION, listener,
        ),
        StorageItem(
            sizeText(s.cacheSize), s.cacheSize ?: 0L, sizeText(s.animeDownloadsSize), s.animeDownloadsSize ?: 0L,
            sizeText(s.mangaDownloadsSize), s.mangaDownloadsSize ?: 0L, s.isParallelDownloadEnabled, listener,
        ),
        InternetDpiItem(s.isOwnServerAutoStartEnabled, s.highlightItem == SettingsItemType.INTERNET, listener),
        // SettingsItemType's last row (ABOUT): the notice
        NoticeItem(),
    )

    /** A size in bytes as the storage row shows it ("" while not yet measured). */
    private fun sizeText(size: Long?): TextValueBuilder = TextValueBuilder.fromString(
        when {
            // A size of 0 is not null and reads "0 B". When the size is null, the storage row
            // still gets 0L as its number through the ?: 0L next to each sizeText call.
            size == null -> ""
            // The bounds are strict: 1023 gives "1023 B", while exactly 1024 falls to the next
            // branch and gives "1.0 KB".
            size < 1024 -> "$size B"
            // Locale.US keeps the decimal separator a dot whatever the device's language. For
            // example, 1536 bytes is 1536 / 1024.0 = 1.5, shown as "1.5 KB". The value is rounded
            // to one decimal, not cut off.
            size < 1024L * 1024 -> String.format(Locale.US, "%.1f KB", size / 1024.0)
            // 5242880 bytes is 5 × 1024 × 1024, so it reads "5.0 MB". Sizes of 1073741824 bytes or
            // more go on to the GB branch.
            size < 1024L * 1024 * 1024 -> String.format(Locale.US, "%.1f MB", size / (1024.0 * 1024))
            else -> String.format(Locale.US, "%.1f GB", size / (1024.0 * 1024 * 1024))
        },
    )

    /**
     * Init builds a whole new state. The saved settings, the grid span bounds, highlightItem and
     * isAndroidTv come from the result. The three measured sizes, the global, post and system
     * notification flags, and the view state carry over from the previous state; each of those has
     * its own Update result. Each Update* and ToggleOwnServerAutoStart changes one field through
     * copy. copy cannot change the bounds, highlightItem or isAndroidTv, so only Init sets them.
     */
    private fun fold(first: Any?, second: SettingsStateMvi): SettingsStateMvi {
        val s = second
        // The else branch returns the same object it was given, and combine's identity check
        // depends on that. A new case has to produce a state other than second, or its change
        // never reaches the rows.
        return when (val r = first) {
            is Init -> SettingsStateMvi(
                s.cacheSize, s.animeDownloadsSize, s.mangaDownloadsSize, r.appearanceType,
                r.gridSpanCountPortrait, r.gridSpanCountPortraitMin, r.gridSpanCountPortraitMax,
                r.gridSpanCountLandscape, r.gridSpanCountLandscapeMin, r.gridSpanCountLandscapeMax,
                r.themeType, r.qualityType, r.isAutoPlayEnabled, r.isAutoSkipVideoFragmentsEnabled,
                r.isSeamlessReadingEnabled, r.isParallelDownloadEnabled, s.isGlobalNotificationEnabled,
                s.hasPostNotificationPermission, s.isSystemNotificationNewEpisodesEnabled,
                r.isNotificationNewEpisodesEnabled, r.isOwnServerAutoStartEnabled, r.highlightItem,
                r.isAndroidTv, s.viewState,
            )
            is UpdateCacheSize -> copy(s, cacheSize = r.cacheSize)
            is UpdateAnimeDownloadsSize -> copy(s, animeDownloadsSize = r.size)
            is UpdateMangaDownloadsSize -> copy(s, mangaDownloadsSize = r.size)
            is UpdateAppearance -> copy(s, appearanceType = r.appearanceType)
            is UpdateGridSpanCountPortrait -> copy(s, gridSpanCountPortrait = r.value)
            is UpdateGridSpanCountLandscape -> copy(s, gridSpanCountLandscape = r.value)
            is UpdateTheme -> copy(s, themeType = r.themeType)
            is UpdateDefaultQuality -> copy(s, qualityType = r.qualityType)
            is UpdateAutoPlayEnabled -> copy(s, isAutoPlayEnabled = r.isEnabled)
            is UpdateAutoSkipVideoFragmentsEnabled -> copy(s, isAutoSkipVideoFragmentsEnabled = r.isEnabled)
            is UpdateSeamlessReadingEnabled -> copy(s, isSeamlessReadingEnabled = r.isEnabled)
            is UpdateParallelDownloadEnabled -> copy(s, isParallelDownloadEnabled = r.isEnabled)
            is UpdateGlobalNotificationEnabled -> copy(s, isGlobalNotificationEnabled = r.isEnabled)
            is UpdatePostNotificationEnabled -> copy(s, hasPostNotificationPermission = r.isEnabled)
            is UpdateSystemNotificationNewEpisodesEnabled -> copy(s, isSystemNotificationNewEpisodesEnabled = r.isEnabled)
            is UpdateNotificationNewEpisodesEnabled -> copy(s, isNotificationNewEpisodesEnabled = r.isEnabled)
            is ToggleOwnServerAutoStart -> copy(s, isOwnServerAutoStartEnabled = r.isEnabled)
            else -> s
        }
    }

    /** SettingsStateMvi.copy with the given fields; the others kept (its mask sets the kept ones). */
    private fun copy(
        s: SettingsStateMvi,
        cacheSize: Long? = s.cacheSize,
        animeDownloadsSize: Long? = s.animeDownloadsSize,
        mangaDownloadsSize: Long? = s.mangaDownloadsSize,
        appearanceType: ru.bramemex.aniblast.domain.models.settings.AppearanceType? = s.appearanceType,
        gridSpanCountPortrait: Int = s.gridSpanCountPortrait,
        gridSpanCountLandscape: Int = s.gridSpanCountLandscape,
        themeType: ru.bramemex.aniblast.domain.models.settings.ThemeType? = s.themeType,
        qualityType: ru.bramemex.aniblast.domain.models.settings.QualityType? = s.qualityType,
        isAutoPlayEnabled: Boolean = s.isAutoPlayEnabled,
        isAutoSkipVideoFragmentsEnabled: Boolean = s.isAutoSkipVideoFragmentsEnabled,
        isSeamlessReadingEnabled: Boolean = s.isSeamlessReadingEnabled,
        isParallelDownloadEnabled: Boolean = s.isParallelDownloadEnabled,
        isGlobalNotificationEnabled: Boolean = s.isGlobalNotificationEnabled,
        hasPostNotificationPermission: Boolean = s.hasPostNotificationPermission,
        isSystemNotificationNewEpisodesEnabled: Boolean = s.isSystemNotificationNewEpisodesEnabled,
        isNotificationNewEpisodesEnabled: Boolean = s.isNotificationNewEpisodesEnabled,
        isOwnServerAutoStartEnabled: Boolean = s.isOwnServerAutoStartEnabled,
    ): SettingsStateMvi = SettingsStateMvi.copy(
        s, cacheSize, animeDownloadsSize, mangaDownloadsSize, appearanceType, gridSpanCountPortrait,
        0, 0, gridSpanCountLandscape, 0, 0, themeType, qualityType, isAutoPlayEnabled,
        isAutoSkipVideoFragmentsEnabled, isSeamlessReadingEnabled, isParallelDownloadEnabled,
        isGlobalNotificationEnabled, hasPostNotificationPermission,
        isSystemNotificationNewEpisodesEnabled, isNotificationNewEpisodesEnabled,
        isOwnServerAutoStartEnabled, null, false, null,
        // the bounds, the highlighted item, isAndroidTv and the view state are kept from s
        32 or 64 or 256 or 512 or 2097152 or 4194304 or 8388608,
    )

    /** The mapper (StringListConverter kind 13 hands each result to it). */
    companion object : Mapper {
        // This returns the screen's event for a result, or null when the result has none, as for
        // Init and every Update* except UpdateTheme. UpdateTheme gives ApplyTheme with the same
        // theme type that fold stores. ToggleOwnServerAutoStart gives StartServer when isEnabled
        // is true and StopServer when it is false, while fold stores the flag. Because the mapper
        // sits on the companion, it works without the listener.
        override fun map(value: Any?): Any? = when (value) {
            is Exit -> Exit2.INSTANCE
            is HapticFeedback -> HapticFeedback2(value.feedbackType)
            is UpdateTheme -> ApplyTheme(value.themeType)
            is ToggleOwnServerAutoStart -> if (value.isEnabled) StartServer.INSTANCE else StopServer.INSTANCE
            is RestartApp -> RestartApp2.INSTANCE
            is ScrollToPosition -> ScrollToPosition2(value.position)
            is ShowClearAnimeDownloadsConfirmation -> ShowClearAnimeDownloadsConfirmation2.INSTANCE
            is ShowClearMangaDownloadsConfirmation -> ShowClearMangaDownloadsConfirmation2.INSTANCE
            is RequestPostNotificationPermission -> RequestPostNotificationPermission2.INSTANCE
            is RequestGlobalNotificationPermission -> RequestGlobalNotificationPermission2.INSTANCE
            is RequestChannelNotificationPermission -> RequestChannelNotificationPermission2(value.channel)
            else -> null
        }
    }
}
