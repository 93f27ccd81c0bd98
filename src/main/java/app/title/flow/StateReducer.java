/*
 * Turns each screen action, together with the state before it, into a Flow of results for one of
 * two screens, chosen by kind. Kind 0 handles the favourites screen's UserAction and
 * FavoritesState; kind 1 handles the settings screen's NotificationAction and SettingsStateMvi.
 * The constructor that is used fixes kind and fills the shared fields with that screen's
 * collaborators. The effect objects built in reduce are handed this reducer and read those fields
 * back through it. Simple answers are a single value from flowOf, while work with side effects is
 * wrapped in ColdFlow or FlowWrapper. An action type with no branch throws
 * NoWhenBranchMatchedException.
 */
package app.title.flow;

import app.favorites.ConcurrentRegistry;
import app.favorites2.BackClickEvent;
import app.favorites2.CategoryClickEvent;
import app.favorites2.ExitEvent;
import app.favorites2.FavoritesState;
import app.favorites2.OnStartEvent;
import app.favorites2.TitleClickEvent;
import app.favorites2.TitleDeleteClickEvent;
import app.favorites2.UpdateAppearanceTypeMessage;
import app.favorites2.UserAction;
import app.filters.FavoriteFiltersStore;
import app.library.CacheWritableFlow;
// import app.library.EmitSignalLambda; (the cache clearing chain on kotlinx's own operators)
import app.library.SiteSettings;
import kotlin.jvm.internal.Intrinsics;
import app.notifications3.AppearanceEffect;
import app.notifications3.AutoPlayEffect;
import app.notifications3.AutoSkipEffect;
import app.notifications3.CacheClearEffect;
import app.notifications3.CacheRefreshEffect;
import app.notifications3.CacheSizeEffect;
import app.notifications3.LandscapeGridSpanUpdate;
import app.notifications3.NewEpisodesEffect;
import app.notifications3.NotificationChannelHandler;
import app.notifications3.NotificationSettingsSync;
import app.notifications3.ParallelDownloadUpdate;
import app.notifications3.PortraitGridSpanUpdate;
import app.notifications3.QualityTypeUpdate;
import app.notifications3.SeamlessReadingUpdate;
import app.notifications3.ServerAutoStartEffect;
import app.notifications3.ThemeUpdate;
import app.server.ServerPreferences;
import app.settings.action.AppearanceGridClick;
import app.settings.action.AppearanceLinearClick;
import app.settings.action.AutoPlayClick;
import app.settings.action.AutoSkipVideoFragmentsClick;
import app.settings.action.BackClick;
import app.settings.action.ClearAnimeDownloadsClick;
import app.settings.action.ClearAnimeDownloadsConfirmed;
import app.settings.action.ClearCacheClick;
import app.settings.action.ClearMangaDownloadsClick;
import app.settings.action.ClearMangaDownloadsConfirmed;
import app.settings.action.Exit;
import app.settings.action.GridSpanCountLandscapeDecrement;
import app.settings.action.GridSpanCountLandscapeIncrement;
import app.settings.action.GridSpanCountPortraitDecrement;
import app.settings.action.GridSpanCountPortraitIncrement;
import app.settings.action.NotificationAction;
import app.settings.action.NotificationNewEpisodesClick;
import app.settings.action.OwnServerEnablerClick;
import app.settings.action.ParallelDownloadClick;
import app.settings.action.QualityHighClick;
import app.settings.action.QualityLowClick;
import app.settings.action.QualityMediumClick;
import app.settings.action.RefreshStorageSizes;
import app.settings.action.SeamlessReadingClick;
import app.settings.action.SettingsStateMvi;
import app.settings.action.ShowClearAnimeDownloadsConfirmation;
import app.settings.action.ShowClearMangaDownloadsConfirmation;
import app.settings.action.ThemeLightClick;
import app.settings.action.ThemeNightClick;
import app.settings.action.ThemeSystemClick;
import app.settings.action.UpdateChannelNotificationPermission;
import app.settings.action.UpdateNotificationPermission;
import app.settings.action.UpdatePostNotificationEnabled;
import app.settings.action.UpdatePostNotificationPermissions;
import app.titleinfo.DependencyHolder;
import app.titleinfo.TitleInfoCoroutine; // (TitleDeleteFlow: the favourite's delete)
import app.titles.TitleScreenDeps;
import app.titles5.DownloadRepositoryImpl;
import app.titles5.SettingsReader;

