package app.filter;

import android.view.View;

import animefilters.AnimeFiltersUseCase;

import checks.Checks;

import content.ContentLoading;

import app.coroutines.CoroutineUtils;

import dispatch.CoroutineDispatchers;

import filtersave.ApplyFiltersLambda;

import kotlinx.coroutines.flow.Flow;
import flow.LambdaFlow;
import flow.MutableEventFlow;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import launch.FlowLauncher;

import mangafilters.MangaFiltersUseCase;

import screens.ScreenFactory;

/**
 * One listener class serves four buttons. The action code picks the branch: 0 dismisses, 1
 * reloads, 2 resets, and anything else applies.
 */
public final class ClickListener implements View.OnClickListener {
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
                    ScreenFactory companion = TitleTypeSheetFragment.Companion;
                    Checks.checkNotNullParameter(fragment, "this$0");
                    fragment.dismiss();
                    return;
                }
            case 1:
                {
                    ScreenFactory companion = TitleTypeSheetFragment.Companion;
                    Checks.checkNotNullParameter(fragment, "this$0");
                    FilterViewModel viewModel = fragment.getViewModel();
                    MutableEventFlow filtersState = viewModel.filtersStateFlow;
                    // Loading is emitted first so the sheet shows progress before the reload
                    // result arrives. The flow uses drop-oldest overflow, so this emit replaces
                    // the buffered state instead of waiting.
                    filtersState.tryEmit(ContentLoading.INSTANCE);
                    LambdaFlow reload;
                    switch (viewModel.titleType) {
                        case ANIME:
                            reload = viewModel.animeFiltersUseCase.reloadFilters();
                            break;
                        case MANGA:
                            reload = viewModel.mangaFiltersUseCase.reloadFilters();
                            break;
                        default:
                            // Reached only by a title type other than anime or manga.
                            throw new NoWhenBranchMatchedException();
                    }
                    Flow flow = CoroutineUtils.flowOn(reload, CoroutineDispatchers.background);
                    // Reload results go into the same state flow that the sheet already collects.
                    viewModel.track(FlowLauncher.launch(CoroutineUtils.onEach(new EmitToFlow(2, filtersState), flow)));
                    return;
                }
            case 2:
                {
                    ScreenFactory companion = TitleTypeSheetFragment.Companion;
                    Checks.checkNotNullParameter(fragment, "this$0");
                    // Set before the close event is emitted, so the flag is already in place when
                    // the close is handled.
                    fragment.resetRequested = true;
                    FilterViewModel viewModel = fragment.getViewModel();
                    viewModel.resetFilters();
                    // Closing goes through the view model's event flow instead of dismissing
                    // directly.
                    viewModel.closeEventsFlow.tryEmit(Unit.INSTANCE);
                    return;
                }
            default:
                {
                    ScreenFactory companion = TitleTypeSheetFragment.Companion;
                    Checks.checkNotNullParameter(fragment, "this$0");
                    FilterViewModel viewModel = fragment.getViewModel();
                    LambdaFlow apply;
                    switch (viewModel.titleType) {
                        case ANIME:
                            {
                                AnimeFiltersUseCase useCase = viewModel.animeFiltersUseCase;
                                // Throws on a null use case before the lambda captures it.
                                useCase.getClass();
                                ApplyFiltersLambda lambda = new ApplyFiltersLambda(useCase, null);
                                apply = new LambdaFlow(lambda);
                                break;
                            }
                        case MANGA:
                            {
                                MangaFiltersUseCase useCase = viewModel.mangaFiltersUseCase;
                                useCase.getClass();
                                ApplyFiltersLambda lambda = new ApplyFiltersLambda(useCase, null);
                                apply = new LambdaFlow(lambda);
                                break;
                            }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // Apply work runs on the background dispatcher, and its results reach the
                    // state flow the same way as the initial load.
                    Flow flow = CoroutineUtils.flowOn(apply, CoroutineDispatchers.background);
                    viewModel.track(FlowLauncher.launch(CoroutineUtils.onEach(new EmitToFlow(1, viewModel.filtersStateFlow), flow)));
                    return;
                }
        }
    }
}
