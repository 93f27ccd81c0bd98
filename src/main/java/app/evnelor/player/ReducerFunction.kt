/*
 * Folds each incoming action into the previous screen state and returns the new state, for one of
 * two screens picked by the constructor used: a coub list (CoubAction onto CalendarDetailsState)
 * or a stories pager (Effect onto StoriesState). Nearly every branch copies the state with a few
 * fields changed, then rebuilds the visible item list from the whole state through
 * buildZalveLixState or buildStoriesState. The rows on screen are therefore derived each time
 * rather than patched in place. The only state held between calls is the mode, mapper and
 * dependencies fixed at construction, and each of them is cast to the type its mode expects.
 */
package app.evnelor.player

import fenbevel.StoriesDependencies
import fenbevel.HandlerFunctionReference
import app.player.actions.copy
import app.calendar.copy
import ads.nativeitems.NativeBannerItem
import ads.nativeitems.ShimmerLoadingAltItem
import ads.nativeitems.ShimmerLoadingItem
import ads.nativeitems.TitleCardItem
import ads.nativeitems.YandexVideoAdItem
import app.calendar.CalendarDetailsState
import app.calendar.CalendarDetailsViewState
import app.calendar.CoubAction
import app.calendar.CoubVideoLoadError
import app.calendar.CoubVideoLoaded
import app.calendar.CoubVideoLoading
import app.calendar.CoubsLoaded
import app.calendar.CoubsLoading
import app.calendar.CoubsLoadingError
import app.calendar.Init
import app.calendar.LoadState
import app.calendar.UpdateCurrentPosition
import app.calendar.UpdateMonetizationData as CalendarUpdateMonetizationData
import app.evnelor.feed.CoubItem
import app.evnelor.feed.NativeAdItem
import app.evnelor.feed.PlaybackState
import app.evnelor.feed.YandexAdItem2
import app.feed.Advert
import app.feed.Coub
import app.monetization2.StoriesMapper
import app.player.actions.ClearPendingAnimationEffect
import app.player.actions.ContentErrorEffect
import app.player.actions.ContentLoadedEffect
import app.player.actions.ContentLoadingEffect
import app.player.actions.ContentViewState
import app.player.actions.Effect
import app.player.actions.ErrorViewState
import app.player.actions.InitEffect
import app.player.events.LoadStatus
import app.player.actions.LoadingViewState
import app.player.actions.PlaybackAction
import app.player.actions.ShowPauseAnimation
import app.player.actions.ShowPlayAnimation
import app.player.actions.StoriesState
import app.player.actions.UpdateFocusedPosition
import app.player.actions.UpdateMonetizationData
import app.player.actions.UpdatePage
import app.player.actions.UpdateScrollState
import app.player.actions.UpdateVideo
import app.player.actions.UpdateVideoError
import app.player.actions.UpdateVideoLoading
import app.player.stories.AdStoryItem
import app.player.stories.AnimeStoryItem
import events.EventFilter
import flow.Combiner
import ru.bramemex.aniblast.advertising.models.MonetizationData
import ru.bramemex.aniblast.advertising.models.MyTargetAd
import ru.bramemex.aniblast.advertising.models.YandexAd
import ru.bramemex.aniblast.domain.models.stories.StoriesType

/**
 * Works as a Combiner: combine takes the action and the current state and returns the next state,
 * and both are typed Any so one class can serve both modes.
 */
class ReducerFunction : Combiner<Any, Any> {
    // 0 reduces the coub list, anything else reduces the stories screen
    private val kind: Int
    /**
     * Holds a CoubFeedBuilder in mode 0 and a StoriesMapper otherwise; it is cast only in the
     * CoubsLoaded branch, to CoubFeedBuilder.
     */
    private val mapper: Any
    /**
     * Holds an EventFilter in mode 0 and a StoriesDependencies otherwise; each builder casts it to
     * its own type, so building in the wrong mode throws ClassCastException.
     */
    private val dependencies: Any

    constructor(coubFeedBuilder: CoubFeedBuilder, eventFilter: EventFilter) {
        kind = 0
        mapper = coubFeedBuilder
        dependencies = eventFilter
    }

    constructor(storiesMapper: StoriesMapper, storiesDependencies: StoriesDependencies) {
        kind = 1
        mapper = storiesMapper
        dependencies = storiesDependencies
    }

