/*
 * Holds in one immutable value the title's type, URL and site, two load states, fetched content,
 * progress markers, feature and permission flags, download data and a ViewState. New states come
 * from the static copy method. It starts from an existing state and replaces only the fields whose
 * bits are clear in two int masks, while INITIAL holds the defaults. equals, hashCode and toString
 * each cover all 34 fields in the same declaration order, so two states are equal only when every
 * field matches.
 */
package app.ui.action;

import java.util.List;
import java.util.Map;

import app.collections.CollectionUtils;
import app.holders.EmptyMapHolder;
import kotlin.jvm.internal.Intrinsics;
import app.tasks.BooleanFormatUtils;
import ru.bramemex.aniblast.advertising.models.MonetizationData;
import ru.bramemex.aniblast.domain.models.DownloadQueueState;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.TitleInfo;
import ru.bramemex.aniblast.domain.models.TitleType;
import ru.bramemex.aniblast.domain.models.shikimori.CoubResponse;

/**
 * State of the title page.
 */
public final class TitlePageState {
    /**
     * Defaults: both load states are LOADING, both maps are EmptyMapHolder.EMPTY and viewState is
     * Loading.INSTANCE. shouldShowAd is true, every other boolean is false and every other object
     * field is null. The five non-null objects here are exactly the fields that copy checks for
     * null, so a copy that keeps them by setting their bits passes those checks.
     */
    public static final TitlePageState INITIAL = new TitlePageState(null, null, null, LoadState.LOADING, LoadState.LOADING, null, null, null, null, null, null, null, null, null, null, false, false, false, null, false, false, false, false, true, false, false, false, EmptyMapHolder.EMPTY, null, null, EmptyMapHolder.EMPTY, false, false, Loading.INSTANCE );

    /**
     * This field may be null, as it is in INITIAL. equals compares it by reference with !=, and
     * hashCode counts null as 0; the same holds for site below.
     */
    public final TitleType titleType;
    /**
     * This field may be null. It is compared by value with Intrinsics.areEqual and hashed as 0
     * when null.
     */
    public final String url;
    public final Site site;
    /**
     * This field must be non-null: the constructor and copy both reject null, and hashCode calls
     * hashCode on it without a check. INITIAL sets it to LoadState.LOADING.
     */
    public final LoadState loadingState;
    /**
     * The same non-null rule and LOADING starting value apply here as for loadingState.
     */
    public final LoadState monetizationLoadingState;
    /**
     * This field and the ones down to lastChapterUrlToRead are null in INITIAL, and each
     * contributes 0 to hashCode while null.
     */
    public final MonetizationData monetizationData;
    public final TitleInfo titleInfo;
    /**
     * The lists are stored by reference without copying, so states built from one list object
     * share it and all see any edit made to it.
     */
    public final List characters;
    public final List chronology;
    public final List videos;
    public final CoubResponse coubs;
    public final List reviews;
    public final List notifications;
    /**
     * This is a boxed Integer that may be null. equals compares it by value through
     * Intrinsics.areEqual, not by box identity.
     */
    public final Integer lastEpisodeNumberToWatch;
    public final String lastChapterUrlToRead;
    /**
     * The boolean fields all default to false in INITIAL, except shouldShowAd.
     */
    public final boolean isShikimoriEnabled;
    public final boolean isClearHistoryEnabled;
    public final boolean isStartEnabled;
    public final String playingAnimeUrl;
    public final boolean isFavorite;
    public final boolean isInAnyList;
    public final boolean isLandscape;
    public final boolean isAndroidTv;
    /**
     * copy takes no replacement for this field, so through copy it can only be kept from the
     * source or reset to false, never switched on. It starts true in INITIAL.
     */
    public final boolean shouldShowAd;
    public final boolean isPostNotificationGranted;
    public final boolean isGlobalGranted;
    public final boolean isNewEpisodesGranted;
    /**
     * This map starts as EmptyMapHolder.EMPTY. copy rejects a null result for it, while the
     * constructor does not check it. It is stored by reference, so changes to the passed map alter
     * this state's equality and hash.
     */
    public final Map innerRecyclerViewStates;
    public final DownloadQueueState downloadQueueState;
    /**
     * This is a boxed Long that may be null, and it is null in INITIAL. It is hashed as 0 when
     * null.
     */
    public final Long downloadQueueEtaSeconds;
    /**
     * This map starts as EmptyMapHolder.EMPTY and, like innerRecyclerViewStates, must be non-null
     * after copy.
     */
    public final Map downloadSpeeds;
    /**
     * In copy this field is governed by the sign bit of flags, Integer.MIN_VALUE, which is the
     * last of the 32 bits that the mask holds.
     */
    public final boolean hasDownloadedEpisodes;
    /**
     * This is the first field past the 32 bits of flags, so copy governs it with bit value 1 of
     * moreFlags.
     */
    public final boolean hasDownloadedChapters;
    /**
     * This field starts as Loading.INSTANCE. copy governs it with bit value 2 of moreFlags and
     * rejects null, and hashCode adds its hash last without a null check.
     */
    public final ViewState viewState;

