/*
 * Immutable snapshot of the title-list screen. It holds the chosen type, site, query, sort and
 * filters, eight per-section ContentStateBase values, download and watched-title counts, a
 * behaviour state, the paged main list with flags describing it, and three nested view states. The
 * static block builds DEFAULT, the starting snapshot. copy$default derives each new snapshot from
 * an existing one, using a full argument list and a bit mask that picks, field by field, whether
 * the old or the new value wins. equals compares all 28 fields, and hashCode folds them in that
 * same order with multiplier 31.
 */
package app.list.event;

import java.util.Map;

import app.calendar.flows.Utils;
import androidx.paging.PagingData;
import app.holders.EmptyMapHolder;
import kotlin.collections.EmptyList;
import app.coroutines.CoroutineUtils;
import app.collections.CollectionUtils;
import app.media.Checks;
import app.paging.DefaultEventProvider;
import app.paging.MainItems;
import app.paging.StaticListEvent;
import app.text.StringBuilderUtils;
import app.titles5.FiltersState;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.Sort;
import ru.bramemex.aniblast.domain.models.TitleType;

public final class TitleListState {
    /**
     * Starting snapshot built in the static block. It has no type, site, query, sort or filters.
     * Unwatched videos are loading and the other seven sections are NoneState. Downloads are 0 and
     * the main list is loading and empty. The random button is enabled and visible.
     */
    public static final TitleListState DEFAULT;
    /** DEFAULT under the name ScreenViewModelFactory case 10 reads it by. */
    public static final TitleListState INITIAL;
    /**
     * titleType, site, querySearch, sortBy and filters are null in DEFAULT and are never
     * null-checked by copy$default; hashCode guards each of them.
     */
    public final TitleType titleType;
    public final Site site;
    public final FiltersState filters;
    public final boolean isVoiceRecognitionActive;
    public final boolean isAndroidTv;
    /**
     * The eight section states are checked for null by copy$default and read without a null guard
     * by hashCode. DEFAULT puts LoadingState in unwatchedVideosState and NoneState in the other
     * seven.
     */
    public final ContentStateBase unwatchedVideosState;
    public final ContentStateBase unwatchedMangasState;
    public final ContentStateBase titlesOfSeasonState;
    public final ContentStateBase popularTitlesState;
    public final ContentStateBase hotTitlesState;
    public final ContentStateBase notificationsState;
    public final ContentStateBase calendarState;
    public final ContentStateBase downloadedTitlesState;
    /**
     * Downloaded-title count, 0 in DEFAULT, folded into the hash through
     * StringBuilderUtils.hashInt.
     */
    public final int totalDownloadedTitlesCount;
    /**
     * Raw Map, checked for null by copy$default. DEFAULT uses EmptyMapHolder.EMPTY, the same
     * instance it also gives to servicesViewState.
     */
    public final Map watchedTitleCounts;
    /**
     * ModeZero.INSTANCE in DEFAULT; hashCode reads it directly.
     */
    public final BehaviorState titleListBehaviorState;
    /**
     * Paged main list data. DEFAULT uses PagingData.Companion.empty(), and copy$default rejects
     * null here.
     */
    public final PagingData mainItems;
    public final Sort sortBy;
    public final String querySearch;
    /**
     * The three nested view states are always read by hashCode without a null guard and checked by
     * copy$default.
     */
    public final CoreViewState coreViewState;
    public final TitleListServicesViewState servicesViewState;
    public final MainListViewState mainListViewState;
    /**
     * In DEFAULT, isMainListLoading and isMainListEmptyData are true, while isMainListError and
     * isMainListContent are false.
     */
    public final boolean isMainListError;
    public final boolean isMainListLoading;
    public final boolean isMainListEmptyData;
    public final boolean isMainListContent;
    /**
     * Both random-button flags are true in DEFAULT.
     */
    public final boolean isRandomButtonEnabled;
    public final boolean isRandomVisible;

