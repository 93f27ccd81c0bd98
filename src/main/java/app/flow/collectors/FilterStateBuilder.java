/*
 * Builds the favourites filter panel from a FavoriteFiltersState. It produces an ordered item
 * list: a status radio group, then a year chip group, then a genre chip group. It returns a copy
 * of the state that holds this list in a new FavoriteFiltersViewState. The choices narrow in
 * sequence: the status filters the source titles, the years come from those titles, and the genres
 * come from those titles after they are also narrowed by the selected years. Each item's selection
 * flag mirrors state.filters, and TaskLambda and SearchEventHandler objects built with this
 * builder are attached to the status options and the chip groups.
 */
package app.flow.collectors;

import app.collections.ItemList;
import app.converters.StringListConverter;
import app.favorites3.FavoriteFiltersState;
import app.favorites3.FavoriteFiltersViewState;
import app.filter2.ChipGroupItem;
import app.filter2.ChipOption;
import app.filter2.RadioOptionItem;
import app.filter2.SectionTitleItem;
import app.filters.FavoriteFilters;
import app.collections.CollectionUtils;
import app.media.Checks;
import app.media.WatchStatusFilter; // (app.media.CommonHelpers: the favourites' watched filter and genres)
import app.coroutines.CoroutineUtils;
import app.tasks.TaskLambda;
import text.TextValueBuilder;
import app.tuples.StatusFilterOption;
import com.google.android.gms.internal.play_billing.O_2;
import model.watch.WatchStatus;
import ru.bramemex.aniblast.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class FilterStateBuilder {
    /**
     * The order here sets the order of the status options: ALL, WATCHING, PLANNED, WATCHED. Each
     * triple is read back as the status, the title string resource and the description string
     * resource.
     */
    public static final List statusFilters = O_2.t(new StatusFilterOption[]{new StatusFilterOption(WatchStatus.ALL, R.string.watchstatus_all, R.string.watchstatus_all_desc), new StatusFilterOption(WatchStatus.WATCHING, R.string.watchstatus_watching, R.string.watchstatus_watching_desc), new StatusFilterOption(WatchStatus.PLANNED, R.string.watchstatus_planned, R.string.watchstatus_planned_desc), new StatusFilterOption(WatchStatus.WATCHED, R.string.watchstatus_watched, R.string.watchstatus_watched_desc)});
    public final TitleSyncState actionProvider;
    public final WatchStatusFilter titleFilter;
    public final StringListConverter animeRepository;
    public final StringListConverter yearProvider;
    public final WatchStatusFilter filterStateBuilder;

    /**
     * The parameter names differ from the fields they fill: yearProvider goes to titleFilter,
     * yearSorter to yearProvider and genreProvider to filterStateBuilder. Only actionProvider is
     * passed to Checks.checkParameter.
     */
    public FilterStateBuilder(TitleSyncState actionProvider, WatchStatusFilter yearProvider, StringListConverter animeRepository, StringListConverter yearSorter, WatchStatusFilter genreProvider) {
        Checks.checkParameter(actionProvider, "actionProvider");
        this.actionProvider = actionProvider;
        this.titleFilter = yearProvider;
        this.animeRepository = animeRepository;
        this.yearProvider = yearSorter;
        this.filterStateBuilder = genreProvider;
    }

    public final FavoriteFiltersState buildFilters(FavoriteFiltersState state) {
        ItemList items = new ItemList();
        Iterator it = statusFilters.iterator();
        int index = 0;
        FavoriteFilters filters;
        while (true) {
            boolean z = it.hasNext();
            // Assigned before the exit test, so filters holds state.filters after the loop even
            // when statusFilters yields nothing.
            filters = state.filters;
            if (!z) {
                break;
            }
            Object next = it.next();
            int index2 = index + 1;
            TextValueBuilder sectionTitle = null;
            // index overflow guard
            if (index < 0) {
                O_2.I();
                throw null;
            }
            StatusFilterOption statusFilterOption = (StatusFilterOption) next;
            WatchStatus status = (WatchStatus) statusFilterOption.first;
            int titleRes = ((Number) statusFilterOption.second).intValue();
            int descriptionRes = ((Number) statusFilterOption.third).intValue();
            // Item id built from the status's string form, e.g. "status:WATCHING" for the WATCHING
            // option.
            String str = "status:" + status;
            // Only the first option, ALL, carries the status section header; the other options
            // pass null.
            if (index == 0) {
                sectionTitle = new TextValueBuilder(R.string.favorite_filters_status_section, CollectionUtils.toList(new Serializable[0]));
            }
            // An option is selected when it matches filters.watchStatus, so exactly one of the
            // four is selected whenever that status is among them. The TaskLambda captures this
            // builder, the tag 13 and the option's status.
            items.add(new RadioOptionItem(str, sectionTitle, new TextValueBuilder(titleRes, CollectionUtils.toList(new Serializable[0])), new TextValueBuilder(descriptionRes, CollectionUtils.toList(new Serializable[0])), filters.watchStatus == status, new TaskLambda(this, 13, status)));
            index = index2;
        }
        WatchStatus watchStatus = filters.watchStatus;
        // Dereferencing the field makes a null titleFilter fail here with a NullPointerException,
        // because filterByStatus itself is static. The same pattern repeats before the other
        // static calls.
        this.titleFilter.getClass();
        List filteredYears = WatchStatusFilter.filterByStatus(state.sourceTitles, state.watchedAnime, watchStatus);
        this.yearProvider.getClass();
        // Years come only from the status-filtered titles, so selecting a year never removes other
        // years from the chips.
        List years = StringListConverter.extractYears(filteredYears);
        items.add(new SectionTitleItem("year", new TextValueBuilder(R.string.favorite_filters_year_section, CollectionUtils.toList(new Serializable[0]))));
        Iterable yearsIterable = years;
        // The initial capacity comes from CollectionUtils.sizeOrDefault, with 10 as its fallback
        // argument.
        ArrayList yearOptions = new ArrayList(CollectionUtils.sizeOrDefault(yearsIterable, 10));
        Iterator it2 = yearsIterable.iterator();
        Set selectedYears = filters.selectedYears;
        while (it2.hasNext()) {
            int year = ((Number) it2.next()).intValue();
            // Year 2021 becomes a chip whose id and label are both "2021"; it is selected when
            // selectedYears contains Integer 2021.
            yearOptions.add(new ChipOption(String.valueOf(year), CoroutineUtils.textOf(String.valueOf(year)), selectedYears.contains(Integer.valueOf(year))));
        }
        // SearchEventHandler tag 0 is attached to the year group, and tag 1 is attached to the
        // genre group below.
        items.add(new ChipGroupItem("year", yearOptions, new TextValueBuilder(R.string.favorite_filters_show_more, CollectionUtils.toList(new Serializable[0])), new SearchEventHandler(this, 0)));
        // Genres draw on titles narrowed by both the status and the selected years, so the genre
        // chips shrink as years are picked.
        List genreSource = this.animeRepository.filterByYears(selectedYears, filteredYears);
        this.filterStateBuilder.getClass();
        List genres = WatchStatusFilter.collectGenres(genreSource);
        items.add(new SectionTitleItem("genre", new TextValueBuilder(R.string.favorite_filters_genre_section, CollectionUtils.toList(new Serializable[0]))));
        Iterable genresIterable = genres;
        ArrayList genreOptions = new ArrayList(CollectionUtils.sizeOrDefault(genresIterable, 10));
        for (String genre : (Iterable<String>) genresIterable) {
            // The genre string serves as both the chip id and its label; selection is a lookup in
            // filters.selectedGenres.
            genreOptions.add(new ChipOption(genre, CoroutineUtils.textOf(genre), filters.selectedGenres.contains(genre)));
        }
        items.add(new ChipGroupItem("genre", genreOptions, new TextValueBuilder(R.string.favorite_filters_show_more, CollectionUtils.toList(new Serializable[0])), new SearchEventHandler(this, 1)));
        ItemList a = O_2.a(items);
        // The second view-state flag is true whenever filters differs from FavoriteFilters.DEFAULT
        // under Checks.areEqual. The other state fields are passed as null, with 7 as the
        // copy$default mask.
        return FavoriteFiltersState.copy$default(state, null, null, null, new FavoriteFiltersViewState(a, !Checks.areEqual(filters, FavoriteFilters.DEFAULT)), 7);
    }
}
