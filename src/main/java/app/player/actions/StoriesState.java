/*
 * Snapshot of the stories player screen. It records the scroll and focus position, the video
 * loading, error and set flags, the content load status, the story list, an ads map, the page, the
 * view state shown, and an animation waiting to run. Every field is final, so a change means
 * building a new snapshot through copy. That method takes each field either from the old state or
 * from its argument, chosen by a bit mask. INITIAL is the starting value, and equals and hashCode
 * cover all eleven fields.
 */
package app.player.actions;

import app.collections.CollectionUtils;
import app.player.events.LoadStatus;
import app.media.ObjectChecks;
import app.text.StringBuilderUtils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import app.player.stories.StoryItem;

public final class StoriesState {
    public final boolean isScrolling;
    /**
     * Index of the focused story; INITIAL sets it to -1.
     */
    public final int focusedPosition;
    public final boolean isVideoLoading;
    public final boolean isVideoError;
    public final boolean isVideoSet;
    public final LoadStatus loadingState;
    /**
     * This may be null, as in INITIAL, before any stories exist; equals and hashCode both allow
     * for null here.
     */
    public final List<StoryItem> stories;
    /**
     * A raw map with no type parameters. INITIAL starts with an empty LinkedHashMap, and copy
     * requires it to be non-null.
     */
    public final Map ads;
    public final int page;
    public final ViewState viewState;
    /**
     * Null means no animation is pending; hashCode maps null to 0.
     */
    public final PlaybackAction pendingAnimation;
    public static final StoriesState INITIAL;

    public StoriesState(boolean z, int i, boolean z2, boolean z3, boolean z4, LoadStatus loadStatus, List<StoryItem> list, Map map, int i2, ViewState viewState, PlaybackAction playbackAction) {
        // Only loadingState is checked here. The ads and viewState checks happen in copy, not in
        // this constructor.
        ObjectChecks.requireNonNullParam(loadStatus, "loadingState");
        this.isScrolling = z;
        this.focusedPosition = i;
        this.isVideoLoading = z2;
        this.isVideoError = z3;
        this.isVideoSet = z4;
        this.loadingState = loadStatus;
        this.stories = list;
        this.ads = map;
        this.page = i2;
        this.viewState = viewState;
        this.pendingAnimation = playbackAction;
    }

    /**
     * Bit k of i3 set means the old value of the k-th field is kept and the matching argument is
     * ignored. The bits follow field order, from 1 for isScrolling up to 1024 for
     * pendingAnimation. For example, to change only the page, pass mask 2047 - 256 = 1791. Bit 256
     * is clear, so page comes from i2, and every other field comes from storiesState. A kept ads
     * map is the same reference, not a new map.
     */
    public static StoriesState copy(StoriesState storiesState, boolean z, int i, boolean z2, boolean z3, boolean z4, LoadStatus loadStatus, ArrayList arrayList, LinkedHashMap linkedHashMap, int i2, ViewState viewState, PlaybackAction playbackAction, int i3) {
        boolean z5 = (i3 & 1) != 0 ? storiesState.isScrolling : z;
        int i4 = (i3 & 2) != 0 ? storiesState.focusedPosition : i;
        boolean z6 = (i3 & 4) != 0 ? storiesState.isVideoLoading : z2;
        boolean z7 = (i3 & 8) != 0 ? storiesState.isVideoError : z3;
        boolean z8 = (i3 & 16) != 0 ? storiesState.isVideoSet : z4;
        LoadStatus loadStatus2 = (i3 & 32) != 0 ? storiesState.loadingState : loadStatus;
        List list = (i3 & 64) != 0 ? storiesState.stories : arrayList;
        Map map = (i3 & 128) != 0 ? storiesState.ads : linkedHashMap;
        int i5 = (i3 & 256) != 0 ? storiesState.page : i2;
        ViewState viewState2 = (i3 & 512) != 0 ? storiesState.viewState : viewState;
        PlaybackAction playbackAction2 = (i3 & 1024) != 0 ? storiesState.pendingAnimation : playbackAction;
        // These checks run after the merge, so a null passed for a field whose bit is set is never
        // seen. A null loadingState, ads or viewState that ends up in the merged result is
        // rejected.
        ObjectChecks.requireNonNullParam(loadStatus2, "loadingState");
        ObjectChecks.requireNonNullParam(map, "ads");
        ObjectChecks.requireNonNullParam(viewState2, "viewState");
        return new StoriesState(z5, i4, z6, z7, z8, loadStatus2, list, map, i5, viewState2, playbackAction2);
    }

    /** A story is focused (focusedPosition is -1 until the first list focuses one: fenbevel.emitEpisodeUnlessLoaded). */
    public final boolean isPositionRestored() {
        // Index 0, the first story, counts as restored; only negative values do not.
        return focusedPosition >= 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoriesState)) {
            return false;
        }
        StoriesState storiesState = (StoriesState) obj;
        // loadingState and pendingAnimation are compared with ==, while stories, ads and viewState
        // go through ObjectChecks.areEqual.
        return this.isScrolling == storiesState.isScrolling && this.focusedPosition == storiesState.focusedPosition && this.isVideoLoading == storiesState.isVideoLoading && this.isVideoError == storiesState.isVideoError && this.isVideoSet == storiesState.isVideoSet && this.loadingState == storiesState.loadingState && ObjectChecks.areEqual(this.stories, storiesState.stories) && ObjectChecks.areEqual(this.ads, storiesState.ads) && this.page == storiesState.page && ObjectChecks.areEqual(this.viewState, storiesState.viewState) && this.pendingAnimation == storiesState.pendingAnimation;
    }

    public final int hashCode() {
        // The fields are folded into the hash in declaration order, using the multiplier 31
        // through helper calls.
        int hashCode = (this.loadingState.hashCode() + StringBuilderUtils.addHash(this.isVideoSet, StringBuilderUtils.addHash(this.isVideoError, StringBuilderUtils.addHash(this.isVideoLoading, StringBuilderUtils.hashInt(this.focusedPosition, Boolean.hashCode(this.isScrolling) * 31, 31), 31), 31), 31)) * 31;
        List list = this.stories;
        int hashCode2 = (this.viewState.hashCode() + StringBuilderUtils.hashInt(this.page, CollectionUtils.hashObject(this.ads, (hashCode + (list == null ? 0 : list.hashCode())) * 31, 31), 31)) * 31;
        PlaybackAction playbackAction = this.pendingAnimation;
        return hashCode2 + (playbackAction != null ? playbackAction.hashCode() : 0);
    }

    public final String toString() {
        return "StoriesState(isScrolling=" + this.isScrolling + ", focusedPosition=" + this.focusedPosition + ", isVideoLoading=" + this.isVideoLoading + ", isVideoError=" + this.isVideoError + ", isVideoSet=" + this.isVideoSet + ", loadingState=" + this.loadingState + ", stories=" + this.stories + ", ads=" + this.ads + ", page=" + this.page + ", viewState=" + this.viewState + ", pendingAnimation=" + this.pendingAnimation + ")";
    }

    static {
        // This empty LinkedHashMap becomes INITIAL's ads. Any copy that keeps bit 128 set shares
        // this same map instance.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LoadStatus loadStatus = LoadStatus.LOADING;
        LoadingViewState loadingViewState = LoadingViewState.INSTANCE;
        // Starting state: loading, no stories yet, empty ads, position -1, page 0, and no pending
        // animation.
        INITIAL = new StoriesState(false, -1, false, false, false, loadStatus, null, linkedHashMap, 0, loadingViewState, null);
    }
}
