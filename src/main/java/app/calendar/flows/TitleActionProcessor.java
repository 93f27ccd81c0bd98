/*
 * Processes the title-list screen's ClickActions. Each action, together with the state it arrived
 * in, becomes a Flow of internal actions that the store applies or that later become effects. Most
 * branches emit a single action through flowOf. Longer jobs run in dedicated flow classes that
 * receive the action, the previous state or this processor; these include back handling,
 * notifications, refresh, list sliding, load state, calendar clicks, the random title and site
 * choice. launch wires the processor to the store, and reduce and update both end up in process.
 */
package app.calendar.flows;

import app.list.event.AllDownloadedClickAction;
import app.list.event.BackClickAction;
import app.list.event.CalendarItemClickAction;
import app.list.event.CalendarMoreClickAction;
import app.list.event.ClickAction;
import app.list.event.FiltersClick;
import app.list.event.KeyboardDoneClick;
import app.list.event.MainItemsHeaderClick;
import app.list.event.MainListLoadStateChanged;
import app.list.event.ModeOne;
import app.list.event.NotificationButtonClick;
import app.list.event.NotificationCloseClick;
import app.list.event.OnQueryChange;
import app.list.event.OnSiteClick;
import app.list.event.OpenAllDownloadedAction;
import app.list.event.OpenGroupedCalendarAction;
import app.list.event.OpenMangaChapterAction;
import app.list.event.OpenSitesSelectorAction;
import app.list.event.OpenTitleFiltersAction;
import app.list.event.OpenTitlePageAction;
import app.list.event.OpenVideoPlayerAction;
import app.list.event.PullToRefresh;
import app.list.event.RandomClick;
import app.list.event.ReceivedSpeechText;
import app.list.event.ScrollToTopRequest;
import app.list.event.SetSpeechTextValueAction;
import app.list.event.SetTitleListPagingDataAction;
import app.list.event.SitesClick;
import app.list.event.StartVoiceInputRequest;
import app.list.event.TitleClick;
import app.list.event.TitleListBehaviorStateChanged;
import app.list.event.TitleListSlide;
import app.list.event.TitleListState;
import app.list.event.UnreadMangaChapterClick;
import app.list.event.UnwatchedEpisodeClick;
import app.list.event.UpdateAtvToggle;
import app.list.event.UpdateAtvToggle2;
import app.list.event.UpdateSearchQuery;
import app.list.event.UpdateTitleListBehaviorState;
import app.list.event.UpdateTitleListItems;
import app.list.event.UpdateVoiceRecognition;
import app.list.event.VoiceClick;
import app.list.event.VoiceRecognitionEnd;
import app.list.event.VoiceRecognitionStart;

import app.coroutine.Dispatchers;
import app.library.EmitSignalLambda;
import app.media.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import app.paging.InsertSeparatorsFlow;
import app.server.ServerPreferences;
import app.library.EventFilter;
import flow.PageEntry;
import flow.Reducer;
import flows.ColdFlow;
import flows.ConfiguredFlow;
import kotlinx.coroutines.flow.Flow;
import flow.FlowWrapper;
import flows.RetryFlow;
import reactive.StartFlow;
import app.coroutines.CoroutineUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowKt;

import ru.bramemex.aniblast.domain.models.Site;

public final class TitleActionProcessor implements Reducer, FetchUpdater {
    /**
     * The feed that the random-title and calendar flows draw their data from.
     */
    public final TitleFeed titleDependencies;
    public final ServerPreferences serverPreferences;

    public TitleActionProcessor(ServerPreferences serverPreferences, TitleFeed titleFeed) {
        Intrinsics.s(serverPreferences, "serverPreferences");
        this.serverPreferences = serverPreferences;
        this.titleDependencies = titleFeed;
    }

    @Override
    public final Flow reduce(Object action, Object state) {
        // Both casts are unchecked. An action that is not a ClickAction, or a state that is not a
        // TitleListState, throws ClassCastException here.
        return process((ClickAction) action, (TitleListState) state);
    }

