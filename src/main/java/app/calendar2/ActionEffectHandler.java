/*
 * Turns an incoming action and the previous screen state into a flow of follow-up actions for one
 * of three screens, chosen by which constructor built the handler. The constructor stores a kind
 * code and a source object, and reduce switches on the kind. It then casts the action, the state
 * and the source to that screen's types, so a handler must only receive its own screen's actions.
 * Kind 0 resolves a selected calendar item on the IO dispatcher, after first emitting a loading
 * step. Kind 1 maps player-feed actions to playback, ad, share, reload and close flows, and kind 2
 * maps new-episodes actions to exit, navigation or dismissing a title.
 */
package app.calendar2;

import kotlinx.coroutines.flow.Flow;

import app.calendar.CalendarDetailsState;
import app.calendar.CloseClick;
import app.calendar.CloseEvent;
import app.calendar.CoubAction;
import app.calendar.ZalveLixAction;
import app.calendar.LoadAd;
import app.calendar.OnPause;
import app.calendar.OnResume;
import app.calendar.PauseVideo2;
import app.calendar.PlayVideo2;
import app.calendar.PositionChanged;
import app.calendar.ReloadClick;
import app.calendar.ScrollToPosition;
import app.calendar.ShareClick;
import app.calendar.ShareCoub2;

import app.calendar.data.CalendarPageUseCase;

import app.calendar.internal.CalendarIntent;
import app.calendar.internal.CalendarItemSelected;
import calendarstore.CalendarUiState;

import app.evnelor.player.CoubFeedBuilder;
import app.evnelor.player.IndexedFlow;
import app.evnelor.player.PositionChangedBlock;
import app.evnelor.player.ReloadCoubBlock;

import app.titles.TitleScreenDeps;
// import app.titles.data.TitleRepository; (usecases.AnimeInfoSource in the build, TitleScreenDeps' primary: kind 2)

import app.disposables.DisposableFactory;

import app.player.sources.StepCollector;

import app.media.ParameterChecks;

// import app.coroutine.AppDispatchers; (kotlinx's Dispatchers in the build: kind 0's IO)
import app.coroutines.CoroutineUtils;

import app.coroutines.flow.SequenceFlow; // (app.flows.ActionSequence: kotlinx's flowOf(vararg))
import flows.ColdFlow;
import flows.ConfiguredFlow;
// import app.flows.ConfiguredFlow; (flows.ConfiguredFlow in the build, above: kind 1's ads)
// import app.flows.DataFlow; (kotlinx's Flow in the build: reduce's type, kind 0's flowIO)
import flow.FlowWrapper; // (app.flows.FlowWrapper)
// import app.flows.TransformedFlow; (kotlinx's onStart in the build: kind 0's LoadingEmitter first)

import flow.Reducer;

import newepisodes.BackClick;
import newepisodes.ExitEvent;
import newepisodes.ItemClick;
import newepisodes.ItemCloseClick;
import newepisodes.NewEpisodesState;
import newepisodes.OpenAnimePageEvent;
import newepisodes.UserAction;
import usecases.AnimeInfoSource;

import kotlin.NoWhenBranchMatchedException;