    /**
     * Turns itemTypes into view rows, in order, with position marking the focused row by its
     * itemTypes index. Coub rows whose preview cannot be found are dropped, so the list may be
     * shorter than itemTypes, while each CoubItem still carries its itemTypes index.
     */
    private fun CalendarDetailsState.buildZalveLixState(): CalendarDetailsState {
        val filter = dependencies as EventFilter
        return copy(
            viewState = CalendarDetailsViewState(
                itemTypes.mapIndexedNotNull { index, itemType ->
                    when (itemType) {
                        is Advert -> {
                            // An ad slot with no monetization data yet still gets a YandexAdItem2,
                            // with a null ad, so the slot keeps its place until the data arrives.
                            // (the ads map is a Java Map: read as MonetizationData? the when is exhaustive;
                            // read as Any? it was no expression and the slot came out as Unit)
                            when (val adData = ads[itemType.id] as MonetizationData?) {
                                is MyTargetAd -> NativeAdItem(
                                    itemType.id,
                                    position == index,
                                    adData.ad,
                                    filter.decimalFormat
                                )
                                is YandexAd -> YandexAdItem2(
                                    itemType.id,
                                    position == index,
                                    adData.ad,
                                    filter.holder::accept
                                )
                                null -> YandexAdItem2(
                                    itemType.id,
                                    position == index,
                                    null,
                                    filter.holder::accept
                                )
                            }
                        }
                        is Coub -> {
                            // Takes the first coub whose url matches; with no match the row is
                            // left out instead of failing.
                            val coubPreview = coubs.find { it.url == itemType.url } ?: return@mapIndexedNotNull null
                            CoubItem(
                                index,
                                coubPreview,
                                position == index,
                                filter.player,
                                if (coubPreview.video != null && position == index) {
                                    // Only the focused row gets a state other than Idle, and the
                                    // order matters: a loaded video wins over an error flag. For
                                    // example, a focused row with video null and hasError true
                                    // shows Error, and with neither set it shows Loading.
                                    PlaybackState.Playing
                                } else if (position == index && coubPreview.hasError) {
                                    PlaybackState.Error
                                } else if (coubPreview.video == null && position == index) {
                                    PlaybackState.Loading
                                } else PlaybackState.Idle,
                                !isAndroidTv,
                                filter.holder::accept,
                            )
                        }
                        // (FeedItem is a Java interface: without this branch the when is no
                        // expression and each row came out as Unit)
                        else -> null
                    }

                }
            )
        )
    }

    /**
     * Mode 1 is handed off to handleUiEffect before any cast to CoubAction. An action that matches
     * no branch returns the state exactly as given, without a rebuild.
     */
    override fun combine(internalAction: Any, currentState: Any): Any {
        if (kind != 0) return handleUiEffect(internalAction, currentState)
        val action = internalAction as CoubAction
        var state = currentState as CalendarDetailsState
        when (action) {
            is CoubVideoLoaded -> {
                // Every coub with the matching url gets the video, not just the first, and its
                // error flag is cleared so the focused row resolves to Playing.
                state = state.copy(coubs = state.coubs.map {
                    if (it.url == action.url) it.copy(
                        video = action.video,
                        hasError = false
                    ) else it
                }).buildZalveLixState()
            }
            is CoubVideoLoadError -> {
                // Only the error flag is set; an existing video stays, and since video is checked
                // first, such a focused row still shows Playing.
                state = state.copy(coubs = state.coubs.map {
                    if (it.url == action.url) it.copy(hasError = true) else it
                }).buildZalveLixState()
            }
            is CoubVideoLoading -> {
                // Clears a previous error so a focused row without a video goes back to Loading; a
                // video already held is kept.
                state = state.copy(coubs = state.coubs.map {
                    if (it.url == action.url) it.copy(hasError = false) else it
                }).buildZalveLixState()
            }
            is Init -> {
                val response = action.response
                // Replaces the list, the paging url and the focus wholesale and marks the load
                // LOADED; ads collected earlier are kept, so ad slots that reappear with the same
                // id show their data at once.
                state = state.copy(
                    shikiUrl = action.shikiUrl,
                    itemTypes = action.itemTypes,
                    coubs = response.coubs,
                    nextUrl = response.nextUrl,
                    position = action.position,
                    loadingState = LoadState.LOADED,
                    isAndroidTv = action.isAndroidTv,
                ).buildZalveLixState()
            }
            is CoubsLoadingError -> {
                // Only the load flag changes, so rows already shown stay on screen.
                state = state.copy(
                    loadingState = LoadState.ERROR,
                ).buildZalveLixState()
            }
            is CoubsLoaded -> {
                val response = action.response
                // The next page's coubs follow the held ones (put ahead, they moved the focused row
                // onto another clip), and itemTypes is rebuilt from the merged list so ads and
                // coubs stay in step.
                val newCoubs = state.coubs + response.coubs
                // position is left alone, so the focused index still points to the same row after
                // the appended items.
                state = state.copy(
                    itemTypes = (mapper as CoubFeedBuilder).buildFeedItems(newCoubs),
                    coubs = newCoubs,
                    nextUrl = response.nextUrl,
                    loadingState = LoadState.LOADED,
                ).buildZalveLixState()
            }
            is CoubsLoading -> {
                state = state.copy(loadingState = LoadState.LOADING).buildZalveLixState()
            }
            is UpdateCurrentPosition -> {
                // Rebuilding moves the focus flags: going from 2 to 3 turns row 2 back to Idle and
                // gives row 3 its playback state.
                state = state.copy(position = action.position).buildZalveLixState()
            }
            is CalendarUpdateMonetizationData -> {
                // Merging into a new map means a second update for the same id replaces the
                // earlier data.
                state = state.copy(
                    ads = state.ads + mapOf(action.id to action.data)
                ).buildZalveLixState()
            }
        }
        return state
    }


