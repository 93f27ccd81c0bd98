/*
 * Turns each UI event on the title page, together with the page state it arrived in, into a Flow
 * of follow-up actions. Plain events become a flow from CoroutineUtils.just or FlowKt.flowOf.
 * Events that need repositories or downloads get a ColdFlow over their own emitter, often moved to
 * Dispatchers.IO with CoroutineUtils.flowOn. Some emitters receive this reducer itself and others
 * its stateFactory, and an event with no branch throws NoWhenBranchMatchedException.
 */
package app.titles3;

import app.ui.action.ActiveTitleUrlChanged;
import app.ui.action.UpdatePlayingState;
import app.ui.action.BackClick;
import app.ui.action.CancelCurrentDownload;
import app.ui.action.CharacterClick;
import app.ui.action.ChapterSelected;
import app.ui.action.ChronologyClick;
import app.ui.action.ClearHistoryClick;
import app.ui.action.CoubClick;
import app.ui.action.CoubsMoreClick;
import app.ui.action.CopyTextToClipboard;
import app.ui.action.CopyTitleInfoLinkClick;
import app.ui.action.DeleteAllDownloadsClick;
import app.ui.action.Exit;
import app.ui.action.FavoriteClick;
import app.ui.action.HideAd;
import app.ui.action.HideAd2;
import app.ui.action.LastChapterUrlViewedLoaded;
import app.ui.action.LastChapterViewedUpdated;
import app.ui.action.LastEpisodeViewedLoaded;
import app.ui.action.LastEpisodeViewedUpdated;
import app.ui.action.ListsClick;
import app.ui.action.NotificationButtonClick;
import app.ui.action.OnResume;
import app.ui.action.OpenCharacterDetails2;
import app.ui.action.OpenZalveLix2;
import app.ui.action.OpenFullscreenReview2;
import app.ui.action.OpenInShikimoriClick;
import app.ui.action.OpenThirdPartyTitleVideo2;
import app.ui.action.OpenWebView2;
import app.ui.action.PlayClick;
import app.ui.action.ReviewClick;
import app.ui.action.RetryClick;
import app.ui.action.SaveRestorableItemState;
import app.ui.action.SelectSeriaClick;
import app.ui.action.ShareClick;
import app.ui.action.SubscribeClick;
import app.ui.action.TitleClick;
import app.ui.action.TitlePageClick;
import app.ui.action.PlayerEvent;
import app.ui.action.TitlePageState;
import app.ui.action.UiEvent;
import app.ui.action.UnbindRestorableItem;
import app.ui.action.UpdateDownloadQueueState;
import app.ui.action.UpdateDownloadQueueState2;
import app.ui.action.UpdateDownloadSpeeds;
import app.ui.action.UpdateDownloadSpeeds2;
import app.ui.action.UpdateHasDownloadedChapters;
import app.ui.action.UpdateHasDownloadedChapters2;
import app.ui.action.UpdateHasDownloadedEpisodes;
import app.ui.action.UpdateHasDownloadedEpisodes2;
import app.ui.action.UpdateNotificationPermissions;
import app.ui.action.UpdateOrientation;
import app.ui.action.VideoClick;

import kotlinx.coroutines.Dispatchers;
import app.deeplink.TitlePageLinkBuilder;
import app.download.DownloadDispatcher;
import flows.ColdFlow;
import flows.ConfiguredFlow;
import flows.RetryFlow;
import kotlinx.coroutines.flow.FlowKt;
import app.handlers.ActionStateHandler;
import app.paging.DownloadFlowLambda;
import app.library.AnimeChronologyContinuationKt;
import app.library.AnimeInfoRepositoryImpl;
import app.library.MangaRepositoryImpl;
import app.library.DeleteByNameContinuationKt;
import app.titles2.IndexedFlow;
import app.calendar.flows.Utils;
import app.titles5.DownloadRepositoryImpl;
import app.coroutines.CoroutineUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.domain.models.TitleInfo;
import ru.bramemex.aniblast.domain.models.TitleType;
import ru.bramemex.aniblast.domain.models.shikimori.CoubPreview;
import ru.bramemex.aniblast.domain.models.shikimori.CoubResponse;
import ru.bramemex.aniblast.domain.models.shikimori.ShikiLink;

import flow.Reducer;

