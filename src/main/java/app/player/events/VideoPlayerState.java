/*
 * Holds one immutable snapshot of the video player screen in 31 final fields: the title and its
 * episodes, load and playback status, controller and dialog visibility, speed and brightness,
 * auto-play and skip settings, ad data, battery and clock, plus two nested view states. Nothing
 * here changes a snapshot after construction; copy derives a new one from an old one, and a
 * bitmask picks each field from either the old snapshot or an argument. INITIAL is the starting
 * snapshot. equals, hashCode and toString walk the same 31 fields in constructor order, so a new
 * field must be added to all three and to copy.
 */
package app.player.events;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import battery.BatteryInfo;
import kotlin.ranges.LongRange;
import text.TextSource;
import text.TextValueBuilder;

import ru.bramemex.aniblast.advertising.models.MonetizationData;
import ru.bramemex.aniblast.domain.models.AnimeInfo;
import ru.bramemex.aniblast.domain.models.Episode;
import ru.bramemex.aniblast.domain.models.settings.Speed;

public final class VideoPlayerState {
    /**
     * Shared starting snapshot, built once by the static initializer below; later states are
     * derived from it through copy.
     */
    public static final VideoPlayerState INITIAL;
    /**
     * animeInfo, episodes, currentEpisode, nextEpisode, playbackState, brightness, episodeEndAd,
     * fragments, skipRange, batteryInfo and clockTimeMs may be null. INITIAL sets each of them to
     * null, and hashCode counts a null one as 0.
     */
    public final AnimeInfo animeInfo;
    public final BatteryInfo batteryInfo;
    public final Float brightness;
    public final Long clockTimeMs;
    public final CoreViewState coreViewState;
    public final Episode currentEpisode;
    public final Set downloadedEpisodes;
    public final List episodes;
    public final MonetizationData episodeEndAd;
    public final List fragments;
    public final boolean inPipMode;
    public final boolean isAutoPlayEnabled;
    public final boolean isAutoSkipVideoFragmentsEnabled;
    public final boolean isControllerLocked;
    public final boolean isControllerVisible;
    public final boolean isDialogVisible;
    public final boolean isEndedStateEnabled;
    public final boolean isEpisodesVisible;
    public final boolean isFiller;
    public final boolean isLongPressed;
    public final boolean isNextButtonVisible;
    public final boolean isPlaying;
    /**
     * loadingState, videoState, playbackSpeed, downloadedEpisodes, coreViewState and
     * playerViewState are dereferenced without a null guard in hashCode, so a null in any of them
     * makes hashCode throw NullPointerException.
     */
    public final LoadStatus loadingState;
    public final Episode nextEpisode;
    public final int nextEpisodeTimer;
    public final PlayerViewState playerViewState;
    public final Integer playbackState;
    public final Speed playbackSpeed;
    /**
     * Filled from the constructor's segmentMarker argument; in copy it sits at mask bit 16777216.
     */
    public final LongRange skipRange;
    public final PlaybackStatus videoState;
    public final boolean useController;

    static {
        // Starting values: both status fields begin at LOADING and the speed at SPEED_1_0.
        LoadStatus loadStatus = LoadStatus.LOADING;
        PlaybackStatus playbackStatus = PlaybackStatus.LOADING;
        Speed speed = Speed.SPEED_1_0;
        // downloadedEpisodes starts as the empty set rather than null, because hashCode calls
        // downloadedEpisodes.hashCode() without a null check.
        Set emptySet = kotlin.collections.EmptySet.INSTANCE;
        TextSource stateHolderCreateStateHolder = TextValueBuilder.fromString("");
        TextSource stateHolderCreateStateHolder2 = TextValueBuilder.fromString("");
        // The nested CoreViewState is given this same starting speed's value, so both start from
        // one speed.
        float value = speed.getValue();
        List emptyList = kotlin.collections.EmptyList.INSTANCE;
        // Arguments follow the constructor's positional order. Nothing is playing; useController,
        // isControllerVisible and isEndedStateEnabled start true; nextEpisodeTimer starts at -1;
        // every nullable field is null; playerViewState starts as Loading(true).
        INITIAL = new VideoPlayerState(null, false, null, null, false, null, loadStatus, playbackStatus, null, false, false, false, true, true, false, null, speed, false, true, -1, false, false, null, null, null, false, emptySet, null, null, new CoreViewState(stateHolderCreateStateHolder, false, stateHolderCreateStateHolder2, false, false, value, null, false, 5000, false, false, true, true, emptyList, emptyList, null, false, null, false, null, null, 0, null), new Loading(true));
    }

