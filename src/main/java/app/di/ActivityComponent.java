package app.di;

// The commented imports name the factory methods' classes as the first commit does; the methods build them under the
// build's names (see each method):
import app.adapters.AdapterSet;
// import app.caching.CachingSource;
import app.calendar.flows.Utils;
import app.common.CoreFeature;
// import app.core.SessionHelper;
// import app.core.TaggedHolder;
import app.core.TaggedHolder2;
// import app.data.repository.CachedDataSource;
// import app.data.repository.LocalRepository;
// import app.data.repository.SettingsRepository;
// import app.data.repository.SyncRepository;
// import app.db.QueryExecutor;
import app.lifecycle.ComponentHolder;
import app.main.MainComponent;
import app.mapping.IndexedMapper;
import app.media.DefaultMapper;
// import app.profile.ProfileUseCase;
// import app.reader.LoaderUseCase;
// import app.remote.RemoteSource;
import app.titles3.TitleStateFactory;
// import app.usecases.AccountUseCase;
// import app.usecases.CurrentSiteUseCase;
// import app.usecases.HistoryUseCase;
// import app.usecases.SourceUseCase;
import app.blast.BlastFeature;
import app.ui2.UiFeature;
import app.chapterlist.ChapterListFeature;
import app.character.CharacterFeature;
import app.confirm.dialog.ConfirmDialogFeature;
import app.fragments.FragmentsFeature;
import app.site.SiteFeature;
import app.favorites.FavoritesFeature;
import favoritelist.FavoriteListFeature;
import app.ui.AppUiFeature;
import app.screen.ScreenFeature;
import app.ui.player.PlayerUiFeature;
import manga.reader.ui.ReaderFeature;
import app.base.BaseFeature;
import app.imageviewer.ImageViewerFeature;
import app.gartalin.GartaLinFeature;
import app.settings.SettingsFeature;
import app.fenvilix.FenviLixFeature;
import app.filter.FilterFeature;
import app.flows.FragmentComponent;
import app.download.DownloadFeature;
import app.titlelists.TitleListsFeature;
import app.titlevideo.TitleVideoFeature;
import ui.fragment.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import root.navigation.NavigationFeature;
import ui.UiRootFeature;
// import ru.bramemex.aniblast.data.source.AppDataBase;

/**
 * One object implements every listed feature interface, so all features share the same providers
 * and factory methods. It keeps the AppComponent, SingletonComponent and ActivityModule it was
 * built with.
 */