// import channels.TransformedFlow; (the cache clearing chain on kotlinx's own operators)

import flow.Reducer;

import app.coroutines.CoroutineUtils;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

// import mapping.MappedFlow; (the cache clearing chain on kotlinx's own operators)

import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;
import ru.bramemex.aniblast.domain.models.TitleType;
import ru.bramemex.aniblast.domain.models.settings.AppearanceType;
import ru.bramemex.aniblast.domain.models.settings.QualityType;
import ru.bramemex.aniblast.domain.models.settings.ThemeType;

import flows.ColdFlow;
import app.settings.action.FeedbackType;
import app.settings.action.HapticFeedback;
import app.settings.action.UpdateCacheSize;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
// import streams.DecoratedFlow; (the cache clearing chain on kotlinx's own operators)
import kotlinx.coroutines.flow.Flow;
import flow.FlowWrapper; // (streams.FlowWrapper)

import app.paging.FlowLambda;

public final class StateReducer implements Reducer {

    /**
     * This is 0 from the favourites constructor and 1 from the settings one; reduce treats any
     * value other than 0 as settings.
     */
    public final int kind;
    /**
     * repository, holder and store hold different types per kind. repository is a DependencyHolder
     * or a DownloadRepositoryImpl, holder a ConcurrentRegistry or TitleScreenDeps, and store a
     * FavoriteFiltersStore or ServerPreferences. Readers cast them, so each effect must be given a
     * reducer of its own kind.
     */
    public final Object repository;
    /**
     * Both kinds use this: favourites read the appearance type from it, and settings reach the
     * settings store through it to clear the cache.
     */
    public final SettingsReader settingsUseCase;
    public final Object holder;
    public final Object store;

    /**
     * Favourites setup (kind 0). SelectCategoryAction later reads holder as the category registry
     * and store as the filters store.
     */
    public StateReducer(DependencyHolder dependencyHolder, SettingsReader settingsReader, ConcurrentRegistry concurrentRegistry, FavoriteFiltersStore favoriteFiltersStore) {
        Intrinsics.checkNotNullParameter(settingsReader, "settingsUseCase");
        Intrinsics.checkNotNullParameter(concurrentRegistry, "selectedCategoryHolder");
        Intrinsics.checkNotNullParameter(favoriteFiltersStore, "filtersHolder");
        this.kind = 0;
        this.repository = dependencyHolder;
        this.settingsUseCase = settingsReader;
        this.holder = concurrentRegistry;
        this.store = favoriteFiltersStore;
    }

    /**
     * Settings setup (kind 1): the downloads repository goes in repository, the screen
     * dependencies in holder and the server preferences in store.
     */
    public StateReducer(SettingsReader settingsReader, DownloadRepositoryImpl downloadRepositoryImpl, TitleScreenDeps titleScreenDeps, ServerPreferences serverPreferences) {
        Intrinsics.checkNotNullParameter(settingsReader, "settingsUseCase");
        Intrinsics.checkNotNullParameter(serverPreferences, "serverPreferences");
        this.kind = 1;
        this.settingsUseCase = settingsReader;
        this.repository = downloadRepositoryImpl;
        this.holder = titleScreenDeps;
        this.store = serverPreferences;
    }