public final class TitleActionReducer implements Reducer {
    /**
     * reduce does not read this field itself; emitters that are given this reducer can reach it.
     */
    public final DownloadDispatcher downloadDispatcher;
    public final TitlePageLinkBuilder deepLinks;
    /**
     * Shared with the work reduce starts: the clear-history branch reads its repositories, and the
     * favorite and subscribe emitters receive it.
     */
    public final TitleStateFactory stateFactory;
    public final DownloadRepositoryImpl settingsUseCase;

    /**
     * Only downloadDispatcher and deepLinks are null-checked; the factory and repository are
     * stored as given.
     */
    public TitleActionReducer(TitleStateFactory titleStateFactory, DownloadRepositoryImpl downloadRepositoryImpl, DownloadDispatcher downloadDispatcher, TitlePageLinkBuilder deepLinks) {
        Intrinsics.checkNotNullParameter(downloadDispatcher, "downloadDispatcher");
        Intrinsics.checkNotNullParameter(deepLinks, "deepLinks");
        this.stateFactory = titleStateFactory;
        this.settingsUseCase = downloadRepositoryImpl;
        this.downloadDispatcher = downloadDispatcher;
        this.deepLinks = deepLinks;
    }

    /**
     * Builds the effect for a coub tap or a more-coubs tap. With no coubs in the state it returns
     * an empty flow. Otherwise the link is the ShikiLink url plus /coub, where the url stays null
     * when the title info or its link is missing and is handed to Utils.concat as null.
     */
    public static Flow coubEffect(TitlePageState previousState, CoubPreview preview) {
        CoubResponse coubResponse = previousState.coubs;
        if (coubResponse == null) {
            return FlowKt.emptyFlow();
        }
        TitleInfo titleInfo = previousState.titleInfo;
        String str = null;
        ShikiLink shikiLink = titleInfo != null ? titleInfo.getShikiLink() : null;
        if (shikiLink != null) {
            str = shikiLink.getUrl();
        }
        return CoroutineUtils.just(new OpenZalveLix2(Utils.concat(str, "/coub"), coubResponse, preview));
    }

