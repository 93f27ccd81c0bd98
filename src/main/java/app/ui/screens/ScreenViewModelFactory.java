package app.ui.screens;

import app.converters.StringListConverter;
import app.config.RequestConfig; // (app.ui.screens.RequestConfig, R8's one-field holder)

import actions.ActionContainer;
import actions.ActionContext;
import actions.ActionFlowFactory;
import app.downloads.ActionReducer;

import app.downloaded.list.DownloadedListState;

import app.flows.FlowUtils;

// import app.titlelist.flow.TitleListActions; (app.calendar.flows.SharedStateHolder, the catalogue's actions)
import app.titlelist.flow.TitleListEffects;
import app.titlelist.flow.TitleListEffectsWrapper;
// import app.titlelist.flow.TitleListLoader; (app.calendar.flows.TitleActionProcessor, the catalogue's loader)
import app.titlelist.flow.TitleListSource;
// import app.titlelist.flow.TitleListStarter; (app.calendar.flows.InternalActionMapper, the catalogue's mapper)

import app.list.event.TitleListState;

import app.confirm.ConfirmDialogParams;
import app.confirm.ConfirmDialogState;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineStart;
import app.titles.ui.ActionsHolder;
import app.titles.ui.TitleListReducer;
import ru.bramemex.aniblast.data.source.AppDataBase;
import java.util.Map;
// import app.collections.EmptyStateHolder; (kotlin.collections.EmptySet in the build, case 11)

import app.di.ActivityComponent;
import app.core.TaggedHolder2;
import app.network.ClientComponents;
import app.di.AppComponent;
import app.di.CalendarDetailsFactory;
import app.di.CalendarDetailsModule;
import app.di.CalendarDetailsViewModelModule;
import app.di.ChaptersFactory;
import app.di.ChaptersModule;
import app.di.ChaptersSourceFactory;
import app.di.ConfirmDialogModule;
import app.di.ConfirmDialogViewModelModule;
import app.di.DownloadedListActionsFactory;
import app.di.DownloadedListFactory;
import app.di.DownloadedListSourceFactory;
import app.di.FavoriteFiltersActionsFactory;
import app.di.FavoriteFiltersFactory;
import app.di.FavoriteFiltersSourceFactory;
import app.di.FavoriteFiltersStoreFactory;
// import app.di.FilterScreenFactory; (app.di.AppComponent in the build, the owner of case 9)
import app.di.ListNameModule;
import app.di.ListNameRepositoryFactory;
import app.di.ListsManageActionsFactory;
import app.di.ListsManageFactory;
import app.di.ListsManageModule;
import app.di.ListsManageSourceFactory;
import app.di.PageListsActionsFactory;
import app.di.PageListsFactory;
import app.di.PageListsModule;
import app.di.PageListsSourceFactory;
import app.di.PageScreenFactory;
import app.di.PageVideoScreenFactory;
import app.di.ProviderFactory2;
import app.di.RequestFactory;
import app.di.GartaLinActionsFactory;
import app.di.GartaLinFactory;
import app.di.GartaLinSourceFactory;
import app.di.TitleListFactory;
import app.di.TitleListLoaderFactory;
import app.di.TitleListModule;
import app.di.TitleListScreenFactory;
import app.di.TitleListSourceFactory;
// import app.di.VideoSettingsFactory; (di.SettingsFormatter in the build, the default case)
// import app.di.VideoSettingsScreenFactory; (di.SettingsRepository in the build, the default case)
// import app.di.VideoSettingsSourceFactory; (di.SettingsSource in the build, under the default case's settingsdata.SettingsSourceAdapter)

import app.core.CoreHolder;
import app.core.FactoryHolder;
import app.core.TaggedHolder;
import app.core.ValueHolder;

import com.google.android.gms.internal.measurement.i1_2;
import com.yandex.mobile.ads.common.AdRequest;

// import app.data.CalendarStore; (the store of cases 0 and 10's calendar SourceBinding; the binding is the sites' title search, app.library.EventFilter, in the build)
import app.data.FeedStore;
import app.data.LocalStore;
import app.data.SyncStore;

import app.binding.SourceBinding;

import app.db.queries.AnimeVideoQuery;
import app.db.queries.QueryBundle;

// import app.media.CommonHelpers; (out of the build, see build.list: an R8 hub; the title matching of cases 0 and 10 is app.titles5.TitleMatcher)
import app.media.NullChecks; // (app.common.NullChecks, the Intrinsics checks)

import app.lifecycle.LifecycleHelper;
import androidx.lifecycle.ViewModel;
import app.view2.ViewModelFactory;

import app.calendar2.ActionMapper;
// import app.calendar.details.CalendarEffectHandler; (app.calendar2.ActionEffectHandler in the build, its kind 0, case 0)
import app.calendar2.CalendarReducer;
import app.calendar2.GroupedCalendarFlowFactory;
import app.calendar2.ActionEffectHandler;
import app.calendar.data.CalendarPageUseCase;
import app.titles5.SiteResolver;

import calendarstore.CalendarUiState; // (app.calendar.ui.CalendarUiState)

import app.chapters.MangaChaptersProvider;
import app.chapters.StateReducer;

import app.titles.TitleRepository;

import app.download.action.ChaptersState;

import app.lists.manage.ListsManageState;
import app.lists.manage.ListsManageViewState;

import ru.bramemex.aniblast.advertising.models.MonetizationConfig;
import ru.bramemex.aniblast.domain.models.AnimeInfo;
import ru.bramemex.aniblast.domain.models.MangaInfo;
import ru.bramemex.aniblast.domain.models.TitleInfo;
import ru.bramemex.aniblast.domain.models.TitleType;
import ru.bramemex.aniblast.domain.models.shikimori.GroupedCalendarItems;

// import app.library.AnimeInfoRepositoryImpl; (app.titles5.EpisodeListLoader in the build, case 8)
import app.titles5.DownloadRepositoryImpl;
// import app.library.MangaRepositoryImpl; (app.titles5.FlowHolder in the build, case 1)
// import app.library.PreferencesRepository; (app.titles5.SettingsReader, in case 10)
// import app.library.ShikimoriRepository; (in case 10 the current site, app.titles5.SiteResolver)
import app.titles5.TitleListRepository;
import app.titles5.VideoPlayerState;

// import app.schedulers.DefaultSchedulers; (kotlinx's CoroutineStart.DEFAULT in the build)
// import app.schedulers.Scheduler; (kotlinx's CoroutineStart in the build)

import app.pipeline.BinderArg;
import app.pipeline.BinderWrapper;
import app.pipeline.ComponentBinder;
import app.pipeline.NamedValue;