    /**
     * Stories-mode reducer with the same pattern: a cast to StoriesState and Effect, a copy, then
     * a rebuild. An effect matching no branch returns the state unchanged.
     */
    private fun handleUiEffect(
        internalAction: Any,
        storiesState: Any
    ): StoriesState {
        var state = storiesState as StoriesState
        val effect = internalAction as Effect<*>
        when (effect) {
            is InitEffect -> {
                // A focus of -1 matches no index, so nothing is focused. With stories null the
                // screen shows Loading, or Error if loadingState is still ERROR, since
                // loadingState is not reset here.
                state = state.copy(
                    focusedPosition = -1,
                    stories = null,
                    ads = mutableMapOf(),
                    page = 1
                ).buildStoriesState()
            }
            is UpdateVideoLoading -> {
                state = state.copy(isVideoLoading = effect.isLoading).buildStoriesState()
            }
            is UpdateVideoError -> {
                val isError = effect.isError
                val isLoading = state.isVideoLoading
                // An error always stops the loading indicator; clearing the error leaves the
                // loading flag as it was.
                state = state.copy(
                    isVideoLoading = if (isError) {
                        false
                    } else {
                        isLoading
                    },
                    isVideoError = isError
                ).buildStoriesState()
            }
            is UpdateVideo -> {
                val isLoading = state.isVideoLoading
                val episode = effect.episode
                // A null episode means nothing is set and nothing loads. Either way a previous
                // error is cleared.
                state = state.copy(
                    isVideoLoading = if (episode == null) false else isLoading,
                    isVideoError = false,
                    isVideoSet = episode != null
                ).buildStoriesState()
            }
            is UpdateFocusedPosition -> {
                // A new focus clears the error and video-set flags from the previous card, while
                // isVideoLoading is carried over unchanged.
                state = state.copy(
                    focusedPosition = effect.position,
                    isVideoError = false,
                    isVideoSet = false
                ).buildStoriesState()
            }
            is UpdateMonetizationData -> {
                // The ads map is written in place, then every AdStoryItem is rebuilt from that
                // map, so one update also fills in any other ad story whose data had arrived
                // earlier. AnimeStoryItems are kept as they are.
                state.ads[effect.id] = effect.data
                val stories = state.stories ?: listOf()
                val newStories = stories.map {
                    when (it) {
                        is AdStoryItem -> AdStoryItem(it.id, state.ads[it.id] as MonetizationData?)
                        is AnimeStoryItem -> it
                    }
                }
                state = state.copy(stories = newStories).buildStoriesState()
            }
            is ContentLoadedEffect -> {
                val stories = state.stories ?: listOf()
                // New ad stories start with null data, even if ads already holds an entry for that
                // id; they show a shimmer until the next UpdateMonetizationData refills them from
                // the map.
                val newStories = effect.stories.map {
                    when (it) {
                        is StoriesType.Advertising -> AdStoryItem(it.id, null)
                        is StoriesType.Anime -> AnimeStoryItem(it)
                    }
                }
                // The new page follows the stories already held.
                state = state.copy(
                    loadingState = LoadStatus.LOADED,
                    stories = stories + newStories
                ).buildStoriesState()
            }
            is ContentErrorEffect -> {
                state = state.copy(loadingState = LoadStatus.ERROR).buildStoriesState()
            }
            is ContentLoadingEffect -> {
                state = state.copy(loadingState = LoadStatus.LOADING).buildStoriesState()
            }
            is UpdateScrollState -> {
                state = state.copy(isScrolling = effect.isScrolling).buildStoriesState()
            }
            is UpdatePage -> {
                // Only the page number changes; viewState is not rebuilt, because page plays no
                // part in buildStoriesState.
                state = state.copy(page = effect.newPage)
            }
            is ShowPauseAnimation -> {
                // The animation reaches only the focused card, since buildStoriesState passes
                // pendingAnimation just where focusedPosition equals the index.
                state = state.copy(pendingAnimation = PlaybackAction.PAUSE).buildStoriesState()
            }
            is ShowPlayAnimation -> {
                state = state.copy(pendingAnimation = PlaybackAction.PLAY).buildStoriesState()
            }
            is ClearPendingAnimationEffect -> {
                state = state.copy(pendingAnimation = null).buildStoriesState()
            }
        }
        return state
    }