    /**
     * Identity is tested first. After that, titleType and site are compared with ==, the reference
     * fields with Checks.areEqual and the primitives with ==. The method returns false at the
     * first mismatch, so the order only changes how soon a difference is found.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TitleListState)) {
            return false;
        }
        TitleListState other = (TitleListState) object;
        TitleType titleType2 = other.titleType;
        if (this.titleType != titleType2) {
            return false;
        }
        if (this.site != other.site) {
            return false;
        }
        if (!Checks.areEqual(this.querySearch, other.querySearch)) {
            return false;
        }
        if (!Checks.areEqual(this.sortBy, other.sortBy)) {
            return false;
        }
        if (!Checks.areEqual(this.filters, other.filters)) {
            return false;
        }
        if (this.isAndroidTv != other.isAndroidTv) {
            return false;
        }
        if (!Checks.areEqual(this.unwatchedVideosState, other.unwatchedVideosState)) {
            return false;
        }
        if (!Checks.areEqual(this.unwatchedMangasState, other.unwatchedMangasState)) {
            return false;
        }
        if (!Checks.areEqual(this.titlesOfSeasonState, other.titlesOfSeasonState)) {
            return false;
        }
        if (!Checks.areEqual(this.popularTitlesState, other.popularTitlesState)) {
            return false;
        }
        if (!Checks.areEqual(this.hotTitlesState, other.hotTitlesState)) {
            return false;
        }
        if (!Checks.areEqual(this.notificationsState, other.notificationsState)) {
            return false;
        }
        if (!Checks.areEqual(this.calendarState, other.calendarState)) {
            return false;
        }
        if (!Checks.areEqual(this.downloadedTitlesState, other.downloadedTitlesState)) {
            return false;
        }
        if (this.totalDownloadedTitlesCount != other.totalDownloadedTitlesCount) {
            return false;
        }
        if (!Checks.areEqual(this.watchedTitleCounts, other.watchedTitleCounts)) {
            return false;
        }
        if (!Checks.areEqual(this.titleListBehaviorState, other.titleListBehaviorState)) {
            return false;
        }
        if (this.isVoiceRecognitionActive != other.isVoiceRecognitionActive) {
            return false;
        }
        if (!Checks.areEqual(this.mainItems, other.mainItems)) {
            return false;
        }
        if (this.isMainListError != other.isMainListError) {
            return false;
        }
        if (this.isMainListLoading != other.isMainListLoading) {
            return false;
        }
        if (this.isMainListEmptyData != other.isMainListEmptyData) {
            return false;
        }
        if (this.isMainListContent != other.isMainListContent) {
            return false;
        }
        if (this.isRandomButtonEnabled != other.isRandomButtonEnabled) {
            return false;
        }
        if (this.isRandomVisible != other.isRandomVisible) {
            return false;
        }
        if (!Checks.areEqual(this.coreViewState, other.coreViewState)) {
            return false;
        }
        if (!Checks.areEqual(this.servicesViewState, other.servicesViewState)) {
            return false;
        }
        return Checks.areEqual(this.mainListViewState, other.mainListViewState);
    }

    /**
     * Each step adds one field to the running value and multiplies by 31, in the same field order
     * as equals. A null among the first five fields counts as 0, so for DEFAULT the value is still
     * 0 when isAndroidTv is folded in.
     */
    @Override
    public final int hashCode() {
        TitleType titleType2 = this.titleType;
        int i = (titleType2 != null ? titleType2.hashCode() : 0) * 31;
        Site site2 = this.site;
        int i1 = (i + (site2 != null ? site2.hashCode() : 0)) * 31;
        String query = this.querySearch;
        int i2 = (i1 + (query != null ? query.hashCode() : 0)) * 31;
        Sort sort = this.sortBy;
        int i3 = (i2 + (sort != null ? sort.hashCode() : 0)) * 31;
        FiltersState filtersState = this.filters;
        // filters contributes only the hash of its applied field, not of the whole FiltersState;
        // UpdateFilters hashes the same way.
        int result = (i3 + (filtersState != null ? filtersState.applied.hashCode() : 0)) * 31;
        // Booleans, the int count and the map go through helper calls that receive the running
        // value and the multiplier 31 instead of being inlined.
        result = Utils.hashBoolean(this.isAndroidTv, result, 31);
        result = (this.unwatchedVideosState.hashCode() + result) * 31;
        result = (this.unwatchedMangasState.hashCode() + result) * 31;
        result = (this.titlesOfSeasonState.hashCode() + result) * 31;
        result = (this.popularTitlesState.hashCode() + result) * 31;
        result = (this.hotTitlesState.hashCode() + result) * 31;
        result = (this.notificationsState.hashCode() + result) * 31;
        result = (this.calendarState.hashCode() + result) * 31;
        result = (this.downloadedTitlesState.hashCode() + result) * 31;
        result = StringBuilderUtils.hashInt(this.totalDownloadedTitlesCount, result, 31);
        result = CollectionUtils.hashMap(this.watchedTitleCounts, result, 31);
        result = (this.titleListBehaviorState.hashCode() + result) * 31;
        result = Utils.hashBoolean(this.isVoiceRecognitionActive, result, 31);
        result = (this.mainItems.hashCode() + result) * 31;
        result = Utils.hashBoolean(this.isMainListError, result, 31);
        result = Utils.hashBoolean(this.isMainListLoading, result, 31);
        result = Utils.hashBoolean(this.isMainListEmptyData, result, 31);
        result = Utils.hashBoolean(this.isMainListContent, result, 31);
        result = Utils.hashBoolean(this.isRandomButtonEnabled, result, 31);
        result = Utils.hashBoolean(this.isRandomVisible, result, 31);
        result = (this.coreViewState.hashCode() + result) * 31;
        result = (this.servicesViewState.hashCode() + result) * 31;
        return this.mainListViewState.hashCode() + result;
    }

