/*
 * Immutable snapshot of the settings screen: three storage sizes, grid span counts with their
 * bounds, appearance, theme and quality choices, feature and notification toggles, an item to
 * highlight, a TV flag, and a list-based view state. New snapshots come from copy, which takes
 * each field from either an existing state or a new argument, chosen by one bitmask. That lets a
 * caller change a few fields and keep the rest. DEFAULT is the starting value, and equals,
 * hashCode and toString each cover every field in constructor order.
 */
package app.settings.action;

import ru.bramemex.aniblast.domain.models.settings.AppearanceType;
import ru.bramemex.aniblast.domain.models.settings.QualityType;
import ru.bramemex.aniblast.domain.models.settings.SettingsItemType;
import ru.bramemex.aniblast.domain.models.settings.ThemeType;

import app.text.StringBuilderUtils;
import app.media.f_2;
import kotlin.collections.CollectionsKt;

public final class SettingsStateMvi {
    /**
     * Shared starting state, assigned once in the static block below.
     */
    public static final SettingsStateMvi DEFAULT;
    /**
     * Boxed so it may be null, as in DEFAULT. equals, hashCode and toString all handle the null
     * case, and the two fields below behave the same way.
     */
    public final Long cacheSize;
    public final Long animeDownloadsSize;
    public final Long mangaDownloadsSize;
    public final AppearanceType appearanceType;
    /**
     * Stored as given, with no clamping to the Min and Max fields that follow. DEFAULT holds 0
     * here while both bounds are 1.
     */
    public final int gridSpanCountPortrait;
    public final int gridSpanCountPortraitMin;
    public final int gridSpanCountPortraitMax;
    public final int gridSpanCountLandscape;
    public final int gridSpanCountLandscapeMin;
    public final int gridSpanCountLandscapeMax;
    /**
     * May be null, as in DEFAULT. equals compares it by reference with ==, so two states match
     * only when they hold the very same object.
     */
    public final ThemeType themeType;
    public final QualityType qualityType;
    /**
     * Plain flags, each with its own bit in copy's mask, running from 4096 for this one up to
     * 1048576 for isOwnServerAutoStartEnabled. DEFAULT sets every flag to false.
     */
    public final boolean isAutoPlayEnabled;
    public final boolean isAutoSkipVideoFragmentsEnabled;
    public final boolean isSeamlessReadingEnabled;
    public final boolean isParallelDownloadEnabled;
    public final boolean isGlobalNotificationEnabled;
    public final boolean hasPostNotificationPermission;
    public final boolean isSystemNotificationNewEpisodesEnabled;
    public final boolean isNotificationNewEpisodesEnabled;
    public final boolean isOwnServerAutoStartEnabled;
    /**
     * May be null, as in DEFAULT, and hashCode then contributes 0 for it. It is compared by
     * reference in equals.
     */
    public final SettingsItemType highlightItem;
    public final boolean isAndroidTv;
    /**
     * The constructor does not check for null, yet hashCode reads viewState.items. A null
     * viewState therefore throws NullPointerException when hashed, and so does a view state with
     * null items.
     */
    public final SettingsViewState viewState;

    static {
        // The three sizes, appearance, theme, quality and highlight are null. The current span
        // counts are 0 with min and max both 1, every flag is false, and the view state wraps an
        // empty list.
        DEFAULT = new SettingsStateMvi(null, null, null, null, 0, 1, 1, 0, 1, 1, null, null, false, false, false, false, false, false, false, false, false, null, false, new SettingsViewState(CollectionsKt.emptyList()));
    }

