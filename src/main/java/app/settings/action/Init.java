/*
 * Settings action that carries a full set of settings values in one immutable object: appearance,
 * grid span counts per orientation with their lower and upper bounds, theme, quality, six feature
 * flags, an item to highlight and a TV flag. The constructor only null-checks the four
 * object-typed fields and stores everything as given. equals, hashCode and toString each cover all
 * seventeen fields in declaration order, so two Init values match only when every field matches.
 */
package app.settings.action;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;
import app.tasks.BooleanFormatUtils;
import ru.bramemex.aniblast.domain.models.settings.AppearanceType;
import ru.bramemex.aniblast.domain.models.settings.QualityType;
import ru.bramemex.aniblast.domain.models.settings.SettingsItemType;
import ru.bramemex.aniblast.domain.models.settings.ThemeType;

public final class Init implements SettingsAction {
    public final AppearanceType appearanceType;
    /**
     * Current portrait span count. The Min and Max fields beside it are stored as given; the
     * constructor does not check that the current value lies between them, or that Min is not
     * above Max.
     */
    public final int gridSpanCountPortrait;
    public final int gridSpanCountPortraitMin;
    public final int gridSpanCountPortraitMax;
    /**
     * Landscape counterpart of the three portrait counts, with no range checks either.
     */
    public final int gridSpanCountLandscape;
    public final int gridSpanCountLandscapeMin;
    public final int gridSpanCountLandscapeMax;
    public final ThemeType themeType;
    public final QualityType qualityType;
    public final boolean isAutoPlayEnabled;
    public final boolean isAutoSkipVideoFragmentsEnabled;
    public final boolean isSeamlessReadingEnabled;
    public final boolean isParallelDownloadEnabled;
    public final boolean isNotificationNewEpisodesEnabled;
    public final boolean isOwnServerAutoStartEnabled;
    public final SettingsItemType highlightItem;
    public final boolean isAndroidTv;