import app.ui2.FragmentWrapper;
import app.chapterlist.ChaptersViewModel;
import app.genres.GenreListConverter;
import app.confirm.dialog.ConfirmDialogViewModel;
import app.dash.manifest.SwitchingProvider;
import app.storage.DownloadStorage;
import app.downloaded.screen.DownloadedListAcceptRef;
import app.downloaded.screen.DownloadedListViewModel;
import app.filters.FiltersRepository;
import app.filters.favorite.FavoriteFiltersSource;
import app.filters.actions.FavoriteFiltersActions;
import app.filters.actions.FavoriteFiltersEffects;
import app.favorites3.FavoriteFiltersState;
import app.favorites.screen.FavoriteFiltersAcceptRef;
import app.favorites.screen.FavoriteFiltersViewModel;
import app.sync.SyncService;
import app.fragments.factories.ScreenNavigator;
import app.pages.screen.ScreenRoot;
import app.pages.RootPage;
import app.screen.DialogMode;
import app.screen.ListNameDialogParams;
import app.listname.ListNameDialogViewModel;
import app.screen.RenameDialogMode;
import app.lists.reducers.ListsReducer;
import app.listname.ListNameDialogState;
import app.factories.FactoryPair;
import app.lists.screen.ListsManageAcceptRef;
import app.ui.player.ListsManageOpenParams;
import app.lists.screen.ListsManageViewModel;
import app.lists.actions.ListsManageActions;
import app.lists.actions.ListsManageStateHolder;
import app.di.assisted.FactoryBinding;
import app.ui.factories.StyledTextBuilder;
import app.gartalin.GartaLinActions;
// import app.gartalin.GartaLinReducer; (app.download.flow.ActionHandler in the build, case 8 and the default case)
// import app.gartalin.GartaLinSource; (app.download.flow.LoadSelectionEffect in the build, case 8)
import app.calvirex.GartaLinState;
import app.gartalin.screen.GartaLinAcceptRef;
import app.gartalin.screen.GartaLinViewModel;
// import app.series.SeriesRepository; (app.chronology.TitleListItem2 in the build, ProviderFactory case 61; cases 9 and 10)
// import app.series.SeriesSource; (app.chronology.StreamResolver in the build, case 8)
// import app.sources.SourceRepository; (app.chronology2.TitleContext in the build, ProviderFactory case 62; cases 9 and 10)
// import app.sources.TitleSource; (app.chronology2.TitleChronologyLoader in the build, case 1)
import app.filter.FilterViewModel;
import app.flows.TitleViewModel;
// import app.titlelist.source.TitleListFlowFactory; (app.reader.ReaderFilterSource kind 1, the catalogue's source)
// import app.title.flow.TitleListDataSource; (in case 10 the server's preferences, app.server.ServerPreferences)
// import app.pagelists.di.PageListsBindings; (app.network.ClientComponents in the build, case 11)
import app.pagelists.TitlePageListsAcceptRef;
import app.titlelists.TitlePageListsOpenParams;
import app.pagelists.actions.PageListsStateHolder;
import kotlin.collections.EmptySet;
import app.pagelists.TitlePageListsViewModel;
import app.pagelists.actions.PageListsActions;
import app.pagelists.state.PageListsSelection;
import listdialog.TitlePageListsState;
import app.titlevideo.TitleVideoViewModel;
import app.titles.TitleScreenDeps;
// import app.titleinfo.DependencyHolder; (settings.SettingsPresenter in the build, the default case)
// import app.videosettings.actions.VideoSettingsActions; (player.settings.PlayerActionDispatcher in the build, the default case)
// import app.videosettings.state.VideoSettingsSpec; (app.player.settings.model.VideoSettingsState in the build, the default case)
import ui.VideoSettingsHandler;

/**
 * Creates the screen view models; {@link #factoryId} selects which screen is built.
 */
public final class ScreenViewModelFactory implements ViewModelFactory {
    /**
     * Any value outside 0 to 12 falls through to the default case, which builds the video settings
     * handler. An unknown id therefore never fails here by itself. It fails only if component and
     * argument do not fit that case.
     */
    public final int factoryId;
    /**
     * Owner of the dependency graph. Its expected type differs per factoryId, and the same type
     * can mean different layouts: FactoryPair holds a ListsManageFactory binding for id 7 but a
     * TitleRepository binding for id 10.
     */
    public final Object component;
    /**
     * Screen input, cast per id: calendar items, manga or anime info, dialog params, a TitleType,
     * a RootPage, or a String anime URL for the default case.
     */
    public final Object argument;

    public ScreenViewModelFactory(Object component, int factoryId, Object argument) {
        this.factoryId = factoryId;
        this.component = component;
        this.argument = argument;
    }