    /**
     * Lists the fields in constructor order using each field's own toString; string concatenation
     * prints a null field as null.
     */
    @Override
    public final String toString() {
        return "TitleListState(titleType=" + this.titleType + ", site=" + this.site + ", querySearch=" + this.querySearch + ", sortBy=" + this.sortBy + ", filters=" + this.filters + ", isAndroidTv=" + this.isAndroidTv + ", unwatchedVideosState=" + this.unwatchedVideosState + ", unwatchedMangasState=" + this.unwatchedMangasState + ", titlesOfSeasonState=" + this.titlesOfSeasonState + ", popularTitlesState=" + this.popularTitlesState + ", hotTitlesState=" + this.hotTitlesState + ", notificationsState=" + this.notificationsState + ", calendarState=" + this.calendarState + ", downloadedTitlesState=" + this.downloadedTitlesState + ", totalDownloadedTitlesCount=" + this.totalDownloadedTitlesCount + ", watchedTitleCounts=" + this.watchedTitleCounts + ", titleListBehaviorState=" + this.titleListBehaviorState + ", isVoiceRecognitionActive=" + this.isVoiceRecognitionActive + ", mainItems=" + this.mainItems + ", isMainListError=" + this.isMainListError + ", isMainListLoading=" + this.isMainListLoading + ", isMainListEmptyData=" + this.isMainListEmptyData + ", isMainListContent=" + this.isMainListContent + ", isRandomButtonEnabled=" + this.isRandomButtonEnabled + ", isRandomVisible=" + this.isRandomVisible + ", coreViewState=" + this.coreViewState + ", servicesViewState=" + this.servicesViewState + ", mainListViewState=" + this.mainListViewState + ")";
    }