    /**
     * Arguments are positional, and several are named differently from the fields they fill:
     * episode sets nextEpisode, z10 isLongPressed, i10 nextEpisodeTimer, monetizationData
     * episodeEndAd, segmentMarker skipRange and l4 clockTimeMs. Lists, the set and the nested
     * states are stored as the same references that were passed in.
     */
    public VideoPlayerState(AnimeInfo animeInfo, boolean isPlaying, List episodes, Episode currentEpisode, boolean isFiller, Episode episode, LoadStatus loadingState, PlaybackStatus videoState, Integer playbackState, boolean isEpisodesVisible, boolean isDialogVisible, boolean inPipMode, boolean useController, boolean isControllerVisible, boolean isNextButtonVisible, Float brightness, Speed playbackSpeed, boolean z10, boolean isEndedStateEnabled, int i10, boolean isAutoPlayEnabled, boolean isAutoSkipVideoFragmentsEnabled, MonetizationData monetizationData, List fragments, LongRange segmentMarker, boolean isControllerLocked, Set downloadedEpisodes, BatteryInfo batteryInfo, Long l4, CoreViewState coreViewState, PlayerViewState playerViewState) {
        i5.f_2.s(loadingState, "loadingState");
        i5.f_2.s(videoState, "videoState");
        i5.f_2.s(playbackSpeed, "playbackSpeed");
        this.animeInfo = animeInfo;
        this.isPlaying = isPlaying;
        this.episodes = episodes;
        this.currentEpisode = currentEpisode;
        this.isFiller = isFiller;
        this.nextEpisode = episode;
        this.loadingState = loadingState;
        this.videoState = videoState;
        this.playbackState = playbackState;
        this.isEpisodesVisible = isEpisodesVisible;
        this.isDialogVisible = isDialogVisible;
        this.inPipMode = inPipMode;
        this.useController = useController;
        this.isControllerVisible = isControllerVisible;
        this.isNextButtonVisible = isNextButtonVisible;
        this.brightness = brightness;
        this.playbackSpeed = playbackSpeed;
        this.isLongPressed = z10;
        this.isEndedStateEnabled = isEndedStateEnabled;
        this.nextEpisodeTimer = i10;
        this.isAutoPlayEnabled = isAutoPlayEnabled;
        this.isAutoSkipVideoFragmentsEnabled = isAutoSkipVideoFragmentsEnabled;
        this.episodeEndAd = monetizationData;
        this.fragments = fragments;
        this.skipRange = segmentMarker;
        this.isControllerLocked = isControllerLocked;
        this.downloadedEpisodes = downloadedEpisodes;
        this.batteryInfo = batteryInfo;
        this.clockTimeMs = l4;
        this.coreViewState = coreViewState;
        this.playerViewState = playerViewState;
    }

