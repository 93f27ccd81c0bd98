/*
 * Immutable snapshot of a screen's state, holding an episode query, the anime and its episodes,
 * four per-key download maps, download preferences and an embedded GartaLinViewState. A new state
 * is made through copy, where a bitmask picks each field from either the old state or a new
 * argument. EMPTY, also exposed as INITIAL, is the starting value: null scalars, empty maps and an
 * empty view state. equals, hashCode and toString all cover the nine fields.
 */
package app.calvirex;

import java.util.List;
import java.util.Map;

import ru.bramemex.aniblast.domain.models.AnimeInfo;
import ru.bramemex.aniblast.domain.models.DownloadPreferences;
import kotlin.collections.CollectionsKt;
import app.holders.EmptyMapHolder;
import app.media.Checks;

/**
 * The four maps and viewState must be non-null, because hashCode dereferences them; copy checks
 * them through Checks, while this constructor stores whatever it is given. queryEpisodeNumber,
 * animeInfo, episodes and downloadPreferences may be null, as EMPTY shows.
 */
public final class GartaLinState {

    public final Integer queryEpisodeNumber;
    public final AnimeInfo animeInfo;
    public final List episodes;
    public final Map downloadStatuses;
    public final Map downloadProgresses;
    public final Map downloadSpeeds;
    public final Map downloadSizes;
    public final DownloadPreferences downloadPreferences;
    public final GartaLinViewState viewState;

    public GartaLinState(
        Integer queryEpisodeNumber,
        AnimeInfo animeInfo,
        List episodes,
        Map downloadStatuses,
        Map downloadProgresses,
        Map downloadSpeeds,
        Map downloadSizes,
        DownloadPreferences downloadPreferences,
        GartaLinViewState viewState
    ) {
        this.queryEpisodeNumber = queryEpisodeNumber;
        this.animeInfo = animeInfo;
        this.episodes = episodes;
        this.downloadStatuses = downloadStatuses;
        this.downloadProgresses = downloadProgresses;
        this.downloadSpeeds = downloadSpeeds;
        this.downloadSizes = downloadSizes;
        this.downloadPreferences = downloadPreferences;
        this.viewState = viewState;
    }

