/*
 * Turns a UI action and the previous screen state into a flow of follow-up actions. It works in
 * one of two modes, fixed by which constructor built the object: chapter-screen events or
 * favorite-filter actions. Both modes share the untyped first, second and third fields, whose
 * contents differ per mode, so every cast inside reduce depends on kind. Simple outcomes are
 * returned as ready flows. Work that needs collaborators is wrapped in a ColdFlow around a block
 * that receives this processor and reads its fields only when the flow is collected.
 */
package app.chapters;

import app.download.action.Action;
import app.download.action.CancelDownloadClickEvent;
import app.download.action.ChaptersState;
import app.download.action.DeleteDownloadClickEvent;
import app.download.action.DownloadClickEvent;
import app.download.action.ExitAction;
import app.download.action.NetworkContentLoadingAction;
import app.download.action.PagesUpdatedEvent;
import app.download.action.ReadClickEvent;
import app.download.action.RefreshClickEvent;
import app.download.action.ReloadChaptersAction;
import app.download.action.ScrollToPositionAction;
import app.download.action.UiEvent;
import app.titles5.FlowHolder;
import app.titles5.DownloadRepositoryImpl;
import checks.Checks;
import app.chronology2.TitleChronologyLoader;
import app.favorites3.CloseClick;
import app.favorites3.FavoriteFiltersAction;
import app.favorites3.FavoriteFiltersState;
import app.favorites3.GenreToggled;
import app.favorites3.ResetClick;
import app.favorites3.StatusSelected;
import app.favorites3.YearToggled;
import app.flow.collectors.AddTitleAction;
import app.flow.collectors.ClearTitleAction;
import app.flow.collectors.EmitUnitLambda;
import app.flow.collectors.ToggleGenreAction;
import app.flow.collectors.ToggleTagAction;
import app.filters.FavoriteFiltersStore;
import flows.ColdFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.NoWhenBranchMatchedException;
import flow.Reducer;
import repositories.TitleRepository;
import ru.bramemex.aniblast.domain.models.TitleType;
import app.coroutines.CoroutineUtils;

public class ActionProcessor implements Reducer {
    // 0 reduces chapter screen events, 1 reduces favorite filter actions
    public final int kind;
    /**
     * In chapter mode these hold the FlowHolder, DownloadRepositoryImpl and TitleChronologyLoader;
     * in filter mode they hold the FavoriteFiltersStore, TitleRepository and TitleType.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Chapter mode; only the use case is null-checked, while the repository and loader are stored
     * as given.
     */
    public ActionProcessor(FlowHolder currentChaptersUseCase, DownloadRepositoryImpl chapterRepository, TitleChronologyLoader libraryStore) {
        super();
        this.kind = 0;
        Checks.checkNotNullParameter(currentChaptersUseCase, "currentChaptersUseCase");
        this.first = currentChaptersUseCase;
        this.second = chapterRepository;
        this.third = libraryStore;
    }