    @Override // flow.Reducer
    public final Flow reduce(Object obj, Object obj2) {
        Flow result;
        switch (this.kind) {
            case 0:
                UserAction userAction = (UserAction) obj;
                FavoritesState favoritesState = (FavoritesState) obj2;
                Intrinsics.checkNotNullParameter(userAction, "action");
                Intrinsics.checkNotNullParameter(favoritesState, "previousState");
                if (userAction instanceof BackClickEvent) {
                    // Back needs no work and becomes a single ExitEvent.
                    result = CoroutineUtils.flowOf(ExitEvent.INSTANCE);
                } else if (userAction instanceof OnStartEvent) {
                    // The appearance type is read now, while reduce runs, not when the flow is
                    // collected.
                    result = CoroutineUtils.flowOf(new UpdateAppearanceTypeMessage(this.settingsUseCase.getAppearanceType()));
                } else if (userAction instanceof TitleDeleteClickEvent) {
                    DependencyHolder dependencyHolder = (DependencyHolder) this.repository;
                    TitleDeleteClickEvent deleteEvent = (TitleDeleteClickEvent) userAction;
                    dependencyHolder.getClass();
                    // The title type comes from the previous state; the event supplies only the
                    // title to delete.
                    TitleType titleType = favoritesState.titleType;
                    Intrinsics.checkNotNullParameter(titleType, "titleType");
                    SimpleTitleInfoItem titleInfo = deleteEvent.title;
                    Intrinsics.checkNotNullParameter(titleInfo, "simpleTitleInfo");
                    result = new FlowWrapper(new TitleInfoCoroutine(titleInfo, dependencyHolder, titleType, null));
                } else if (userAction instanceof TitleClickEvent) {
                    result = new ColdFlow(new TitleEventEmitter(userAction, favoritesState));
                } else {
                    if (!(userAction instanceof CategoryClickEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Passes this reducer so the category action can reach the registry in holder
                    // and the filters in store.
                    result = new ColdFlow(new SelectCategoryAction(favoritesState, userAction, this, null));
                }
                return result;
            default:
                NotificationAction notificationAction = (NotificationAction) obj;
                SettingsStateMvi settingsStateMvi = (SettingsStateMvi) obj2;
                Intrinsics.checkNotNullParameter(notificationAction, "action");
                Intrinsics.checkNotNullParameter(settingsStateMvi, "previousState");
                if (notificationAction instanceof BackClick) {
                    result = CoroutineUtils.flowOf(Exit.INSTANCE);
                } else if (notificationAction instanceof AppearanceGridClick) {
                    result = new ColdFlow(new AppearanceEffect(this, AppearanceType.GRID));
                } else if (notificationAction instanceof AppearanceLinearClick) {
                    result = new ColdFlow(new AppearanceEffect(this, AppearanceType.LINEAR));
                } else if (notificationAction instanceof GridSpanCountPortraitIncrement) {
                    // Span counts step by one from the previous state, so portrait 3 becomes 4 on
                    // increment or 2 on decrement; this method applies no bound.
                    result = new ColdFlow(new PortraitGridSpanUpdate(settingsStateMvi.gridSpanCountPortrait + 1, settingsStateMvi, this));
                } else if (notificationAction instanceof GridSpanCountPortraitDecrement) {
                    result = new ColdFlow(new PortraitGridSpanUpdate(settingsStateMvi.gridSpanCountPortrait - 1, settingsStateMvi, this));
                } else if (notificationAction instanceof GridSpanCountLandscapeIncrement) {
                    result = new ColdFlow(new LandscapeGridSpanUpdate(settingsStateMvi.gridSpanCountLandscape + 1, settingsStateMvi, this));
                } else if (notificationAction instanceof GridSpanCountLandscapeDecrement) {
                    result = new ColdFlow(new LandscapeGridSpanUpdate(settingsStateMvi.gridSpanCountLandscape - 1, settingsStateMvi, this));
                } else if (notificationAction instanceof QualityLowClick) {
                    result = new ColdFlow(new QualityTypeUpdate(this, QualityType.LOW));
                } else if (notificationAction instanceof QualityMediumClick) {
                    result = new ColdFlow(new QualityTypeUpdate(this, QualityType.MEDIUM));
                } else if (notificationAction instanceof QualityHighClick) {
                    result = new ColdFlow(new QualityTypeUpdate(this, QualityType.HIGH));
                } else if (notificationAction instanceof AutoPlayClick) {
                    // Toggles pass the inverse of the current flag, so true in the state asks for
                    // false.
                    result = new ColdFlow(new AutoPlayEffect(this, !settingsStateMvi.isAutoPlayEnabled));
                } else if (notificationAction instanceof AutoSkipVideoFragmentsClick) {
                    result = new ColdFlow(new AutoSkipEffect(this, !settingsStateMvi.isAutoSkipVideoFragmentsEnabled));
                } else if (notificationAction instanceof SeamlessReadingClick) {
                    result = new ColdFlow(new SeamlessReadingUpdate(this, !settingsStateMvi.isSeamlessReadingEnabled));
                } else if (notificationAction instanceof ParallelDownloadClick) {
                    result = new ColdFlow(new ParallelDownloadUpdate(this, !settingsStateMvi.isParallelDownloadEnabled));
                } else if (notificationAction instanceof NotificationNewEpisodesClick) {
                    // holder must not be null: requireNonNull throws NullPointerException before
                    // the effect is built.
                    TitleScreenDeps titleScreenDeps = (TitleScreenDeps) this.holder;
                    Objects.requireNonNull(titleScreenDeps);
                    result = new ColdFlow(new NewEpisodesEffect(settingsStateMvi, titleScreenDeps));
                } else if (notificationAction instanceof ThemeLightClick) {
                    result = new ColdFlow(new ThemeUpdate(this, ThemeType.LIGHT));
                } else if (notificationAction instanceof ThemeNightClick) {
                    result = new ColdFlow(new ThemeUpdate(this, ThemeType.NIGHT));
                } else if (notificationAction instanceof ThemeSystemClick) {
                    result = new ColdFlow(new ThemeUpdate(this, ThemeType.SYSTEM));
                } else if (notificationAction instanceof OwnServerEnablerClick) {
                    result = new ColdFlow(new ServerAutoStartEffect(settingsStateMvi, this));
                } else if (notificationAction instanceof UpdatePostNotificationPermissions) {
                    // A permission result needs no work; isGranted is passed straight into the
                    // state message.
                    result = CoroutineUtils.flowOf(new UpdatePostNotificationEnabled(((UpdatePostNotificationPermissions) notificationAction).isGranted));
                } else if (notificationAction instanceof UpdateNotificationPermission) {
                    TitleScreenDeps titleScreenDeps2 = (TitleScreenDeps) this.holder;
                    UpdateNotificationPermission updateNotificationPermission = (UpdateNotificationPermission) notificationAction;
                    Objects.requireNonNull(titleScreenDeps2);
                    result = new ColdFlow(new NotificationSettingsSync(updateNotificationPermission, titleScreenDeps2));
                } else if (notificationAction instanceof UpdateChannelNotificationPermission) {
                    TitleScreenDeps titleScreenDeps3 = (TitleScreenDeps) this.holder;
                    UpdateChannelNotificationPermission updateChannelNotificationPermission = (UpdateChannelNotificationPermission) notificationAction;
                    Objects.requireNonNull(titleScreenDeps3);
                    result = new ColdFlow(new NotificationChannelHandler(updateChannelNotificationPermission));
                } else if (notificationAction instanceof ClearCacheClick) {
                    // (the settings' store: SettingsReader.store)
                    SiteSettings siteSettings = (SiteSettings) this.settingsUseCase.store;
                    // Throws NullPointerException if the settings store is null.
                    siteSettings.getClass();
                    // The whole chain is cold: building it here runs nothing, and the cache work
                    // starts only when the result is collected.
                    // (TransformedFlow with FlowLambda kind 6: after the clearing the cache directory is
                    // measured again; MappedFlow kind 14 and DecoratedFlow with EmitSignalLambda kind 2, on
                    // kotlinx's own operators: the size becomes UpdateCacheSize, and the confirm haptic
                    // follows when done.)
                    Flow transformed = CoroutineUtils.transformLatest(new ColdFlow(new CacheWritableFlow(siteSettings)), new FlowLambda(null, this, 6));
                    // Null sizes are dropped, and each remaining Long size becomes one
                    // UpdateCacheSize.
                    Flow mapped = FlowKt.map(FlowKt.filterNotNull(transformed), (size, continuation) -> new UpdateCacheSize((Long) size));
                    // After the upstream ends, one CONFIRM haptic is emitted; the completion
                    // lambda does not look at cause.
                    result = FlowKt.onCompletion(mapped, (collector, cause, continuation) -> ((FlowCollector) collector).emit(new HapticFeedback(FeedbackType.CONFIRM), continuation));
                } else if (notificationAction instanceof ClearAnimeDownloadsClick) {
                    // Clearing downloads takes two steps: the click only asks for a confirmation,
                    // and the clearing runs on the matching Confirmed action below.
                    result = CoroutineUtils.flowOf(ShowClearAnimeDownloadsConfirmation.INSTANCE);
                } else if (notificationAction instanceof ClearMangaDownloadsClick) {
                    result = CoroutineUtils.flowOf(ShowClearMangaDownloadsConfirmation.INSTANCE);
                } else if (notificationAction instanceof ClearAnimeDownloadsConfirmed) {
                    result = new ColdFlow(new CacheClearEffect(this));
                } else if (notificationAction instanceof ClearMangaDownloadsConfirmed) {
                    result = new ColdFlow(new CacheRefreshEffect(this));
                } else {
                    if (!(notificationAction instanceof RefreshStorageSizes)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // RefreshStorageSizes is the last case; any other settings action throws
                    // before a flow is built.
                    result = new ColdFlow(new CacheSizeEffect(this));
                }
                return result;
        }
    }
}
