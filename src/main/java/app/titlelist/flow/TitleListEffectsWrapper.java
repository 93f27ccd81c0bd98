/*
 * Keeps the catalogue screen's state by folding each store result into a new TitleListState.
 * combine is the entry point: it calls fold for the one field (or small group of fields) the
 * result carries. It then rebuilds the home services list through the shared TitleListEffects, but
 * only when a section state or the watched counts changed. fold matches the result by its class;
 * the first match wins, and anything unmatched returns the state it was given. Every copy goes
 * through copy$default, where the field passed at argument index i (counting after the receiver)
 * pairs with bit 1 << i of the mask.
 */
package app.titlelist.flow;

import app.calendar.flows.TitleStateReducer;
import app.list.event.ContentState;
import app.list.event.RemoveNotificationAction;
import app.list.event.SetCurrentSiteAction;
import app.list.event.SetRandomEnabledAction;
import app.list.event.SetTitleListPagingDataAction;
import app.list.event.TitleListState;
import app.list.event.MainListViewState;
import androidx.paging.PagingData;
import app.list.event.UpdateAtvToggle;
import app.list.event.UpdateCalendarItemState;
import app.list.event.UpdateCalendarState;
import app.list.event.UpdateDownloadedTitlesCount;
import app.list.event.UpdateDownloadedTitlesState;
import app.list.event.UpdateFilters;
import app.list.event.UpdateHotTitlesState;
import app.list.event.UpdateMainListStates;
import app.list.event.UpdateNotificationsState;
import app.list.event.UpdatePopularTitlesState;
import app.list.event.UpdateSearchQuery;
import app.list.event.UpdateSortBy;
import app.list.event.UpdateTitleListBehaviorState;
import app.list.event.UpdateTitleOfSeasonState;
import app.list.event.UpdateUnwatchedMangaState;
import app.list.event.UpdateUnwatchedVideosState;
import app.list.event.UpdateVoiceRecognition;
import app.list.event.UpdateWatchedTitleCounts;
import app.list.event.Content;
import app.list.event.Empty;
import app.list.event.ListStatus;
import java.util.Collections;
import ru.bramemex.aniblast.R;
import text.TextValueBuilder;

/**
 * The catalogue store's reducer (ComponentBinder kind 16's third part, app.calendar.flows.TitleStateReducer):
 * folds each result of the store into app.list.event.TitleListState, one field per update, through
 * the state's copy$default (each set bit of the mask keeps that field). Results that carry no state
 * (the screen's one-time effects) leave the state as it is. Its body stood nowhere; written from
 * the updates' fields.
 */
public final class TitleListEffectsWrapper implements TitleStateReducer {
    // Every field kept; a fold clears the bit of the field it sets.
    private static final int ALL = (1 << 28) - 1;

    /** The home sections' rows (null: the services list stays as it is). */
    public final TitleListEffects effects;

    /**
     * effects may be null; combine then never rebuilds the services list.
     */
    public TitleListEffectsWrapper(TitleListEffects effects) {
        this.effects = effects;
    }

    /** Folds the result, then the services list again where a section's state or the watched counts changed. */
    @Override
    public final Object combine(Object result, Object previous) {
        // previous must be a TitleListState or this cast throws; result may be any object, since
        // fold ignores types it does not know.
        TitleListState s = (TitleListState) previous;
        // The fold runs first because the services list is built from the folded state, not the
        // previous one.
        TitleListState next = fold(result, s);
        // The checks compare references, not contents. A section state that was replaced by an
        // equal but new object still triggers a rebuild, while a result fold ignored (same
        // instance back) skips it.
        if (effects == null || next.titlesOfSeasonState == s.titlesOfSeasonState && next.calendarState == s.calendarState && next.downloadedTitlesState == s.downloadedTitlesState && next.watchedTitleCounts == s.watchedTitleCounts
                && next.notificationsState == s.notificationsState && next.unwatchedVideosState == s.unwatchedVideosState && next.unwatchedMangasState == s.unwatchedMangasState
                && next.popularTitlesState == s.popularTitlesState && next.hotTitlesState == s.hotTitlesState) {
            return next;
        }
        // servicesViewState sits at argument index 26, so ALL & ~67108864 (bit 1 << 26) replaces
        // only that field and keeps the other 27.
        return TitleListState.copy$default(next, null, null, null, null, null, false, null, null, null, null, null, null, null, null, 0, null, null, false, null, false, false, false, false, false, false, null, effects.servicesViewState(next), null, ALL & ~67108864);
    }

