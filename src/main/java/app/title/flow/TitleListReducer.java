/*
 * Folds favourites-screen messages into a new FavoritesState and rebuilds that state's view. For
 * each handled message, combine copies the incoming fields into the current state and passes the
 * result through buildState, which turns titles, filters, appearance and the available lists into
 * either a loading view or a content view with item rows and category tabs. When a list load drops
 * the selected list, combine also resets the shared per-title-type category flow and that type's
 * filters, so those holders agree with the state it returns. Unrecognised messages leave the state
 * unchanged.
 */
package app.title.flow;

import app.evnelor.ui.TitleItem; // (app.categories.CategoryItem: the category tab row)
import app.events.EventFilter;
import app.favorites.CategoryId;
import app.favorites.ConcurrentRegistry;
import app.favorites.FavoritesTab;
import app.favorites.ListById;
import app.favorites2.AvailableListsLoadedMessage;
import app.favorites2.CategoryChangedMessage;
import app.favorites2.ContentErrorMessage;
import app.favorites2.ContentLoadedMessage;
import app.favorites2.ContentViewState;
import app.favorites2.FavoritesMessage;
import app.favorites2.FavoritesState;
import app.favorites2.FiltersChangedMessage;
import app.favorites2.InitEvent;
import app.favorites2.LoadingViewState;
import app.favorites2.UpdateAppearanceTypeMessage;
import app.favorites2.ViewState;
import app.favorites2.WatchedAnimeLoadedMessage;
import app.filtering.ListFilter;
import app.filters.FavoriteFilters;
import app.filters.FavoriteFiltersStore;
import app.player.events.LoadStatus;
import text.TextValueBuilder;
import text.TextSource;
import app.ui.items.SimpleTitleInfoAdapterItem;
import app.ui.items.SimpleTitleInfoCompactItem;
import flow.Combiner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;
import ru.bramemex.aniblast.domain.models.TitleList;
import ru.bramemex.aniblast.domain.models.TitleListKind;
import ru.bramemex.aniblast.domain.models.TitleType;
import ru.bramemex.aniblast.domain.models.settings.AppearanceType;

public final class TitleListReducer implements Combiner {

    /**
     * Passed to every click and menu callback built in buildState; its cache supplies the year and
     * genre filters.
     */
    public final TitleListEnvironment dependencies;

    /**
     * Shared holder of one category flow per title type, written here only when a selected list
     * disappears.
     */
    public final ConcurrentRegistry selectedCategory;
    public final FavoriteFiltersStore filters;

    public TitleListReducer(
            TitleListEnvironment dependencies,
            ConcurrentRegistry selectedCategoryHolder,
            FavoriteFiltersStore filtersHolder
    ) {
        Intrinsics.checkNotNullParameter(selectedCategoryHolder, "selectedCategoryHolder");
        Intrinsics.checkNotNullParameter(filtersHolder, "filtersHolder");
        this.dependencies = dependencies;
        this.selectedCategory = selectedCategoryHolder;
        this.filters = filtersHolder;
    }

