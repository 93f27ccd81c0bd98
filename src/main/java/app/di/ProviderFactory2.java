/*
 * Maps an integer id to the object that ActivityComponent binds under it. Each get switches on
 * providerId and builds a new instance, so one ProviderFactory2 serves exactly one id. Plain
 * dispatchers, action holders and empty modules are built with no arguments. The holder and
 * ComponentRef types instead receive this factory, and through it they reach the app component,
 * the retained component, the activity module and the activity component. ActivityComponent wraps
 * ids 13, 17, 21, 24, 34, 39 to 41, 45, 49, 54, 61, 64 and 72 in DoubleCheck, so each of those
 * yields one instance per component; every other id goes through Utils.wrapFlowWith.
 */
package app.di;

import app.calendar.flows.SharedStateHolder;
import app.download.flow.PlayerStore;
import app.flow.collectors.TitleSyncState;
import app.monetization.AdsCache;
import app.monetization.ChapterLoader;
import app.monetization.ChapterRepository;
import app.player.sources.ActionDispatcher;
import app.reader.ReaderActionDispatcher;
import app.stateflow.StateFlowHolder;
import app.title.flow.AppComponents;
import app.titles.ui.ActionsHolder;
import app.titles3.TitleActionDispatcher;
import actions.ActionContainer;
import javax.inject.Provider;
import player.settings.PlayerActionDispatcher;

import ru.bramemex.aniblast.advertising.models.MonetizationConfig;

public final class ProviderFactory2 implements Provider {
    /**
     * Fixed at construction, it picks the case in get. An id with no case reaches the default
     * branch and throws AssertionError, so a new binding needs a case here as well as the id
     * passed from ActivityComponent.
     */
    public final int providerId;

    public final AppComponent component;

    public final SingletonComponent singletonComponent;

    public final ActivityModule moduleFactory;

    /**
     * This is the activity component that created the factory; case 40 calls its factory methods
     * to build the chapter loader.
     */
    public final ActivityComponent scopeHolder;

    /** component and scopeHolder under the names the view model factories read them by. */
    public final AppComponent appComponent;

    public final ActivityComponent activityComponent;