    /**
     * Builds the view model for the screen chosen by factoryId. modelClass is never read, so the
     * returned type comes from factoryId alone and a caller asking for another class still gets
     * this screen's model. The casts of component and argument at the start of each case throw
     * ClassCastException when the pair does not match the id.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        // Shared immutable empty list. Ids 7 and 11 use it for their starting lists and
        // selections.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Passed to the list and filter view models of ids 3, 4, 7 and 11. The seria selector of
        // id 8 is built without it.
        // (the view models' start, CoroutineStart, under the names app.schedulers.Scheduler/DefaultSchedulers)
        CoroutineStart scheduler = CoroutineStart.DEFAULT;
        int id = factoryId;
        // Declared outside the switch but written only by id 6. It stays null unless the dialog
        // opens in rename mode.
        String renameText = null;
        Object arg = argument;
        Object owner = this.component;
        // Expected component and argument per id: 0 CoreHolder with GroupedCalendarItems, 1 i1_2
        // with MangaInfo, 2 AnimeVideoQuery with ConfirmDialogParams, 3 AnimeVideoQuery with
        // TitleType, 4 QueryBundle with TitleType, 5 PageScreenFactory with RootPage, 6 i1_2 with
        // ListNameDialogParams, 7 FactoryPair with ListsManageOpenParams, 8 FactoryBinding with
        // AnimeInfo, 9 FilterScreenFactory with TitleType, 10 FactoryPair with TitleType, 11
        // StyledTextBuilder with TitlePageListsOpenParams, 12 PageVideoScreenFactory with
        // RootPage, any other id TitleScreenDeps with a String.
        switch (id) {
            case 0:
                {
                    // (CoreHolder is app.core.FactoryHolder, its second and third its factory and query, as
                    // the sheet's base, app.ui2.InjectableFragment, fills it; CalendarDetailsFactory,
                    // CalendarDetailsModule and CalendarDetailsViewModelModule are the activity
                    // component's ComponentRefG0, EmptyHolderL0 and EmptyHolderD0)
                    FactoryHolder holder = (FactoryHolder) owner;
                    AnimeVideoQuery query = (AnimeVideoQuery) holder.query;
                    GroupedCalendarItems items = (GroupedCalendarItems) arg;
                    // getClass() on a null reference throws NullPointerException. A missing part
                    // of the owner graph therefore fails before the argument is checked and before
                    // any dependency is fetched.
                    query.getClass();
                    NullChecks.checkParameter(items, "calendarItems");
                    CalendarDetailsFactory factory = (CalendarDetailsFactory) query.fourth;
                    RequestConfig config = (RequestConfig) query.third;
                    config.getClass();
                    ((CalendarDetailsModule) config.third).getClass();
                    GroupedCalendarFlowFactory flowFactory = new GroupedCalendarFlowFactory(items);
                    ProviderFactory2 providers = factory.component;
                    ActivityComponent activityComponent = providers.activityComponent;
                    // The repository provider is queried twice, here and for the mapper. Whether
                    // both calls yield the same object depends on how the provider is scoped, not
                    // on this code. (It is the current site's SiteResolver, provider 40.)
                    SiteResolver shikimoriRepository = (SiteResolver) activityComponent.appComponent.siteResolverProvider.get();
                    AppComponent appComponent = activityComponent.appComponent;
                    // The lookup's sources (two SourceBindings of the CommonHelpers hub's title
                    // matching over the ValueHolder and the CalendarStore, in a TaggedHolder with the
                    // site) stay commented while app.media.CommonHelpers is out of the build (see
                    // build.list); the effect handler's CalendarPageUseCase holds the
                    // site and the sites' title search (TaggedHolder2 kind 27) that TitleFetcher matches in:
                    // ValueHolder valueHolder = appComponent.valueHolder();
                    // CommonHelpers helpers = new CommonHelpers();
                    RequestFactory requestFactory = (RequestFactory) appComponent.requestFactoryProvider.get();
                    // SourceBinding localBinding = new SourceBinding(valueHolder, helpers, requestFactory);
                    // CalendarStore calendarStore = (CalendarStore) appComponent.calendarStoreProvider.get();
                    // CommonHelpers calendarHelpers = new CommonHelpers();
                    RequestFactory calendarRequestFactory = (RequestFactory) appComponent.requestFactoryProvider.get();
                    // SourceBinding calendarBinding = new SourceBinding(calendarStore, calendarHelpers, calendarRequestFactory);
                    // TaggedHolder bindings = new TaggedHolder(localBinding, calendarBinding);
                    // TaggedHolder sources = new TaggedHolder(shikimoriRepository, bindings);
                    // (the two bindings are the sites' title search, app.library.EventFilter, over the
                    // anime parsers' router and the manga parsers' one; CalendarPageUseCase is the kind 24
                    // TaggedHolder of the site and the bindings)
                    app.library.EventFilter search = new app.library.EventFilter(appComponent.createCacheManager(), (app.library.SourceParserRouter) appComponent.sourceParserRouterProvider.get());
                    CalendarPageUseCase sources = new CalendarPageUseCase(shikimoriRepository, new TaggedHolder(search, search));
                    // (CalendarEffectHandler is ActionEffectHandler, its kind 0)
                    ActionEffectHandler effectHandler = new ActionEffectHandler(sources);
                    SiteResolver mapperRepository = (SiteResolver) activityComponent.appComponent.siteResolverProvider.get();
                    ActionMapper mapper = new ActionMapper(mapperRepository);
                    // CommonHelpers reducerHelpers = new CommonHelpers(); (the hub is out of the build; the reducer reads nothing of it)
                    CalendarReducer reducer = new CalendarReducer(null);
                    CalendarUiState initialState = CalendarUiState.INITIAL;
                    // Binder parts are passed positionally: flow factory, effect handler, reducer,
                    // mapper. Swapping arguments of compatible types would compile but wire the
                    // screen differently.
                    ComponentBinder binder = new ComponentBinder(flowFactory, effectHandler, reducer, mapper, 1);
                    NamedValue namedValue = new NamedValue("CalendarDetails", initialState, binder);
                    ((CalendarDetailsViewModelModule) holder.factory).getClass();
                    return new FragmentWrapper(namedValue);
                }
            case 1:
                {
                    // (app.core.ValueHolder is TaggedHolder2, its third and fourth its first and second;
                    // ChaptersFactory, ChaptersSourceFactory and ChaptersModule the activity component's
                    // ComponentRefT, ComponentRefO and EmptyHolderP0; MangaRepositoryImpl the current
                    // chapters' FlowHolder, CoreHolder the chapters use case, TitleSource the chronology's
                    // loader, StateReducer the chapters' app.chapters.ActionProcessor)
                    i1_2 holder = (i1_2) owner;
                    TaggedHolder2 valueHolder = (TaggedHolder2) holder.d;
                    MangaInfo info = (MangaInfo) arg;
                    valueHolder.getClass();
                    // The argument check comes after the owner has been dereferenced, so a null
                    // owner part and a null mangaInfo surface as different exceptions.
                    NullChecks.checkParameter(info, "mangaInfo");
                    ChaptersFactory factory = (ChaptersFactory) valueHolder.second;
                    RequestConfig config = (RequestConfig) valueHolder.first;
                    config.getClass();
                    ProviderFactory2 sourceProviders = ((ChaptersSourceFactory) config.third).component;
                    app.titles5.FlowHolder mangaRepository = (app.titles5.FlowHolder) sourceProviders.appComponent.mangaRepositoryProvider.get();
                    core.ChaptersUseCase coreHolder = sourceProviders.activityComponent.coreHolder();
                    DownloadRepositoryImpl downloadRepository = sourceProviders.appComponent.downloadRepository();
                    // The chapters provider captures this MangaInfo. Each view model built here is
                    // bound to one title.
                    MangaChaptersProvider chaptersProvider = new MangaChaptersProvider(mangaRepository, coreHolder, downloadRepository, info);
                    ProviderFactory2 providers = factory.component;
                    ActivityComponent activityComponent = providers.activityComponent;
                    AppComponent appComponent = activityComponent.appComponent;
                    app.titles5.FlowHolder reducerRepository = (app.titles5.FlowHolder) appComponent.mangaRepositoryProvider.get();
                    DownloadRepositoryImpl reducerDownloads = appComponent.downloadRepository();
                    app.chronology2.TitleChronologyLoader titleSource = activityComponent.titleSource();
                    app.chapters.ActionProcessor reducer = new app.chapters.ActionProcessor(reducerRepository, reducerDownloads, titleSource);
                    StringListConverter converter = new StringListConverter(1);
                    // Null check on the activity component only. Its value is not used further.
                    providers.activityComponent.getClass();
                    GenreListConverter genreConverter = new GenreListConverter();
                    BinderWrapper wrapper = new BinderWrapper(genreConverter);
                    ChaptersState initialState = ChaptersState.INITIAL;
                    ComponentBinder binder = new ComponentBinder(chaptersProvider, reducer, wrapper, converter, 2);
                    NamedValue namedValue = new NamedValue("Chapters_Screen", initialState, binder);
                    ((ChaptersModule) holder.c).getClass();
                    // (ChaptersViewModel is the screen's ComponentHolderViewModel)
                    return new ChaptersViewModel(namedValue);
                }
            case 2:
                {
                    AnimeVideoQuery holder = (AnimeVideoQuery) owner;
                    RequestConfig config = (RequestConfig) holder.fourth;
                    ConfirmDialogParams params = (ConfirmDialogParams) arg;
                    // The owner part is checked before params, in the same order as the other
                    // dialog cases.
                    config.getClass();
                    NullChecks.checkParameter(params, "params");
                    ((ConfirmDialogModule) config.third).getClass();
                    StringListConverter firstConverter = new StringListConverter(1);
                    StringListConverter secondConverter = new StringListConverter(0);
                    StringListConverter thirdConverter = new StringListConverter(2);
                    GenreListConverter genreConverter = new GenreListConverter(0);
                    String fourth = params.fourth;
                    String fifth = params.fifth;
                    String first = params.first;
                    String second = params.second;
                    String third = params.third;
                    // The dialog state copies the five text fields of params in order first to
                    // fifth. The local reads are out of order, but the constructor order is what
                    // counts.
                    ConfirmDialogState state = new ConfirmDialogState(first, second, third, fourth, fifth);
                    // Positional binder parts. The generic converter goes first and the three
                    // StringListConverter instances follow in the order 1, 0, 2 as built above.
                    ComponentBinder binder = new ComponentBinder(genreConverter, firstConverter, secondConverter, thirdConverter, 3);
                    NamedValue namedValue = new NamedValue("ConfirmDialog", state, binder);
                    ((ConfirmDialogViewModelModule) holder.third).getClass();
                    // (ConfirmDialogViewModel is the dialog's ScopedViewModel)
                    return new ConfirmDialogViewModel(namedValue);
                }
            case 3:
                {
                    // (DownloadedListFactory, DownloadedListSourceFactory and DownloadedListActionsFactory
                    // are the activity component's ComponentRefZ, HolderT and ComponentRefF0, which the
                    // screen's HiltFragment hands in; the download actions provider is its ActionContainer)
                    AnimeVideoQuery holder = (AnimeVideoQuery) owner;
                    i1_2 bindings = (i1_2) holder.fourth;
                    // The TitleType argument is not null-checked here. It goes straight into the
                    // flow factory.
                    TitleType type = (TitleType) arg;
                    DownloadedListFactory factory = (DownloadedListFactory) bindings.d;
                    DownloadRepositoryImpl sourceRepository = ((DownloadedListSourceFactory) ((SwitchingProvider) bindings.c).second).component.appComponent.downloadRepository();
                    // The flow factory and the reducer each fetch their own download repository
                    // through separate provider paths.
                    ActionFlowFactory flowFactory = new ActionFlowFactory(sourceRepository, type);
                    ProviderFactory2 providers = factory.component;
                    AppComponent appComponent = providers.activityComponent.appComponent;
                    DownloadRepositoryImpl downloadRepository = appComponent.downloadRepository();
                    DownloadStorage storage = (DownloadStorage) appComponent.downloadStorageProvider.get();
                    LocalStore localStore = appComponent.localStore();
                    SyncStore syncStore = appComponent.syncStore();
                    ActionReducer reducer = new ActionReducer(downloadRepository, storage, localStore, syncStore);
                    StringListConverter converter = new StringListConverter(5);
                    ActivityComponent activityComponent = providers.activityComponent;
                    // The download actions provider is queried twice: once for the context and
                    // once wrapped in a SwitchingProvider. Whether the two are the same object
                    // depends on the provider's scope.
                    ActionContainer actionContainer = (ActionContainer) activityComponent.downloadActionsProvider.get();
                    ActionContainer providedContainer = (ActionContainer) activityComponent.downloadActionsProvider.get();
                    SwitchingProvider switchingProvider = new SwitchingProvider(providedContainer);
                    ActionContext actionContext = new ActionContext(actionContainer, switchingProvider);
                    BinderWrapper wrapper = new BinderWrapper(actionContext);
                    DownloadedListState initialState = DownloadedListState.INITIAL;
                    ComponentBinder binder = new ComponentBinder(flowFactory, reducer, wrapper, converter, 6);
                    NamedValue namedValue = new NamedValue("DownloadedList_Screen", initialState, binder);
                    // A third actions lookup through the actions factory on the owner. This one
                    // feeds the subscription below, not the binder.
                    ActionContainer actionProvider = (ActionContainer) ((DownloadedListActionsFactory) holder.third).component.activityComponent.downloadActionsProvider.get();
                    NullChecks.checkParameter(actionProvider, "actionProvider");
                    DownloadedListViewModel viewModel = new DownloadedListViewModel(namedValue, scheduler);
                    // Forward provided actions to the view model for as long as its scope lives.
                    FlowUtils.launchIn(FlowUtils.onEach(new DownloadedListAcceptRef(2, viewModel, DownloadedListViewModel.class, "accept", "accept(Ljava/lang/Object;)V", 4), actionProvider.actions),
                            LifecycleHelper.viewModelScope(viewModel));
                    return viewModel;
                }
            case 4:
                {
                    QueryBundle bundle = (QueryBundle) owner;
                    FavoriteFiltersSourceFactory sourceFactory = (FavoriteFiltersSourceFactory) bundle.second;
                    // The TitleType is passed to both the reducer and the filters source, so both
                    // work on the same title type.
                    TitleType type = (TitleType) arg;
                    ProviderFactory2 sourceProviders = sourceFactory.component;
                    FiltersRepository sourceRepository = (FiltersRepository) sourceProviders.appComponent.filtersRepositoryProvider.get();
                    TitleRepository sourceTitles = ActivityComponent.titleRepository(sourceProviders.activityComponent);
                    StateReducer reducer = new StateReducer(sourceRepository, sourceTitles, type);
                    ProviderFactory2 storeProviders = ((FavoriteFiltersStoreFactory) bundle.third).component;
                    FiltersRepository filtersRepository = (FiltersRepository) storeProviders.appComponent.filtersRepositoryProvider.get();
                    ActivityComponent activityComponent = storeProviders.activityComponent;
                    AppComponent appComponent = activityComponent.appComponent;
                    SyncStore syncStore = appComponent.syncStore();
                    LocalStore localStore = appComponent.localStore();
                    // Sync and local stores are bundled in this order. The filters source receives
                    // them as one value.
                    ValueHolder stores = new ValueHolder(syncStore, localStore);
                    TitleListRepository listRepository = activityComponent.titleListRepository();
                    SyncService syncService = (SyncService) storeProviders.appComponent.syncServiceProvider.get();
                    TitleRepository titleRepository = ActivityComponent.titleRepository(activityComponent);
                    FavoriteFiltersSource filtersSource = new FavoriteFiltersSource(filtersRepository, stores, listRepository, syncService, titleRepository, type);
                    FavoriteFiltersFactory factory = (FavoriteFiltersFactory) bundle.fourth;
                    // Null checks on the factory and its activity component, run before the
                    // effects are built.
                    factory.getClass();
                    StringListConverter converter = new StringListConverter(7);
                    ActivityComponent factoryComponent = factory.component.activityComponent;
                    factoryComponent.getClass();
                    // The effects take their own actions instance from the provider, separate from
                    // the one used for the subscription below.
                    // (CommonHelpers, an R8 hub left out, holds the watched filter and the genres that
                    // moved to app.media.WatchStatusFilter:)
                    // FavoriteFiltersEffects effects = new FavoriteFiltersEffects((FavoriteFiltersActions) factoryComponent.favoriteFiltersActionsProvider.get(), new CommonHelpers(), new StringListConverter(20), new StringListConverter(21), new CommonHelpers());
                    FavoriteFiltersEffects effects = new FavoriteFiltersEffects((FavoriteFiltersActions) factoryComponent.favoriteFiltersActionsProvider.get(), new app.media.WatchStatusFilter(), new StringListConverter(20), new StringListConverter(21), new app.media.WatchStatusFilter());
                    BinderWrapper wrapper = new BinderWrapper(effects);
                    FavoriteFiltersState initialState = FavoriteFiltersState.INITIAL;
                    ComponentBinder binder = new ComponentBinder(filtersSource, reducer, wrapper, converter, 8);
                    NamedValue namedValue = new NamedValue("FavoriteFilters_Sheet", initialState, binder);
                    // Actions for the subscription come through the fifth binding of the bundle,
                    // independent of the effects above.
                    FavoriteFiltersActions actionProvider = (FavoriteFiltersActions) ((FavoriteFiltersActionsFactory) bundle.fifth).component.activityComponent.favoriteFiltersActionsProvider.get();
                    NullChecks.checkParameter(actionProvider, "actionProvider");
                    FavoriteFiltersViewModel viewModel = new FavoriteFiltersViewModel(namedValue, scheduler);
                    // Subscribes the new view model to the action stream before returning, so
                    // actions emitted after creation reach it. The job is tied to the view model
                    // scope, so it ends when that scope ends.
                    FlowUtils.launchIn(FlowUtils.onEach(new FavoriteFiltersAcceptRef(2, viewModel, FavoriteFiltersViewModel.class, "accept", "accept(Ljava/lang/Object;)V", 4), actionProvider.actions),
                            LifecycleHelper.viewModelScope(viewModel));
                    return viewModel;
                }
            // (nothing in the first commit builds case 5; PageScreenFactory and ScreenRoot are written from it)
            case 5:
                {
                    PageScreenFactory factory = (PageScreenFactory) owner;
                    RootPage page = (RootPage) arg;
                    // Same owner pattern as id 12. Only the returned model differs, ScreenRoot
                    // here and TitleVideoViewModel there.
                    ScreenNavigator navigator = AppComponent.screenNavigator(factory.component.appComponent);
                    return new ScreenRoot(navigator, page);
                }
            case 6:
                {
                    // (ListNameModule and ListNameRepositoryFactory are the activity component's
                    // EmptyHolderT0 and HolderX, which the dialog's HiltFragment hands in)
                    i1_2 holder = (i1_2) owner;
                    SwitchingProvider switchingProvider = (SwitchingProvider) holder.d;
                    ListNameDialogParams params = (ListNameDialogParams) arg;
                    switchingProvider.getClass();
                    NullChecks.checkParameter(params, "params");
                    TitleListRepository listRepository = ((ListNameRepositoryFactory) switchingProvider.second).component.activityComponent.titleListRepository();
                    ListsReducer reducer = new ListsReducer(listRepository, 0);
                    StringListConverter firstConverter = new StringListConverter(1);
                    StringListConverter secondConverter = new StringListConverter(8);
                    GenreListConverter genreConverter = new GenreListConverter(1);
                    // Any DialogMode is accepted. Only a RenameDialogMode contributes a starting
                    // text.
                    DialogMode mode = params.mode;
                    RenameDialogMode renameMode;
                    if (mode instanceof RenameDialogMode) {
                        renameMode = (RenameDialogMode) mode;
                    } else {
                        renameMode = null;
                    }
                    if (renameMode != null) {
                        // Rename mode pre-fills the field with the current name, for example a
                        // list named "Watched" opens with "Watched".
                        renameText = renameMode.currentName;
                    }
                    // Every non-rename mode, and a rename mode whose name is null, starts with an
                    // empty string rather than null.
                    String initialText = renameText == null ? "" : renameText;
                    String second = params.requestKey;
                    // The state keeps the original mode, so the dialog can tell rename and create
                    // apart after the text is edited.
                    ListNameDialogState state = new ListNameDialogState(mode, initialText, false, null, second);
                    ComponentBinder binder = new ComponentBinder(genreConverter, reducer, firstConverter, secondConverter, 9);
                    NamedValue namedValue = new NamedValue("ListNameDialog", state, binder);
                    ((ListNameModule) holder.c).getClass();
                    return new ListNameDialogViewModel(namedValue);
                }
            case 7:
                {
                    // (ListsManageActionsFactory, ListsManageFactory, ListsManageSourceFactory and
                    // ListsManageModule are the activity component's ComponentRefA1, ComponentRefB1,
                    // ComponentRefC1 and EmptyHolderL, which the screen's InjectableFragment hands in)
                    FactoryPair pair = (FactoryPair) owner;
                    SourceBinding binding = (SourceBinding) pair.second;
                    ListsManageOpenParams params = (ListsManageOpenParams) arg;
                    binding.getClass();
                    NullChecks.checkParameter(params, "params");
                    ListsManageFactory factory = (ListsManageFactory) binding.third;
                    TitleListRepository sourceRepository = ((ListsManageSourceFactory) binding.fourth).component.activityComponent.titleListRepository();
                    // The flow factory and the mapper both capture the open params, so both see
                    // the same title type and page.
                    ActionFlowFactory flowFactory = new ActionFlowFactory(params, sourceRepository);
                    ((ListsManageModule) binding.fifth).getClass();
                    ActionMapper mapper = new ActionMapper(params);
                    ProviderFactory2 providers = factory.component;
                    TitleListRepository listRepository = providers.activityComponent.titleListRepository();
                    ListsReducer reducer = new ListsReducer(listRepository, 1);
                    ActivityComponent activityComponent = providers.activityComponent;
                    ListsManageActions effectActions = (ListsManageActions) activityComponent.listsManageActionsProvider.get();
                    ListsManageStateHolder effectsHolder = new ListsManageStateHolder(effectActions);
                    BinderWrapper wrapper = new BinderWrapper(effectsHolder);
                    // A second actions instance backs the state holder that adjusts the starting
                    // state. The first one stays with the effects wrapper.
                    ListsManageActions stateActions = (ListsManageActions) activityComponent.listsManageActionsProvider.get();
                    ListsManageStateHolder stateHolder = new ListsManageStateHolder(stateActions);
                    Map emptyMap = app.holders.EmptyMapHolder.EMPTY; // (app.collections.EmptyMapHolder.INSTANCE)
                    ListsManageViewState viewState = new ListsManageViewState(0, emptyList);
                    TitleType titleType = params.titleType;
                    RootPage page = params.rootPage;
                    // The starting state, with empty lists, an empty map and an empty view state,
                    // goes through stateHolder.apply before binding. The screen therefore begins
                    // from the adjusted state, not the raw one.
                    ListsManageState state = stateHolder.apply(new ListsManageState(titleType, page, emptyList, emptyMap, null, viewState));
                    ComponentBinder binder = new ComponentBinder(flowFactory, reducer, wrapper, mapper, 10);
                    NamedValue namedValue = new NamedValue("ListsManage", state, binder);
                    // Actions for the subscription come from the first element of the pair, not
                    // from the binding used for the screen parts.
                    ListsManageActions actionProvider = (ListsManageActions) ((ListsManageActionsFactory) pair.first).component.activityComponent.listsManageActionsProvider.get();
                    NullChecks.checkParameter(actionProvider, "actionProvider");
                    ListsManageViewModel viewModel = new ListsManageViewModel(namedValue, scheduler);
                    // Same forwarding as the other list screens: actions reach the view model
                    // until its scope ends.
                    FlowUtils.launchIn(FlowUtils.onEach(new ListsManageAcceptRef(2, viewModel, ListsManageViewModel.class, "accept", "accept(Ljava/lang/Object;)V", 4), actionProvider.actions),
                            LifecycleHelper.viewModelScope(viewModel));
                    return viewModel;
                }
            case 8:
                {
                    // (FactoryBinding's second and first are its factory and delegate, StyledTextBuilder's
                    // its factory and target, SwitchingProvider's second its delegate; GartaLinActionsFactory,
                    // GartaLinFactory and GartaLinSourceFactory are the activity component's ComponentRefQ,
                    // ComponentRefP and HolderU; the session component is the module (ActivityModule),
                    // its animeVideoQuery the player's query (createPlayerUseCase) and seriesSource the
                    // Shikimori links' StreamResolver (createSessionCache); AnimeInfoRepositoryImpl the
                    // episode list's loader, GartaLinSource app.download.flow.LoadSelectionEffect,
                    // GartaLinReducer the handler app.download.flow.ActionHandler mode 0, GartaLinActions
                    // the rows' actions app.download.flow.PlayerStore, GartaLinViewModel the screen's
                    // app.gartalin.ScreenViewModel)
                    FactoryBinding binding = (FactoryBinding) owner;
                    StyledTextBuilder builder = (StyledTextBuilder) binding.second;
                    AnimeInfo info = (AnimeInfo) arg;
                    // The owner's builder is checked before animeInfo. The two SwitchingProvider
                    // checks that follow run before any repository is fetched.
                    builder.getClass();
                    NullChecks.checkParameter(info, "animeInfo");
                    GartaLinFactory factory = (GartaLinFactory) builder.factory;
                    SwitchingProvider switchingProvider = (SwitchingProvider) builder.target;
                    switchingProvider.getClass();
                    ProviderFactory2 sourceProviders = ((GartaLinSourceFactory) switchingProvider.second).component;
                    // The anime video query comes from the session component of the source
                    // factory. It is wrapped in a new repository instance on every call.
                    app.player2.PlayerVideoQuery query = sourceProviders.moduleFactory.createPlayerUseCase();
                    app.titles5.EpisodeListLoader infoRepository = new app.titles5.EpisodeListLoader(query);
                    DownloadRepositoryImpl downloadRepository = sourceProviders.appComponent.downloadRepository();
                    app.download.flow.LoadSelectionEffect source = new app.download.flow.LoadSelectionEffect(info, infoRepository, downloadRepository);
                    ProviderFactory2 providers = factory.component;
                    ActivityComponent activityComponent = providers.activityComponent;
                    DownloadRepositoryImpl reducerDownloads = activityComponent.appComponent.downloadRepository();
                    app.chronology.StreamResolver seriesSource = activityComponent.sessionComponent.createSessionCache();
                    app.download.flow.ActionHandler reducer = new app.download.flow.ActionHandler(reducerDownloads, seriesSource);
                    StringListConverter converter = new StringListConverter(11);
                    app.download.flow.PlayerStore effectActions = (app.download.flow.PlayerStore) providers.activityComponent.gartaLinActionsProvider.get();
                    SwitchingProvider effectsProvider = new SwitchingProvider(effectActions);
                    // The cast on null selects which two-argument BinderWrapper constructor runs.
                    // Removing or changing it can make the call ambiguous or pick another
                    // overload.
                    BinderWrapper wrapper = new BinderWrapper(effectsProvider, (Object) null);
                    GartaLinState initialState = GartaLinState.INITIAL;
                    ComponentBinder binder = new ComponentBinder(source, reducer, wrapper, converter, 13);
                    NamedValue namedValue = new NamedValue("GartaLin_Screen", initialState, binder);
                    GartaLinActions actionProvider = (GartaLinActions) ((GartaLinActionsFactory) binding.first).component.activityComponent.gartaLinActionsProvider.get();
                    NullChecks.checkParameter(actionProvider, "actionProvider");
                    // Unlike the other list screens, this view model is built without the
                    // scheduler.
                    GartaLinViewModel viewModel = new GartaLinViewModel(namedValue);
                    // Actions from the first binding are forwarded to the view model for as long
                    // as its scope lives.
                    FlowUtils.launchIn(FlowUtils.onEach(new GartaLinAcceptRef(2, viewModel, GartaLinViewModel.class, "accept", "accept(Ljava/lang/Object;)V", 4), actionProvider.actions),
                            LifecycleHelper.viewModelScope(viewModel));
                    return viewModel;
                }
            case 9:
                {
                    // (the owner is the AppComponent: the sheet's base sets it on attach)
                    AppComponent factory = (AppComponent) owner;
                    // Neither the owner nor the TitleType is checked here. Both go straight into
                    // the filter view model.
                    TitleType type = (TitleType) arg;
                    // (the anime and manga filters' use cases, ProviderFactory cases 61 and 62)
                    app.chronology.TitleListItem2 seriesRepository = (app.chronology.TitleListItem2) factory.getProvider61().get();
                    app.chronology2.TitleContext sourceRepository = (app.chronology2.TitleContext) factory.getProvider62().get();
                    return new FilterViewModel(seriesRepository, sourceRepository, type);
                }
            case 10:
                {
                    // (TitleListScreenFactory, TitleListFactory, TitleListSourceFactory and TitleListLoaderFactory are
                    // the activity component's ComponentRefG, I, S and Y, TitleListModule its EmptyModule; the
                    // SwitchingProviders' create builds the feed, app.calendar.flows.TitleFeed; TitleListFlowFactory
                    // is app.reader.ReaderFilterSource kind 1 over the current site (ShikimoriRepository: the
                    // SiteResolver), the anime and manga filters' use cases (SeriesRepository and SourceRepository,
                    // ProviderFactory 61 and 62) and the feed; TitleListLoader app.calendar.flows.TitleActionProcessor
                    // over the server's preferences (TitleListDataSource); TitleListStarter
                    // app.calendar.flows.InternalActionMapper; TitleListActions app.calendar.flows.SharedStateHolder;
                    // PreferencesRepository app.titles5.SettingsReader)
                    FactoryPair pair = (FactoryPair) owner;
                    TitleListScreenFactory screenFactory = (TitleListScreenFactory) pair.first;
                    TitleType type = (TitleType) arg;
                    // In this case the second element of the pair is a TitleRepository used as a
                    // binding holder, not for titles. Its second to fifth fields carry the
                    // factory, source binding, loader binding and module provider.
                    TitleRepository bindings = (TitleRepository) pair.second;
                    bindings.getClass();
                    NullChecks.checkParameter(type, "titleType");
                    TitleListFactory factory = (TitleListFactory) bindings.second;
                    FactoryBinding sourceBinding = (FactoryBinding) bindings.third;
                    sourceBinding.getClass();
                    TitleListSourceFactory sourceFactory = (TitleListSourceFactory) sourceBinding.second;
                    // The flow factory and the loader each get their own TitleListSource from a
                    // separate SwitchingProvider. Both are created for the same type.
                    TitleListSource listSource = ((SwitchingProvider) sourceBinding.first).create(type);
                    ProviderFactory2 sourceProviders = sourceFactory.component;
                    app.titles5.SiteResolver shikimoriRepository = (app.titles5.SiteResolver) sourceProviders.appComponent.siteResolverProvider.get();
                    AppComponent sourceApp = sourceProviders.appComponent;
                    app.chronology.TitleListItem2 seriesRepository = (app.chronology.TitleListItem2) sourceApp.getProvider61().get();
                    app.chronology2.TitleContext sourceRepository = (app.chronology2.TitleContext) sourceApp.getProvider62().get();
                    app.reader.ReaderFilterSource flowFactory = new app.reader.ReaderFilterSource(shikimoriRepository, seriesRepository, sourceRepository, (app.calendar.flows.TitleFeed) listSource, type);
                    StyledTextBuilder loaderBinding = (StyledTextBuilder) bindings.fourth;
                    loaderBinding.getClass();
                    TitleListLoaderFactory loaderFactory = (TitleListLoaderFactory) loaderBinding.factory;
                    TitleListSource loaderSource = ((SwitchingProvider) loaderBinding.target).create(type);
                    app.server.ServerPreferences dataSource = (app.server.ServerPreferences) loaderFactory.component.appComponent.serverPreferencesProvider.get();
                    app.calendar.flows.TitleActionProcessor loader = new app.calendar.flows.TitleActionProcessor(dataSource, (app.calendar.flows.TitleFeed) loaderSource);
                    SwitchingProvider moduleProvider = (SwitchingProvider) bindings.fifth;
                    moduleProvider.getClass();
                    ((TitleListModule) moduleProvider.second).getClass();
                    app.calendar.flows.InternalActionMapper starter = new app.calendar.flows.InternalActionMapper(type);
                    ActivityComponent activityComponent = factory.component.activityComponent;
                    app.titles5.SettingsReader preferences = (app.titles5.SettingsReader) activityComponent.appComponent.settingsReaderProvider.get();
                    app.calendar.flows.SharedStateHolder actions = (app.calendar.flows.SharedStateHolder) activityComponent.titleListActionsProvider.get();
                    TitleListEffects effects = new TitleListEffects(preferences, actions);
                    TitleListEffectsWrapper effectsWrapper = new TitleListEffectsWrapper(effects);
                    TitleListState initialState = TitleListState.INITIAL;
                    // Positional binder parts: flow factory, loader, effects wrapper, starter.
                    ComponentBinder binder = new ComponentBinder(flowFactory, loader, effectsWrapper, starter, 16);
                    NamedValue namedValue = new NamedValue("TitleList_Screen", initialState, binder);
                    ProviderFactory2 screenProviders = screenFactory.component;
                    AppComponent appComponent = screenProviders.activityComponent.appComponent;
                    // The local sources: R8's SourceBinding of the anime listings (over the title matching of
                    // app.media.CommonHelpers, which stays out of the build: an R8 hub of second copies and library
                    // insides) is the catalogue's RequestFactory (app.di.RequestFactoryB0), which answers either type,
                    // as the feed store of the manga ones is:
                    // ValueHolder valueHolder = appComponent.valueHolder();
                    // CommonHelpers helpers = new CommonHelpers();
                    RequestFactory requestFactory = (RequestFactory) appComponent.requestFactoryProvider.get();
                    // SourceBinding localBinding = new SourceBinding(valueHolder, helpers, requestFactory);
                    FeedStore feedStore = appComponent.feedStore();
                    // Only the second and third fields are set: the local SourceBinding and the
                    // feed store. The first field keeps its default.
                    CoreHolder localSources = new CoreHolder();
                    localSources.second = requestFactory;
                    localSources.third = feedStore;
                    ActivityComponent screenActivity = screenProviders.activityComponent;
                    AppComponent calendarApp = screenActivity.appComponent;
                    // (the calendar's binding, the same search over the CalendarStore: TitleViewModel reads none)
                    // CalendarStore calendarStore = (CalendarStore) calendarApp.calendarStoreProvider.get();
                    // CommonHelpers calendarHelpers = new CommonHelpers();
                    RequestFactory calendarRequestFactory = (RequestFactory) calendarApp.requestFactoryProvider.get();
                    // The calendar binding mirrors the one in id 0, but here it is wrapped in a
                    // RequestConfig before being handed to the view model.
                    // SourceBinding calendarBinding = new SourceBinding(calendarStore, calendarHelpers, calendarRequestFactory);
                    config.RequestConfig calendarConfig = new config.RequestConfig(null);
                    AppComponent screenApp = screenProviders.appComponent;
                    app.titles5.SettingsReader screenPreferences = (app.titles5.SettingsReader) screenApp.settingsReaderProvider.get();
                    AdRequest request = (AdRequest) screenActivity.appComponent.adRequestProvider.get();
                    // The ad request is wrapped twice, in an AnimeVideoQuery and then a
                    // RequestConfig, because the view model takes a RequestConfig.
                    AnimeVideoQuery adQuery = new AnimeVideoQuery(request);
                    config.RequestConfig adConfig = new config.RequestConfig(adQuery);
                    MonetizationConfig monetizationConfig = (MonetizationConfig) screenApp.monetizationConfigProvider.get();
                    app.calendar.flows.SharedStateHolder screenActions = (app.calendar.flows.SharedStateHolder) screenActivity.titleListActionsProvider.get();
                    // The TitleType and the bound NamedValue are both passed, so the view model
                    // and its binder work on the same type.
                    return new TitleViewModel(localSources, calendarConfig, screenPreferences, adConfig, monetizationConfig, screenActions, namedValue, type);
                }
            case 11:
                {
                    // (PageListsBindings is app.network.ClientComponents, its first, second and third
                    // fields cookiesByHost, bootstrapCookies and cookieJar: the activity component's
                    // ComponentRefK (PageListsFactory), ComponentRefN (PageListsSourceFactory) and
                    // ComponentRefP (PageListsModule); the builder's first, target, ComponentRefJ
                    // (PageListsActionsFactory))
                    StyledTextBuilder builder = (StyledTextBuilder) owner;
                    ClientComponents bindings = (ClientComponents) builder.factory;
                    TitlePageListsOpenParams params = (TitlePageListsOpenParams) arg;
                    bindings.getClass();
                    NullChecks.checkParameter(params, "params");
                    PageListsFactory factory = (PageListsFactory) bindings.cookiesByHost;
                    TitleListRepository sourceRepository = ((PageListsSourceFactory) bindings.bootstrapCookies).component.activityComponent.titleListRepository();
                    ActionFlowFactory flowFactory = new ActionFlowFactory(params, sourceRepository);
                    ((PageListsModule) bindings.cookieJar).getClass();
                    ActionMapper mapper = new ActionMapper(params);
                    ProviderFactory2 providers = factory.component;
                    TitleListRepository listRepository = providers.activityComponent.titleListRepository();
                    ListsReducer reducer = new ListsReducer(listRepository, 2);
                    ActivityComponent activityComponent = providers.activityComponent;
                    PageListsActions effectActions = (PageListsActions) activityComponent.pageListsActionsProvider.get();
                    PageListsStateHolder effectsHolder = new PageListsStateHolder(effectActions);
                    BinderWrapper wrapper = new BinderWrapper(effectsHolder);
                    PageListsActions stateActions = (PageListsActions) activityComponent.pageListsActionsProvider.get();
                    PageListsStateHolder stateHolder = new PageListsStateHolder(stateActions);
                    // EmptyStateHolder emptySet = EmptyStateHolder.INSTANCE; (app.collections.EmptyStateHolder)
                    EmptySet emptySet = EmptySet.INSTANCE;
                    PageListsSelection selection = new PageListsSelection(emptyList);
                    String fourth = params.requestKey;
                    TitleType titleType = params.titleType;
                    String second = params.titleUrl;
                    TitleInfo titleInfo = params.titleInfo;
                    TitlePageListsState state = stateHolder.apply(new TitlePageListsState(titleType, second, titleInfo, fourth, emptyList, emptySet, emptySet, false, selection));
                    ComponentBinder binder = new ComponentBinder(flowFactory, reducer, wrapper, mapper, 18);
                    NamedValue namedValue = new NamedValue("TitlePageLists", state, binder);
                    // (PageListsActions: app.stateflow.ActionProvider, as ProviderFactory2 case 64 builds it)
                    PageListsActions actionProvider = (PageListsActions) ((PageListsActionsFactory) builder.target).component.activityComponent.pageListsActionsProvider.get();
                    NullChecks.checkParameter(actionProvider, "actionProvider");
                    TitlePageListsViewModel viewModel = new TitlePageListsViewModel(namedValue, scheduler);
                    FlowUtils.launchIn(FlowUtils.onEach(new TitlePageListsAcceptRef(2, viewModel, TitlePageListsViewModel.class, "accept", "accept(Ljava/lang/Object;)V", 4), actionProvider.actions),
                            LifecycleHelper.viewModelScope(viewModel));
                    return viewModel;
                }
            // case 12: the title video screen:
            case 12:
                {
                    PageVideoScreenFactory factory = (PageVideoScreenFactory) owner;
                    RootPage page = (RootPage) arg;
                    ScreenNavigator navigator = AppComponent.screenNavigator(factory.component.appComponent);
                    return new TitleVideoViewModel(navigator, page);
                }
            // default: the video settings sheet. Its deps (ui.BaseHiltFragment's injection)
            // hold VideoSettingsScreenFactory as di.SettingsRepository, and the DependencyHolder as
            // settings.SettingsPresenter: the SwitchingProvider of VideoSettingsSourceFactory as
            // settingsdata.SettingsSourceAdapter over di.SettingsSource, VideoSettingsFactory as
            // di.SettingsFormatter; each holds the activity component whose providers they name.
            // The reducer GartaLinReducer is app.download.flow.ActionHandler (mode 1), the query
            // AnimeVideoQuery the player's PlayerVideoQuery, VideoSettingsActions the sheet's bus
            // player.settings.PlayerActionDispatcher, VideoSettingsSpec app.player.settings.model's
            // VideoSettingsState; the SwitchingProvider over the actions (kind 1) folds the results as
            // player.settings.VideoSettingsStateHolder.
            default:
                {
                    TitleScreenDeps deps = (TitleScreenDeps) owner;
                    // DependencyHolder holder = (DependencyHolder) deps.second;
                    settings.SettingsPresenter holder = (settings.SettingsPresenter) deps.secondary;
                    String animeUrl = (String) arg;
                    // Checks the holder and then animeUrl, in the same order as the other cases
                    // with checked arguments.
                    holder.getClass();
                    NullChecks.checkParameter(animeUrl, "animeUrl");
                    // VideoSettingsFactory factory = (VideoSettingsFactory) holder.second;
                    // SwitchingProvider switchingProvider = (SwitchingProvider) holder.first;
                    // switchingProvider.getClass();
                    // The flow factory, the reducer and the handler each fetch the player state
                    // separately. Identity among them depends on the provider's scope.
                    // VideoPlayerState sourcePlayerState = (VideoPlayerState) ((VideoSettingsSourceFactory) switchingProvider.second).component.appComponent.videoPlayerStateProvider.get();
                    VideoPlayerState sourcePlayerState = (VideoPlayerState) holder.adapter.source.component.appComponent.videoPlayerStateProvider.get();
                    ActionFlowFactory flowFactory = new ActionFlowFactory(animeUrl, sourcePlayerState);
                    // ProviderFactory2 providers = factory.component;
                    // ActivityComponent activityComponent = providers.activityComponent;
                    ActivityComponent activityComponent = holder.formatter.component;
                    VideoPlayerState playerState = (VideoPlayerState) activityComponent.appComponent.videoPlayerStateProvider.get();
                    // AnimeVideoQuery query = activityComponent.sessionComponent.animeVideoQuery();
                    app.player2.PlayerVideoQuery query = activityComponent.sessionComponent.createPlayerUseCase();
                    // The same reducer class as the seria selector is used here, built from a
                    // player state and a session query instead.
                    // GartaLinReducer reducer = new GartaLinReducer(playerState, query);
                    app.download.flow.ActionHandler reducer = new app.download.flow.ActionHandler(playerState, query);
                    StringListConverter converter = new StringListConverter(15);
                    // VideoSettingsActions effectActions = (VideoSettingsActions) providers.activityComponent.videoSettingsActionsProvider.get();
                    player.settings.PlayerActionDispatcher effectActions = (player.settings.PlayerActionDispatcher) activityComponent.providerW0.get();
                    SwitchingProvider effectsProvider = new SwitchingProvider(effectActions);
                    // The cast on null selects the BinderArg overload of BinderWrapper, unlike the
                    // Object cast in id 8. Dropping it changes which constructor runs or makes the
                    // call ambiguous.
                    BinderWrapper wrapper = new BinderWrapper(effectsProvider, (BinderArg) null);
                    // VideoSettingsSpec initialState = VideoSettingsSpec.INITIAL;
                    app.player.settings.model.VideoSettingsState initialState = app.player.settings.model.VideoSettingsState.INITIAL;
                    ComponentBinder binder = new ComponentBinder(flowFactory, reducer, wrapper, converter, 20);
                    NamedValue namedValue = new NamedValue("VideoSettings", initialState, binder);
                    // The handler's actions and player state come through the first dependency,
                    // separate from those inside the binder.
                    // ProviderFactory2 screenProviders = ((VideoSettingsScreenFactory) deps.first).component;
                    // VideoSettingsActions actions = (VideoSettingsActions) screenProviders.activityComponent.videoSettingsActionsProvider.get();
                    // VideoPlayerState screenPlayerState = (VideoPlayerState) screenProviders.appComponent.videoPlayerStateProvider.get();
                    ActivityComponent screenProviders = ((di.SettingsRepository) deps.primary).component;
                    player.settings.PlayerActionDispatcher actions = (player.settings.PlayerActionDispatcher) screenProviders.providerW0.get();
                    VideoPlayerState screenPlayerState = (VideoPlayerState) screenProviders.appComponent.videoPlayerStateProvider.get();
                    return new VideoSettingsHandler(namedValue, actions, screenPlayerState);
                }
        }
    }
}