    /**
     * Assigns every argument unchanged. The parameter order is the same order that copy uses for
     * its mask bits.
     */
    public SettingsStateMvi(Long cacheSize, Long animeDownloadsSize, Long mangaDownloadsSize, AppearanceType appearanceType, int gridSpanCountPortrait, int gridSpanCountPortraitMin, int gridSpanCountPortraitMax, int gridSpanCountLandscape, int gridSpanCountLandscapeMin, int gridSpanCountLandscapeMax, ThemeType themeType, QualityType qualityType, boolean isAutoPlayEnabled, boolean isAutoSkipVideoFragmentsEnabled, boolean isSeamlessReadingEnabled, boolean isParallelDownloadEnabled, boolean isGlobalNotificationEnabled, boolean hasPostNotificationPermission, boolean isSystemNotificationNewEpisodesEnabled, boolean isNotificationNewEpisodesEnabled, boolean isOwnServerAutoStartEnabled, SettingsItemType highlightItem, boolean isAndroidTv, SettingsViewState viewState) {
        this.cacheSize = cacheSize;
        this.animeDownloadsSize = animeDownloadsSize;
        this.mangaDownloadsSize = mangaDownloadsSize;
        this.appearanceType = appearanceType;
        this.gridSpanCountPortrait = gridSpanCountPortrait;
        this.gridSpanCountPortraitMin = gridSpanCountPortraitMin;
        this.gridSpanCountPortraitMax = gridSpanCountPortraitMax;
        this.gridSpanCountLandscape = gridSpanCountLandscape;
        this.gridSpanCountLandscapeMin = gridSpanCountLandscapeMin;
        this.gridSpanCountLandscapeMax = gridSpanCountLandscapeMax;
        this.themeType = themeType;
        this.qualityType = qualityType;
        this.isAutoPlayEnabled = isAutoPlayEnabled;
        this.isAutoSkipVideoFragmentsEnabled = isAutoSkipVideoFragmentsEnabled;
        this.isSeamlessReadingEnabled = isSeamlessReadingEnabled;
        this.isParallelDownloadEnabled = isParallelDownloadEnabled;
        this.isGlobalNotificationEnabled = isGlobalNotificationEnabled;
        this.hasPostNotificationPermission = hasPostNotificationPermission;
        this.isSystemNotificationNewEpisodesEnabled = isSystemNotificationNewEpisodesEnabled;
        this.isNotificationNewEpisodesEnabled = isNotificationNewEpisodesEnabled;
        this.isOwnServerAutoStartEnabled = isOwnServerAutoStartEnabled;
        this.highlightItem = highlightItem;
        this.isAndroidTv = isAndroidTv;
        this.viewState = viewState;
    }