    @Override
    public final Flow reduce(Object obj, Object obj2) {
        // These casts are unchecked: an action that is not a UiEvent, or a state that is not a
        // TitlePageState, throws ClassCastException before the null checks run.
        UiEvent action = (UiEvent) obj;
        TitlePageState previousState = (TitlePageState) obj2;
        TitleType titleType;
        TitleType titleType3;
        TitleType titleType4;
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(previousState, "previousState");
        // Every branch returns, so the first instanceof match decides the flow.
        if (action instanceof PlayClick) {
            // Play and series selection need only the previous state, which their emitters read.
            return new ColdFlow(new EpisodeEmitter(previousState));
        }
        if (action instanceof SelectSeriaClick) {
            return new ColdFlow(new InfoEmitter(previousState));
        }
        if (action instanceof OnResume) {
            OnResume onResume = (OnResume) action;
            // flowOf emits the orientation update first, then the notification permission update
            // carrying OnResume's three flags.
            return FlowKt.flowOf(new PlayerEvent[]{new UpdateOrientation(onResume.isLandscape), new UpdateNotificationPermissions(onResume.isPostNotificationGranted, onResume.isGlobalGranted, onResume.isNewEpisodesGranted)});
        } else if (action instanceof CopyTitleInfoLinkClick) {
            // The message resource differs by source: copied_to_clipboard for a copied link and
            // title_copied for a title tap.
            return CoroutineUtils.just(new CopyTextToClipboard(((CopyTitleInfoLinkClick) action).url, R.string.copied_to_clipboard));
        } else if (action instanceof OpenInShikimoriClick) {
            // The url comes from the action, not from the state.
            return CoroutineUtils.just(new OpenWebView2(((OpenInShikimoriClick) action).shikiUrl));
        } else {
            // (the clear-history click: it is the one with the title's url; ChronologyClick is the
            // later branch that ShikimoriUrlEmitter reads)
            if (action instanceof ClearHistoryClick) {
                // A state with no type yet is treated as anime; the favorite and subscribe
                // branches do the same.
                if (previousState.titleType == null) {
                    titleType = TitleType.ANIME;
                } else {
                    titleType = previousState.titleType;
                }
                TitleStateFactory titleStateFactory = this.stateFactory;
                String str = ((ClearHistoryClick) action).url;
                // Throws if the action's url is null, before any repository is touched.
                Intrinsics.checkNotNullParameter(titleType, "titleType");
                Intrinsics.checkNotNullParameter(str, "url");
                Flow chronology;
                // Anime history is deleted through the repository in monetizationUseCase.listing
                // and manga through the one in monetizationUseCase.parser; either cast throws
                // ClassCastException if that member holds another type.
                if (titleType == TitleType.ANIME) {
                    // flowOn with the IO dispatcher runs the deletion off the collector's thread.
                    chronology = CoroutineUtils.flowOn(AnimeChronologyContinuationKt.deleteHistory((AnimeInfoRepositoryImpl) titleStateFactory.monetizationUseCase.listing, str), Dispatchers.getIO());
                } else if (titleType == TitleType.MANGA) {
                    chronology = CoroutineUtils.flowOn(DeleteByNameContinuationKt.deleteByName((MangaRepositoryImpl) titleStateFactory.monetizationUseCase.parser, str), Dispatchers.getIO());
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return new ConfiguredFlow(new IndexedFlow(CoroutineUtils.flowOn(chronology, Dispatchers.getIO()), 14), new DownloadFlowLambda(22, null));
            } else if (action instanceof ActiveTitleUrlChanged) {
                // The new active url is forwarded as the playing state.
                return CoroutineUtils.just(new UpdatePlayingState(((ActiveTitleUrlChanged) action).url));
            } else {
                if (action instanceof NotificationButtonClick) {
                    // LinkEmitter gets only the notification click, not the state.
                    return new ColdFlow(new LinkEmitter((NotificationButtonClick) action));
                }
                if (action instanceof VideoClick) {
                    return CoroutineUtils.just(new OpenThirdPartyTitleVideo2(((VideoClick) action).video.getPlayerUrl()));
                }
                if (action instanceof TitleClick) {
                    return CoroutineUtils.just(new CopyTextToClipboard(((TitleClick) action).title, R.string.title_copied));
                }
                if (action instanceof CharacterClick) {
                    // Character and review taps forward their id or review into an open effect.
                    return CoroutineUtils.just(new OpenCharacterDetails2(((CharacterClick) action).characterId));
                }
                if (action instanceof ReviewClick) {
                    return CoroutineUtils.just(new OpenFullscreenReview2(((ReviewClick) action).review));
                }
                if (action instanceof TitlePageClick) {
                    return new ColdFlow(new TitleTypeEmitter(previousState, (TitlePageClick) action));
                }
                if (action instanceof RetryClick) {
                    // (ContextElement2, the retry's reload, is TitleLoadEmitter)
                    return new ColdFlow(new TitleLoadEmitter(previousState, this));
                }
                if (action instanceof BackClick) {
                    // Back always yields the shared Exit instance, whatever the state.
                    return CoroutineUtils.just(Exit.INSTANCE);
                } else if (action instanceof UnbindRestorableItem) {
                    UnbindRestorableItem unbindRestorableItem = (UnbindRestorableItem) action;
                    // The item id and its restorable state pass through unchanged to be saved.
                    return CoroutineUtils.just(new SaveRestorableItemState(unbindRestorableItem.itemId, unbindRestorableItem.restorableState));
                } else if (action instanceof LastEpisodeViewedUpdated) {
                    // An updated episode becomes a loaded one with the flag true; the chapter
                    // branch below does the same with a url.
                    return CoroutineUtils.just(new LastEpisodeViewedLoaded(((LastEpisodeViewedUpdated) action).episodeNumber, true));
                } else {
                    if (action instanceof LastChapterViewedUpdated) {
                        return CoroutineUtils.just(new LastChapterUrlViewedLoaded(((LastChapterViewedUpdated) action).url, true));
                    }
                    if (action instanceof ChapterSelected) {
                        // Chapter selection needs both the state and the chosen chapter action.
                        return new ColdFlow(new MangaInfoEmitter(previousState, (ChapterSelected) action));
                    }
                    if (action instanceof HideAd2) {
                        // HideAd2 is answered with the HideAd singleton.
                        return CoroutineUtils.just(HideAd.INSTANCE);
                    }
                    if (action instanceof CoubClick) {
                        // A tapped coub passes its preview while CoubsMoreClick passes null, so
                        // both follow coubEffect's empty-flow rule.
                        return coubEffect(previousState, ((CoubClick) action).coub);
                    }
                    if (action instanceof CoubsMoreClick) {
                        return coubEffect(previousState, null);
                    }
                    if (action instanceof ShareClick) {
                        // Share, like retry, hands the emitter this reducer so that it can reach
                        // the reducer's fields.
                        return new ColdFlow(new TitleLinkEmitter(previousState, this));
                    }
                    if (action instanceof FavoriteClick) {
                        // The effect starts empty, so while no title info is loaded a favorite tap
                        // produces nothing.
                        Flow favoriteEffect = FlowKt.emptyFlow();
                        if (previousState.titleType == null) {
                            titleType4 = TitleType.ANIME;
                        } else {
                            titleType4 = previousState.titleType;
                        }
                        Intrinsics.checkNotNullParameter(titleType4, "titleType");
                        TitleInfo titleInfo = previousState.titleInfo;
                        if (titleInfo != null) {
                            // The emitter gets the requested favorite flag, the factory, the
                            // resolved type and the loaded title, and runs on Dispatchers.IO.
                            Flow flowOn = CoroutineUtils.flowOn(new ColdFlow(new FavoriteEmitter(((FavoriteClick) action).isFavorite, this.stateFactory, titleType4, titleInfo, null)), Dispatchers.getIO());
                            favoriteEffect = new ConfiguredFlow(flowOn, new IndexedFlowCollector(5, null));
                        }
                        return favoriteEffect;
                    } else if (action instanceof ListsClick) {
                        // ListsClick reads only the state, not the action.
                        return new ColdFlow(new UrlEmitter(previousState));
                    } else {
                        if (action instanceof ChronologyClick) {
                            ShikimoriUrlEmitter emitter = new ShikimoriUrlEmitter(previousState, action);
                            return new ColdFlow(emitter);
                        } else if (action instanceof CancelCurrentDownload) {
                            // Cancelling the current download gets this reducer and the action,
                            // and runs on Dispatchers.IO.
                            return CoroutineUtils.flowOn(new ColdFlow(new VideoDownloadCanceller(this, action)), Dispatchers.getIO());
                        } else {
                            if (action instanceof DeleteAllDownloadsClick) {
                                // Unlike cancel, the delete-all task also gets the previous state;
                                // both run on Dispatchers.IO.
                                return CoroutineUtils.flowOn(new ColdFlow(new TitleDownloadTask(previousState, this, action)), Dispatchers.getIO());
                            }
                            if (action instanceof UpdateDownloadQueueState) {
                                UpdateDownloadQueueState updateDownloadQueueState = (UpdateDownloadQueueState) action;
                                // Download progress events are copied field by field into their
                                // paired result types: queue state with its ETA in seconds,
                                // speeds, and the has-downloaded flags for episodes and chapters.
                                return CoroutineUtils.just(new UpdateDownloadQueueState2(updateDownloadQueueState.state, updateDownloadQueueState.etaSeconds));
                            } else if (action instanceof UpdateDownloadSpeeds) {
                                return CoroutineUtils.just(new UpdateDownloadSpeeds2(((UpdateDownloadSpeeds) action).speeds));
                            } else {
                                if (action instanceof UpdateHasDownloadedEpisodes) {
                                    return CoroutineUtils.just(new UpdateHasDownloadedEpisodes2(((UpdateHasDownloadedEpisodes) action).has));
                                }
                                if (action instanceof UpdateHasDownloadedChapters) {
                                    return CoroutineUtils.just(new UpdateHasDownloadedChapters2(((UpdateHasDownloadedChapters) action).has));
                                }
                                if (action instanceof SubscribeClick) {
                                    // As with favorites, missing title info gives an empty effect,
                                    // but the result is still wrapped in a RetryFlow whose
                                    // ActionStateHandler holds the action and the previous state.
                                    Flow subscribeEffect = FlowKt.emptyFlow();
                                    if (previousState.titleType == null) {
                                        titleType3 = TitleType.ANIME;
                                    } else {
                                        titleType3 = previousState.titleType;
                                    }
                                    Intrinsics.checkNotNullParameter(titleType3, "titleType");
                                    TitleInfo titleInfo2 = previousState.titleInfo;
                                    if (titleInfo2 != null) {
                                        Flow flowOn2 = CoroutineUtils.flowOn(new ColdFlow(new SubscribeEmitter(((SubscribeClick) action).isEnabled, this.stateFactory, titleType3, titleInfo2, null)), Dispatchers.getIO());
                                        subscribeEffect = new ConfiguredFlow(flowOn2, new IndexedFlowCollector(6, null));
                                    }
                                    return new RetryFlow(subscribeEffect, new ActionStateHandler(null, action, previousState));
                                }
                                // Reached by any UiEvent subtype not matched above.
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                    }
                }
            }
        }
    }
}
