package app.ui.factories;

// Case 1 (open, see there) names these:
import app.converters.StringListConverter;

import app.favorites.ConcurrentRegistry;

import favoritelist.MangaRowMapper;
import favoritelist.FavoriteStateHandler;

import app.titleinfo.DependencyHolder;

import app.title.flow.AppComponents;
import app.title.flow.StateReducer;
import app.title.flow.TitleListDataSource;
import app.title.flow.TitleListReducer;
import app.title.flow.TitleListEnvironment;

import app.di.AppComponent;
import app.di.ReaderAssistedFactory;
import app.di.ReaderReducerFactory;
import app.di.ReaderSourceFactory;
// import app.di.MangaChaptersAssistedFactory;
import app.di.RootTabsAssistedFactory;
import app.di.FavoritesAssistedFactory;
import app.di.ProviderFactory2;
import app.di.ActivityComponent;
import app.di.TitleListSourceFactory;
import app.di.FavoritesStoreFactory;

import android.os.Parcelable;

import app.dash.manifest.SwitchingProvider;
import app.media.WatchStatusFilter;
import kotlinx.coroutines.CoroutineStart;

import app.assisted.AssistedFactoryHolder;

// import app.core.AnimeInfoCache;
import app.core.TaggedHolder;
import app.core.RepositoryPair;

import app.library.MangaRepositoryImpl;
import app.library.AnimeInfoRepositoryImpl;

import app.events.EventFilter;

// import app.db.queries.AnimeVideoQuery;

import app.media.NullChecks;
// import app.media.CommonHelpers;

import app.favorites2.FavoritesState;

import app.filters.FavoriteFiltersStore;

import app.titles5.SettingsReader;
import app.titles5.TitleListRepository;
import app.titles5.FlowHolder;

import app.reader.ReaderActionDispatcher;
import app.reader.ReaderFilterSource;
import app.reader.ChapterReader;
import app.reader.ReaderActionReducer;
import app.reader.items.ReaderItemFactory;

import reader.MangaReaderState;

import app.monetization.AdsCache;
import app.monetization.ChapterLoader;

// import app.ui.MangaChaptersViewModel;

import manga.reader.ui.ReaderViewModel;

import root.navigation.RootTabsCoordinator;

import app.navigation.RootPageRouters;

import app.navigation2.CommandHistory;

// import app.fragments.factories.ScreenNavigator;

import app.pipeline.ComponentBinder;
import app.pipeline.NamedValue;
import app.pipeline.DownloadOnceContinuation;

import app.factories.FactoryPair;

import app.pages.RootPage;
import app.pages.Page;

import app.coroutines.CoroutineUtils;

import app.view2.ModelScopes;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.io.Serializable;

import ru.bramemex.aniblast.domain.models.MangaInfo;
// import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.TitleType;

// import app.sharing.SharingModes;
// import app.sharing.SharingMode;

/**
 * Builds one of four models from type: 0 is the favorites mapper, 1 the chapters model, 2 the
 * reader model, and any other value root tabs. The dependency, argument and parcelable must have
 * the types that branch casts to, or create throws ClassCastException.
 */
public final class ScreenViewModelFactory implements ViewModelProvider.Factory {

    public final int type;

    public final Object dependency;

    public final Serializable argument;

    public final Parcelable parcelable;

    /**
     * The Serializable cast happens here, so an unsuitable obj2 fails at construction, while null
     * passes.
     */
    public ScreenViewModelFactory(int i2, Parcelable parcelable, Object obj, Object obj2) {
        this.type = i2;
        this.dependency = obj;
        this.argument = (Serializable) obj2;
        this.parcelable = parcelable;
    }