    // Each field whose bit is set in mask is taken from state instead of the given argument.
    public static SettingsStateMvi copy(SettingsStateMvi state, Long cacheSize, Long animeDownloadsSize, Long mangaDownloadsSize, AppearanceType appearanceType, int gridSpanCountPortrait, int gridSpanCountPortraitMin, int gridSpanCountPortraitMax, int gridSpanCountLandscape, int gridSpanCountLandscapeMin, int gridSpanCountLandscapeMax, ThemeType themeType, QualityType qualityType, boolean isAutoPlayEnabled, boolean isAutoSkipVideoFragmentsEnabled, boolean isSeamlessReadingEnabled, boolean isParallelDownloadEnabled, boolean isGlobalNotificationEnabled, boolean hasPostNotificationPermission, boolean isSystemNotificationNewEpisodesEnabled, boolean isNotificationNewEpisodesEnabled, boolean isOwnServerAutoStartEnabled, SettingsItemType highlightItem, boolean isAndroidTv, SettingsViewState viewState, int mask) {
        // Bit n of mask matches the n-th parameter after state, from 1 for cacheSize up to 8388608
        // for viewState. To change only themeType, pass 16777215 minus 1024, which is 16776191.
        // Every other bit is then set, so every other field comes from state.
        Long resolvedCacheSize = (mask & 1) != 0 ? state.cacheSize : cacheSize;
        Long resolvedAnimeDownloadsSize = (mask & 2) != 0 ? state.animeDownloadsSize : animeDownloadsSize;
        Long resolvedMangaDownloadsSize = (mask & 4) != 0 ? state.mangaDownloadsSize : mangaDownloadsSize;
        AppearanceType resolvedAppearanceType = (mask & 8) != 0 ? state.appearanceType : appearanceType;
        int resolvedGridSpanCountPortrait = (mask & 16) != 0 ? state.gridSpanCountPortrait : gridSpanCountPortrait;
        int resolvedGridSpanCountPortraitMin = (mask & 32) != 0 ? state.gridSpanCountPortraitMin : gridSpanCountPortraitMin;
        int resolvedGridSpanCountPortraitMax = (mask & 64) != 0 ? state.gridSpanCountPortraitMax : gridSpanCountPortraitMax;
        int resolvedGridSpanCountLandscape = (mask & 128) != 0 ? state.gridSpanCountLandscape : gridSpanCountLandscape;
        int resolvedGridSpanCountLandscapeMin = (mask & 256) != 0 ? state.gridSpanCountLandscapeMin : gridSpanCountLandscapeMin;
        int resolvedGridSpanCountLandscapeMax = (mask & 512) != 0 ? state.gridSpanCountLandscapeMax : gridSpanCountLandscapeMax;
        ThemeType resolvedThemeType = (mask & 1024) != 0 ? state.themeType : themeType;
        QualityType resolvedQualityType = (mask & 2048) != 0 ? state.qualityType : qualityType;
        boolean resolvedIsAutoPlayEnabled = (mask & 4096) != 0 ? state.isAutoPlayEnabled : isAutoPlayEnabled;
        boolean resolvedIsAutoSkipVideoFragmentsEnabled = (mask & 8192) != 0 ? state.isAutoSkipVideoFragmentsEnabled : isAutoSkipVideoFragmentsEnabled;
        boolean resolvedIsSeamlessReadingEnabled = (mask & 16384) != 0 ? state.isSeamlessReadingEnabled : isSeamlessReadingEnabled;
        boolean resolvedIsParallelDownloadEnabled = (mask & 32768) != 0 ? state.isParallelDownloadEnabled : isParallelDownloadEnabled;
        boolean resolvedIsGlobalNotificationEnabled = (mask & 65536) != 0 ? state.isGlobalNotificationEnabled : isGlobalNotificationEnabled;
        boolean resolvedHasPostNotificationPermission = (mask & 131072) != 0 ? state.hasPostNotificationPermission : hasPostNotificationPermission;
        boolean resolvedIsSystemNotificationNewEpisodesEnabled = (mask & 262144) != 0 ? state.isSystemNotificationNewEpisodesEnabled : isSystemNotificationNewEpisodesEnabled;
        boolean resolvedIsNotificationNewEpisodesEnabled = (mask & 524288) != 0 ? state.isNotificationNewEpisodesEnabled : isNotificationNewEpisodesEnabled;
        boolean resolvedIsOwnServerAutoStartEnabled = (mask & 1048576) != 0 ? state.isOwnServerAutoStartEnabled : isOwnServerAutoStartEnabled;
        SettingsItemType resolvedHighlightItem = (mask & 2097152) != 0 ? state.highlightItem : highlightItem;
        boolean resolvedIsAndroidTv = (mask & 4194304) != 0 ? state.isAndroidTv : isAndroidTv;
        SettingsViewState resolvedViewState;
        // This is the highest of the 24 bits read. Bits above 8388608 are never tested, so they
        // have no effect.
        if ((mask & 8388608) != 0) {
            resolvedViewState = state.viewState;
        } else {
            resolvedViewState = viewState;
        }
        // Runs f_2.s on the chosen view state with the label viewState before construction. The
        // constructor itself does not make this call.
        f_2.s(resolvedViewState, "viewState");
        // Builds a fresh object and leaves state unchanged, so the caller must keep the returned
        // value.
        return new SettingsStateMvi(resolvedCacheSize, resolvedAnimeDownloadsSize, resolvedMangaDownloadsSize, resolvedAppearanceType, resolvedGridSpanCountPortrait, resolvedGridSpanCountPortraitMin, resolvedGridSpanCountPortraitMax, resolvedGridSpanCountLandscape, resolvedGridSpanCountLandscapeMin, resolvedGridSpanCountLandscapeMax, resolvedThemeType, resolvedQualityType, resolvedIsAutoPlayEnabled, resolvedIsAutoSkipVideoFragmentsEnabled, resolvedIsSeamlessReadingEnabled, resolvedIsParallelDownloadEnabled, resolvedIsGlobalNotificationEnabled, resolvedHasPostNotificationPermission, resolvedIsSystemNotificationNewEpisodesEnabled, resolvedIsNotificationNewEpisodesEnabled, resolvedIsOwnServerAutoStartEnabled, resolvedHighlightItem, resolvedIsAndroidTv, resolvedViewState);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise the other object must be a
        // SettingsStateMvi whose every field matches.
        if (this != obj) {
            if (obj instanceof SettingsStateMvi) {
                SettingsStateMvi settingsStateMvi = (SettingsStateMvi) obj;
                // The && chain stops at the first mismatch. The three Longs and viewState go
                // through f_2.c, and every other field is compared with ==.
                if (f_2.c(this.cacheSize, settingsStateMvi.cacheSize) && f_2.c(this.animeDownloadsSize, settingsStateMvi.animeDownloadsSize) && f_2.c(this.mangaDownloadsSize, settingsStateMvi.mangaDownloadsSize) && this.appearanceType == settingsStateMvi.appearanceType && this.gridSpanCountPortrait == settingsStateMvi.gridSpanCountPortrait && this.gridSpanCountPortraitMin == settingsStateMvi.gridSpanCountPortraitMin && this.gridSpanCountPortraitMax == settingsStateMvi.gridSpanCountPortraitMax && this.gridSpanCountLandscape == settingsStateMvi.gridSpanCountLandscape && this.gridSpanCountLandscapeMin == settingsStateMvi.gridSpanCountLandscapeMin && this.gridSpanCountLandscapeMax == settingsStateMvi.gridSpanCountLandscapeMax && this.themeType == settingsStateMvi.themeType && this.qualityType == settingsStateMvi.qualityType && this.isAutoPlayEnabled == settingsStateMvi.isAutoPlayEnabled && this.isAutoSkipVideoFragmentsEnabled == settingsStateMvi.isAutoSkipVideoFragmentsEnabled && this.isSeamlessReadingEnabled == settingsStateMvi.isSeamlessReadingEnabled && this.isParallelDownloadEnabled == settingsStateMvi.isParallelDownloadEnabled && this.isGlobalNotificationEnabled == settingsStateMvi.isGlobalNotificationEnabled && this.hasPostNotificationPermission == settingsStateMvi.hasPostNotificationPermission && this.isSystemNotificationNewEpisodesEnabled == settingsStateMvi.isSystemNotificationNewEpisodesEnabled && this.isNotificationNewEpisodesEnabled == settingsStateMvi.isNotificationNewEpisodesEnabled && this.isOwnServerAutoStartEnabled == settingsStateMvi.isOwnServerAutoStartEnabled && this.highlightItem == settingsStateMvi.highlightItem && this.isAndroidTv == settingsStateMvi.isAndroidTv && f_2.c(this.viewState, settingsStateMvi.viewState)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long l = this.cacheSize;
        // Polynomial hash in constructor order: each nullable object field adds its hash, or 0
        // when null, and the sum is multiplied by 31. For DEFAULT the first four fields are null,
        // so hash through hash4 stays 0, since (0 + 0) * 31 = 0.
        int hash = (l == null ? 0 : l.hashCode()) * 31;
        Long l2 = this.animeDownloadsSize;
        int hash2 = (hash + (l2 == null ? 0 : l2.hashCode())) * 31;
        Long l3 = this.mangaDownloadsSize;
        int hash3 = (hash2 + (l3 == null ? 0 : l3.hashCode())) * 31;
        AppearanceType appearanceType = this.appearanceType;
        int hash4 = (hash3 + (appearanceType == null ? 0 : appearanceType.hashCode())) * 31;
        // Each int field is folded in by a StringBuilderUtils helper. The helper receives the
        // field, the running value and the multiplier 31, and returns the next running value.
        int intHash1 = StringBuilderUtils.hashInt(this.gridSpanCountPortrait, hash4, 31);
        int intHash2 = StringBuilderUtils.hashInt(this.gridSpanCountPortraitMin, intHash1, 31);
        int intHash3 = StringBuilderUtils.hashInt(this.gridSpanCountPortraitMax, intHash2, 31);
        int intHash4 = StringBuilderUtils.hashInt(this.gridSpanCountLandscape, intHash3, 31);
        int intHash5 = StringBuilderUtils.hashInt(this.gridSpanCountLandscapeMin, intHash4, 31);
        int intHash6 = StringBuilderUtils.hashInt(this.gridSpanCountLandscapeMax, intHash5, 31);
        ThemeType themeType = this.themeType;
        int hash5 = (intHash6 + (themeType == null ? 0 : themeType.hashCode())) * 31;
        QualityType qualityType = this.qualityType;
        int hash6 = (hash5 + (qualityType == null ? 0 : qualityType.hashCode())) * 31;
        // The flags are folded in the same way through a second helper, one call per boolean,
        // keeping the constructor order.
        int boolHash1 = StringBuilderUtils.addHash(this.isAutoPlayEnabled, hash6, 31);
        int boolHash2 = StringBuilderUtils.addHash(this.isAutoSkipVideoFragmentsEnabled, boolHash1, 31);
        int boolHash3 = StringBuilderUtils.addHash(this.isSeamlessReadingEnabled, boolHash2, 31);
        int boolHash4 = StringBuilderUtils.addHash(this.isParallelDownloadEnabled, boolHash3, 31);
        int boolHash5 = StringBuilderUtils.addHash(this.isGlobalNotificationEnabled, boolHash4, 31);
        int boolHash6 = StringBuilderUtils.addHash(this.hasPostNotificationPermission, boolHash5, 31);
        int boolHash7 = StringBuilderUtils.addHash(this.isSystemNotificationNewEpisodesEnabled, boolHash6, 31);
        int boolHash8 = StringBuilderUtils.addHash(this.isNotificationNewEpisodesEnabled, boolHash7, 31);
        int boolHash9 = StringBuilderUtils.addHash(this.isOwnServerAutoStartEnabled, boolHash8, 31);
        SettingsItemType highlightItem = this.highlightItem;
        int hash7 = (boolHash9 + (highlightItem != null ? highlightItem.hashCode() : 0)) * 31;
        int boolHash10 = StringBuilderUtils.addHash(this.isAndroidTv, hash7, 31);
        // The items hash is added last with no multiply by 31 after it. It is the same value
        // SettingsViewState.hashCode returns, since that method hashes its list directly.
        return this.viewState.items.hashCode() + boolHash10;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null field as the word null. viewState appears through its
        // own toString, giving the nested SettingsViewState(items=...) form.
        return "SettingsStateMvi(cacheSize=" + this.cacheSize + ", animeDownloadsSize=" + this.animeDownloadsSize + ", mangaDownloadsSize=" + this.mangaDownloadsSize + ", appearanceType=" + this.appearanceType + ", gridSpanCountPortrait=" + this.gridSpanCountPortrait + ", gridSpanCountPortraitMin=" + this.gridSpanCountPortraitMin + ", gridSpanCountPortraitMax=" + this.gridSpanCountPortraitMax + ", gridSpanCountLandscape=" + this.gridSpanCountLandscape + ", gridSpanCountLandscapeMin=" + this.gridSpanCountLandscapeMin + ", gridSpanCountLandscapeMax=" + this.gridSpanCountLandscapeMax + ", themeType=" + this.themeType + ", qualityType=" + this.qualityType + ", isAutoPlayEnabled=" + this.isAutoPlayEnabled + ", isAutoSkipVideoFragmentsEnabled=" + this.isAutoSkipVideoFragmentsEnabled + ", isSeamlessReadingEnabled=" + this.isSeamlessReadingEnabled + ", isParallelDownloadEnabled=" + this.isParallelDownloadEnabled + ", isGlobalNotificationEnabled=" + this.isGlobalNotificationEnabled + ", hasPostNotificationPermission=" + this.hasPostNotificationPermission + ", isSystemNotificationNewEpisodesEnabled=" + this.isSystemNotificationNewEpisodesEnabled + ", isNotificationNewEpisodesEnabled=" + this.isNotificationNewEpisodesEnabled + ", isOwnServerAutoStartEnabled=" + this.isOwnServerAutoStartEnabled + ", highlightItem=" + this.highlightItem + ", isAndroidTv=" + this.isAndroidTv + ", viewState=" + this.viewState + ")";
    }
}
