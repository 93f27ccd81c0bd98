/*
 * Builds the view model for the Blast screen out of the activity's dependency component. The app
 * component yields download and local repositories, which are bundled into a media factory. That
 * factory, two new string-list converters and a download continuation feed a binder, and the view
 * model is built from that binder with the default state under the name "Blast_Screen". Before it
 * is returned, the view model is subscribed to an action dispatcher so each dispatched action
 * reaches its accept method.
 */
package app.alratia;

import app.blast.BlastEventReference;
import app.blast.LiScreenViewModel;
import app.blast2.BlastState;
import app.core.TaggedHolder2;
import app.config.RequestConfig;
import app.coroutines.CoroutineUtils;
import app.di.AppComponent;
import app.di.ComponentRefH;
import app.di.ComponentRefT;
import app.di.HolderW;
import app.library.AnimeInfoRepositoryImpl;
import app.library.MangaRepositoryImpl;
import app.library.ParserBundle;
import app.media.NullChecks;
import app.pipeline.ActionDispatcher;
import app.pipeline.ComponentBinder;
import app.pipeline.DownloadOnceContinuation;
import app.pipeline.MediaFactory;
import app.pipeline.NamedValue;
import app.converters.StringListConverter;
import base.BaseViewModel;
import app.view2.ViewModelFactory;
import app.view2.ViewModelScopes;

import com.google.android.gms.internal.measurement.i1_2;

public final class AlraTiaViewModelFactory implements ViewModelFactory {
    public final i1_2 component;
    /**
     * Handed unchanged to every MediaFactory this instance builds.
     */
    public final boolean cacheEnabled;

    public AlraTiaViewModelFactory(i1_2 component, boolean cacheEnabled) {
        this.component = component;
        this.cacheEnabled = cacheEnabled;
    }

    @Override
    public final BaseViewModel create(Class modelClass) {
        final i1_2 c = component;

        // Both casts assume this exact holder shape; any other type in these fields fails here
        // with ClassCastException. (ComponentHolder, ComponentRef and ComponentEntry are the
        // activity component's ComponentRefH, ComponentRefT and HolderW.)
        TaggedHolder2 holder = (TaggedHolder2) c.d;
        ComponentRefT componentRef = (ComponentRefT) holder.second;

        // The app component comes from holder.first, whose value must be a ComponentRefH.
        final AppComponent appComponent = ((ComponentRefH) ((RequestConfig) holder.first).value).component.appComponent;

        MediaFactory mediaFactory;
        boolean cacheEnabled = this.cacheEnabled;
        AnimeInfoRepositoryImpl animeRepository = appComponent.createDownloadRepository();
        MangaRepositoryImpl mangaRepository = appComponent.createLocalRepository();

        ParserBundle bundle = new ParserBundle(animeRepository, mangaRepository);
        mediaFactory = new MediaFactory(new RequestConfig(bundle), cacheEnabled);

        final StringListConverter uuidConverter = (new StringListConverter(0));
        final StringListConverter actionsConverter = (new StringListConverter(0));
        // This dispatcher comes from the singleton component behind holder.second and only feeds
        // the download continuation; the view model's subscription uses the one read from c.c
        // below.
        ActionDispatcher sink = (ActionDispatcher) componentRef.component.singletonComponent.actionDispatcherProvider.get();
        final DownloadOnceContinuation continuationHandler = (new DownloadOnceContinuation(new RequestConfig(sink)));

        BlastState initialState = BlastState.DEFAULT;
        ComponentBinder new_component = (new ComponentBinder(mediaFactory, uuidConverter, continuationHandler, actionsConverter, 0));

        BaseViewModel viewModel = (new LiScreenViewModel((new NamedValue("Blast_Screen", initialState, new_component))));

        ActionDispatcher eventDispatcher = (ActionDispatcher) ((HolderW) c.c).factory.singletonComponent.actionDispatcherProvider.get();
        // A null dispatcher throws here, before any subscription is launched.
        NullChecks.checkNotNullParameter(eventDispatcher, "blastActionProvider");
        // Every dispatched action is passed to the view model's accept() inside the view model's scope
        CoroutineUtils.launchIn(CoroutineUtils.onEach((new BlastEventReference(2, (LiScreenViewModel) viewModel, LiScreenViewModel.class, "accept", "accept(Ljava/lang/Object;)V", 4)), eventDispatcher.sink), ViewModelScopes.scopeOf((LiScreenViewModel) viewModel));

        return viewModel;
    }
}
