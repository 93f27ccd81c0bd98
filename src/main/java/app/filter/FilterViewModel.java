package app.filter;

import animefilters.AnimeFiltersUseCase;

import channels.BufferOverflow;

import checks.Checks;

import app.coroutines.CoroutineUtils;

import dispatch.CoroutineDispatchers;

import events.EventFlowFactory;

import kotlinx.coroutines.flow.Flow;
import flow.MutableEventFlow;
import flow.ReadOnlyEventFlow;
import flow.ReadOnlyStateFlow;
import flow.SharedFlows;

import kotlin.NoWhenBranchMatchedException;

import launch.FlowLauncher;

import mangafilters.MangaFiltersUseCase;

import ru.bramemex.aniblast.domain.models.TitleType;

import app.player.ui.ActionViewModel;

public final class FilterViewModel extends ActionViewModel {
    public final AnimeFiltersUseCase animeFiltersUseCase;
    public final MangaFiltersUseCase mangaFiltersUseCase;
    public final TitleType titleType;
    public final MutableEventFlow filtersStateFlow;
    public final ReadOnlyEventFlow filtersState;
    public final MutableEventFlow closeEventsFlow;
    public final ReadOnlyEventFlow closeEvents;
    public final ReadOnlyStateFlow selectedCount;

    public FilterViewModel(AnimeFiltersUseCase animeFiltersUseCase, MangaFiltersUseCase mangaFiltersUseCase, TitleType titleType) {
        super();
        Checks.checkNotNullParameter(animeFiltersUseCase, "animeFiltersUseCase");
        Checks.checkNotNullParameter(mangaFiltersUseCase, "mangaFiltersUseCase");
        Checks.checkNotNullParameter(titleType, "titleType");
        this.animeFiltersUseCase = animeFiltersUseCase;
        this.mangaFiltersUseCase = mangaFiltersUseCase;
        this.titleType = titleType;
        // Drop-oldest overflow means each new state replaces the buffered one instead of making
        // the emitter wait.
        filtersStateFlow = SharedFlows.create(1, 0, BufferOverflow.DROP_OLDEST);
        filtersState = new ReadOnlyEventFlow(filtersStateFlow);
        closeEventsFlow = EventFlowFactory.create();
        closeEvents = new ReadOnlyEventFlow(closeEventsFlow);
        int[] switchMap = TitleTypeMapping.$SwitchMap$ru$bramemex$aniblast$domain$models$TitleType;
        ReadOnlyStateFlow count;
        // The title type picks which use case backs both the count and the filter list. A type
        // with no mapping throws here, during construction.
        switch (switchMap[titleType.ordinal()]) {
            case 1:
                count = animeFiltersUseCase.selectedCount;
                break;
            case 2:
                count = mangaFiltersUseCase.selectedCount;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        selectedCount = count;
        Flow filters;
        switch (switchMap[titleType.ordinal()]) {
            case 1:
                filters = animeFiltersUseCase.filters();
                break;
            case 2:
                filters = mangaFiltersUseCase.filters();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Flow flow = CoroutineUtils.flowOn(filters, CoroutineDispatchers.background);
        // The initial filter load starts at construction and emits into the same state flow that
        // reload and apply use.
        track(FlowLauncher.launch(CoroutineUtils.onEach(new EmitToFlow(0, filtersStateFlow), flow)));
    }

    public final void resetFilters() {
        // Only the active title type's filters are reset; the other use case is left untouched.
        switch (titleType) {
            case ANIME:
                animeFiltersUseCase.reset();
                break;
            case MANGA:
                mangaFiltersUseCase.reset();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