    /**
     * Builds a changed snapshot. Bit n of i11 (values 1, 2, 4 up to 1073741824, one per field in
     * constructor order) set means keep that field from videoPlayerState; a clear bit means take
     * the matching argument. With all 31 bits set (2147483647) the result equals the original.
     * With 2147483645 only bit 1 is clear, so only isPlaying comes from z10. An argument whose bit
     * is set is never read, so callers may pass placeholders for it.
     */
    public static VideoPlayerState copy(VideoPlayerState videoPlayerState, AnimeInfo animeInfo, boolean z10, List list, Episode episode, boolean z11, Episode episode2, LoadStatus loadStatus, PlaybackStatus playbackStatus, Integer num, boolean z12, boolean z13, boolean z14, boolean z15, boolean z16, boolean z17, Float f10, Speed speed, boolean z18, boolean z19, int i10, boolean z20, boolean z21, MonetizationData monetizationData, ArrayList arrayList, LongRange segmentMarker, boolean z22, Set set, BatteryInfo batteryInfo, Long l4, CoreViewState coreViewState, PlayerViewState playerViewState, int i11) {
        AnimeInfo animeInfo2 = (i11 & 1) != 0 ? videoPlayerState.animeInfo : animeInfo;
        boolean zIsPlaying = (i11 & 2) != 0 ? videoPlayerState.isPlaying : z10;
        List list2 = (i11 & 4) != 0 ? videoPlayerState.episodes : list;
        Episode episode3 = (i11 & 8) != 0 ? videoPlayerState.currentEpisode : episode;
        boolean zIsFiller = (i11 & 16) != 0 ? videoPlayerState.isFiller : z11;
        Episode episode4 = (i11 & 32) != 0 ? videoPlayerState.nextEpisode : episode2;
        LoadStatus loadStatus2 = (i11 & 64) != 0 ? videoPlayerState.loadingState : loadStatus;
        PlaybackStatus playbackStatus2 = (i11 & 128) != 0 ? videoPlayerState.videoState : playbackStatus;
        Integer numValueOf = (i11 & 256) != 0 ? videoPlayerState.playbackState : num;
        boolean zIsEpisodesVisible = (i11 & 512) != 0 ? videoPlayerState.isEpisodesVisible : z12;
        boolean zIsDialogVisible = (i11 & 1024) != 0 ? videoPlayerState.isDialogVisible : z13;
        boolean z23 = (i11 & 2048) != 0 ? videoPlayerState.inPipMode : z14;
        boolean z24 = (i11 & 4096) != 0 ? videoPlayerState.useController : z15;
        boolean z25 = (i11 & 8192) != 0 ? videoPlayerState.isControllerVisible : z16;
        boolean z26 = (i11 & 16384) != 0 ? videoPlayerState.isNextButtonVisible : z17;
        Float f11 = (i11 & 32768) != 0 ? videoPlayerState.brightness : f10;
        Speed speed2 = (i11 & 65536) != 0 ? videoPlayerState.playbackSpeed : speed;
        boolean z27 = (i11 & 131072) != 0 ? videoPlayerState.isLongPressed : z18;
        boolean z28 = (i11 & 262144) != 0 ? videoPlayerState.isEndedStateEnabled : z19;
        int i12 = (i11 & 524288) != 0 ? videoPlayerState.nextEpisodeTimer : i10;
        boolean z29 = (i11 & 1048576) != 0 ? videoPlayerState.isAutoPlayEnabled : z20;
        boolean z30 = (i11 & 2097152) != 0 ? videoPlayerState.isAutoSkipVideoFragmentsEnabled : z21;
        MonetizationData monetizationData2 = (i11 & 4194304) != 0 ? videoPlayerState.episodeEndAd : monetizationData;
        // The fragments argument is typed ArrayList while the field accepts any List. It is read
        // only when bit 8388608 is clear.
        List list3 = (i11 & 8388608) != 0 ? videoPlayerState.fragments : arrayList;
        LongRange segmentMarker2 = (i11 & 16777216) != 0 ? videoPlayerState.skipRange : segmentMarker;
        boolean zIsControllerLocked = (i11 & 33554432) != 0 ? videoPlayerState.isControllerLocked : z22;
        Set set2 = (i11 & 67108864) != 0 ? videoPlayerState.downloadedEpisodes : set;
        BatteryInfo batteryInfo2 = (i11 & 134217728) != 0 ? videoPlayerState.batteryInfo : batteryInfo;
        Long l5 = (i11 & 268435456) != 0 ? videoPlayerState.clockTimeMs : l4;
        CoreViewState coreViewState2 = (i11 & 536870912) != 0 ? videoPlayerState.coreViewState : coreViewState;
        // Bit 30 (1073741824) is the highest used bit; the sign bit of i11 belongs to no field.
        PlayerViewState playerViewState2 = (i11 & 1073741824) != 0 ? videoPlayerState.playerViewState : playerViewState;
        i5.f_2.s(loadStatus2, "loadingState");
        i5.f_2.s(playbackStatus2, "videoState");
        i5.f_2.s(speed2, "playbackSpeed");
        i5.f_2.s(set2, "downloadedEpisodes");
        i5.f_2.s(coreViewState2, "coreViewState");
        i5.f_2.s(playerViewState2, "playerViewState");
        // Only argument position decides which field each merged value fills, so this call must
        // keep the constructor's order exactly.
        return new VideoPlayerState(animeInfo2, zIsPlaying, list2, episode3, zIsFiller, episode4, loadStatus2, playbackStatus2, numValueOf, zIsEpisodesVisible, zIsDialogVisible, z23, z24, z25, z26, f11, speed2, z27, z28, i12, z29, z30, monetizationData2, list3, segmentMarker2, zIsControllerLocked, set2, batteryInfo2, l5, coreViewState2, playerViewState2);
    }