    public final FavoritesState buildState(FavoritesState state) {
        TitleListEnvironment di = dependencies;
        ViewState viewState;
        // Only LOADING yields the bare loading view; ERROR is rendered like LOADED from whatever
        // titles the state still holds, since an error message keeps the old list.
        switch (state.loadingState) {
            case LOADING:
                viewState = LoadingViewState.INSTANCE;
                break;
            case LOADED:
            case ERROR: {
                EventFilter titleFilter = di.cache;
                List titles = state.titles;
                Intrinsics.checkNotNullParameter(titles, "titles");
                List watchedAnime = state.watchedAnime;
                Intrinsics.checkNotNullParameter(watchedAnime, "watchedAnime");
                FavoriteFilters activeFilters = state.filters;
                Intrinsics.checkNotNullParameter(activeFilters, "filters");
                // Default filters skip filtering altogether; otherwise titles are narrowed by
                // watch status against the watched list, then by selected years, then by selected
                // genres, each step feeding the next.
                if (!Intrinsics.areEqual(activeFilters, FavoriteFilters.DEFAULT)) {
                    ArrayList watchedFiltered = app.media.WatchStatusFilter.filterByStatus(titles, watchedAnime, activeFilters.watchStatus);
                    List primaryFiltered = ((ListFilter) titleFilter.primaryListFilter).apply(activeFilters.selectedYears, watchedFiltered);
                    titles = ((ListFilter) titleFilter.secondaryListFilter).apply(activeFilters.selectedGenres, primaryFiltered);
                }
                Iterable iterable = (Iterable) titles;
                // Presized to the title count when titles is a collection, else to 10.
                ArrayList items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                AppearanceType appearanceType = state.titleAppearanceType;
                for (Object element : iterable) {
                    SimpleTitleInfoItem item = (SimpleTitleInfoItem) element;
                    items.AbstractBindingItem listItem; // (Y5.a_2)
                    // The appearance type picks the row kind: GRID builds a full adapter item with
                    // click mode 0, LINEAR a compact item with click mode 1; both get the same
                    // menu handler type over the environment.
                    switch (appearanceType) {
                        case GRID: {
                            TitleClickCallback clickCallback = new TitleClickCallback(di, item, 0);
                            SimpleTitleItemHandler menuCallback = new SimpleTitleItemHandler(di); // (TitleMenuCallback mode 0: a title's click)
                            listItem = new SimpleTitleInfoAdapterItem(item, true, false, true, false, clickCallback, menuCallback, 20);
                            break;
                        }
                        case LINEAR: {
                            SimpleTitleItemHandler menuCallback = new SimpleTitleItemHandler(di); // (TitleMenuCallback mode 1)
                            TitleClickCallback clickCallback = new TitleClickCallback(di, item, 1);
                            listItem = new SimpleTitleInfoCompactItem(item, menuCallback, clickCallback);
                            break;
                        }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    items.add(listItem);
                }
                // The "all" category comes first, followed by one entry per list.
                ArrayList categories = new ArrayList<>();
                FavoritesTab allCategory = FavoritesTab.INSTANCE;
                List noArgs = kotlin.collections.CollectionsKt.listOf(new Serializable[0]);
                TextValueBuilder allTitle = new TextValueBuilder(2131951963, noArgs);
                // The all tab is marked selected whenever the selected category is FavoritesTab,
                // whatever lists are available.
                CategoryId selected = state.selectedCategory;
                categories.add(new TitleItem(allCategory, allTitle, selected instanceof FavoritesTab));
                // For example, lists Watching with id 3 and a custom list named X with id 7, with
                // ListById(7) selected, give the tabs all, Watching and X, with only X marked
                // selected.
                for (TitleList list : (List<TitleList>) state.availableLists) {
                    ListById listId = new ListById(list.getId());
                    TitleListKind kind = list.getKind();
                    TitleType titleType = state.titleType;
                    TextSource title;
                    // Each built-in list kind takes one of two string resources, the first for
                    // ANIME and the second for any other title type; custom lists show their own
                    // name instead, and any other kind throws.
                    if (Intrinsics.areEqual(kind, TitleListKind.Base.Watching.INSTANCE)) {
                        int res = titleType == TitleType.ANIME ? 2131951961 : 2131951962;
                        title = new TextValueBuilder(res, kotlin.collections.CollectionsKt.listOf(new Serializable[0]));
                    } else if (Intrinsics.areEqual(kind, TitleListKind.Base.Planned.INSTANCE)) {
                        int res = titleType == TitleType.ANIME ? 2131951957 : 2131951958;
                        title = new TextValueBuilder(res, kotlin.collections.CollectionsKt.listOf(new Serializable[0]));
                    } else if (Intrinsics.areEqual(kind, TitleListKind.Base.Watched.INSTANCE)) {
                        int res = titleType == TitleType.ANIME ? 2131951959 : 2131951960;
                        title = new TextValueBuilder(res, kotlin.collections.CollectionsKt.listOf(new Serializable[0]));
                    } else {
                        if (!Intrinsics.areEqual(kind, TitleListKind.Custom.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        title = TextValueBuilder.fromString(list.getName());
                    }
                    boolean isSelected = selected instanceof ListById && ((ListById) selected).listId == list.getId();
                    categories.add(new TitleItem(listId, title, isSelected));
                }
                // The last flag is true when no rows are left after filtering, which includes an
                // error with no titles.
                viewState = new ContentViewState(appearanceType, items, categories, items.isEmpty());
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Only viewState is replaced here: in mask 511 bits 0 to 8 are set and bit 9, the
        // viewState position, is clear, the same pattern by which each mask in combine marks its
        // supplied arguments.
        return FavoritesState.copy(state, null, null, null, null, null, null, null, null, null, viewState, 511);
    }

    @Override
    public Object combine(Object obj, Object obj2) {
        // The cast makes any non-FavoritesMessage fail here; unmatched message types fall through
        // and return the state unchanged.
        Intrinsics.checkNotNullParameter((FavoritesMessage) obj, "internalAction");
        FavoritesState favoritesState = (FavoritesState) obj2;
        boolean z = obj instanceof InitEvent;
        Object obj3 = favoritesState;
        if (z) {
            InitEvent action = (InitEvent) obj;
            // Mask 1004 leaves bits 0, 1 and 4 clear, matching the title type, root page and
            // appearance type supplied by the init event.
            obj3 = buildState(FavoritesState.copy(favoritesState, action.titleType, action.rootPage, null, null, action.titleAppearanceType, null, null, null, null, null, 1004));
        } else if (obj instanceof ContentLoadedMessage) {
            ContentLoadedMessage action2 = (ContentLoadedMessage) obj;
            // Loaded content sets the status and titles (bits 2 and 3 clear in 1011); an error
            // sets only the status, so the earlier titles stay for buildState.
            obj3 = buildState(FavoritesState.copy(favoritesState, null, null, LoadStatus.LOADED, action2.data, null, null, null, null, null, null, 1011));
        } else if (obj instanceof ContentErrorMessage) {
            obj3 = buildState(FavoritesState.copy(favoritesState, null, null, LoadStatus.ERROR, null, null, null, null, null, null, null, 1019));
        } else if (obj instanceof UpdateAppearanceTypeMessage) {
            UpdateAppearanceTypeMessage action3 = (UpdateAppearanceTypeMessage) obj;
            obj3 = buildState(FavoritesState.copy(favoritesState, null, null, null, null, action3.appearanceType, null, null, null, null, null, 1007));
        } else if (obj instanceof AvailableListsLoadedMessage) {
            AvailableListsLoadedMessage action4 = (AvailableListsLoadedMessage) obj;
            FavoritesState newState = FavoritesState.copy(favoritesState, null, null, null, null, null, action4.lists, null, null, null, null, 991);
            CategoryId currentCategory = favoritesState.selectedCategory;
            // Only a selection of a specific list is checked; the all tab stays valid whatever
            // lists arrive, while an empty list set drops any ListById selection.
            if (currentCategory instanceof ListById) {
                // Fall back to the default category when the selected list is no longer available.
                boolean listExists = false;
                for (TitleList list : (Iterable<TitleList>) action4.lists) {
                    if (list.getId() == ((ListById) currentCategory).listId) {
                        listExists = true;
                        break;
                    }
                }
                if (!listExists) {
                    FavoritesTab defaultCategory = FavoritesTab.INSTANCE;
                    ConcurrentRegistry categoryHolder = this.selectedCategory;
                    TitleType title = favoritesState.titleType;
                    Intrinsics.checkNotNullParameter(title, "titleType");
                    ConcurrentHashMap categoryFlows = categoryHolder.cache;
                    // Get-or-create the flow for this title type: putIfAbsent keeps whichever flow
                    // another thread stored first, so all readers share one flow that is then set
                    // to the all tab.
                    Object categoryFlow = categoryFlows.get(title);
                    if (categoryFlow == null) {
                        categoryFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(defaultCategory);
                        Object existing = categoryFlows.putIfAbsent(title, categoryFlow);
                        if (existing != null) {
                            categoryFlow = existing;
                        }
                    }
                    ((kotlinx.coroutines.flow.MutableStateFlow) categoryFlow).setValue(defaultCategory);
                    // Filters for the title type are reset along with the category, and mask 959
                    // then writes the all tab into the returned state's selectedCategory.
                    filters.reset(title);
                    newState = FavoritesState.copy(newState, null, null, null, null, null, null, defaultCategory, null, null, null, 959);
                }
            }
            obj3 = buildState(newState);
        } else if (obj instanceof CategoryChangedMessage) {
            CategoryChangedMessage action5 = (CategoryChangedMessage) obj;
            // Reselecting the current category keeps status and titles; a different one sets
            // LOADING and empty titles, so buildState shows the loading view until new content
            // arrives.
            boolean isSame = Intrinsics.areEqual(favoritesState.selectedCategory, action5.categoryId);
            obj3 = buildState(FavoritesState.copy(favoritesState, null, null, isSame ? favoritesState.loadingState : LoadStatus.LOADING, isSame ? favoritesState.titles : EmptyList.INSTANCE, null, null, action5.categoryId, null, null, null, 947));
        } else if (obj instanceof FiltersChangedMessage) {
            FiltersChangedMessage action6 = (FiltersChangedMessage) obj;
            // Filters and the watched list change only inputs to buildState, so the visible rows
            // are recomputed without reloading titles.
            obj3 = buildState(FavoritesState.copy(favoritesState, null, null, null, null, null, null, null, action6.filters, null, null, 895));
        } else if (obj instanceof WatchedAnimeLoadedMessage) {
            WatchedAnimeLoadedMessage action7 = (WatchedAnimeLoadedMessage) obj;
            obj3 = buildState(FavoritesState.copy(favoritesState, null, null, null, null, null, null, null, null, action7.watchedAnime, null, 767));
        }
        return obj3;
    }
}
