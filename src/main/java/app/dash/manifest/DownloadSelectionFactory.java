/*
 * Builds the view model for the download selection screen out of dependency holders. A
 * SourceFlowFactory combines a download repository with screenId, and a DownloadSelectionReducer
 * combines another repository with the download dispatcher. A continuation wraps the action
 * dispatcher. ComponentBinder joins these, and NamedValue starts them from
 * DownloadSelectionState.EMPTY. The result is wrapped in a ScopedViewModelFactory that is
 * subscribed to the action bus before it is returned. modelClass is not read, so every call yields
 * this same kind of view model.
 */
package app.dash.manifest;

import app.converters.StringListConverter;

import app.pipeline.ComponentBinder;
import app.pipeline.DownloadOnceContinuation;
import app.pipeline.NamedValue;

import app.player.sources.ActionDispatcher;
import app.player.sources.DownloadSelectionReducer;
import app.player.sources.SourceFlowFactory;

import app.download.selection.DownloadSelectionState;

import app.di.AppComponent;
import app.di.HolderP;
import app.di.HolderQ;
import app.di.HolderR;
import app.di.ProviderFactory2;

import app.core.TaggedHolder;
import app.core.TaggedHolder2;

import app.titles5.DownloadRepositoryImpl;

import base.BaseViewModel;
import app.view2.ViewModelFactory;
import app.view2.ViewModelScopes;

import app.fragments.EventDispatchFunction;
import app.fragments.ScopedViewModelFactory;

import app.coroutines.CoroutineUtils;

import app.download.DownloadDispatcher; // (flags.Flag5 of the decompiled code, ProviderFactory case 57)

import kotlinx.coroutines.CoroutineStart; // (sharing.StartStrategy, StartStrategies of the decompiled code)

import app.media.f_2;

public final class DownloadSelectionFactory implements ViewModelFactory {
    /**
     * first must hold a HolderP and second a TaggedHolder; create casts both and throws
     * ClassCastException on any other shape.
     */
    public final TaggedHolder2 dependencies;
    public final int screenId;

    public DownloadSelectionFactory(TaggedHolder2 dependencies, int screenId) {
        this.dependencies = dependencies;
        this.screenId = screenId;
    }

    @Override
    public final BaseViewModel create(Class modelClass) {
        TaggedHolder2 dependencies = this.dependencies;
        // holder.secondary must be a HolderR, and holder.primary a SwitchingProvider whose
        // delegate is a HolderQ.
        TaggedHolder holder = (TaggedHolder) dependencies.second;
        HolderR holderR = (HolderR) holder.secondary;
        DownloadRepositoryImpl sourceRepository =
                ((HolderQ) ((SwitchingProvider) holder.primary).getDelegate()).factory.scopeHolder.appComponent.createDownloadUseCase();
        SourceFlowFactory sourceFlowFactory = new SourceFlowFactory(sourceRepository, screenId);

        ProviderFactory2 factory = holderR.factory;
        AppComponent appComponent = factory.scopeHolder.appComponent;
        DownloadRepositoryImpl downloadRepository = appComponent.createDownloadUseCase();
        DownloadDispatcher flag = (DownloadDispatcher) appComponent.flag5Provider.get();
        DownloadSelectionReducer reducer = new DownloadSelectionReducer(downloadRepository, flag);

        StringListConverter converter = new StringListConverter(4);
        // This dispatcher comes from holderR's scope and feeds only the continuation.
        ActionDispatcher dispatcher = (ActionDispatcher) factory.scopeHolder.actionDispatcherProvider.get();
        SwitchingProvider switchingProvider = new SwitchingProvider(dispatcher);
        DownloadOnceContinuation continuation = new DownloadOnceContinuation(switchingProvider);

        DownloadSelectionState initialState = DownloadSelectionState.EMPTY;
        ComponentBinder binder = new ComponentBinder(sourceFlowFactory, reducer, continuation, converter, 5);
        NamedValue screen = new NamedValue("DownloadSelection_Screen", initialState, binder);

        ActionDispatcher actionProvider =
                (ActionDispatcher) ((HolderP) dependencies.first).factory.scopeHolder.actionDispatcherProvider.get();
        f_2.s(actionProvider, "actionProvider");

        CoroutineStart startStrategy = CoroutineStart.DEFAULT;
        // CoroutineStart.DEFAULT is passed as the start strategy for the screen's flows.
        ScopedViewModelFactory viewModel = new ScopedViewModelFactory(screen, startStrategy);

        // forward every dispatched action to the view model for as long as it lives
        CoroutineUtils.launchIn(
                CoroutineUtils.onEach(
                        new EventDispatchFunction(viewModel),
                        actionProvider.busFlow),
                ViewModelScopes.scopeOf(viewModel));
        // The bus subscription runs in the view model's own scope, so it ends when that scope is
        // cancelled.
        return viewModel;
    }
}