    public final Flow process(ClickAction action, TitleListState titleListState) {
        Intrinsics.s(action, "action");
        Intrinsics.s(titleListState, "previousState");
        boolean z = action instanceof BackClickAction;
        // The site comes from the previous state and may be null. The random-title and sites
        // branches then fall back to an empty flow.
        Site site = titleListState.site;
        if (z) {
            // The back handling gets the whole previous state and the action, so it can decide
            // from what was on screen.
            // (ServerMessageFlow runs as ColdFlow's block)
            return new ColdFlow((collector, continuation) -> new ServerMessageFlow(titleListState, action).invoke((FlowCollector) collector, (kotlin.coroutines.Continuation) continuation));
        } else if (action instanceof VoiceClick) {
            return CoroutineUtils.flowOf(StartVoiceInputRequest.INSTANCE);
        } else if (action instanceof ReceivedSpeechText) {
            return CoroutineUtils.flowOf(new SetSpeechTextValueAction(((ReceivedSpeechText) action).text));
        } else if (action instanceof VoiceRecognitionStart) {
            return CoroutineUtils.flowOf(new UpdateVoiceRecognition(true));
        } else if (action instanceof VoiceRecognitionEnd) {
            return CoroutineUtils.flowOf(new UpdateVoiceRecognition(false));
        } else if (action instanceof KeyboardDoneClick) {
            return CoroutineUtils.flowOf(new UpdateTitleListBehaviorState(ModeOne.INSTANCE));
        } else if (action instanceof NotificationButtonClick) {
            // (NotificationFlow runs as ColdFlow's block)
            return new ColdFlow((collector, continuation) -> new NotificationFlow((NotificationButtonClick) action, this).invoke((FlowCollector) collector, (kotlin.coroutines.Continuation) continuation));
        } else if (action instanceof NotificationCloseClick) {
            // (NotificationDismissFlow runs as ColdFlow's block)
            return new ColdFlow((collector, continuation) -> new NotificationDismissFlow((NotificationCloseClick) action, this).invoke((FlowCollector) collector, (kotlin.coroutines.Continuation) continuation));
        } else if (action instanceof PullToRefresh) {
            // A refresh reloads for the site shown in the previous state. SiteRefreshTask gets
            // this processor so it can reach the feed.
            return new FlowWrapper(new SiteRefreshTask(site, this, null));
        } else if (action instanceof TitleListSlide) {
            // (the Kotlin flows' classes run as ColdFlow's block)
            return new ColdFlow((collector, continuation) -> new ProgressFlow((TitleListSlide) action).invoke((FlowCollector) collector, (kotlin.coroutines.Continuation) continuation));
        } else if (action instanceof TitleListBehaviorStateChanged) {
            return new ColdFlow((collector, continuation) -> new ProgressModeFlow((TitleListBehaviorStateChanged) action).invoke((FlowCollector) collector, (kotlin.coroutines.Continuation) continuation));
        } else if (action instanceof UpdateTitleListItems) {
            return CoroutineUtils.flowOf(new SetTitleListPagingDataAction(((UpdateTitleListItems) action).pagingData));
        } else if (action instanceof MainItemsHeaderClick) {
            return CoroutineUtils.flowOf(ScrollToTopRequest.INSTANCE);
        } else if (action instanceof TitleClick) {
            return CoroutineUtils.flowOf(new OpenTitlePageAction(((TitleClick) action).title));
        } else if (action instanceof UnreadMangaChapterClick) {
            return CoroutineUtils.flowOf(new OpenMangaChapterAction(((UnreadMangaChapterClick) action).manga));
        } else if (action instanceof UnwatchedEpisodeClick) {
            return CoroutineUtils.flowOf(new OpenVideoPlayerAction(((UnwatchedEpisodeClick) action).video));
        } else if (action instanceof MainListLoadStateChanged) {
            return new ColdFlow((collector, continuation) -> new FlagsFlow((MainListLoadStateChanged) action).invoke((FlowCollector) collector, (kotlin.coroutines.Continuation) continuation));
        } else if (action instanceof OnQueryChange) {
            CharSequence charSequence = ((OnQueryChange) action).text;
            // A null text stays null in UpdateSearchQuery, which the mapper then treats as a
            // cleared search.
            return CoroutineUtils.flowOf(new UpdateSearchQuery(charSequence != null ? charSequence.toString() : null));
        } else if (action instanceof CalendarItemClickAction) {
            // (CalendarItemFlow over the feed runs as ColdFlow's block)
            return new ColdFlow((collector, continuation) -> new CalendarItemFlow((CalendarItemClickAction) action, titleListState, this).invoke((FlowCollector) collector, (kotlin.coroutines.Continuation) continuation));
        } else if (action instanceof CalendarMoreClickAction) {
            return CoroutineUtils.flowOf(new OpenGroupedCalendarAction(((CalendarMoreClickAction) action).groupedItems));
        } else if (action instanceof UpdateAtvToggle2) {
            return CoroutineUtils.flowOf(new UpdateAtvToggle(((UpdateAtvToggle2) action).isAndroidTv));
        } else {
            boolean z3 = action instanceof RandomClick;
            // This empty flow is returned when a random or sites click arrives with no selected
            // site, so such clicks do nothing.
            Flow emptyFlow = FlowKt.emptyFlow(); // (reactive.EmptyFlow)
            if (z3) {
                // The feed's title type picks the anime or manga source, and that source's
                // EventFilter is asked for a random title on the current site.
                if (site != null) {
                    TitleFeed titleFeed = this.titleDependencies;
                    titleFeed.getClass();
                    Flow siteFlow;
                    switch (titleFeed.titleType) {
                        case ANIME:
                            siteFlow = ((EventFilter) titleFeed.animeSource.source).randomTitle(site);
                            break;
                        case MANGA:
                            siteFlow = ((EventFilter) titleFeed.mangaSource.source).randomTitle(site);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // StartFlow puts EmitFalseFlow ahead of the random-title stream. The stream is
                    // also passed through InsertSeparatorsFlow with the feed, ConfiguredFlow and
                    // RetryFlow. flowOn then moves the upstream work onto Dispatchers.b.
                    StartFlow startFlow = new StartFlow(EmitFalseFlow.INSTANCE, new ConfiguredFlow(new InsertSeparatorsFlow(siteFlow, 8, titleFeed), new EmitSignalLambda(10, null)));
                    Flow randomFlow = CoroutineUtils.flowOn(new RetryFlow(startFlow, new EmitSignalLambda(11, null)), Dispatchers.b);
                    if (randomFlow != null) {
                        return randomFlow;
                    }
                }
            } else {
                if (action instanceof FiltersClick) {
                    return CoroutineUtils.flowOf(OpenTitleFiltersAction.INSTANCE);
                }
                // This test is inverted. SitesClick is handled below, and the all-downloaded and
                // site-choice actions are handled here. Any other ClickAction subclass throws
                // NoWhenBranchMatchedException, so a new action type needs its own branch.
                if (!(action instanceof SitesClick)) {
                    if (action instanceof AllDownloadedClickAction) {
                        return CoroutineUtils.flowOf(OpenAllDownloadedAction.INSTANCE);
                    }
                    if (!(action instanceof OnSiteClick)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Choosing a site is delegated to siteSelectionJob, which receives this
                    // processor and the click.
                    return SiteSelectionJobKt.siteSelectionJob(this, (OnSiteClick) action);
                }
                // A sites click opens the selector only when a site is selected, and that site is
                // passed along.
                if (site != null) {
                    return CoroutineUtils.flowOf(new OpenSitesSelectorAction(site));
                }
            }
            return emptyFlow;
        }
    }

    // (the store hands its actions and the current state's supplier)
    @Override
    public final Flow launch(Flow emitter, Function0 store) {
        // The incoming actions are wrapped in a PageEntry with ContentStateFilter before they are
        // processed.
        PageEntry resultFlow = new PageEntry(null, ContentStateFilter.INSTANCE, emitter);
        // The subscription holds this processor and the store's state supplier, so each action can
        // be processed against the state current at that moment.
        ConditionalFlowLambda subscription = new ConditionalFlowLambda(this, store, null);
        // withHandler joins the cold flow over the wrapped actions with the subscription.
        return CoroutineUtils.withHandler(new ColdFlow(resultFlow), subscription);
    }

    /** An action's results with the state it meets (process), as the latest-only split hands them on. */
    @Override
    public final Flow update(ClickAction action, TitleListState state) {
        // This is the typed form of reduce, without the casts.
        return process(action, state);
    }
}