public final class ActivityComponent implements ComponentHolder, GeneratedComponent, BlastFeature, UiFeature, ChapterListFeature, CharacterFeature, ConfirmDialogFeature, FragmentsFeature, 
        SiteFeature, FavoritesFeature, FavoriteListFeature, MainComponent, CoreFeature, AppUiFeature, 
        ScreenFeature, PlayerUiFeature, ReaderFeature, BaseFeature, ImageViewerFeature, GartaLinFeature,
        SettingsFeature, FenviLixFeature, FilterFeature, FragmentComponent, DownloadFeature, TitleListsFeature,
        TitleVideoFeature, NavigationFeature, UiRootFeature,
        // (Hilt's entry point for the fragments' default view-model factories)
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint {
    public final AppComponent component;

    public final SingletonComponent singletonComponent;

    public final ActivityModule moduleFactory;

    /** component and moduleFactory under the names the fragments' injectors and view model factories read them by. */
    public final AppComponent appComponent;

    public final ActivityModule sessionComponent;

    /**
     * Providers under the names the screens' injection and view model factories read them by: the
     * reader's dispatcher (id 39), chapter loader (40) and ads cache (41), the title lists' action
     * components (21), the settings screen's three holders (ids 48, 50, 51).
     */
    public final Provider readerActionDispatcherProvider;

    public final Provider chapterLoaderProvider;

    /** The download choice dialog's action dispatcher (id 13, app.player.sources.ActionDispatcher). */
    public final Provider actionDispatcherProvider;

    /** The episode list's actions (id 45, app.download.flow.PlayerStore). */
    public final Provider gartaLinActionsProvider;

    /** The downloaded list's actions (id 17, actions.ActionContainer). */
    public final Provider downloadActionsProvider;

    /** The lists manage screen's actions (id 34, app.lists.actions.ListsManageActions). */
    public final Provider listsManageActionsProvider;

    /** The lists manage screen's source factory (id 58) and module (id 37), as its InjectableFragment names them. */
    public final Provider itemFactoryProvider;

    public final Provider footerFactoryProvider;

    public final Provider adsCacheProvider;

    /** The confirm dialog's modules (ids 10 and 11). */
    public final Provider videoQuerySourceProvider;

    /**
     * The title page lists sheet's: its actions (id 64) and its view-model holder's parts, the
     * actions factory (35), the factory (36), the source factory (42) and the module (44).
     */
    public final Provider actionProviderProvider;

    public final Provider pageListsActionsProvider;

    public final Provider listsRepositoryProvider;

    public final Provider apiClientProvider;

    public final Provider sessionStoreProvider;

    public final Provider settingsStoreProvider;

    /** The chapter list's view-model holder's parts: its module (id 4), source factory (43) and factory (2). */
    public final Provider emptyHolderProvider;

    public final Provider requestHolderProvider;

    public final Provider tagHolderProvider;

    /**
     * The episode list's view-model holder's parts: its actions factory (id 46), source factory (19)
     * and factory (44; the title page lists sheet's module reads it too).
     */
    public final Provider dataRepositoryProvider;

    public final Provider dataSourceProvider;

    public final Provider fetchUpdaterProvider;

    public final Provider appComponentsProvider;

    public final Provider refUProvider;

    public final Provider refVProvider;

    public final Provider refWProvider;

    /**
     * The catalogue's (app.flows.BaseHiltFragment's and ScreenViewModelFactory case 10's): its screen
     * factory (id 32), view-model factory (33), feed factory (5), source factory (47), loader
     * factory (53), module (3) and the list's actions (54, app.calendar.flows.SharedStateHolder).
     */
    public final Provider preferencesStoreProvider;

    public final Provider titleDataSourceProvider;

    public final Provider resourceCatalogProvider;

    public final Provider formatRulesProvider;

    public final Provider textStylesProvider;

    public final Provider mappingRulesProvider;

    public final Provider titleListActionsProvider;

    /**
     * The favourite-filters sheet's: its actions (id 24, TitleSyncState) and the four factories its base
     * (ui.fragment.InjectableFragment) asks for next (ids 25 to 28, which ScreenViewModelFactory case 4
     * reads from its QueryBundle), under the names the base and the case read them by.
     */
    public final Provider titleSyncStateProvider;

    public final Provider favoriteFiltersActionsProvider;

    public final Provider actorFactoryProvider;

    public final Provider bootstrapFactoryProvider;

    public final Provider featureBuilderFactoryProvider;

    public final Provider viewModelFactoryProvider;

    /**
     * The calendar details sheet's view-model module (id 59), module (68) and factory (62), under
     * the names its base (app.ui2.InjectableFragment) reads them by.
     */
    public final Provider assistedFactoryProvider;

    public final Provider queryClientProvider;

    public final Provider queryCacheProvider;

    /**
     * Each provider field below is bound to one ProviderFactory2 id. Suffix order and id order
     * differ, so look the id up in the constructor.
     */
    public final Provider providerD;

    public final Provider providerE;

    public final Provider providerF;

    public final Provider providerG;

    public final Provider providerH;

    public final Provider providerI;

    public final Provider providerJ;

    public final Provider providerK;

    public final Provider providerL;

    public final Provider providerM;

    public final Provider providerN;

    public final Provider providerO;

    public final Provider providerP;

    public final Provider providerQ;

    public final Provider providerR;

    public final Provider providerS;

    public final Provider providerT;

    public final Provider providerU;

    public final Provider providerV;

    public final Provider providerW;

    public final Provider providerX;

    public final Provider providerY;

    public final Provider providerZ;

    public final Provider providerAa;

    public final Provider providerBa;

    public final Provider providerCa;

    public final Provider providerDa;

    public final Provider providerEa;

    public final Provider providerFa;

    public final Provider providerGa;

    public final Provider providerHa;

    public final Provider providerIa;

    public final Provider providerJa;

    public final Provider providerKa;

    public final Provider providerLa;

    public final Provider providerMa;

    public final Provider providerNa;

    public final Provider providerOa;

    public final Provider providerPa;

    public final Provider providerQa;

    public final Provider providerRa;

    public final Provider providerSa;

    public final Provider providerTa;

    public final Provider providerUa;

    public final Provider providerVa;

    public final Provider providerWa;

    public final Provider providerXa;

    public final Provider providerYa;

    public final Provider providerZa;

    public final Provider providerA0;

    public final Provider providerB0;

    public final Provider providerC0;

    public final Provider providerD0;

    public final Provider providerE0;

    public final Provider providerF0;

    public final Provider providerG0;

    public final Provider providerH0;

    public final Provider providerI0;

    public final Provider providerJ0;

    public final Provider providerK0;

    public final Provider providerL0;

    public final Provider providerM0;

    public final Provider providerN0;

    public final Provider providerO0;

    public final Provider providerP0;

    public final Provider providerQ0;

    public final Provider providerR0;

    public final Provider providerS0;

    public final Provider providerT0;

    public final Provider providerU0;

    public final Provider providerV0;

    public final Provider providerW0;

    public final Provider providerX0;

    public final Provider providerY0;

    public final Provider providerZ0;

    /**
     * The video settings sheet's deps (ui.BaseHiltFragment's injection): its screen, source and
     * store factories, each over this component.
     */
    public final Provider settingsRepositoryProvider = () -> new di.SettingsRepository(this);

    public final Provider settingsSourceProvider = () -> new di.SettingsSource(this);

    public final Provider settingsFormatterProvider = () -> new di.SettingsFormatter(this);

    /** Hilt's view-model factories of the fragment: its activity's (ActivityModule). */
    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return moduleFactory.getHiltInternalFactoryFactory();
    }

    public ActivityComponent(AppComponent component, SingletonComponent singletonComponent,
                             ActivityModule moduleFactory) {
        this.component = component;
        this.singletonComponent = singletonComponent;
        this.moduleFactory = moduleFactory;
        this.appComponent = component;
        this.sessionComponent = moduleFactory;
        // this is handed out before the constructor finishes. No provider may be invoked until all
        // fields are assigned, or it would read fields that are still null.
        providerD = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 0);
        providerE = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 1);
        providerF = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 2);
        providerG = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 3);
        providerH = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 4);
        providerI = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 5);
        providerJ = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 6);
        providerK = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 7);
        providerL = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 8);
        providerM = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 9);
        providerN = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 10);
        providerO = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 11);
        // Id 13 is wrapped in DoubleCheck here, so it is built once per ActivityComponent, as is
        // every DoubleCheck line below. Ids 12 and 13 are swapped against field order: providerP
        // holds 13 and providerQ holds 12.
        providerP = DoubleCheck.provider(new ProviderFactory2(component, singletonComponent, moduleFactory, this, 13));
        providerQ = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 12);
        providerR = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 14);
        providerS = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 15);
        providerT = DoubleCheck.provider(new ProviderFactory2(component, singletonComponent, moduleFactory, this, 17));
        providerU = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 16);
        providerV = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 18);
        providerW = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 19);
        providerX = DoubleCheck.provider(new ProviderFactory2(component, singletonComponent, moduleFactory, this, 21));
        providerY = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 20);
        providerZ = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 22);
        providerAa = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 23);
        providerBa = DoubleCheck.provider(new ProviderFactory2(component, singletonComponent, moduleFactory, this, 24));
        providerCa = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 25);
        providerDa = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 26);
        providerEa = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 27);
        providerFa = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 28);
        providerGa = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 29);
        providerHa = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 30);
        providerIa = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 31);
        providerJa = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 32);
        providerKa = DoubleCheck.provider(new ProviderFactory2(component, singletonComponent, moduleFactory, this, 34));
        providerLa = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 33);
        providerMa = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 35);
        providerNa = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 36);
        providerOa = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 37);
        providerPa = DoubleCheck.provider(new ProviderFactory2(component, singletonComponent, moduleFactory, this, 39));
        // Id 40 is cached, so the ChapterLoader and the use cases built for it live as long as
        // this ActivityComponent.
        providerQa = DoubleCheck.provider(new ProviderFactory2(component, singletonComponent, moduleFactory, this, 40));
        // Id 41 reads moduleFactory and configProvider once. The cached AdsCache does not see a
        // later config object.
        providerRa = DoubleCheck.provider(new ProviderFactory2(component, singletonComponent, moduleFactory, this, 41));
        providerSa = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 38);
        providerTa = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 42);
        providerUa = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 43);
        providerVa = DoubleCheck.provider(new ProviderFactory2(component, singletonComponent, moduleFactory, this, 45));
        providerWa = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 44);
        providerXa = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 46);
        providerYa = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 47);
        providerZa = DoubleCheck.provider(new ProviderFactory2(component, singletonComponent, moduleFactory, this, 49));
        providerA0 = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 48);
        providerB0 = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 50);
        providerC0 = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 51);
        providerD0 = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 52);
        providerE0 = DoubleCheck.provider(new ProviderFactory2(component, singletonComponent, moduleFactory, this, 54));
        providerF0 = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 53);
        providerG0 = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 55);
        providerH0 = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 56);
        providerI0 = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 57);
        providerJ0 = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 58);
        providerK0 = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 59);
        providerL0 = DoubleCheck.provider(new ProviderFactory2(component, singletonComponent, moduleFactory, this, 61));
        providerM0 = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 60);
        providerN0 = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 62);
        providerO0 = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 63);
        providerP0 = DoubleCheck.provider(new ProviderFactory2(component, singletonComponent, moduleFactory, this, 64));
        providerQ0 = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 65);
        providerR0 = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 66);
        providerS0 = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 67);
        providerT0 = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 68);
        providerU0 = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 69);
        providerV0 = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 70);
        // providerW0 holds id 72 and providerX0 holds 71, the reverse of field order.
        providerW0 = DoubleCheck.provider(new ProviderFactory2(component, singletonComponent, moduleFactory, this, 72));
        providerX0 = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 71);
        providerY0 = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 73);
        providerZ0 = Utils.wrapFlowWith(component, singletonComponent, moduleFactory, this, 74);
        readerActionDispatcherProvider = providerPa;
        chapterLoaderProvider = providerQa;
        gartaLinActionsProvider = providerVa;
        downloadActionsProvider = providerT;
        listsManageActionsProvider = providerKa;
        itemFactoryProvider = providerJ0;
        footerFactoryProvider = providerOa;
        actionDispatcherProvider = providerP;
        adsCacheProvider = providerRa;
        appComponentsProvider = providerX;
        refUProvider = providerA0;
        refVProvider = providerB0;
        refWProvider = providerC0;
        videoQuerySourceProvider = providerN;
        fetchUpdaterProvider = providerO;
        actionProviderProvider = providerP0;
        pageListsActionsProvider = providerP0;
        listsRepositoryProvider = providerMa;
        apiClientProvider = providerNa;
        sessionStoreProvider = providerTa;
        settingsStoreProvider = providerWa;
        dataRepositoryProvider = providerXa;
        dataSourceProvider = providerW;
        emptyHolderProvider = providerH;
        requestHolderProvider = providerUa;
        tagHolderProvider = providerF;
        preferencesStoreProvider = providerJa;
        titleDataSourceProvider = providerLa;
        resourceCatalogProvider = providerI;
        formatRulesProvider = providerYa;
        textStylesProvider = providerF0;
        mappingRulesProvider = providerG;
        titleListActionsProvider = providerE0;
        titleSyncStateProvider = providerBa;
        favoriteFiltersActionsProvider = providerBa;
        actorFactoryProvider = providerCa;
        bootstrapFactoryProvider = providerDa;
        featureBuilderFactoryProvider = providerEa;
        viewModelFactoryProvider = providerFa;
        assistedFactoryProvider = providerK0;
        queryClientProvider = providerT0;
        queryCacheProvider = providerN0;
    }

    /** The favourite filters' narrowing (ScreenViewModelFactory case 4's reducer and source take one each). */
    public static app.titles.TitleRepository titleRepository(ActivityComponent activityComponent) {
        return new app.titles.TitleRepository();
    }

    /**
     * The chapter list's chapters use case (CoreHolder, as ScreenViewModelFactory case 1 names it):
     * the site's chapters of a manga over the local repository.
     */
    public final core.ChaptersUseCase coreHolder() {
        return new core.ChaptersUseCase(component.createLocalRepository());
    }

    /** The chapter list's chronology loader (TitleSource, as ScreenViewModelFactory case 1 names it). */
    public final app.chronology2.TitleChronologyLoader titleSource() {
        return new app.chronology2.TitleChronologyLoader(component.mangaRepository(), component.createLocalRepository());
    }

    /** The same, under the name app.ui.factories.ScreenViewModelFactory case 0 reads it by. */
    public final app.titles5.TitleListRepository createRepository() {
        return titleListRepository();
    }

    /** The lists' repository (app component's), as the screens' view-model factories read it through this component. */
    public final app.titles5.TitleListRepository titleListRepository() {
        return component.titleListRepository();
    }

    /**
     * The reader's chapter reader (what ScreenViewModelFactory's reader case calls): the loader use
     * case, createLoaderUseCase. Stood nowhere under this name; written from its callers.
     */
    public final app.reader.ChapterReader chapterReader() {
        return createLoaderUseCase();
    }

    // (AdapterSet and its mappers: nothing in the first commit calls createAdapterSet or reads what it builds;
    // they are written from this method alone.)
    /**
     * Builds four new mappers on every call, so no two AdapterSets share a mapper. IndexedMapper
     * gets 20 first and 21 second; swapping them changes which slot gets which.
     */
    public static AdapterSet createAdapterSet(ActivityComponent activityComponent) {
        return new AdapterSet(new DefaultMapper(), new IndexedMapper(20), new IndexedMapper(21), new DefaultMapper());
    }

    /**
     * The session helper that the chapter loader's repository takes (SessionHelper, as ProviderFactory2
     * case 40 names it): a new local repository on each call.
     */
    public final app.library.MangaRepositoryImpl createSessionHelper() {
        return component.createLocalRepository();
    }

    /**
     * Returns a new ProfileUseCase per call. A caller that needs one shared instance must pass it
     * along instead of calling again.
     * (ProfileUseCase: the chronology loader over the manga repository and a local one.)
     */
    public final app.chronology2.TitleChronologyLoader createProfileUseCase() {
        AppComponent component = this.component;
        return new app.chronology2.TitleChronologyLoader(component.mangaRepository(), component.createLocalRepository());
    }

    /**
     * Calls createProfileUseCase and createSessionHelper itself, so the LoaderUseCase holds
     * instances separate from any other caller's.
     * (LoaderUseCase: the chapter reader; its SourceUseCase the current chapters' FlowHolder.)
     */
    public final app.reader.ChapterReader createLoaderUseCase() {
        AppComponent component = this.component;
        return new app.reader.ChapterReader(createProfileUseCase(), createSessionHelper(), (app.titles5.FlowHolder) component.flowHolderProvider.get(), component.createDownloadUseCase());
    }

    /**
     * Each call wraps the database and query executor in a new LocalRepository, reading both
     * providers again.
     * (HistoryUseCase: the user's title lists, TitleListRepository, over the lists' store of the
     * database and poster cache, the anime repository and the local one.)
     */
    public final app.titles5.TitleListRepository createHistoryUseCase() {
        AppComponent component = this.component;
        return component.titleListRepository();
    }

    /**
     * Builds everything fresh on each call: a new SessionHelper, ProfileUseCase, HistoryUseCase
     * and new repositories. Only the values taken from providers can be shared with other callers.
     * (The title page's use cases, which its factory, app.viewmodel.TitlePageViewModelFactory, builds
     * the page's store over. SessionHelper is the manga's AnimeInfoCache over the manga repository and
     * the local one (settingsRepository); client is the anime repository; RemoteSource the new-episode
     * subscriptions' app.media.RequestConfig; AccountUseCase the data sources' pair; SyncRepository the
     * ParserBundle. The last part, a TaggedHolder of two caching sources, TitleStateFactory keeps not.)
     */
    public final TitleStateFactory createTitleStateFactory() {
        ActivityModule moduleFactory = this.moduleFactory;
        AppComponent component = this.component;
        app.library.AnimeInfoRepositoryImpl client = component.createDownloadRepository();
        app.library.MangaRepositoryImpl settingsRepository = component.createLocalRepository();
        return new TitleStateFactory(moduleFactory.createTitleLoader(), new app.core.AnimeInfoCache(AppComponent.createRepository(component), settingsRepository),
                moduleFactory.createTitleMapper(), createProfileUseCase(), new TaggedHolder2(settingsRepository, client), createHistoryUseCase(),
                new app.media.RequestConfig(client), (app.titles5.DataSourcePair) component.dataSourcePair.get(), new app.library.ParserBundle(client, settingsRepository), null);
    }
}