    public Init(AppearanceType appearanceType, int gridSpanCountPortrait, int gridSpanCountPortraitMin, int gridSpanCountPortraitMax, int gridSpanCountLandscape, int gridSpanCountLandscapeMin, int gridSpanCountLandscapeMax, ThemeType themeType, QualityType qualityType, boolean isAutoPlayEnabled, boolean isAutoSkipVideoFragmentsEnabled, boolean isSeamlessReadingEnabled, boolean isParallelDownloadEnabled, boolean isNotificationNewEpisodesEnabled, boolean isOwnServerAutoStartEnabled, SettingsItemType highlightItem, boolean isAndroidTv) {
        // Only the four object-typed parameters need a check, because the ints and booleans are
        // primitives and cannot be null. A null throws before any field is assigned.
        Intrinsics.checkNotNullParameter(appearanceType, "appearanceType");
        Intrinsics.checkNotNullParameter(themeType, "themeType");
        Intrinsics.checkNotNullParameter(qualityType, "qualityType");
        Intrinsics.checkNotNullParameter(highlightItem, "highlightItem");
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
        this.isNotificationNewEpisodesEnabled = isNotificationNewEpisodesEnabled;
        this.isOwnServerAutoStartEnabled = isOwnServerAutoStartEnabled;
        this.highlightItem = highlightItem;
        this.isAndroidTv = isAndroidTv;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Init)) {
            return false;
        }
        Init init = (Init) obj;
        // Object-typed fields are compared by reference with ==, and primitives by value. The
        // chain of && stops at the first mismatch.
        return this.appearanceType == init.appearanceType && this.gridSpanCountPortrait == init.gridSpanCountPortrait && this.gridSpanCountPortraitMin == init.gridSpanCountPortraitMin && this.gridSpanCountPortraitMax == init.gridSpanCountPortraitMax && this.gridSpanCountLandscape == init.gridSpanCountLandscape && this.gridSpanCountLandscapeMin == init.gridSpanCountLandscapeMin && this.gridSpanCountLandscapeMax == init.gridSpanCountLandscapeMax && this.themeType == init.themeType && this.qualityType == init.qualityType && this.isAutoPlayEnabled == init.isAutoPlayEnabled && this.isAutoSkipVideoFragmentsEnabled == init.isAutoSkipVideoFragmentsEnabled && this.isSeamlessReadingEnabled == init.isSeamlessReadingEnabled && this.isParallelDownloadEnabled == init.isParallelDownloadEnabled && this.isNotificationNewEpisodesEnabled == init.isNotificationNewEpisodesEnabled && this.isOwnServerAutoStartEnabled == init.isOwnServerAutoStartEnabled && this.highlightItem == init.highlightItem && this.isAndroidTv == init.isAndroidTv;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order. The appearance hash times 31 seeds the chain.
        // The six span counts go through hashInt and the six flags through addHash, each call
        // taking the running value and 31. themeType, qualityType and highlightItem are added and
        // then multiplied by 31 inline. isAndroidTv's Boolean.hashCode is added last, with no
        // further multiply. Reordering fields changes every hash value, but the same fields feed
        // both equals and hashCode.
        return Boolean.hashCode(this.isAndroidTv) + ((this.highlightItem.hashCode() + StringBuilderUtils.addHash(this.isOwnServerAutoStartEnabled, StringBuilderUtils.addHash(this.isNotificationNewEpisodesEnabled, StringBuilderUtils.addHash(this.isParallelDownloadEnabled, StringBuilderUtils.addHash(this.isSeamlessReadingEnabled, StringBuilderUtils.addHash(this.isAutoSkipVideoFragmentsEnabled, StringBuilderUtils.addHash(this.isAutoPlayEnabled, (this.qualityType.hashCode() + ((this.themeType.hashCode() + StringBuilderUtils.hashInt(this.gridSpanCountLandscapeMax, StringBuilderUtils.hashInt(this.gridSpanCountLandscapeMin, StringBuilderUtils.hashInt(this.gridSpanCountLandscape, StringBuilderUtils.hashInt(this.gridSpanCountPortraitMax, StringBuilderUtils.hashInt(this.gridSpanCountPortraitMin, StringBuilderUtils.hashInt(this.gridSpanCountPortrait, this.appearanceType.hashCode() * 31, 31), 31), 31), 31), 31), 31)) * 31)) * 31, 31), 31), 31), 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        // Appends "Init(" and then name=value pairs in declaration order. Only the final
        // isAndroidTv value and the closing parenthesis are handed to appendBooleanString.
        return BooleanFormatUtils.appendBooleanString(new StringBuilder("Init(appearanceType=").append(this.appearanceType).append(", gridSpanCountPortrait=").append(this.gridSpanCountPortrait).append(", gridSpanCountPortraitMin=").append(this.gridSpanCountPortraitMin).append(", gridSpanCountPortraitMax=").append(this.gridSpanCountPortraitMax).append(", gridSpanCountLandscape=").append(this.gridSpanCountLandscape).append(", gridSpanCountLandscapeMin=").append(this.gridSpanCountLandscapeMin).append(", gridSpanCountLandscapeMax=").append(this.gridSpanCountLandscapeMax).append(", themeType=").append(this.themeType).append(", qualityType=").append(this.qualityType).append(", isAutoPlayEnabled=").append(this.isAutoPlayEnabled).append(", isAutoSkipVideoFragmentsEnabled=").append(this.isAutoSkipVideoFragmentsEnabled).append(", isSeamlessReadingEnabled=").append(this.isSeamlessReadingEnabled).append(", isParallelDownloadEnabled=").append(this.isParallelDownloadEnabled).append(", isNotificationNewEpisodesEnabled=").append(this.isNotificationNewEpisodesEnabled).append(", isOwnServerAutoStartEnabled=").append(this.isOwnServerAutoStartEnabled).append(", highlightItem=").append(this.highlightItem).append(", isAndroidTv="), this.isAndroidTv, ")");
    }
}