    /**
     * Only loadingState and monetizationLoadingState are checked for null here. Every argument,
     * including lists and maps, is assigned as passed without copying, in the field declaration
     * order that copy, equals, hashCode and toString also follow.
     */
    public TitlePageState(TitleType titleType, String url, Site site, LoadState loadingState, LoadState monetizationLoadingState, MonetizationData monetizationData, TitleInfo titleInfo, List characters, List chronology, List videos, CoubResponse coubs, List reviews, List notifications, Integer lastEpisodeNumberToWatch, String lastChapterUrlToRead, boolean isShikimoriEnabled, boolean isClearHistoryEnabled, boolean isStartEnabled, String playingAnimeUrl, boolean isFavorite, boolean isInAnyList, boolean isLandscape, boolean isAndroidTv, boolean shouldShowAd, boolean isPostNotificationGranted, boolean isGlobalGranted, boolean isNewEpisodesGranted, Map innerRecyclerViewStates, DownloadQueueState downloadQueueState, Long downloadQueueEtaSeconds, Map downloadSpeeds, boolean hasDownloadedEpisodes, boolean hasDownloadedChapters, ViewState viewState) {
        super();
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        Intrinsics.checkNotNullParameter(monetizationLoadingState, "monetizationLoadingState");
        this.titleType = titleType;
        this.url = url;
        this.site = site;
        this.loadingState = loadingState;
        this.monetizationLoadingState = monetizationLoadingState;
        this.monetizationData = monetizationData;
        this.titleInfo = titleInfo;
        this.characters = characters;
        this.chronology = chronology;
        this.videos = videos;
        this.coubs = coubs;
        this.reviews = reviews;
        this.notifications = notifications;
        this.lastEpisodeNumberToWatch = lastEpisodeNumberToWatch;
        this.lastChapterUrlToRead = lastChapterUrlToRead;
        this.isShikimoriEnabled = isShikimoriEnabled;
        this.isClearHistoryEnabled = isClearHistoryEnabled;
        this.isStartEnabled = isStartEnabled;
        this.playingAnimeUrl = playingAnimeUrl;
        this.isFavorite = isFavorite;
        this.isInAnyList = isInAnyList;
        this.isLandscape = isLandscape;
        this.isAndroidTv = isAndroidTv;
        this.shouldShowAd = shouldShowAd;
        this.isPostNotificationGranted = isPostNotificationGranted;
        this.isGlobalGranted = isGlobalGranted;
        this.isNewEpisodesGranted = isNewEpisodesGranted;
        this.innerRecyclerViewStates = innerRecyclerViewStates;
        this.downloadQueueState = downloadQueueState;
        this.downloadQueueEtaSeconds = downloadQueueEtaSeconds;
        this.downloadSpeeds = downloadSpeeds;
        this.hasDownloadedEpisodes = hasDownloadedEpisodes;
        this.hasDownloadedChapters = hasDownloadedChapters;
        this.viewState = viewState;
    }