    /**
     * Assigns all 28 arguments as given, with no null checks. copy$default runs those checks
     * before calling it, while the static block calls it directly with known non-null values.
     */
    public TitleListState(TitleType titleType2, Site site2, String querySearch2, Sort sortBy2, FiltersState filters2, boolean isAndroidTv2, ContentStateBase unwatchedVideosState2, ContentStateBase unwatchedMangasState2, ContentStateBase titlesOfSeasonState2, ContentStateBase popularTitlesState2, ContentStateBase hotTitlesState2, ContentStateBase notificationsState2, ContentStateBase calendarState2, ContentStateBase downloadedTitlesState2, int totalDownloadedTitlesCount2, Map watchedTitleCounts2, BehaviorState titleListBehaviorState2, boolean isVoiceRecognitionActive2, PagingData mainItems2, boolean isMainListError2, boolean isMainListLoading2, boolean isMainListEmptyData2, boolean isMainListContent2, boolean isRandomButtonEnabled2, boolean isRandomVisible2, CoreViewState coreViewState2, TitleListServicesViewState servicesViewState2, MainListViewState mainListViewState2) {
        this.titleType = titleType2;
        this.site = site2;
        this.querySearch = querySearch2;
        this.sortBy = sortBy2;
        this.filters = filters2;
        this.isAndroidTv = isAndroidTv2;
        this.unwatchedVideosState = unwatchedVideosState2;
        this.unwatchedMangasState = unwatchedMangasState2;
        this.titlesOfSeasonState = titlesOfSeasonState2;
        this.popularTitlesState = popularTitlesState2;
        this.hotTitlesState = hotTitlesState2;
        this.notificationsState = notificationsState2;
        this.calendarState = calendarState2;
        this.downloadedTitlesState = downloadedTitlesState2;
        this.totalDownloadedTitlesCount = totalDownloadedTitlesCount2;
        this.watchedTitleCounts = watchedTitleCounts2;
        this.titleListBehaviorState = titleListBehaviorState2;
        this.isVoiceRecognitionActive = isVoiceRecognitionActive2;
        this.mainItems = mainItems2;
        this.isMainListError = isMainListError2;
        this.isMainListLoading = isMainListLoading2;
        this.isMainListEmptyData = isMainListEmptyData2;
        this.isMainListContent = isMainListContent2;
        this.isRandomButtonEnabled = isRandomButtonEnabled2;
        this.isRandomVisible = isRandomVisible2;
        this.coreViewState = coreViewState2;
        this.servicesViewState = servicesViewState2;
        this.mainListViewState = mainListViewState2;
    }

    static {
        // The section states reuse the LoadingState and NoneState singletons, so seven DEFAULT
        // fields point at one NoneState object.
        LoadingState loadingState = LoadingState.INSTANCE;
        NoneState noneState = NoneState.INSTANCE;
        Map watchedTitleCounts = EmptyMapHolder.EMPTY;
        EmptyList emptyList = EmptyList.INSTANCE;
        // A list source that emits one static event with an empty list and no extra data.
        // (androidx's PagingData.empty(), the one that the MainItems below holds.)
        PagingData mainItems = PagingData.Companion.empty();
        BehaviorState behaviorState = ModeZero.INSTANCE;
        CoreViewState coreViewState = new CoreViewState(2131230916, null, 0.0F, true, true, false, null, null, null);
        // Services view state starts from the empty list and the same empty map that DEFAULT
        // stores in watchedTitleCounts.
        TitleListServicesViewState servicesViewState = new TitleListServicesViewState(emptyList, watchedTitleCounts);
        // The main list view state is built from empty values: a MainItems whose flow emits one
        // StaticListEvent with emptyList, the default UI and hint receivers, DefaultEventProvider,
        // then emptyList, DefaultListState and CoroutineUtils.defaultFlow().
        MainListViewState mainListViewState = new MainListViewState(new MainItems(CoroutineUtils.singleFlow(new StaticListEvent(emptyList, null, null)), MainItems.DEFAULT_UI_RECEIVER, MainItems.DEFAULT_HINT_RECEIVER, DefaultEventProvider.INSTANCE), emptyList, DefaultListState.INSTANCE, CoroutineUtils.defaultFlow());
        // These named locals feed the positional main-list and random-button arguments of the
        // constructor call below.
        boolean isMainListError = false;
        boolean isMainListLoading = true;
        boolean isMainListEmptyData = true;
        boolean isMainListContent = false;
        boolean isRandomButtonEnabled = true;
        // isRandomVisible is passed as the literal true. isAndroidTv and isVoiceRecognitionActive
        // start false, and the count starts at 0.
        DEFAULT = new TitleListState(null, null, null, null, null, false, loadingState, noneState, noneState, noneState, noneState, noneState, noneState, noneState, 0, watchedTitleCounts, behaviorState, false, mainItems, isMainListError, isMainListLoading, isMainListEmptyData, isMainListContent, isRandomButtonEnabled, true, coreViewState, servicesViewState, mainListViewState);
        // INITIAL is the very same object as DEFAULT, so INITIAL == DEFAULT holds by reference.
        INITIAL = DEFAULT;
    }