    /**
     * Derives viewState from the rest of the state. With no stories it shows an Error or Loading
     * placeholder; otherwise it shows one item per story, plus a trailing shimmer while a page is
     * loading or has failed.
     */
    fun StoriesState.buildStoriesState(): StoriesState {
        val s = dependencies as StoriesDependencies
        return copy(
            viewState = when {
                // Null and empty are treated alike, and any status other than ERROR, LOADED
                // included, shows the loading placeholder.
                stories.isNullOrEmpty() -> {
                    when (loadingState) {
                        LoadStatus.ERROR -> ErrorViewState.INSTANCE
                        else -> LoadingViewState.INSTANCE
                    }
                }
                else -> {
                    stories.orEmpty().mapIndexed { index, story ->
                        when (story) {
                            is AdStoryItem -> {
                                // Ad data that is null or of any other type still gives a
                                // ShimmerLoadingItem, so the slot keeps its place in the pager.
                                when (val item = story.data) {
                                    is YandexAd -> {
                                        YandexVideoAdItem(item.ad, focusedPosition == index)
                                    }
                                    is MyTargetAd -> {
                                        NativeBannerItem(
                                            item.ad,
                                            s.decimalFormat,
                                            focusedPosition == index
                                        )
                                    }
                                    else -> {
                                        ShimmerLoadingItem(focusedPosition == index)
                                    }
                                }
                            }
                            is AnimeStoryItem -> {
                                val anime = story.anime.data
                                // The loading, error and animation flags are passed only to the
                                // focused card; every other card gets false, false and null, so
                                // stale flags never show on a card that is not in focus.
                                TitleCardItem(
                                    index,
                                    anime,
                                    focusedPosition == index,
                                    if (focusedPosition == index) isVideoLoading else false,
                                    if (focusedPosition == index) isVideoError else false,
                                    if (focusedPosition == index) pendingAnimation else null,
                                    s.player,
                                    HandlerFunctionReference(s.actionHandler),
                                )
                            }
                        }
                    }.toMutableList().apply {
                        // The footer is added after the stories, so size equals the story count
                        // and the footer counts as focused when focusedPosition is one past the
                        // last story. For example, with 5 stories and focus 5, the footer is the
                        // focused item.
                        when (loadingState) {
                            LoadStatus.LOADING, LoadStatus.ERROR -> {
                                add(ShimmerLoadingAltItem(focusedPosition == size))
                            }
                            else -> {
                            }
                        }
                    }.let { items ->
                        ContentViewState(ArrayList(items))
                    }
                }
            }

        )
    }

}