    /**
     * The constructor only stores references and builds nothing until get runs. That is why
     * ActivityComponent can pass itself in while its own constructor is still running.
     */
    public ProviderFactory2(AppComponent component, SingletonComponent singletonComponent, ActivityModule moduleFactory, ActivityComponent scopeHolder, int providerId) {
        this.component = component;
        this.singletonComponent = singletonComponent;
        this.moduleFactory = moduleFactory;
        this.scopeHolder = scopeHolder;
        this.appComponent = component;
        this.activityComponent = scopeHolder;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        // Each case returns a new object, so any sharing across calls comes from the wrapper
        // ActivityComponent puts around this provider, not from this switch.
        switch (providerId) {
            case 0: {
                return new HolderW(this);
            }
            case 1: {
                return new ComponentRefH(this);
            }
            case 2: {
                return new ComponentRefT(this);
            }
            // Ids 3, 4, 6, 10, 37, 59 and 68 return stateless empty holders that take no
            // arguments.
            case 3:
                return new EmptyModule();
            case 4: {
                return new EmptyHolderP0();
            }
            case 5: {
                return new HolderS0(this);
            }
            case 6: {
                return new EmptyHolderT0();
            }
            case 7: {
                return new HolderU0(this);
            }
            case 8: {
                return new HolderV0(this);
            }
            case 9: {
                return new HolderM(this);
            }
            case 10: {
                return new EmptyHolderN();
            }
            case 11: {
                return new FetchUpdater();
            }
            case 12: {
                return new HolderP(this);
            }
            case 13:
                // This dispatcher is shared because ActivityComponent caches id 13 with
                // DoubleCheck; it also exposes it as actionDispatcherProvider.
                return new ActionDispatcher();
            case 14: {
                return new HolderQ(this);
            }
            case 15: {
                return new HolderR(this);
            }
            case 16: {
                return new HolderS(this);
            }
            case 17:
                return new ActionContainer();
            case 18: {
                return new HolderT(this);
            }
            case 19: {
                return new HolderU(this);
            }
            case 20: {
                return new HolderV(this);
            }
            case 21:
                return new AppComponents();
            case 22: {
                return new HolderX(this);
            }
            case 23: {
                return new HolderY(this);
            }
            case 24:
                return new TitleSyncState();
            // The favourite-filters sheet's factories, which its base asks for right after its actions (24):
            case 25: {
                return new FavoriteFiltersSourceFactory(this);
            }
            case 26: {
                return new FavoriteFiltersStoreFactory(this);
            }
            case 27: {
                return new FavoriteFiltersFactory(this);
            }
            case 28: {
                return new FavoriteFiltersActionsFactory(this);
            }
            case 29: {
                return new ComponentRefD(this);
            }
            case 30: {
                return new ComponentRefE(this);
            }
            case 31:
                return new GartaLinAction();
            case 32: {
                return new ComponentRefG(this);
            }
            case 33: {
                return new ComponentRefI(this);
            }
            // (the lists manage screen's actions, ActionsHolder, under the name its screen factory reads them by)
            case 34:
                return new app.lists.actions.ListsManageActions();
            case 35: {
                return new ComponentRefJ(this);
            }
            case 36: {
                return new ComponentRefK(this);
            }
            case 37:
                return new EmptyHolderL();
            case 38: {
                return new ComponentRefM(this);
            }
            case 39:
                // Cached per component (providerPa), so the reader screens that read
                // readerActionDispatcherProvider see one dispatcher.
                return new ReaderActionDispatcher();
            // createLoaderUseCase builds its own ProfileUseCase and SessionHelper, and the
            // repository gets a second fresh pair, so the two parts never share those instances.
            // In the build's types the loader use case is the activity's chapter reader, the session
            // helper the local repository and the profile use case the chronology loader (what
            // ChapterRepository's constructor takes).
            case 40:
                // createDownloadUseCase is called twice on each get, once here for the repository
                // and once inside createLoaderUseCase. Because ActivityComponent caches id 40, all
                // of this runs at most once per component.
                return new ChapterLoader(scopeHolder.createLoaderUseCase(), new ChapterRepository(scopeHolder.component.createDownloadUseCase(), scopeHolder.createSessionHelper(), scopeHolder.createProfileUseCase()));
            case 41:
                // The config is read from the app component's configProvider and cast to
                // MonetizationConfig, so a provider yielding any other type fails here with
                // ClassCastException. Caching of id 41 means createNetworkSetup runs once per
                // component.
                return new AdsCache(moduleFactory.createNetworkSetup(), (MonetizationConfig) component.configProvider.get());
            case 42: {
                return new ComponentRefN(this);
            }
            case 43: {
                return new ComponentRefO(this);
            }
            case 44: {
                return new ComponentRefP(this);
            }
            case 45:
                return new PlayerStore();
            case 46: {
                return new ComponentRefQ(this);
            }
            case 47: {
                return new ComponentRefS(this);
            }
            case 48: {
                return new ComponentRefU(this);
            }
            case 49:
                // The class is written fully qualified because the imported ActionDispatcher name
                // already means the app.player.sources one that case 13 uses.
                return new app.notifications3.ActionDispatcher();
            case 50: {
                return new ComponentRefV(this);
            }
            case 51: {
                return new ComponentRefW(this);
            }
            case 52: {
                return new ComponentRefX(this);
            }
            case 53: {
                return new ComponentRefY(this);
            }
            case 54:
                return new SharedStateHolder();
            case 55: {
                return new ComponentRefZ(this);
            }
            case 56: {
                return new ComponentRefA1(this);
            }
            case 57: {
                return new ComponentRefB1(this);
            }
            case 58: {
                return new ComponentRefC1(this);
            }
            case 59:
                return new EmptyHolderD0();
            case 60: {
                return new ComponentRefF0(this);
            }
            case 61:
                // Cached per component (providerL0), so every reader of id 61 shares one
                // TitleActionDispatcher.
                return new TitleActionDispatcher();
            case 62: {
                return new ComponentRefG0(this);
            }
            case 63: {
                return new ComponentRefH0(this);
            }
            // the title page lists sheet's actions (StateFlowHolder: app.stateflow.ActionProvider, as PageListsActions):
            case 64:
                return new StateFlowHolder();
            case 65: {
                return new ComponentRefI0(this);
            }
            case 66: {
                return new ComponentRefJ0(this);
            }
            case 67: {
                return new ComponentRefK0(this);
            }
            case 68:
                return new EmptyHolderL0();
            case 69: {
                return new HolderM0(this);
            }
            case 70: {
                return new HolderN0(this);
            }
            case 71: {
                return new HolderO0(this);
            }
            case 72:
                // Cached per component (providerW0), so every reader of id 72 shares one
                // PlayerActionDispatcher.
                return new PlayerActionDispatcher();
            case 73: {
                return new HolderQ0(this);
            }
            case 74: {
                return new HolderR0(this);
            }
            default:
                // The id is passed to AssertionError, so the failure message shows which unknown
                // id was requested.
                throw new AssertionError(providerId);
        }
    }
}