    // Each set bit in flags/moreFlags keeps the source's value for that field;
    // shouldShowAd has no parameter and becomes false unless its bit is set.
    public static TitlePageState copy( TitlePageState source, TitleType newTitleType, String newUrl, Site newSite, LoadState newLoadingState, LoadState newMonetizationLoadingState, MonetizationData newMonetizationData, TitleInfo newTitleInfo, List newCharacters, List newChronology, List newVideos, CoubResponse newCoubs, List newReviews, List newNotifications, Integer newLastEpisodeNumberToWatch, String newLastChapterUrlToRead, boolean newIsShikimoriEnabled, boolean newIsClearHistoryEnabled, boolean newIsStartEnabled, String newPlayingAnimeUrl, boolean newIsFavorite, boolean newIsInAnyList, boolean newIsLandscape, boolean newIsAndroidTv, boolean newIsPostNotificationGranted, boolean newIsGlobalGranted, boolean newIsNewEpisodesGranted, Map newInnerRecyclerViewStates, DownloadQueueState newDownloadQueueState, Long newDownloadQueueEtaSeconds, Map newDownloadSpeeds, boolean newHasDownloadedEpisodes, boolean newHasDownloadedChapters, ViewState newViewState, int flags, int moreFlags ) {
        // Bits of flags map to fields in declaration order: value 1 for titleType, 2 for url, 4
        // for site, doubling each time up to Integer.MIN_VALUE for hasDownloadedEpisodes. In
        // moreFlags, value 1 covers hasDownloadedChapters and value 2 covers viewState. For
        // example, flags = -1 with moreFlags = 1 keeps every field except viewState, which then
        // comes from newViewState.
        TitleType titleType;
        if (( flags & 1 ) != 0) {
            titleType = source.titleType;
        } else {
            titleType = newTitleType;
        }

        String url;
        // Example: flags = -3 clears only this bit (value 2), so with moreFlags = 3 the copy
        // differs from source in url alone.
        if (( flags & 2 ) != 0) {
            url = source.url;
        } else {
            url = newUrl;
        }

        Site site;
        if (( flags & 4 ) != 0) {
            site = source.site;
        } else {
            site = newSite;
        }

        LoadState loadingState;
        // If this bit is clear and newLoadingState is null, the null check further down rejects
        // the value before any state is built.
        if (( flags & 8 ) != 0) {
            loadingState = source.loadingState;
        } else {
            loadingState = newLoadingState;
        }

        LoadState monetizationLoadingState;
        if (( flags & 16 ) != 0) {
            monetizationLoadingState = source.monetizationLoadingState;
        } else {
            monetizationLoadingState = newMonetizationLoadingState;
        }

        MonetizationData monetizationData;
        if (( flags & 32 ) != 0) {
            monetizationData = source.monetizationData;
        } else {
            monetizationData = newMonetizationData;
        }

        TitleInfo titleInfo;
        if (( flags & 64 ) != 0) {
            titleInfo = source.titleInfo;
        } else {
            titleInfo = newTitleInfo;
        }

        List characters;
        // Replacement values are taken as given, just like kept ones. copy runs no null check on
        // lists, so a null list is accepted.
        if (( flags & 128 ) != 0) {
            characters = source.characters;
        } else {
            characters = newCharacters;
        }

        List chronology;
        if (( flags & 256 ) != 0) {
            chronology = source.chronology;
        } else {
            chronology = newChronology;
        }

        List videos;
        if (( flags & 512 ) != 0) {
            videos = source.videos;
        } else {
            videos = newVideos;
        }

        CoubResponse coubs;
        if (( flags & 1024 ) != 0) {
            coubs = source.coubs;
        } else {
            coubs = newCoubs;
        }

        List reviews;
        if (( flags & 2048 ) != 0) {
            reviews = source.reviews;
        } else {
            reviews = newReviews;
        }

        List notifications;
        if (( flags & 4096 ) != 0) {
            notifications = source.notifications;
        } else {
            notifications = newNotifications;
        }

        Integer lastEpisodeNumberToWatch;
        if (( flags & 8192 ) != 0) {
            lastEpisodeNumberToWatch = source.lastEpisodeNumberToWatch;
        } else {
            lastEpisodeNumberToWatch = newLastEpisodeNumberToWatch;
        }

        String lastChapterUrlToRead;
        if (( flags & 16384 ) != 0) {
            lastChapterUrlToRead = source.lastChapterUrlToRead;
        } else {
            lastChapterUrlToRead = newLastChapterUrlToRead;
        }

        boolean isShikimoriEnabled;
        if (( flags & 32768 ) != 0) {
            isShikimoriEnabled = source.isShikimoriEnabled;
        } else {
            isShikimoriEnabled = newIsShikimoriEnabled;
        }

        boolean isClearHistoryEnabled;
        if (( flags & 65536 ) != 0) {
            isClearHistoryEnabled = source.isClearHistoryEnabled;
        } else {
            isClearHistoryEnabled = newIsClearHistoryEnabled;
        }

        boolean isStartEnabled;
        if (( flags & 131072 ) != 0) {
            isStartEnabled = source.isStartEnabled;
        } else {
            isStartEnabled = newIsStartEnabled;
        }

        String playingAnimeUrl;
        if (( flags & 262144 ) != 0) {
            playingAnimeUrl = source.playingAnimeUrl;
        } else {
            playingAnimeUrl = newPlayingAnimeUrl;
        }

        boolean isFavorite;
        if (( flags & 524288 ) != 0) {
            isFavorite = source.isFavorite;
        } else {
            isFavorite = newIsFavorite;
        }

        boolean isInAnyList;
        if (( flags & 1048576 ) != 0) {
            isInAnyList = source.isInAnyList;
        } else {
            isInAnyList = newIsInAnyList;
        }

        boolean isLandscape;
        if (( flags & 2097152 ) != 0) {
            isLandscape = source.isLandscape;
        } else {
            isLandscape = newIsLandscape;
        }

        boolean isAndroidTv;
        if (( flags & 4194304 ) != 0) {
            isAndroidTv = source.isAndroidTv;
        } else {
            isAndroidTv = newIsAndroidTv;
        }

        boolean shouldShowAd;
        // Example: copying INITIAL, whose shouldShowAd is true, with flags = 0 gives false here.
        // Flags with the value 8388608 set give true.
        if (( flags & 8388608 ) != 0) {
            shouldShowAd = source.shouldShowAd;
        } else {
            shouldShowAd = false;
        }

        boolean isPostNotificationGranted;
        if (( flags & 16777216 ) != 0) {
            isPostNotificationGranted = source.isPostNotificationGranted;
        } else {
            isPostNotificationGranted = newIsPostNotificationGranted;
        }

        boolean isGlobalGranted;
        if (( flags & 33554432 ) != 0) {
            isGlobalGranted = source.isGlobalGranted;
        } else {
            isGlobalGranted = newIsGlobalGranted;
        }

        boolean isNewEpisodesGranted;
        if (( flags & 67108864 ) != 0) {
            isNewEpisodesGranted = source.isNewEpisodesGranted;
        } else {
            isNewEpisodesGranted = newIsNewEpisodesGranted;
        }

        Map innerRecyclerViewStates;
        if (( flags & 134217728 ) != 0) {
            innerRecyclerViewStates = source.innerRecyclerViewStates;
        } else {
            innerRecyclerViewStates = newInnerRecyclerViewStates;
        }

        DownloadQueueState downloadQueueState;
        if (( flags & 268435456 ) != 0) {
            downloadQueueState = source.downloadQueueState;
        } else {
            downloadQueueState = newDownloadQueueState;
        }

        Long downloadQueueEtaSeconds;
        if (( flags & 536870912 ) != 0) {
            downloadQueueEtaSeconds = source.downloadQueueEtaSeconds;
        } else {
            downloadQueueEtaSeconds = newDownloadQueueEtaSeconds;
        }

        Map downloadSpeeds;
        if (( flags & 1073741824 ) != 0) {
            downloadSpeeds = source.downloadSpeeds;
        } else {
            downloadSpeeds = newDownloadSpeeds;
        }

        boolean hasDownloadedEpisodes;
        // Integer.MIN_VALUE has only the sign bit set, so this bit is set exactly when flags is
        // negative.
        if (( flags & Integer.MIN_VALUE ) != 0) {
            hasDownloadedEpisodes = source.hasDownloadedEpisodes;
        } else {
            hasDownloadedEpisodes = newHasDownloadedEpisodes;
        }

        boolean hasDownloadedChapters;
        // Only the two lowest bits of moreFlags are read, and any higher bits have no effect.
        if (( moreFlags & 1 ) != 0) {
            hasDownloadedChapters = source.hasDownloadedChapters;
        } else {
            hasDownloadedChapters = newHasDownloadedChapters;
        }

        ViewState viewState;
        if (( moreFlags & 2 ) != 0) {
            viewState = source.viewState;
        } else {
            viewState = newViewState;
        }

        // These checks run on the merged values, not on the parameters. A null newViewState passes
        // when moreFlags keeps a non-null source viewState, while a clear bit with a null
        // replacement throws here before any state is built.
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        Intrinsics.checkNotNullParameter(monetizationLoadingState, "monetizationLoadingState");
        Intrinsics.checkNotNullParameter(innerRecyclerViewStates, "innerRecyclerViewStates");
        Intrinsics.checkNotNullParameter(downloadSpeeds, "downloadSpeeds");
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        // The merged values go to the constructor in declaration order, and the constructor
        // repeats the two load-state null checks.
        return new TitlePageState(titleType, url, site, loadingState, monetizationLoadingState, monetizationData, titleInfo, characters, chronology, videos, coubs, reviews, notifications, lastEpisodeNumberToWatch, lastChapterUrlToRead, isShikimoriEnabled, isClearHistoryEnabled, isStartEnabled, playingAnimeUrl, isFavorite, isInAnyList, isLandscape, isAndroidTv, shouldShowAd, isPostNotificationGranted, isGlobalGranted, isNewEpisodesGranted, innerRecyclerViewStates, downloadQueueState, downloadQueueEtaSeconds, downloadSpeeds, hasDownloadedEpisodes, hasDownloadedChapters, viewState);
    }

