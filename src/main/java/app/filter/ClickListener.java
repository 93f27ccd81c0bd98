/*
 * Handles the filter sheet's buttons by an action code fixed at construction, each branch acting
 * on the sheet's FilterViewModel. Reload and the default branch both pick the anime or manga use
 * case from the view model's titleType, run its flow on Dispatchers.IO and hand it to
 * viewModel.sendAction, with each value passed to an EmitReference over filtersStateFlow. Apply
 * marks the sheet as loaded, lets the view model publish the choice and emits on closeEventsFlow.
 */
package app.filter;

import android.view.View;

import app.chronology.TitleListItem2; // (the anime filters' use case)

import checks.Checks;

import ru.bramemex.aniblast.commons_kotlin.LoadableData;

import app.coroutines.CoroutineUtils;

import kotlinx.coroutines.Dispatchers;


import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import filtersave.ApplyFiltersLambda;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;


import app.chronology2.TitleContext; // (the manga filters' use case)


/**
 * One listener class serves four buttons. The action code picks the branch: 0 dismisses, 1
 * reloads, 2 applies (the view model's resetFilters hands the choice to the catalogue) and closes,
 * and anything else resets the choice in the sheet.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Chosen by whoever builds the listener; every value other than 0, 1 and 2 takes the default
     * branch.
     */
    public final int action;
    public final TitleTypeSheetFragment fragment;

    public ClickListener(TitleTypeSheetFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        TitleTypeSheetFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    Object companion = TitleTypeSheetFragment.Companion;
                    Checks.checkNotNullParameter(fragment, "this$0");
                    fragment.dismiss();
                    return;
                }
            case 1:
                {
                    Object companion = TitleTypeSheetFragment.Companion;
                    Checks.checkNotNullParameter(fragment, "this$0");
                    FilterViewModel viewModel = fragment.getViewModel();
                    MutableSharedFlow filtersState = viewModel.filtersStateFlow;
                    // Posted before the reload starts so the state turns to Loading at once; with
                    // the flow's single replay slot and DROP_OLDEST, tryEmit never fails and
                    // overwrites the previous state.
                    filtersState.tryEmit(LoadableData.Loading.INSTANCE);
                    Flow reload;
                    // Only ANIME and MANGA have a branch; any other title type throws
                    // NoWhenBranchMatchedException.
                    switch (viewModel.titleType) {
                        case ANIME:
                            reload = viewModel.animeFiltersUseCase.filterFlow();
                            break;
                        case MANGA:
                            reload = viewModel.mangaFiltersUseCase.filterFlow();
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // flowOn moves the upstream use-case work to the IO dispatcher, whatever
                    // context sendAction collects it in.
                    Flow flow = CoroutineUtils.flowOn(reload, Dispatchers.getIO());
                    viewModel.sendAction(CoroutineUtils.onEach(new EmitReference(2, filtersState), flow));
                    return;
                }
            case 2:
                {
                    Object companion = TitleTypeSheetFragment.Companion;
                    Checks.checkNotNullParameter(fragment, "this$0");
                    // Set before resetFilters and the close event, so the flag is already true
                    // when the close is emitted.
                    fragment.dataLoaded = true;
                    FilterViewModel viewModel = fragment.getViewModel();
                    viewModel.resetFilters();
                    // closeEventsFlow has no replay, so if nothing is collecting at this moment
                    // the event is dropped rather than delivered later.
                    viewModel.closeEventsFlow.tryEmit(Unit.INSTANCE);
                    return;
                }
            default:
                {
                    Object companion = TitleTypeSheetFragment.Companion;
                    Checks.checkNotNullParameter(fragment, "this$0");
                    FilterViewModel viewModel = fragment.getViewModel();
                    Flow apply;
                    switch (viewModel.titleType) {
                        case ANIME:
                            {
                                TitleListItem2 useCase = viewModel.animeFiltersUseCase;
                                // getClass() throws NullPointerException here if the use case is
                                // null, before the lambda captures it.
                                useCase.getClass();
                                ApplyFiltersLambda lambda = new ApplyFiltersLambda(useCase, null);
                                apply = FlowKt.flow(lambda);
                                break;
                            }
                        case MANGA:
                            {
                                TitleContext useCase = viewModel.mangaFiltersUseCase;
                                useCase.getClass();
                                ApplyFiltersLambda lambda = new ApplyFiltersLambda(useCase, null);
                                apply = FlowKt.flow(lambda);
                                break;
                            }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    Flow flow = CoroutineUtils.flowOn(apply, Dispatchers.getIO());
                    // EmitReference gets code 1 here and code 2 on reload, each time with the same
                    // filtersStateFlow.
                    viewModel.sendAction(CoroutineUtils.onEach(new EmitReference(1, viewModel.filtersStateFlow), flow));
                    return;
                }
        }
    }
}