import ru.bramemex.aniblast.domain.models.AnimeInfo;
import ru.bramemex.aniblast.domain.models.TitleType;
import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class ActionEffectHandler implements Reducer {

    /**
     * Selects the branch in reduce: 0 for a CalendarPageUseCase, 1 for a CoubFeedBuilder and 2 for
     * TitleScreenDeps. Any value other than 0 or 1 falls to the default branch.
     */
    public final int kind;
    /**
     * Held as Object and cast back in reduce to the type that matches kind; a mismatched pair
     * throws ClassCastException there.
     */
    public final Object source;

    public ActionEffectHandler(CalendarPageUseCase source) {
        this.kind = 0;
        this.source = source;
    }

    public ActionEffectHandler(TitleScreenDeps source) {
        this.kind = 2;
        this.source = source;
    }

    public ActionEffectHandler(CoubFeedBuilder source) {
        this.kind = 1;
        this.source = source;
    }

    @Override
    public final Flow reduce(Object action, Object previousState) {
        int i = this.kind;
        Object source1 = this.source;
        switch (i) {
            case 0:
                // The casts run before the null checks, so an action of another screen's type
                // fails with ClassCastException rather than a null-check error.
                CalendarIntent calendarIntent = (CalendarIntent) action;
                CalendarUiState calendarUiState = (CalendarUiState) previousState;
                ParameterChecks.checkNotNull(calendarIntent, "action");
                ParameterChecks.checkNotNull(calendarUiState, "previousState");
                // CalendarItemSelected is the only intent handled; any other CalendarIntent throws
                // NoWhenBranchMatchedException.
                if (!(calendarIntent instanceof CalendarItemSelected)) {
                    throw new NoWhenBranchMatchedException();
                }
                CalendarPageUseCase useCase = (CalendarPageUseCase) source1;
                AnimeCalendarItem calendarItem = ((CalendarItemSelected) calendarIntent).calendarItem;
                // Calling getClass on the use case throws NullPointerException if the source is
                // null, before any flow is built.
                useCase.getClass();
                ParameterChecks.checkNotNull(calendarItem, "calendarItem");
                // (the resolver takes the item and the use case; the decompiled third argument,
                // null, was its suspend lambda's continuation)
                ColdFlow resolveFlow = new ColdFlow((collector, continuation) -> new CalendarItemResolver(calendarItem, useCase).resolve((FlowCollector) collector, (Continuation) continuation));
                // The ColdFlow runs a new resolver for each collector, and flowOn moves that
                // resolving work onto the IO dispatcher. The onStart added after flowOn runs in
                // the collector's own context, so the loading step is emitted before any resolved
                // result.
                Flow flowIO = CoroutineUtils.flowOn(resolveFlow, Dispatchers.getIO());
                // (TransformedFlow with LoadingEmitter: the item's LoadingAction goes first)
                return FlowKt.onStart(flowIO, (collector, continuation) -> new LoadingEmitter(calendarItem).emit((FlowCollector) collector, (Continuation) continuation));
            case 1:
                ZalveLixAction zalveLixAction = (ZalveLixAction) action;
                CalendarDetailsState calendarDetailsState = (CalendarDetailsState) previousState;
                ParameterChecks.checkNotNull(zalveLixAction, "action");
                ParameterChecks.checkNotNull(calendarDetailsState, "previousState");
                // OnResume emits two actions in order: a scroll to the position saved in the
                // previous state, then play.
                if (zalveLixAction instanceof OnResume) {
                    return new SequenceFlow(new CoubAction[]{new ScrollToPosition(calendarDetailsState.position), PlayVideo2.INSTANCE});
                }
                else if (zalveLixAction instanceof LoadAd) {
                    CoubFeedBuilder feedBuilder = (CoubFeedBuilder) source1;
                    // Observes the feed builder's cache store with its monetization config, and
                    // wraps that flow with the requested ad id.
                    ConfiguredFlow configuredFlow = feedBuilder.cacheStore.observe(feedBuilder.monetizationConfig);
                    return new IndexedFlow(configuredFlow, ((LoadAd) zalveLixAction).adId, 0);
                }
                else if (zalveLixAction instanceof OnPause) {
                    return CoroutineUtils.flowOf(PauseVideo2.INSTANCE);
                }
                else if (zalveLixAction instanceof ShareClick) {
                    return CoroutineUtils.flowOf(new ShareCoub2(((ShareClick) zalveLixAction).coub));
                }
                else if (zalveLixAction instanceof ReloadClick) {
                    // Reload and position changes produce their flows from block objects; each
                    // block gets this handler and the raw action, and the position block also gets
                    // the previous state.
                    return new FlowWrapper(new ReloadCoubBlock(this, action, null));
                }
                else if (zalveLixAction instanceof PositionChanged) {
                    return new FlowWrapper(new PositionChangedBlock(action, calendarDetailsState, this, null));
                }
                else {
                    // CloseClick is the last case accepted; any other ZalveLixAction throws
                    // NoWhenBranchMatchedException.
                    if (!(zalveLixAction instanceof CloseClick)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return CoroutineUtils.flowOf(CloseEvent.INSTANCE);
                }
            default:
                UserAction userAction = (UserAction) action;
                NewEpisodesState newEpisodesState = (NewEpisodesState) previousState;
                ParameterChecks.checkNotNull(userAction, "action");
                ParameterChecks.checkNotNull(newEpisodesState, "previousState");
                // Back and item clicks each map to exactly one event, and no repository work is
                // done for them.
                if (userAction instanceof BackClick) {
                    return CoroutineUtils.flowOf(ExitEvent.INSTANCE);
                }
                else if (userAction instanceof ItemClick) {
                    return CoroutineUtils.flowOf(new OpenAnimePageEvent(((ItemClick) userAction).animeInfo));
                }
                else {
                    // ItemCloseClick is the last case accepted; any other UserAction throws
                    // NoWhenBranchMatchedException.
                    if (!(userAction instanceof ItemCloseClick)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    TitleScreenDeps titleScreenDeps = (TitleScreenDeps) source1;
                    AnimeInfo animeInfo = ((ItemCloseClick) userAction).animeInfo;
                    // getClass serves as a null check on the deps before its primary field is
                    // read.
                    titleScreenDeps.getClass();
                    ParameterChecks.checkNotNull(animeInfo, "animeInfo");
                    // The title repository is the deps' use case (usecases.AnimeInfoSource).
                    AnimeInfoSource titleRepository = (AnimeInfoSource) titleScreenDeps.primary;
                    // Dismisses just the one title, wrapped by DisposableFactory, as an ANIME
                    // type, and hands the resulting flow to StepCollector.
                    return new StepCollector(titleRepository.dismissTitles(DisposableFactory.wrap(animeInfo), TitleType.ANIME), 13);
                }
        }
    }
}