    /**
     * Each branch passes null, false or 0 in the positions whose bit stays set; copy$default
     * ignores those placeholders and keeps the old values.
     */
    private TitleListState fold(Object result, TitleListState s) {
        if (result instanceof SetCurrentSiteAction) {
            SetCurrentSiteAction a = (SetCurrentSiteAction) result;
            // Two fields in one copy: the site at index 1 (bit 2) and isRandomVisible at index 24
            // (bit 16777216, 1 << 24).
            return TitleListState.copy$default(s, null, a.site, null, null, null, false, null, null, null, null, null, null, null, null, 0, null, null, false, null, false, false, false, false, false, a.isRandomVisible, null, null, null, ALL & ~2 & ~16777216);
        }
        if (result instanceof UpdateSearchQuery) {
            // Worked example: the query sits at index 2, so ALL & ~4 clears bit 2 alone and only
            // the query takes the new value.
            return TitleListState.copy$default(s, null, null, ((UpdateSearchQuery) result).query, null, null, false, null, null, null, null, null, null, null, null, 0, null, null, false, null, false, false, false, false, false, false, null, null, null, ALL & ~4);
        }
        if (result instanceof UpdateSortBy) {
            return TitleListState.copy$default(s, null, null, null, ((UpdateSortBy) result).sort, null, false, null, null, null, null, null, null, null, null, 0, null, null, false, null, false, false, false, false, false, false, null, null, null, ALL & ~8);
        }
        if (result instanceof UpdateFilters) {
            return TitleListState.copy$default(s, null, null, null, null, ((UpdateFilters) result).filters, false, null, null, null, null, null, null, null, null, 0, null, null, false, null, false, false, false, false, false, false, null, null, null, ALL & ~16);
        }
        if (result instanceof UpdateAtvToggle) {
            return TitleListState.copy$default(s, null, null, null, null, null, ((UpdateAtvToggle) result).isAndroidTv, null, null, null, null, null, null, null, null, 0, null, null, false, null, false, false, false, false, false, false, null, null, null, ALL & ~32);
        }
        if (result instanceof UpdateUnwatchedVideosState) {
            return TitleListState.copy$default(s, null, null, null, null, null, false, ((UpdateUnwatchedVideosState) result).state, null, null, null, null, null, null, null, 0, null, null, false, null, false, false, false, false, false, false, null, null, null, ALL & ~64);
        }
        if (result instanceof UpdateUnwatchedMangaState) {
            return TitleListState.copy$default(s, null, null, null, null, null, false, null, ((UpdateUnwatchedMangaState) result).state, null, null, null, null, null, null, 0, null, null, false, null, false, false, false, false, false, false, null, null, null, ALL & ~128);
        }
        if (result instanceof UpdateTitleOfSeasonState) {
            return TitleListState.copy$default(s, null, null, null, null, null, false, null, null, ((UpdateTitleOfSeasonState) result).state, null, null, null, null, null, 0, null, null, false, null, false, false, false, false, false, false, null, null, null, ALL & ~256);
        }
        if (result instanceof UpdatePopularTitlesState) {
            return TitleListState.copy$default(s, null, null, null, null, null, false, null, null, null, ((UpdatePopularTitlesState) result).state, null, null, null, null, 0, null, null, false, null, false, false, false, false, false, false, null, null, null, ALL & ~512);
        }
        if (result instanceof UpdateHotTitlesState) {
            return TitleListState.copy$default(s, null, null, null, null, null, false, null, null, null, null, ((UpdateHotTitlesState) result).hotTitlesState, null, null, null, 0, null, null, false, null, false, false, false, false, false, false, null, null, null, ALL & ~1024);
        }
        if (result instanceof UpdateNotificationsState) {
            return TitleListState.copy$default(s, null, null, null, null, null, false, null, null, null, null, null, ((UpdateNotificationsState) result).state, null, null, 0, null, null, false, null, false, false, false, false, false, false, null, null, null, ALL & ~2048);
        }
        // When the notifications state is not ContentState, this branch is skipped; no later
        // branch matches this result, so fold returns s unchanged.
        if (result instanceof RemoveNotificationAction && s.notificationsState instanceof ContentState) {
            // A notice closed or followed leaves the notifications section.
            java.util.ArrayList notices = new java.util.ArrayList(((ContentState) s.notificationsState).items);
            // remove(Object) drops the first element equal to the item. If none is equal the list
            // stays the same, but the new ContentState is still a new reference, so combine still
            // rebuilds the services list.
            notices.remove(((RemoveNotificationAction) result).item);
            return TitleListState.copy$default(s, null, null, null, null, null, false, null, null, null, null, null, new ContentState(notices), null, null, 0, null, null, false, null, false, false, false, false, false, false, null, null, null, ALL & ~2048);
        }
        if (result instanceof UpdateCalendarState) {
            return TitleListState.copy$default(s, null, null, null, null, null, false, null, null, null, null, null, null, ((UpdateCalendarState) result).calendarState, null, 0, null, null, false, null, false, false, false, false, false, false, null, null, null, ALL & ~4096);
        }
        if (result instanceof UpdateCalendarItemState) {
            // withItemState hands back the very same object when the calendar is not ContentState.
            // The reference check in combine then sees no calendar change and skips the rebuild.
            return TitleListState.copy$default(s, null, null, null, null, null, false, null, null, null, null, null, null, TitleListEffects.withItemState(s.calendarState, (UpdateCalendarItemState) result), null, 0, null, null, false, null, false, false, false, false, false, false, null, null, null, ALL & ~4096);
        }
        if (result instanceof UpdateDownloadedTitlesState) {
            return TitleListState.copy$default(s, null, null, null, null, null, false, null, null, null, null, null, null, null, ((UpdateDownloadedTitlesState) result).downloadedTitlesState, 0, null, null, false, null, false, false, false, false, false, false, null, null, null, ALL & ~8192);
        }
        if (result instanceof UpdateDownloadedTitlesCount) {
            // The count is a primitive at index 14, which is why kept branches pass 0 there
            // instead of null.
            return TitleListState.copy$default(s, null, null, null, null, null, false, null, null, null, null, null, null, null, null, ((UpdateDownloadedTitlesCount) result).count, null, null, false, null, false, false, false, false, false, false, null, null, null, ALL & ~16384);
        }
        if (result instanceof UpdateWatchedTitleCounts) {
            return TitleListState.copy$default(s, null, null, null, null, null, false, null, null, null, null, null, null, null, null, 0, ((UpdateWatchedTitleCounts) result).watchedCounts, null, false, null, false, false, false, false, false, false, null, null, null, ALL & ~32768);
        }
        if (result instanceof UpdateTitleListBehaviorState) {
            return TitleListState.copy$default(s, null, null, null, null, null, false, null, null, null, null, null, null, null, null, 0, null, ((UpdateTitleListBehaviorState) result).state, false, null, false, false, false, false, false, false, null, null, null, ALL & ~65536);
        }
        if (result instanceof UpdateVoiceRecognition) {
            return TitleListState.copy$default(s, null, null, null, null, null, false, null, null, null, null, null, null, null, null, 0, null, null, ((UpdateVoiceRecognition) result).isActive, null, false, false, false, false, false, false, null, null, null, ALL & ~131072);
        }
        if (result instanceof SetTitleListPagingDataAction) {
            // The pages go to the state's main items and to the main list the screen shows.
            PagingData pages = ((SetTitleListPagingDataAction) result).pagingData;
            // Only the paging state is replaced; the items, status and title come from the
            // previous main list view state.
            MainListViewState main = new MainListViewState(pages, s.mainListViewState.getItems(), s.mainListViewState.getStatus(), s.mainListViewState.getTitle());
            // The raw pages (index 18, bit 262144) and the rebuilt main list (index 27, bit
            // 134217728) change in the same copy, so the two never disagree.
            return TitleListState.copy$default(s, null, null, null, null, null, false, null, null, null, null, null, null, null, null, 0, null, null, false, pages, false, false, false, false, false, false, null, null, main, ALL & ~262144 & ~134217728);
        }
        if (result instanceof UpdateMainListStates) {
            UpdateMainListStates a = (UpdateMainListStates) result;
            // The main list's status: Empty (nothing found) when the first page gave no data, also
            // where the rows shown are still the previous query's (isError); Content once a page is in.
            ListStatus status = a.isEmptyData || a.isError ? new Empty(new TextValueBuilder(R.string.nothing_found, Collections.emptyList())) : a.isContent ? Content.INSTANCE : s.mainListViewState.getStatus();
            // Example of the last case: with only isLoading set, the chosen status is the previous
            // one, so a load in progress keeps what was shown before.
            MainListViewState main = new MainListViewState(s.mainListViewState.getState(), s.mainListViewState.getItems(), status, s.mainListViewState.getTitle());
            // The four flags (isError, isLoading, isEmptyData, isContent) fill indices 19 to 22,
            // clearing bits 524288 to 4194304, together with the main list at index 27.
            return TitleListState.copy$default(s, null, null, null, null, null, false, null, null, null, null, null, null, null, null, 0, null, null, false, null, a.isError, a.isLoading, a.isEmptyData, a.isContent, false, false, null, null, main, ALL & ~524288 & ~1048576 & ~2097152 & ~4194304 & ~134217728);
        }
        if (result instanceof SetRandomEnabledAction) {
            // isEnabled lands at index 23, so ALL & ~8388608 (1 << 23) touches only that flag.
            return TitleListState.copy$default(s, null, null, null, null, null, false, null, null, null, null, null, null, null, null, 0, null, null, false, null, false, false, false, false, ((SetRandomEnabledAction) result).isEnabled, false, null, null, null, ALL & ~8388608);
        }
        // Results that carry no state end here. The same instance comes back, so combine returns
        // it without rebuilding the services list.
        return s;
    }
}