    @Override
    public final ViewModel create(Class cls) {
        int type = this.type;
        Serializable argument = this.argument;
        Parcelable parcelable = this.parcelable;
        Object dependency = this.dependency;
        switch (type) {
            case 0:
                // Type 0 needs the builder made from a FavoritesAssistedFactory and TaggedHolder,
                // since target and factory are cast to those below.
                StyledTextBuilder styledTextBuilder = (StyledTextBuilder) dependency;
                TaggedHolder taggedHolder = (TaggedHolder) styledTextBuilder.factory;
                TitleType titleType = (TitleType) argument;
                RootPage rootPage = (RootPage) parcelable;
                // Calling getClass is used as a null check and throws NullPointerException on a
                // null holder.
                taggedHolder.getClass();
                NullChecks.checkParameter(titleType, "titleType");
                NullChecks.checkParameter(rootPage, "rootPage");
                FavoritesStoreFactory favoritesStoreFactory = (FavoritesStoreFactory) taggedHolder.secondary;
                AssistedFactoryHolder factoryHolder = (AssistedFactoryHolder) taggedHolder.primary;
                factoryHolder.getClass();
                // (ScreenComponent is ProviderFactory2; the holder is the SwitchingProvider over the source factory)
                ProviderFactory2 screenComponent = ((TitleListSourceFactory) ((SwitchingProvider) factoryHolder).getFactory()).component;
                ActivityComponent activityComponent = screenComponent.scopeHolder;
                AppComponent appComponent = activityComponent.component;
                MangaRepositoryImpl mangaRepository = appComponent.createLocalRepository();
                AnimeInfoRepositoryImpl downloadRepository = appComponent.createDownloadRepository();
                RepositoryPair repositoryPair = new RepositoryPair(mangaRepository, downloadRepository);
                TitleListRepository titleListRepository = activityComponent.createRepository();
                DependencyHolder dependencyHolder = new DependencyHolder(repositoryPair, titleListRepository);
                // The data source reads settings and stores from the screen component, while the
                // reducer below reads them from the activity's app component.
                AppComponent appComponent2 = screenComponent.component;
                SettingsReader settingsReader = (SettingsReader) appComponent2.settingsReaderProvider.get();
                ConcurrentRegistry concurrentRegistry = (ConcurrentRegistry) appComponent2.concurrentRegistryProvider.get();
                FavoriteFiltersStore favoriteFiltersStore = (FavoriteFiltersStore) appComponent2.favoriteFiltersStoreProvider.get();
                TitleListDataSource titleListDataSource = new TitleListDataSource(dependencyHolder, settingsReader, concurrentRegistry, favoriteFiltersStore, titleType, rootPage);
                // The reducer's graph comes from the favorites store factory's component, with its
                // own repositories and DependencyHolder separate from the data source's.
                ProviderFactory2 screenComponent2 = favoritesStoreFactory.component;
                ActivityComponent activityComponent2 = screenComponent2.scopeHolder;
                AppComponent appComponent3 = activityComponent2.component;
                MangaRepositoryImpl mangaRepository2 = appComponent3.createLocalRepository();
                AnimeInfoRepositoryImpl downloadRepository2 = appComponent3.createDownloadRepository();
                RepositoryPair repositoryPair2 = new RepositoryPair(mangaRepository2, downloadRepository2);
                TitleListRepository titleListRepository2 = activityComponent2.createRepository();
                DependencyHolder dependencyHolder2 = new DependencyHolder(repositoryPair2, titleListRepository2);
                AppComponent appComponent4 = activityComponent2.component;
                SettingsReader settingsReader2 = (SettingsReader) appComponent4.settingsReaderProvider.get();
                ConcurrentRegistry concurrentRegistry2 = (ConcurrentRegistry) appComponent4.concurrentRegistryProvider.get();
                FavoriteFiltersStore favoriteFiltersStore2 = (FavoriteFiltersStore) appComponent4.favoriteFiltersStoreProvider.get();
                StateReducer stateReducer = new StateReducer(dependencyHolder2, settingsReader2, concurrentRegistry2, favoriteFiltersStore2);
                StringListConverter stringListConverter = new StringListConverter(6);
                ActivityComponent activityComponent3 = screenComponent2.scopeHolder;
                AppComponents appComponents = (AppComponents) activityComponent3.appComponentsProvider.get();
                // (CommonHelpers, an R8 hub left out: its watched filter, moved to app.media.WatchStatusFilter)
                WatchStatusFilter commonHelpers = new WatchStatusFilter();
                StringListConverter stringListConverter2 = new StringListConverter(20);
                StringListConverter stringListConverter3 = new StringListConverter(19);
                EventFilter eventFilter = new EventFilter(commonHelpers, stringListConverter2, stringListConverter3);
                TitleListEnvironment titleListEnvironment = new TitleListEnvironment(appComponents, eventFilter);
                AppComponent appComponent5 = activityComponent3.component;
                ConcurrentRegistry concurrentRegistry3 = (ConcurrentRegistry) appComponent5.concurrentRegistryProvider.get();
                FavoriteFiltersStore favoriteFiltersStore3 = (FavoriteFiltersStore) appComponent5.favoriteFiltersStoreProvider.get();
                TitleListReducer titleListReducer = new TitleListReducer(titleListEnvironment, concurrentRegistry3, favoriteFiltersStore3);
                FavoritesState favoritesState = FavoritesState.INITIAL;
                ComponentBinder componentBinder = new ComponentBinder(titleListDataSource, stateReducer, titleListReducer, stringListConverter, 7);
                NamedValue namedValue = new NamedValue("Favorite_Screen", favoritesState, componentBinder);
                // The action stream comes from the builder's target, not from the factories used
                // above.
                AppComponents appComponents2 = (AppComponents) ((FavoritesAssistedFactory) styledTextBuilder.target).component.scopeHolder.appComponentsProvider.get();
                NullChecks.checkParameter(appComponents2, "actionProvider");
                // (SharingModes.DEFAULT: the view models' start, CoroutineStart)
                CoroutineStart sharingMode = CoroutineStart.DEFAULT;
                MangaRowMapper mangaRowMapper = new MangaRowMapper(namedValue, sharingMode);
                // Routes each action to the mapper's accept method. Collection runs in the scope
                // obtained for the mapper, so it lives as long as that scope.
                CoroutineUtils.launchIn(CoroutineUtils.withHandler(new FavoriteStateHandler(2, mangaRowMapper, MangaRowMapper.class, "accept", "accept(Ljava/lang/Object;)V", 4), appComponents2.actions),
                        ModelScopes.scopeOf(mangaRowMapper));
                return mangaRowMapper;
            // case 1 (the history page's MangaChaptersViewModel) as the first commit writes it; open, not joined:
            // its AnimeInfoCache (app.core's, in this build the title page's manga use case) is the object the first
            // commit's MangaChaptersViewModel takes under core.AnimeInfoCache, which that view model, as it runs now,
            // takes as the history's paging source factory (AppComponent provider 8); joining needs one class for
            // both and ActivityModule's animeVideoQuery, neither written. The written case 1 below runs the page.
            // case 1:
            //     // Type 1 expects a Site argument and a RootPage parcelable. Neither is
            //     // null-checked here.
            //     MangaChaptersAssistedFactory chaptersFactory = (MangaChaptersAssistedFactory) dependency;
            //     Site site = (Site) argument;
            //     RootPage rootPage2 = (RootPage) parcelable;
            //     ScreenComponent screenComponent3 = chaptersFactory.component;
            //     ScreenNavigator screenNavigator = AppComponent.createPlayerController(screenComponent3.component);
            //     AnimeVideoQuery animeVideoQuery = screenComponent3.moduleFactory.animeVideoQuery();
            //     AnimeInfoCache animeInfoCache = screenComponent3.scopeHolder.animeInfoCache();
            //     return new MangaChaptersViewModel(screenNavigator, animeVideoQuery, animeInfoCache, rootPage2, site);
            case 1: {
                // The history page's holders (MangaChaptersAssistedFactory of ProviderFactory2, above) join with
                // the hubs they stand in; until then the owner is the activity component, as in case 2.
                // Type 1 expects a Site argument and a RootPage parcelable. Neither is
                // null-checked here.
                app.di.ActivityComponent chaptersFactory = (app.di.ActivityComponent) dependency;
                ru.bramemex.aniblast.domain.models.Site site = (ru.bramemex.aniblast.domain.models.Site) argument;
                RootPage rootPage2 = (RootPage) parcelable;
                app.fragments.factories.ScreenNavigator screenNavigator = app.di.AppComponent.createPlayerController(chaptersFactory.appComponent);
                // (moduleFactory.animeVideoQuery() joins with ActivityModule's; the page reads none of it)
                // The history's paging sources of one site (scopeHolder.animeInfoCache(): AppComponent provider 8).
                app.di.HistoryPagingSourceFactory animeInfoCache = (app.di.HistoryPagingSourceFactory) chaptersFactory.appComponent.getProvider8().get();
                return new app.ui.MangaChaptersViewModel(screenNavigator, null, animeInfoCache, rootPage2, site);
            }
            case 2:
                // Type 2 expects a TaggedHolder whose primary is the reader factory and whose
                // secondary is a DependencyHolder. Only mangaInfo is null-checked, and the String
                // argument may be null.
                TaggedHolder taggedHolder3 = (TaggedHolder) dependency;
                ReaderAssistedFactory readerFactory = (ReaderAssistedFactory) taggedHolder3.primary;
                DependencyHolder dependencyHolder3 = (DependencyHolder) taggedHolder3.secondary;
                String str = (String) argument;
                MangaInfo mangaInfo = (MangaInfo) parcelable;
                dependencyHolder3.getClass();
                NullChecks.checkParameter(mangaInfo, "mangaInfo");
                ReaderReducerFactory reducerFactory = (ReaderReducerFactory) dependencyHolder3.primary;
                AssistedFactoryHolder factoryHolder2 = (AssistedFactoryHolder) dependencyHolder3.secondary;
                factoryHolder2.getClass();
                // (ScreenComponent is ProviderFactory2; the holder is the SwitchingProvider over the source factory)
                ProviderFactory2 screenComponent4 = ((ReaderSourceFactory) ((SwitchingProvider) factoryHolder2).getFactory()).component;
                SettingsReader settingsReader3 = (SettingsReader) screenComponent4.component.settingsReaderProvider.get();
                ActivityComponent activityComponent4 = screenComponent4.scopeHolder;
                ChapterLoader chapterLoader = (ChapterLoader) activityComponent4.chapterLoaderProvider.get();
                AdsCache adsCache = (AdsCache) activityComponent4.adsCacheProvider.get();
                ReaderFilterSource readerFilterSource = new ReaderFilterSource(settingsReader3, chapterLoader, adsCache, str, mangaInfo);
                ProviderFactory2 screenComponent5 = reducerFactory.component;
                ActivityComponent activityComponent5 = screenComponent5.scopeHolder;
                ChapterReader chapterReader = activityComponent5.chapterReader();
                ChapterLoader chapterLoader2 = (ChapterLoader) activityComponent5.chapterLoaderProvider.get();
                AdsCache adsCache2 = (AdsCache) activityComponent5.adsCacheProvider.get();
                ReaderActionReducer readerActionReducer = new ReaderActionReducer(chapterReader, chapterLoader2, adsCache2);
                StringListConverter stringListConverter4 = new StringListConverter(9);
                // The dispatcher provider is queried four times. Whether these are the same
                // instance depends on the provider's scoping.
                ActivityComponent activityComponent6 = screenComponent5.scopeHolder;
                ReaderActionDispatcher readerActionDispatcher = (ReaderActionDispatcher) activityComponent6.readerActionDispatcherProvider.get();
                ReaderItemFactory readerItemFactory = new ReaderItemFactory(readerActionDispatcher);
                ReaderActionDispatcher readerActionDispatcher2 = (ReaderActionDispatcher) activityComponent6.readerActionDispatcherProvider.get();
                DependencyHolder dependencyHolder4 = new DependencyHolder(readerItemFactory, readerActionDispatcher2);
                ReaderActionDispatcher readerActionDispatcher3 = (ReaderActionDispatcher) activityComponent6.readerActionDispatcherProvider.get();
                ReaderItemFactory readerItemFactory2 = new ReaderItemFactory(readerActionDispatcher3);
                ReaderActionDispatcher readerActionDispatcher4 = (ReaderActionDispatcher) activityComponent6.readerActionDispatcherProvider.get();
                FactoryPair factoryPair = new FactoryPair(readerItemFactory2, readerActionDispatcher4);
                // This builder only carries the two reader factories. Calling appendSpanned on it
                // would fail the SpannableStringBuilder cast.
                StyledTextBuilder styledTextBuilder2 = new StyledTextBuilder(dependencyHolder4, factoryPair);
                DownloadOnceContinuation downloadOnceContinuation = new DownloadOnceContinuation(styledTextBuilder2);
                MangaReaderState mangaReaderState = MangaReaderState.INITIAL;
                ComponentBinder componentBinder2 = new ComponentBinder(readerFilterSource, readerActionReducer, downloadOnceContinuation, stringListConverter4, 11);
                NamedValue namedValue2 = new NamedValue("MangaReader_Screen", mangaReaderState, componentBinder2);
                ProviderFactory2 screenComponent6 = readerFactory.component;
                FlowHolder flowHolder = (FlowHolder) screenComponent6.component.flowHolderProvider.get();
                ActivityComponent activityComponent7 = screenComponent6.scopeHolder;
                ReaderActionDispatcher readerActionDispatcher5 = (ReaderActionDispatcher) activityComponent7.readerActionDispatcherProvider.get();
                ChapterLoader chapterLoader3 = (ChapterLoader) activityComponent7.chapterLoaderProvider.get();
                AdsCache adsCache3 = (AdsCache) activityComponent7.adsCacheProvider.get();
                return new ReaderViewModel(flowHolder, readerActionDispatcher5, chapterLoader3, adsCache3, namedValue2);
            default:
                // Every type other than 0 to 2 lands here, including the 3 set by the root tabs
                // constructor.
                RootTabsAssistedFactory rootTabsFactory = (RootTabsAssistedFactory) dependency;
                RootPage rootPage3 = (RootPage) parcelable;
                Page page = (Page) argument;
                ProviderFactory2 screenComponent7 = rootTabsFactory.component;
                RootPageRouters rootPageRouters = (RootPageRouters) screenComponent7.component.rootPageRoutersProvider.get();
                CommandHistory commandHistory = (CommandHistory) screenComponent7.component.commandHistoryProvider.get();
                return new RootTabsCoordinator(rootPageRouters, commandHistory, rootPage3, page);
        }
    }

    /**
     * Fixes type 3, which create handles in its default branch.
     */
    public ScreenViewModelFactory(RootTabsAssistedFactory rootTabsFactory, RootPage rootPage, Page page) {
        this.type = 3;
        this.dependency = rootTabsFactory;
        this.parcelable = rootPage;
        this.argument = page;
    }
}