    /**
     * Value equality over all 31 fields, checked in constructor order and returning false at the
     * first difference. The booleans and nextEpisodeTimer are compared with !=.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoPlayerState)) {
            return false;
        }
        VideoPlayerState videoPlayerState = (VideoPlayerState) other;
        if (!i5.f_2.c(this.animeInfo, videoPlayerState.animeInfo)) {
            return false;
        }
        if (this.isPlaying != videoPlayerState.isPlaying) {
            return false;
        }
        if (!i5.f_2.c(this.episodes, videoPlayerState.episodes)) {
            return false;
        }
        if (!i5.f_2.c(this.currentEpisode, videoPlayerState.currentEpisode)) {
            return false;
        }
        if (this.isFiller != videoPlayerState.isFiller) {
            return false;
        }
        if (!i5.f_2.c(this.nextEpisode, videoPlayerState.nextEpisode)) {
            return false;
        }
        // loadingState and videoState, like playbackSpeed further down, are compared by reference
        // with != and not through a method call.
        if (this.loadingState != videoPlayerState.loadingState) {
            return false;
        }
        if (this.videoState != videoPlayerState.videoState) {
            return false;
        }
        if (!i5.f_2.c(this.playbackState, videoPlayerState.playbackState)) {
            return false;
        }
        if (this.isEpisodesVisible != videoPlayerState.isEpisodesVisible) {
            return false;
        }
        if (this.isDialogVisible != videoPlayerState.isDialogVisible) {
            return false;
        }
        if (this.inPipMode != videoPlayerState.inPipMode) {
            return false;
        }
        if (this.useController != videoPlayerState.useController) {
            return false;
        }
        if (this.isControllerVisible != videoPlayerState.isControllerVisible) {
            return false;
        }
        if (this.isNextButtonVisible != videoPlayerState.isNextButtonVisible) {
            return false;
        }
        if (!i5.f_2.c(this.brightness, videoPlayerState.brightness)) {
            return false;
        }
        if (this.playbackSpeed != videoPlayerState.playbackSpeed) {
            return false;
        }
        if (this.isLongPressed != videoPlayerState.isLongPressed) {
            return false;
        }
        if (this.isEndedStateEnabled != videoPlayerState.isEndedStateEnabled) {
            return false;
        }
        if (this.nextEpisodeTimer != videoPlayerState.nextEpisodeTimer) {
            return false;
        }
        if (this.isAutoPlayEnabled != videoPlayerState.isAutoPlayEnabled) {
            return false;
        }
        if (this.isAutoSkipVideoFragmentsEnabled != videoPlayerState.isAutoSkipVideoFragmentsEnabled) {
            return false;
        }
        if (!i5.f_2.c(this.episodeEndAd, videoPlayerState.episodeEndAd)) {
            return false;
        }
        if (!i5.f_2.c(this.fragments, videoPlayerState.fragments)) {
            return false;
        }
        if (!i5.f_2.c(this.skipRange, videoPlayerState.skipRange)) {
            return false;
        }
        if (this.isControllerLocked != videoPlayerState.isControllerLocked) {
            return false;
        }
        if (!i5.f_2.c(this.downloadedEpisodes, videoPlayerState.downloadedEpisodes)) {
            return false;
        }
        if (!i5.f_2.c(this.batteryInfo, videoPlayerState.batteryInfo)) {
            return false;
        }
        if (!i5.f_2.c(this.clockTimeMs, videoPlayerState.clockTimeMs)) {
            return false;
        }
        // The last two fields: when coreViewState matches, the result is the playerViewState
        // comparison; otherwise it is false.
        if (i5.f_2.c(this.coreViewState, videoPlayerState.coreViewState)) {
            return i5.f_2.c(this.playerViewState, videoPlayerState.playerViewState);
        }
        return false;
    }

    /**
     * Folds the same 31 fields in the same order as equals. Each step adds a field's hash to the
     * running total and multiplies by 31, and overflow wraps as int arithmetic does. The final
     * field is added without a multiply.
     */
    @Override
    public final int hashCode() {
        AnimeInfo animeInfo = this.animeInfo;
        // A null field contributes 0. For example, INITIAL's null animeInfo gives a starting value
        // of 0 * 31 = 0.
        int iHashCode = (animeInfo == null ? 0 : animeInfo.hashCode()) * 31;
        int iHashCode1 = (Boolean.hashCode(this.isPlaying) + iHashCode) * 31;
        List list = this.episodes;
        int iHashCode2 = (iHashCode1 + (list == null ? 0 : list.hashCode())) * 31;
        Episode episode = this.currentEpisode;
        int iHashCode3 = (iHashCode2 + (episode == null ? 0 : episode.hashCode())) * 31;
        int iHashCode4 = (Boolean.hashCode(this.isFiller) + iHashCode3) * 31;
        Episode episode2 = this.nextEpisode;
        int iHashCode5 = (iHashCode4 + (episode2 == null ? 0 : episode2.hashCode())) * 31;
        int iHashCode6 = (this.loadingState.hashCode() + iHashCode5) * 31;
        int iHashCode7 = (this.videoState.hashCode() + iHashCode6) * 31;
        Integer num = this.playbackState;
        int iHashCode8 = (iHashCode7 + (num == null ? 0 : num.hashCode())) * 31;
        int iHashCode9 = (Boolean.hashCode(this.isEpisodesVisible) + iHashCode8) * 31;
        int iHashCode10 = (Boolean.hashCode(this.isDialogVisible) + iHashCode9) * 31;
        int iHashCode11 = (Boolean.hashCode(this.inPipMode) + iHashCode10) * 31;
        int iHashCode12 = (Boolean.hashCode(this.useController) + iHashCode11) * 31;
        int iHashCode13 = (Boolean.hashCode(this.isControllerVisible) + iHashCode12) * 31;
        int iHashCode14 = (Boolean.hashCode(this.isNextButtonVisible) + iHashCode13) * 31;
        Float f10 = this.brightness;
        int iHashCode15 = (iHashCode14 + (f10 == null ? 0 : f10.hashCode())) * 31;
        int iHashCode16 = (this.playbackSpeed.hashCode() + iHashCode15) * 31;
        int iHashCode17 = (Boolean.hashCode(this.isLongPressed) + iHashCode16) * 31;
        int iHashCode18 = (Boolean.hashCode(this.isEndedStateEnabled) + iHashCode17) * 31;
        // Integer.hashCode returns the int itself, so INITIAL's nextEpisodeTimer of -1 adds -1 at
        // this step.
        int iHashCode19 = (Integer.hashCode(this.nextEpisodeTimer) + iHashCode18) * 31;
        int iHashCode20 = (Boolean.hashCode(this.isAutoPlayEnabled) + iHashCode19) * 31;
        int iHashCode21 = (Boolean.hashCode(this.isAutoSkipVideoFragmentsEnabled) + iHashCode20) * 31;
        MonetizationData monetizationData = this.episodeEndAd;
        int iHashCode22 = (iHashCode21 + (monetizationData == null ? 0 : monetizationData.hashCode())) * 31;
        List list2 = this.fragments;
        int iHashCode23 = (iHashCode22 + (list2 == null ? 0 : list2.hashCode())) * 31;
        LongRange segmentMarker = this.skipRange;
        int iHashCode24 = (iHashCode23 + (segmentMarker == null ? 0 : segmentMarker.hashCode())) * 31;
        int iHashCode25 = (Boolean.hashCode(this.isControllerLocked) + iHashCode24) * 31;
        int iHashCode26 = (this.downloadedEpisodes.hashCode() + iHashCode25) * 31;
        BatteryInfo batteryInfo = this.batteryInfo;
        int iHashCode27 = (iHashCode26 + (batteryInfo == null ? 0 : batteryInfo.hashCode())) * 31;
        Long l4 = this.clockTimeMs;
        int iHashCode28 = (iHashCode27 + (l4 != null ? l4.hashCode() : 0)) * 31;
        int iHashCode29 = (this.coreViewState.hashCode() + iHashCode28) * 31;
        return this.playerViewState.hashCode() + iHashCode29;
    }

