/*
 * Immutable snapshot of what the player screen shows. It holds title and episode texts, playback
 * speed and brightness, visibility and lock flags, episode, ad and fragment lists, a skip range,
 * and clock and battery readouts. The constructor sets all twenty-three public final fields once,
 * and the alias getters expose some of them under other names. equals, hashCode and toString each
 * cover every field, so two snapshots are equal only when all twenty-three match.
 */
package app.player.events;

import java.util.List;

import kotlin.ranges.LongRange;
import text.TextSource;
import util.Checks;

/**
 * There are no setters, so a changed screen needs a new instance built with all twenty-three
 * arguments.
 */
public final class CoreViewState {
    public final List adsItems;
    public final int batteryLevel;
    /**
     * Boxed, so it may be null; hashCode then adds 0 for it, the same contribution as a non-null
     * value whose own hash is 0.
     */
    public final Integer batteryTintColorRes;
    public final TextSource batteryText;
    /**
     * Nullable boxed Float. equals compares it through Checks.areEqual, not Float.compare.
     * hashCode uses Float.hashCode of the unboxed value, or 0 when it is null.
     */
    public final Float brightness;
    public final TextSource clockText;
    public final int controllerShowTimeoutMs;
    public final TextSource episodeNumberText;
    public final List episodeItems;
    public final boolean isControllerLocked;
    public final boolean isControllerVisible;
    public final boolean isDialogVisible;
    public final boolean isEpisodesVisible;
    public final boolean isFiller;
    public final boolean isNextEpisodeButtonVisible;
    public final boolean isPlaybackSpeedVisible;
    public final boolean isPlaying;
    public final boolean isSkipButtonVisible;
    /**
     * Primitive float compared with Float.compare, so NaN equals NaN and 0.0f does not equal
     * -0.0f. Float.hashCode hashes the same way, so equal states keep equal hashes.
     */
    public final float playbackSpeed;
    public final List fragments;
    /**
     * May be null; hashCode then adds 0 in its place.
     */
    public final LongRange skipRange;
    public final TextSource title;
    public final boolean useController;

    /**
     * Lists are kept by reference, so mutating them afterwards changes
     * equality and hash. Parameter order differs from field declaration order, so check positions
     * when adding arguments.
     */
    public CoreViewState(TextSource title, boolean isFiller, TextSource episodeNumberText, boolean isPlaying, boolean isPlaybackSpeedVisible, float playbackSpeed, Float brightness, boolean isNextEpisodeButtonVisible, int controllerShowTimeoutMs, boolean isEpisodesVisible, boolean isDialogVisible, boolean useController, boolean isControllerVisible, List episodeItems, List adsItems, List fragments, boolean isSkipButtonVisible, LongRange skipRange, boolean isControllerLocked, TextSource clockText, TextSource batteryText, int batteryLevel, Integer batteryTintColorRes) {
        this.title = title;
        this.isFiller = isFiller;
        this.episodeNumberText = episodeNumberText;
        this.isPlaying = isPlaying;
        this.isPlaybackSpeedVisible = isPlaybackSpeedVisible;
        this.playbackSpeed = playbackSpeed;
        this.brightness = brightness;
        this.isNextEpisodeButtonVisible = isNextEpisodeButtonVisible;
        this.controllerShowTimeoutMs = controllerShowTimeoutMs;
        this.isEpisodesVisible = isEpisodesVisible;
        this.isDialogVisible = isDialogVisible;
        this.useController = useController;
        this.isControllerVisible = isControllerVisible;
        this.episodeItems = episodeItems;
        this.adsItems = adsItems;
        this.fragments = fragments;
        this.isSkipButtonVisible = isSkipButtonVisible;
        this.skipRange = skipRange;
        this.isControllerLocked = isControllerLocked;
        this.clockText = clockText;
        this.batteryText = batteryText;
        this.batteryLevel = batteryLevel;
        this.batteryTintColorRes = batteryTintColorRes;
    }

    // The fields under the names the state renderer (app.player.VideoPlayerStateRenderer) reads them by.
    public TextSource getSubtitle() { return episodeNumberText; }
    /**
     * Non-obvious mappings: getInfo returns clockText and isInfoBadgeVisible returns isFiller.
     * Changing either field changes what is read under these names.
     */
    public TextSource getInfo() { return clockText; }
    public Integer getBatteryColor() { return batteryTintColorRes; }
    public boolean isInfoBadgeVisible() { return isFiller; }
    public boolean isSkipVisible() { return isSkipButtonVisible; }
    public boolean isLocked() { return isControllerLocked; }
    public boolean isEpisodesOpened() { return isEpisodesVisible; }
    public boolean isOverlayShown() { return isDialogVisible; }
    public float getSpeed() { return playbackSpeed; }
    public boolean isSpeedVisible() { return isPlaybackSpeedVisible; }
    /**
     * The cast is unchecked, so nothing checks the elements when it runs. A non-Pair element fails
     * only when a caller reads it as a Pair.
     */
    @SuppressWarnings("unchecked")
    public List<kotlin.Pair<?, ?>> getSkipSegments() { return (List<kotlin.Pair<?, ?>>) fragments; }