    @Override
    public final boolean equals( Object other ) {
        // The same reference returns true at once, and any object that is not a TitlePageState,
        // including null, returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof TitlePageState)) {
            return false;
        } else {
            TitlePageState otherState = (TitlePageState) other;
            // titleType, site, loadingState and monetizationLoadingState are compared by reference
            // with !=. Every other object field goes through Intrinsics.areEqual, which treats two
            // nulls as equal and otherwise calls equals. The checks run in declaration order and
            // stop at the first mismatch.
            if (this.titleType != otherState.titleType) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, otherState.url)) {
                return false;
            } else if (this.site != otherState.site) {
                return false;
            } else if (this.loadingState != otherState.loadingState) {
                return false;
            } else if (this.monetizationLoadingState != otherState.monetizationLoadingState) {
                return false;
            } else if (!Intrinsics.areEqual(this.monetizationData, otherState.monetizationData)) {
                return false;
            } else if (!Intrinsics.areEqual(this.titleInfo, otherState.titleInfo)) {
                // Lists and maps compare by content under the List and Map equals contracts, so
                // collections built separately but with equal contents do not break equality.
                return false;
            } else if (!Intrinsics.areEqual(this.characters, otherState.characters)) {
                return false;
            } else if (!Intrinsics.areEqual(this.chronology, otherState.chronology)) {
                return false;
            } else if (!Intrinsics.areEqual(this.videos, otherState.videos)) {
                return false;
            } else if (!Intrinsics.areEqual(this.coubs, otherState.coubs)) {
                return false;
            } else if (!Intrinsics.areEqual(this.reviews, otherState.reviews)) {
                return false;
            } else if (!Intrinsics.areEqual(this.notifications, otherState.notifications)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastEpisodeNumberToWatch, otherState.lastEpisodeNumberToWatch)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastChapterUrlToRead, otherState.lastChapterUrlToRead)) {
                return false;
            } else if (this.isShikimoriEnabled != otherState.isShikimoriEnabled) {
                return false;
            } else if (this.isClearHistoryEnabled != otherState.isClearHistoryEnabled) {
                return false;
            } else if (this.isStartEnabled != otherState.isStartEnabled) {
                return false;
            } else if (!Intrinsics.areEqual(this.playingAnimeUrl, otherState.playingAnimeUrl)) {
                return false;
            } else if (this.isFavorite != otherState.isFavorite) {
                return false;
            } else if (this.isInAnyList != otherState.isInAnyList) {
                return false;
            } else if (this.isLandscape != otherState.isLandscape) {
                return false;
            } else if (this.isAndroidTv != otherState.isAndroidTv) {
                return false;
            } else if (this.shouldShowAd != otherState.shouldShowAd) {
                return false;
            } else if (this.isPostNotificationGranted != otherState.isPostNotificationGranted) {
                return false;
            } else if (this.isGlobalGranted != otherState.isGlobalGranted) {
                return false;
            } else if (this.isNewEpisodesGranted != otherState.isNewEpisodesGranted) {
                return false;
            } else if (!Intrinsics.areEqual(this.innerRecyclerViewStates, otherState.innerRecyclerViewStates)) {
                return false;
            } else if (!Intrinsics.areEqual(this.downloadQueueState, otherState.downloadQueueState)) {
                return false;
            } else if (!Intrinsics.areEqual(this.downloadQueueEtaSeconds, otherState.downloadQueueEtaSeconds)) {
                return false;
            } else if (!Intrinsics.areEqual(this.downloadSpeeds, otherState.downloadSpeeds)) {
                return false;
            } else if (this.hasDownloadedEpisodes != otherState.hasDownloadedEpisodes) {
                return false;
            } else if (this.hasDownloadedChapters != otherState.hasDownloadedChapters) {
                return false;
            } else {
                // viewState is the last field and is checked only after all the others match.
                return Intrinsics.areEqual(this.viewState, otherState.viewState);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each nullable field adds 0 when null, and after each field the running value is
        // multiplied by 31, with int overflow wrapping silently. For INITIAL, titleType, url and
        // site are all null, so result is still 0 when loadingState is added.
        TitleType titleType = this.titleType;
        int result = (titleType == null ? 0 : titleType.hashCode()) * 31;
        String url = this.url;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        Site site = this.site;
        result = (result + (site == null ? 0 : site.hashCode())) * 31;
        // loadingState and monetizationLoadingState are dereferenced without a check, relying on
        // the constructor's null checks.
        result = (this.loadingState.hashCode() + result) * 31;
        result = (this.monetizationLoadingState.hashCode() + result) * 31;
        MonetizationData monetizationData = this.monetizationData;
        result = (result + (monetizationData == null ? 0 : monetizationData.hashCode())) * 31;
        TitleInfo titleInfo = this.titleInfo;
        result = (result + (titleInfo == null ? 0 : titleInfo.hashCode())) * 31;
        List characters = this.characters;
        result = (result + (characters == null ? 0 : characters.hashCode())) * 31;
        List chronology = this.chronology;
        result = (result + (chronology == null ? 0 : chronology.hashCode())) * 31;
        List videos = this.videos;
        result = (result + (videos == null ? 0 : videos.hashCode())) * 31;
        CoubResponse coubs = this.coubs;
        result = (result + (coubs == null ? 0 : coubs.hashCode())) * 31;
        List reviews = this.reviews;
        result = (result + (reviews == null ? 0 : reviews.hashCode())) * 31;
        List notifications = this.notifications;
        result = (result + (notifications == null ? 0 : notifications.hashCode())) * 31;
        Integer lastEpisodeNumberToWatch = this.lastEpisodeNumberToWatch;
        result = (result + (lastEpisodeNumberToWatch == null ? 0 : lastEpisodeNumberToWatch.hashCode())) * 31;
        String lastChapterUrlToRead = this.lastChapterUrlToRead;
        result = (result + (lastChapterUrlToRead == null ? 0 : lastChapterUrlToRead.hashCode())) * 31;
        // Booleans go through BooleanFormatUtils.addHash, which is passed the running value and
        // 31. Its return value becomes the new running value.
        result = BooleanFormatUtils.addHash(this.isShikimoriEnabled, result, 31);
        result = BooleanFormatUtils.addHash(this.isClearHistoryEnabled, result, 31);
        result = BooleanFormatUtils.addHash(this.isStartEnabled, result, 31);
        String playingAnimeUrl = this.playingAnimeUrl;
        result = (result + (playingAnimeUrl == null ? 0 : playingAnimeUrl.hashCode())) * 31;
        result = BooleanFormatUtils.addHash(this.isFavorite, result, 31);
        result = BooleanFormatUtils.addHash(this.isInAnyList, result, 31);
        result = BooleanFormatUtils.addHash(this.isLandscape, result, 31);
        result = BooleanFormatUtils.addHash(this.isAndroidTv, result, 31);
        result = BooleanFormatUtils.addHash(this.shouldShowAd, result, 31);
        result = BooleanFormatUtils.addHash(this.isPostNotificationGranted, result, 31);
        result = BooleanFormatUtils.addHash(this.isGlobalGranted, result, 31);
        result = BooleanFormatUtils.addHash(this.isNewEpisodesGranted, result, 31);
        // The two maps are folded in the same way through CollectionUtils.addHash, and they are
        // not null-checked here.
        result = CollectionUtils.addHash(this.innerRecyclerViewStates, result, 31);
        DownloadQueueState downloadQueueState = this.downloadQueueState;
        result = (result + (downloadQueueState == null ? 0 : downloadQueueState.hashCode())) * 31;
        Long downloadQueueEtaSeconds = this.downloadQueueEtaSeconds;
        // The null test is written the other way round here but still yields 0 for null.
        result = (result + (downloadQueueEtaSeconds != null ? downloadQueueEtaSeconds.hashCode() : 0)) * 31;
        result = CollectionUtils.addHash(this.downloadSpeeds, result, 31);
        result = BooleanFormatUtils.addHash(this.hasDownloadedEpisodes, result, 31);
        result = BooleanFormatUtils.addHash(this.hasDownloadedChapters, result, 31);
        // viewState's hash is added last without multiplying by 31. viewState must be non-null,
        // since it is dereferenced directly.
        return this.viewState.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Field values are concatenated in declaration order. Java string concatenation prints
        // null fields as null, and lists and maps as their own toString output.
        return "TitlePageState(titleType=" + this.titleType + ", url=" + this.url + ", site=" + this.site + ", loadingState=" + this.loadingState
                + ", monetizationLoadingState=" + this.monetizationLoadingState + ", monetizationData=" + this.monetizationData + ", titleInfo=" + this.titleInfo + ", characters="
                + this.characters + ", chronology=" + this.chronology + ", videos=" + this.videos + ", coubs=" + this.coubs + ", reviews=" + this.reviews + ", notifications=" + this.notifications
                + ", lastEpisodeNumberToWatch=" + this.lastEpisodeNumberToWatch + ", lastChapterUrlToRead=" + this.lastChapterUrlToRead + ", isShikimoriEnabled=" + this.isShikimoriEnabled
                + ", isClearHistoryEnabled=" + this.isClearHistoryEnabled + ", isStartEnabled=" + this.isStartEnabled + ", playingAnimeUrl=" + this.playingAnimeUrl + ", isFavorite="
                + this.isFavorite + ", isInAnyList=" + this.isInAnyList + ", isLandscape=" + this.isLandscape + ", isAndroidTv=" + this.isAndroidTv + ", shouldShowAd=" + this.shouldShowAd
                + ", isPostNotificationGranted=" + this.isPostNotificationGranted + ", isGlobalGranted=" + this.isGlobalGranted + ", isNewEpisodesGranted=" + this.isNewEpisodesGranted
                + ", innerRecyclerViewStates=" + this.innerRecyclerViewStates + ", downloadQueueState=" + this.downloadQueueState + ", downloadQueueEtaSeconds=" + this.downloadQueueEtaSeconds
                + ", downloadSpeeds=" + this.downloadSpeeds + ", hasDownloadedEpisodes=" + this.hasDownloadedEpisodes + ", hasDownloadedChapters=" + this.hasDownloadedChapters
                + ", viewState=" + this.viewState + ")";
    }
}