    @Override
    public final Flow reduce(Object action, Object previousState) {
        // Kind 0 is chapter mode; any other value, and the filter constructor sets 1, takes the
        // filter branch.
        switch (this.kind) {
            case 0: {
                UiEvent uiEvent = (UiEvent) action;
                final ChaptersState chaptersState = (ChaptersState) previousState;
                Checks.checkNotNullParameter(uiEvent, "action");
                Checks.checkNotNullParameter(chaptersState, "previousState");
                if (uiEvent instanceof PagesUpdatedEvent) {
                    // Scrolls only while the list has not been scrolled yet and a current chapter
                    // exists; a position of -1, for example, yields an empty flow and nothing
                    // happens.
                    if (chaptersState.isNotScrolled && chaptersState.currentChapterPosition >= 0) {
                        return CoroutineUtils.flowOf(new ScrollToPositionAction(chaptersState.currentChapterPosition));
                    }
                    return FlowKt.emptyFlow();
                }
                if (uiEvent instanceof RefreshClickEvent) {
                    // The two actions are emitted in this order, so loading is signalled before
                    // the reload action.
                    Action[] a = {NetworkContentLoadingAction.INSTANCE, ReloadChaptersAction.INSTANCE};
                    return FlowKt.flowOf(a);
                }
                if (uiEvent instanceof ReadClickEvent) {
                    FlowHolder currentChaptersUseCase = (FlowHolder) this.first;
                    final String uri = ((ReadClickEvent) uiEvent).chapter.getUrl();
                    // Throws NullPointerException at this point if the holder field were null.
                    currentChaptersUseCase.getClass();
                    Checks.checkNotNullParameter(uri, "chapterUrl");
                    // The chapter URL is recorded synchronously, before the returned flow emits
                    // the exit action; the reader reads it from errorFlow.
                    currentChaptersUseCase.errorState.setValue(uri);
                    return CoroutineUtils.flowOf(ExitAction.INSTANCE);
                }
                if (uiEvent instanceof DownloadClickEvent) {
                    // Download, cancel and delete are deferred: each click builds a new block that
                    // runs only when the returned flow is collected; download and cancel also
                    // capture the previous state, delete does not.
                    ChapterStatusCollector downloadLambda = new ChapterStatusCollector(chaptersState, uiEvent, this);
                    return new ColdFlow(downloadLambda);
                }
                if (uiEvent instanceof CancelDownloadClickEvent) {
                    LinkSearchFlow cancelLambda = new LinkSearchFlow(chaptersState, uiEvent, this);
                    return new ColdFlow(cancelLambda);
                }
                // Any UiEvent subtype not handled above ends here with
                // NoWhenBranchMatchedException.
                if (!(uiEvent instanceof DeleteDownloadClickEvent)) {
                    throw new NoWhenBranchMatchedException();
                }
                StartLinkSearchAction deleteLambda = new StartLinkSearchAction(this, uiEvent);
                return new ColdFlow(deleteLambda);
            }
            default: {
                FavoriteFiltersAction favoriteFiltersAction = (FavoriteFiltersAction) action;
                FavoriteFiltersState favoriteFiltersState = (FavoriteFiltersState) previousState;
                Checks.checkNotNullParameter(favoriteFiltersAction, "action");
                Checks.checkNotNullParameter(favoriteFiltersState, "previousState");
                if (favoriteFiltersAction instanceof StatusSelected) {
                    // Each filter action gets its own block; the status, year and genre blocks
                    // capture both the previous state and the action.
                    return new ColdFlow(new AddTitleAction(this, favoriteFiltersState, favoriteFiltersAction, null));
                }
                if (favoriteFiltersAction instanceof YearToggled) {
                    return new ColdFlow(new ToggleGenreAction(this, favoriteFiltersState, favoriteFiltersAction, null));
                }
                if (favoriteFiltersAction instanceof GenreToggled) {
                    return new ColdFlow(new ToggleTagAction(this, favoriteFiltersState, favoriteFiltersAction, null));
                }
                if (favoriteFiltersAction instanceof ResetClick) {
                    // Reset needs neither the state nor the action, and Close uses none of the
                    // processor's fields.
                    return new ColdFlow(new ClearTitleAction(this, null));
                }
                if (favoriteFiltersAction instanceof CloseClick) {
                    return new ColdFlow(new EmitUnitLambda());
                }
                // Any other FavoriteFiltersAction subtype throws NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /** The chapter-screen repository, which the download, cancel and delete blocks read. */
    public final DownloadRepositoryImpl getChapterRepository() {
        // Valid only in chapter mode; in filter mode second holds a TitleRepository, and the cast
        // throws ClassCastException unless it is null.
        return (DownloadRepositoryImpl) this.second;
    }

    /**
     * Filter mode; the title repository is not null-checked.
     */
    public ActionProcessor(FavoriteFiltersStore filtersHolder, TitleRepository titleRepository, TitleType titleType) {
        super();
        this.kind = 1;
        Checks.checkNotNullParameter(filtersHolder, "filtersHolder");
        Checks.checkNotNullParameter(titleType, "titleType");
        this.first = filtersHolder;
        this.second = titleRepository;
        this.third = titleType;
    }
}
