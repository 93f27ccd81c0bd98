/*
 * Renders each LoadableData state of the filter list into the sheet. Loading hides the list and
 * shows the progress indicator; Error shows the list and hides progress while leaving its items as
 * they were; Success rebuilds the adapter contents. On Success the adapter is cleared, one
 * SortChipItem with the current sort and its options is appended, then one item per filter, chips
 * or a year range, each wired to a handler on the view model. Every lookup goes through
 * fragment.binding and fragment.adapter and is skipped when they are null, so a state arriving
 * without a view changes nothing.
 */
package app.filter;

import com.xwray.groupie.Item; // (Groupie's item, the adapter's groups)
import adapters.PageListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import actions.FragmentAction;

import bindings.FilterSheetBinding;

import collections.CollectionUtils;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.bramemex.aniblast.commons_kotlin.LoadableData;

import kotlin.coroutines.Continuation;

import app.coroutines.CoroutineUtils;

import filter.ui.FilterChipItem;
import filter.ui.SortChipItem;
import filter.ui.YearRangeItem;

import functions.Callback2;

import com.google.android.material.progressindicator.BaseProgressIndicator;

import items.AbstractBindingItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import ru.bramemex.aniblast.domain.models.Filter;
import ru.bramemex.aniblast.domain.models.Sort;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import utils.CommonUtils;

public final class FilterCollector extends SuspendLambda implements Callback2 {
    /**
     * The state for this run, set by create; held as Object and cast back to LoadableData in
     * invokeSuspend.
     */
    public Object state;
    public final TitleTypeSheetFragment fragment;

    public FilterCollector(TitleTypeSheetFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object state, Continuation completion) {
        FilterCollector collector = new FilterCollector(fragment, completion);
        collector.state = state;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each emitted value gets a fresh collector instance that runs to completion at once.
        FilterCollector collector = (FilterCollector) create((LoadableData) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        LoadableData state = (LoadableData) this.state;
        boolean isLoading = state instanceof LoadableData.Loading;
        TitleTypeSheetFragment fragment = this.fragment;
        if (isLoading) {
            FilterSheetBinding binding = fragment.binding;
            if (binding != null) {
                RecyclerView filtersList = binding.filtersList;
                if (filtersList != null) {
                    // Loading keeps the old items in the adapter; only the visibility of the list
                    // and progress changes.
                    CommonUtils.hide(filtersList);
                }
            }
            FilterSheetBinding currentBinding = fragment.binding;
            if (currentBinding != null) {
                BaseProgressIndicator progress = currentBinding.progress;
                if (progress != null) {
                    progress.show();
                }
            }
        } else if (state instanceof LoadableData.Success) {
            FilterSheetBinding binding = fragment.binding;
            if (binding != null) {
                RecyclerView filtersList = binding.filtersList;
                if (filtersList != null) {
                    CommonUtils.show(filtersList);
                }
            }
            FilterSheetBinding currentBinding = fragment.binding;
            if (currentBinding != null) {
                CircularProgressIndicator progress = currentBinding.progress;
                if (progress != null) {
                    CommonUtils.hide(progress);
                }
            }
            // The Success data is treated as a List of Filter; an element of another type fails
            // the cast in the loop below.
            List filters = (List) ((LoadableData.Success) state).getData();
            PageListAdapter adapter = fragment.adapter;
            if (adapter != null) {
                // Cleared first so a repeated Success replaces the items instead of appending a
                // second copy.
                adapter.clear();
            }
            PageListAdapter sortAdapter = fragment.adapter;
            if (sortAdapter != null) {
                FilterViewModel viewModel = fragment.getViewModel();
                int[] switchMap = TitleTypeMapping.$SwitchMap$ru$bramemex$aniblast$domain$models$TitleType;
                Sort sort;
                // The current sort is read from the use case matching titleType through
                // TitleTypeMapping: 1 is anime, 2 is manga, and any other value throws.
                switch (switchMap[viewModel.titleType.ordinal()]) {
                    case 1:
                        sort = (Sort) viewModel.animeFiltersUseCase.sortState.current.getValue();
                        break;
                    case 2:
                        sort = (Sort) viewModel.mangaFiltersUseCase.sortState.current.getValue();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                FilterViewModel sortViewModel = fragment.getViewModel();
                List sortOptions;
                switch (switchMap[sortViewModel.titleType.ordinal()]) {
                    case 1:
                        sortOptions = sortViewModel.animeFiltersUseCase.sortOptions();
                        break;
                    case 2:
                        sortOptions = sortViewModel.mangaFiltersUseCase.sortOptions();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                SortChipItem sortItem = new SortChipItem(sort, sortOptions, new FragmentAction(2, fragment));
                ArrayList groups = sortAdapter.groups;
                int insertPosition = CommonUtils.itemCount(groups);
                groups.add(sortItem);
                // The sort chip is added before the filter items so it sits ahead of them, and the
                // adapter is told of exactly one new row at the old end.
                sortAdapter.notifyItemRangeInserted(insertPosition, 1);
            }
            PageListAdapter filtersAdapter = fragment.adapter;
            if (filtersAdapter != null) {
                Iterable iterable = (Iterable) filters;
                ArrayList items = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (Filter filter : (Iterable<Filter>) iterable) {
                    AbstractBindingItem item;
                    // Only Filter.Chips and Filter.YearRange are accepted; anything else throws
                    // NoWhenBranchMatchedException, leaving the adapter holding only the sort
                    // chip.
                    if (filter instanceof Filter.Chips) {
                        // Each chip filter gets its own TitleFilterHandler bound to the view model
                        // with the method name and signature strings given.
                        item = new FilterChipItem((Filter.Chips) filter,
                                new TitleFilterHandler(1, fragment.getViewModel(), FilterViewModel.class, "onFilterClicked",
                                "onFilterClicked(Lru/bramemex/aniblast/domain/models/TitleFilter;)V", 0));
                    } else {
                        if (!(filter instanceof Filter.YearRange)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        item = new YearRangeItem((Filter.YearRange) filter,
                                new TitleRangeHandler(2, fragment.getViewModel(), FilterViewModel.class, "onYearRangeChanged", "onYearRangeChanged(II)V", 0));
                    }
                    items.add(item);
                }
                if (items.contains(null)) {
                    throw new RuntimeException("List of groups can't contain null!");
                }
                ArrayList groups = filtersAdapter.groups;
                int insertPosition = CommonUtils.itemCount(groups);
                // Every group added here holds exactly one item.
                int insertedCount = 0;
                // Counts the items, with getClass() rejecting a null one; e.g. three filters give
                // insertedCount 3 and one notifyItemRangeInserted(insertPosition, 3).
                for (Item group : (ArrayList<Item>) items) {
                    group.getClass();
                    insertedCount++;
                }
                // All filter items are added in one call and announced as one range, right after
                // the sort chip's row.
                groups.addAll(items);
                filtersAdapter.notifyItemRangeInserted(insertPosition, insertedCount);
            }
        } else if (state instanceof LoadableData.Error) {
            // On Error the list is shown again without touching its items, so whatever the last
            // Success put there stays visible.
            FilterSheetBinding binding = fragment.binding;
            if (binding != null) {
                RecyclerView filtersList = binding.filtersList;
                if (filtersList != null) {
                    CommonUtils.show(filtersList);
                }
            }
            FilterSheetBinding currentBinding = fragment.binding;
            if (currentBinding != null) {
                CircularProgressIndicator progress = currentBinding.progress;
                if (progress != null) {
                    CommonUtils.hide(progress);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
