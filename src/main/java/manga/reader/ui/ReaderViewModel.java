/*
 * View model of the manga reader that turns flows from the chapter use case, the action dispatcher
 * and its own steps into UiEvents sent to itself. The constructor binds the chapter loader and the
 * ad cache to a view model scope and starts four collectors in viewModelScope. onCleared sets two
 * states of the use case back to null.
 */
package manga.reader.ui;

import base.BaseViewModel;

import app.titles5.FlowHolder;
import app.reader.ReaderActionDispatcher;
import app.monetization.AdsCache;
import app.monetization.ChapterLoader;
import app.monetization.PageLoadLoop;
import app.values.ValueHolder;
import flowmaps.MappedFlow;
import lifecycle.ViewModelScopes;
import scopes.ClosableScope;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import reader.MangaReaderState;
import reader.UiEvent;
import reader.ReaderAction;
import kotlinx.coroutines.flow.FlowKt;
import app.coroutines.CoroutineUtils;
import state.StateUpdater;
import kotlinx.coroutines.flow.Flow;
import flow.StepSource;

public final class ReaderViewModel extends BaseViewModel<UiEvent, MangaReaderState, ReaderAction> {
    public final FlowHolder currentChaptersUseCase;

    public ReaderViewModel(FlowHolder currentChaptersUseCase, ReaderActionDispatcher actionProvider, ChapterLoader loadQueue, AdsCache adLoader, ValueHolder stateMapping) {
        super(stateMapping);
        // Only four arguments are null-checked; stateMapping goes straight to the base class
        // constructor.
        Intrinsics.checkNotNullParameter(currentChaptersUseCase, "currentChaptersUseCase");
        Intrinsics.checkNotNullParameter(actionProvider, "actionProvider");
        Intrinsics.checkNotNullParameter(loadQueue, "loadQueue");
        Intrinsics.checkNotNullParameter(adLoader, "adLoader");
        this.currentChaptersUseCase = currentChaptersUseCase;
        // The loaders keep the first scope they are given
        ClosableScope loadScope = ViewModelScopes.viewModelScope(this);
        if (loadQueue.scope == null) {
            loadQueue.scope = loadScope;
            // Only the first binding launches PageLoadLoop, so a loader that already has a scope
            // gets no second loop from a later view model.
            BuildersKt.launch(loadScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new PageLoadLoop(loadQueue).run((Continuation) cont));
        }
        ClosableScope adScope = ViewModelScopes.viewModelScope(this);
        if (adLoader.scope == null) {
            // The ad cache only receives the scope; no loop is started for it here.
            adLoader.scope = adScope;
        }
        // The chapter URL the use case holds, once it holds one.
        Flow chapters = FlowKt.filterNotNull(currentChaptersUseCase.errorFlow);
        // Each non-null value becomes a ChapterChanged event through ChapterTitleEmitter, which
        // requires the value to be a String.
        CoroutineUtils.launchIn(StateUpdater.asState(CoroutineUtils.onEach(new ChapterTitleEmitter(this, null), chapters)), ViewModelScopes.viewModelScope(this));
        // Every UiEvent from the dispatcher goes to sendEvent unchanged.
        CoroutineUtils.launchIn(CoroutineUtils.onEach(new ActionEmitter(this, null), actionProvider.actions), ViewModelScopes.viewModelScope(this));
        StepSource steps = getSteps();
        Flow prefetchFlow = new MappedFlow(steps, 5);
        // Each value of this mapped step flow triggers EnsureNextChapterPrefetched through
        // LoadStateEmitter; the values themselves are ignored.
        CoroutineUtils.launchIn(StateUpdater.asState(CoroutineUtils.onEach(new LoadStateEmitter(this, null), prefetchFlow)), ViewModelScopes.viewModelScope(this));
        StepSource steps2 = getSteps();
        Flow adsFlow = new MappedFlow(steps2, 6);
        // In the same way, each value here triggers EnsureChapterAdsLoaded through
        // ErrorStateEmitter.
        CoroutineUtils.launchIn(StateUpdater.asState(CoroutineUtils.onEach(new ErrorStateEmitter(this, null), adsFlow)), ViewModelScopes.viewModelScope(this));
    }

    @Override
    public final void onCleared() {
        FlowHolder useCase = this.currentChaptersUseCase;
        // When the model is cleared, both states of the shared use case are set back to null.
        useCase.pendingState.setValue(null);
        useCase.errorState.setValue(null);
    }
}