    /**
     * Fields are compared in constructor-parameter order: booleans and ints with ==, playbackSpeed
     * with Float.compare, and objects with Checks.areEqual. The && chain stops at the first
     * mismatch.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reading any field.
        if (!(other instanceof CoreViewState)) {
            return false;
        }
        CoreViewState that = (CoreViewState) other;
        return Checks.areEqual(this.title, that.title) && this.isFiller == that.isFiller && Checks.areEqual(this.episodeNumberText, that.episodeNumberText) && this.isPlaying == that.isPlaying && this.isPlaybackSpeedVisible == that.isPlaybackSpeedVisible && Float.compare(this.playbackSpeed, that.playbackSpeed) == 0 && Checks.areEqual(this.brightness, that.brightness) && this.isNextEpisodeButtonVisible == that.isNextEpisodeButtonVisible && this.controllerShowTimeoutMs == that.controllerShowTimeoutMs && this.isEpisodesVisible == that.isEpisodesVisible && this.isDialogVisible == that.isDialogVisible && this.useController == that.useController && this.isControllerVisible == that.isControllerVisible && Checks.areEqual(this.episodeItems, that.episodeItems) && Checks.areEqual(this.adsItems, that.adsItems) && Checks.areEqual(this.fragments, that.fragments) && this.isSkipButtonVisible == that.isSkipButtonVisible && Checks.areEqual(this.skipRange, that.skipRange) && this.isControllerLocked == that.isControllerLocked && Checks.areEqual(this.clockText, that.clockText) && Checks.areEqual(this.batteryText, that.batteryText) && this.batteryLevel == that.batteryLevel && Checks.areEqual(this.batteryTintColorRes, that.batteryTintColorRes);
    }

    /**
     * Standard 31-multiplier fold over the fields in constructor-parameter order. Each nullable
     * reference adds 0 when null, and each boolean adds 1231 for true or 1237 for false. Example:
     * title null gives 0, and isFiller false then gives (0*31+1237)*31 = 38347 as hashCode2.
     */
    public int hashCode() {
        TextSource titleText = this.title;
        int hashCode = titleText == null ? 0 : titleText.hashCode();
        int hashCode2 = ((hashCode * 31) + Boolean.hashCode(this.isFiller)) * 31;
        TextSource textSource = this.episodeNumberText;
        int hashCode3 = ((((hashCode2 + (textSource == null ? 0 : textSource.hashCode())) * 31) + Boolean.hashCode(this.isPlaying)) * 31) + Boolean.hashCode(this.isPlaybackSpeedVisible);
        int hashCode4 = Float.hashCode(this.playbackSpeed);
        int i = hashCode3;
        int i2 = (i * 31) + hashCode4;
        Float f = this.brightness;
        // episodeItems and adsItems are dereferenced without a null test, so hashCode throws
        // NullPointerException if either is null. equals, by contrast, goes through
        // Checks.areEqual for them.
        int hashCode5 = ((((((((((((((((((i2 * 31) + (f == null ? 0 : Float.hashCode(f.floatValue()))) * 31) + Boolean.hashCode(this.isNextEpisodeButtonVisible)) * 31) + Integer.hashCode(this.controllerShowTimeoutMs)) * 31) + Boolean.hashCode(this.isEpisodesVisible)) * 31) + Boolean.hashCode(this.isDialogVisible)) * 31) + Boolean.hashCode(this.useController)) * 31) + Boolean.hashCode(this.isControllerVisible)) * 31) + this.episodeItems.hashCode()) * 31) + this.adsItems.hashCode()) * 31;
        List list = this.fragments;
        // fragments, unlike the two lists above, is null-tested and adds 0 when null.
        int hashCode6 = (((hashCode5 + (list == null ? 0 : list.hashCode())) * 31) + Boolean.hashCode(this.isSkipButtonVisible)) * 31;
        LongRange segmentMarker = this.skipRange;
        int hashCode7 = (((hashCode6 + (segmentMarker == null ? 0 : segmentMarker.hashCode())) * 31) + Boolean.hashCode(this.isControllerLocked)) * 31;
        TextSource textSource2 = this.clockText;
        TextSource textSource3 = this.batteryText;
        int hashCode8 = (((((hashCode7 + (textSource2 == null ? 0 : textSource2.hashCode())) * 31) + (textSource3 == null ? 0 : textSource3.hashCode())) * 31) + Integer.hashCode(this.batteryLevel)) * 31;
        Integer num = this.batteryTintColorRes;
        return hashCode8 + (num != null ? num.hashCode() : 0);
    }

    /**
     * Lists print through their own toString, so the output grows with the size of episodeItems,
     * adsItems and fragments.
     */
    public String toString() {
        return "CoreViewState(title=" + this.title + ", isFiller=" + this.isFiller + ", episodeNumberText=" + this.episodeNumberText + ", isPlaying=" + this.isPlaying + ", isPlaybackSpeedVisible=" + this.isPlaybackSpeedVisible + ", playbackSpeed=" + this.playbackSpeed + ", brightness=" + this.brightness + ", isNextEpisodeButtonVisible=" + this.isNextEpisodeButtonVisible + ", controllerShowTimeoutMs=" + this.controllerShowTimeoutMs + ", isEpisodesVisible=" + this.isEpisodesVisible + ", isDialogVisible=" + this.isDialogVisible + ", useController=" + this.useController + ", isControllerVisible=" + this.isControllerVisible + ", episodeItems=" + this.episodeItems + ", adsItems=" + this.adsItems + ", fragments=" + this.fragments + ", isSkipButtonVisible=" + this.isSkipButtonVisible + ", skipRange=" + this.skipRange + ", isControllerLocked=" + this.isControllerLocked + ", clockText=" + this.clockText + ", batteryText=" + this.batteryText + ", batteryLevel=" + this.batteryLevel + ", batteryTintColorRes=" + this.batteryTintColorRes + ")";
    }
}