    @Override
    public final String toString() {
        // Labels each value with its field name (nextEpisode, episodeEndAd, skipRange), not with
        // the constructor parameter names, in constructor order.
        return "VideoPlayerState(animeInfo=" + animeInfo + ", isPlaying=" + isPlaying + ", episodes=" + episodes
                + ", currentEpisode=" + currentEpisode + ", isFiller=" + isFiller + ", nextEpisode=" + nextEpisode
                + ", loadingState=" + loadingState + ", videoState=" + videoState + ", playbackState=" + playbackState
                + ", isEpisodesVisible=" + isEpisodesVisible + ", isDialogVisible=" + isDialogVisible
                + ", inPipMode=" + inPipMode + ", useController=" + useController + ", isControllerVisible="
                + isControllerVisible + ", isNextButtonVisible=" + isNextButtonVisible + ", brightness=" + brightness
                + ", playbackSpeed=" + playbackSpeed + ", isLongPressed=" + isLongPressed + ", isEndedStateEnabled="
                + isEndedStateEnabled + ", nextEpisodeTimer=" + nextEpisodeTimer + ", isAutoPlayEnabled="
                + isAutoPlayEnabled + ", isAutoSkipVideoFragmentsEnabled=" + isAutoSkipVideoFragmentsEnabled
                + ", episodeEndAd=" + episodeEndAd + ", fragments=" + fragments + ", skipRange=" + skipRange
                + ", isControllerLocked=" + isControllerLocked + ", downloadedEpisodes=" + downloadedEpisodes
                + ", batteryInfo=" + batteryInfo + ", clockTimeMs=" + clockTimeMs + ", coreViewState="
                + coreViewState + ", playerViewState=" + playerViewState + ")";
    }
}