    /**
     * Example: to replace only viewState, pass the new view state with i = 255 (bits 1 through 128
     * set). The first eight fields then come from state, and only viewState comes from the
     * arguments. With i = 0, every field comes from the arguments.
     */
    public static GartaLinState copy(GartaLinState state, Integer queryEpisodeNumber, AnimeInfo animeInfo, List episodes, Map downloadStatuses, Map downloadProgresses, Map downloadSpeeds, Map downloadSizes, DownloadPreferences downloadPreferences, GartaLinViewState viewState, int i) {
        // each set bit of i keeps the matching field of state instead of the argument
        Integer userQueryEpisodeNumber = (i & 1) != 0 ? state.queryEpisodeNumber : queryEpisodeNumber;
        AnimeInfo animeInfo2 = (i & 2) != 0 ? state.animeInfo : animeInfo;
        List videoEpisodes = (i & 4) != 0 ? state.episodes : episodes;
        Map selectorEpisodesDownloadStatuses = (i & 8) != 0 ? state.downloadStatuses : downloadStatuses;
        Map downloadFraction = (i & 16) != 0 ? state.downloadProgresses : downloadProgresses;
        Map episodesDownloadSpeeds = (i & 32) != 0 ? state.downloadSpeeds : downloadSpeeds;
        Map episodesDownloadSizes = (i & 64) != 0 ? state.downloadSizes : downloadSizes;
        DownloadPreferences downloadPreferences2 = (i & 128) != 0 ? state.downloadPreferences : downloadPreferences;
        GartaLinViewState viewStateFixed = (i & 256) != 0 ? state.viewState : viewState;
        // The checks run on the merged values, after the mask is applied. A null argument
        // therefore passes whenever its bit is set, because the state's own value is used in its
        // place.
        Checks.checkNotNullParameter(selectorEpisodesDownloadStatuses, "downloadStatuses");
        Checks.checkNotNullParameter(downloadFraction, "downloadProgresses");
        Checks.checkNotNullParameter(episodesDownloadSpeeds, "downloadSpeeds");
        Checks.checkNotNullParameter(episodesDownloadSizes, "downloadSizes");
        Checks.checkNotNullParameter(viewStateFixed, "viewState");
        // The result is always a new instance, and the state passed in is left untouched.
        return new GartaLinState(userQueryEpisodeNumber, animeInfo2, videoEpisodes, selectorEpisodesDownloadStatuses, downloadFraction, episodesDownloadSpeeds, episodesDownloadSizes, downloadPreferences2, viewStateFixed);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GartaLinState)) {
            return false;
        }
        GartaLinState gartaLinState = (GartaLinState) obj;
        return Checks.areEqual(this.queryEpisodeNumber, gartaLinState.queryEpisodeNumber) && Checks.areEqual(this.animeInfo, gartaLinState.animeInfo) && Checks.areEqual(this.episodes, gartaLinState.episodes) && Checks.areEqual(this.downloadStatuses, gartaLinState.downloadStatuses) && Checks.areEqual(this.downloadProgresses, gartaLinState.downloadProgresses) && Checks.areEqual(this.downloadSpeeds, gartaLinState.downloadSpeeds) && Checks.areEqual(this.downloadSizes, gartaLinState.downloadSizes) && Checks.areEqual(this.downloadPreferences, gartaLinState.downloadPreferences) && Checks.areEqual(this.viewState, gartaLinState.viewState);
    }

    @Override
    public final int hashCode() {
        // Folds the nine fields in declaration order with a 31 multiplier. The nullable fields add
        // 0 when null, while the maps and viewState are read with no guard.
        return ((((((((((((((((this.queryEpisodeNumber == null ? 0 : this.queryEpisodeNumber.hashCode()) * 31) + (this.animeInfo == null ? 0 : this.animeInfo.hashCode())) * 31) + (this.episodes == null ? 0 : this.episodes.hashCode())) * 31) + this.downloadStatuses.hashCode()) * 31) + this.downloadProgresses.hashCode()) * 31) + this.downloadSpeeds.hashCode()) * 31) + this.downloadSizes.hashCode()) * 31) + (this.downloadPreferences != null ? this.downloadPreferences.hashCode() : 0)) * 31) + this.viewState.hashCode();
    }

    @Override
    public final String toString() {
        Integer selectorQueryEpisodeNumber = this.queryEpisodeNumber;
        AnimeInfo animeInfo2 = this.animeInfo;
        List videoEpisodes = this.episodes;
        Map selectorEpisodesDownloadStatuses = this.downloadStatuses;
        Map downloadFraction = this.downloadProgresses;
        Map episodesDownloadSpeeds = this.downloadSpeeds;
        Map episodesDownloadSizes = this.downloadSizes;
        DownloadPreferences downloadPreferences2 = this.downloadPreferences;
        GartaLinViewState viewState2 = this.viewState;
        return "GartaLinState(queryEpisodeNumber=" + selectorQueryEpisodeNumber + ", animeInfo=" + animeInfo2 + ", episodes=" + videoEpisodes + ", downloadStatuses=" + selectorEpisodesDownloadStatuses + ", downloadProgresses=" + downloadFraction + ", downloadSpeeds=" + episodesDownloadSpeeds + ", downloadSizes=" + episodesDownloadSizes + ", downloadPreferences=" + downloadPreferences2 + ", viewState=" + viewState2 + ")";
    }

    /**
     * Built once at class initialization and shared by everyone who starts from it. INITIAL must
     * stay declared below this line, because static fields initialize in text order and moving it
     * above would leave INITIAL null. The view state uses CollectionsKt.emptyList so that its
     * items field is non-null.
     */
    public static final GartaLinState EMPTY = new GartaLinState(null, null, null, EmptyMapHolder.EMPTY, EmptyMapHolder.EMPTY, EmptyMapHolder.EMPTY, EmptyMapHolder.EMPTY, null, new GartaLinViewState(null, CollectionsKt.emptyList(), null));

    /** EMPTY under the name app.ui.screens.ScreenViewModelFactory case 8 starts the list's store from. */
    public static final GartaLinState INITIAL = EMPTY;
}
