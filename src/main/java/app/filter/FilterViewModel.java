/*
 * Holds the filter sheet's state for one title type, fixed at construction, and routes every
 * operation to either the anime or the manga filters use case. The constructor creates a replaying
 * filter-state flow and a close-event flow, exposes read-only views of both, picks the
 * applied-count flow and starts building the filters on Dispatchers.IO through sendAction straight
 * away. Buttons then call resetFilters to publish the selection or refresh to restore it, and the
 * reload and apply flows feed the same filtersStateFlow.
 */
package app.filter;

import app.chronology.TitleListItem2; // (the anime filters' use case, ProviderFactory case 61)

import kotlinx.coroutines.channels.BufferOverflow;

import checks.Checks;

import app.coroutines.CoroutineUtils;

import kotlinx.coroutines.Dispatchers;


import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.NoWhenBranchMatchedException;


import app.chronology2.TitleContext; // (the manga filters' use case, ProviderFactory case 62)

import ru.bramemex.aniblast.domain.models.TitleType;

import app.player.ui.ActionViewModel;

public final class FilterViewModel extends ActionViewModel {
    public final TitleListItem2 animeFiltersUseCase;
    public final TitleContext mangaFiltersUseCase;
    public final TitleType titleType;
    /**
     * The writable side, used by the view model and ClickListener; collectors read the
     * filtersState view of it.
     */
    public final MutableSharedFlow filtersStateFlow;
    public final SharedFlow filtersState;
    public final MutableSharedFlow closeEventsFlow;
    public final SharedFlow closeEvents;
    /**
     * The active use case's applied-count flow, taken once in the constructor; it never changes to
     * the other use case.
     */
    public final StateFlow selectedCount;

    public FilterViewModel(TitleListItem2 animeFiltersUseCase, TitleContext mangaFiltersUseCase, TitleType titleType) {
        super();
        Checks.checkNotNullParameter(animeFiltersUseCase, "animeFiltersUseCase");
        Checks.checkNotNullParameter(mangaFiltersUseCase, "mangaFiltersUseCase");
        Checks.checkNotNullParameter(titleType, "titleType");
        this.animeFiltersUseCase = animeFiltersUseCase;
        this.mangaFiltersUseCase = mangaFiltersUseCase;
        this.titleType = titleType;
        // Replay of one with DROP_OLDEST: a collector that subscribes late still gets the latest
        // state, and tryEmit always succeeds by overwriting it.
        filtersStateFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
        filtersState = FlowKt.asSharedFlow(filtersStateFlow);
        // (one slot, so the close reaches the collecting sheet from tryEmit)
        closeEventsFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        closeEvents = FlowKt.asSharedFlow(closeEventsFlow);
        // ANIME maps to case 1 and MANGA to case 2; an unmapped constant gives 0 and throws.
        int[] switchMap = TitleTypeMapping.$SwitchMap$ru$bramemex$aniblast$domain$models$TitleType;
        StateFlow count;
        switch (switchMap[titleType.ordinal()]) {
            case 1:
                count = animeFiltersUseCase.getAppliedCountFlow();
                break;
            case 2:
                count = mangaFiltersUseCase.getAppliedCountFlow();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        selectedCount = count;
        Flow filters;
        switch (switchMap[titleType.ordinal()]) {
            case 1:
                filters = animeFiltersUseCase.buildFilters();
                break;
            case 2:
                filters = mangaFiltersUseCase.buildFilters();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Loading starts as soon as the view model exists, possibly before any view collects; the
        // replay slot of filtersStateFlow keeps the latest value for later collectors.
        Flow flow = CoroutineUtils.flowOn(filters, Dispatchers.getIO());
        sendAction(CoroutineUtils.onEach(new EmitReference(0, filtersStateFlow), flow));
    }

    /**
     * ClickListener's action 2 calls this just before emitting the close event.
     */
    public final void resetFilters() {
        // Only the active title type's selection is applied; the other use case is left untouched.
        switch (titleType) {
            case ANIME:
                // (the use case's apply: the chosen chips and years to the catalogue)
                animeFiltersUseCase.publishSelection();
                break;
            case MANGA:
                mangaFiltersUseCase.publishSelection();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final void refresh() {
        // (the sheet closed without apply: the active use case's choice goes back to the applied one)
        switch (titleType) {
            case ANIME:
                animeFiltersUseCase.restoreSelection();
                break;
            case MANGA:
                mangaFiltersUseCase.restoreSelection();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