    // Each bit set in mask keeps the corresponding value of state instead of the given argument.
    public static TitleListState copy$default(TitleListState state, TitleType titleType, Site site, String querySearch, Sort sortBy, FiltersState filters, boolean isAndroidTv, ContentStateBase unwatchedVideosState, ContentStateBase unwatchedMangasState, ContentStateBase titlesOfSeasonState, ContentStateBase popularTitlesState, ContentStateBase hotTitlesState, ContentStateBase notificationsState, ContentStateBase calendarState, ContentStateBase downloadedTitlesState, int totalDownloadedTitlesCount, Map watchedTitleCounts, BehaviorState titleListBehaviorState, boolean isVoiceRecognitionActive, PagingData mainItems, boolean isMainListError, boolean isMainListLoading, boolean isMainListEmptyData, boolean isMainListContent, boolean isRandomButtonEnabled, boolean isRandomVisible, CoreViewState coreViewState, TitleListServicesViewState servicesViewState, MainListViewState mainListViewState, int mask) {
        // Example: mask 268435451 has every bit but 4 set, so only querySearch comes from the
        // argument and the other 27 fields come from state. Mask 0 takes every argument as passed.
        TitleType newTitleType = (mask & 1) != 0 ? state.titleType : titleType;
        Site newSite = (mask & 2) != 0 ? state.site : site;
        String newQuerySearch = (mask & 4) != 0 ? state.querySearch : querySearch;
        Sort newSortBy = (mask & 8) != 0 ? state.sortBy : sortBy;
        FiltersState newFilters = (mask & 16) != 0 ? state.filters : filters;
        boolean newIsAndroidTv = (mask & 32) != 0 ? state.isAndroidTv : isAndroidTv;
        ContentStateBase newUnwatchedVideosState = (mask & 64) != 0 ? state.unwatchedVideosState : unwatchedVideosState;
        ContentStateBase newUnwatchedMangasState = (mask & 128) != 0 ? state.unwatchedMangasState : unwatchedMangasState;
        ContentStateBase newTitlesOfSeasonState = (mask & 256) != 0 ? state.titlesOfSeasonState : titlesOfSeasonState;
        ContentStateBase newPopularTitlesState = (mask & 512) != 0 ? state.popularTitlesState : popularTitlesState;
        ContentStateBase newHotTitlesState = (mask & 1024) != 0 ? state.hotTitlesState : hotTitlesState;
        ContentStateBase newNotificationsState = (mask & 2048) != 0 ? state.notificationsState : notificationsState;
        ContentStateBase newCalendarState = (mask & 4096) != 0 ? state.calendarState : calendarState;
        ContentStateBase newDownloadedTitlesState = (mask & 8192) != 0 ? state.downloadedTitlesState : downloadedTitlesState;
        int newTotalDownloadedTitlesCount = (mask & 16384) != 0 ? state.totalDownloadedTitlesCount : totalDownloadedTitlesCount;
        Map newWatchedTitleCounts = (mask & 32768) != 0 ? state.watchedTitleCounts : watchedTitleCounts;
        BehaviorState newTitleListBehaviorState = (mask & 65536) != 0 ? state.titleListBehaviorState : titleListBehaviorState;
        boolean newIsVoiceRecognitionActive = (mask & 131072) != 0 ? state.isVoiceRecognitionActive : isVoiceRecognitionActive;
        PagingData newPagingData = (mask & 262144) != 0 ? state.mainItems : mainItems;
        boolean newIsMainListError = (mask & 524288) != 0 ? state.isMainListError : isMainListError;
        boolean newIsMainListLoading = (mask & 1048576) != 0 ? state.isMainListLoading : isMainListLoading;
        boolean newIsMainListEmptyData = (mask & 2097152) != 0 ? state.isMainListEmptyData : isMainListEmptyData;
        boolean newIsMainListContent = (mask & 4194304) != 0 ? state.isMainListContent : isMainListContent;
        boolean newIsRandomButtonEnabled = (mask & 8388608) != 0 ? state.isRandomButtonEnabled : isRandomButtonEnabled;
        boolean newIsRandomVisible = (mask & 16777216) != 0 ? state.isRandomVisible : isRandomVisible;
        CoreViewState newCoreViewState = (mask & 33554432) != 0 ? state.coreViewState : coreViewState;
        TitleListServicesViewState newServicesViewState = (mask & 67108864) != 0 ? state.servicesViewState : servicesViewState;
        MainListViewState newMainListViewState = (mask & 134217728) != 0 ? state.mainListViewState : mainListViewState;
        // These null checks run on the merged values, so an argument whose bit is set is never
        // checked. They cover every field that hashCode reads without a null guard, while the five
        // selection fields stay free to be null.
        Checks.checkNotNullParameter(newUnwatchedVideosState, "unwatchedVideosState");
        Checks.checkNotNullParameter(newUnwatchedMangasState, "unwatchedMangasState");
        Checks.checkNotNullParameter(newTitlesOfSeasonState, "titlesOfSeasonState");
        Checks.checkNotNullParameter(newPopularTitlesState, "popularTitlesState");
        Checks.checkNotNullParameter(newHotTitlesState, "hotTitlesState");
        Checks.checkNotNullParameter(newNotificationsState, "notificationsState");
        Checks.checkNotNullParameter(newCalendarState, "calendarState");
        Checks.checkNotNullParameter(newDownloadedTitlesState, "downloadedTitlesState");
        Checks.checkNotNullParameter(newWatchedTitleCounts, "watchedTitleCounts");
        Checks.checkNotNullParameter(newTitleListBehaviorState, "titleListBehaviorState");
        Checks.checkNotNullParameter(newPagingData, "mainItems");
        Checks.checkNotNullParameter(newCoreViewState, "coreViewState");
        Checks.checkNotNullParameter(newServicesViewState, "servicesViewState");
        Checks.checkNotNullParameter(newMainListViewState, "mainListViewState");
        // Arguments follow the constructor's parameter order, which differs from the order the
        // fields are declared in; keep the two in step when adding a field.
        return new TitleListState(newTitleType, newSite, newQuerySearch, newSortBy, newFilters, newIsAndroidTv, newUnwatchedVideosState, newUnwatchedMangasState, newTitlesOfSeasonState, newPopularTitlesState, newHotTitlesState, newNotificationsState, newCalendarState, newDownloadedTitlesState, newTotalDownloadedTitlesCount, newWatchedTitleCounts, newTitleListBehaviorState, newIsVoiceRecognitionActive, newPagingData, newIsMainListError, newIsMainListLoading, newIsMainListEmptyData, newIsMainListContent, newIsRandomButtonEnabled, newIsRandomVisible, newCoreViewState, newServicesViewState, newMainListViewState);
    }
}
