package app.player.actions

import app.player.events.LoadStatus
import app.player.stories.StoryItem

/** StoriesState's copy with its fields' names, as the Kotlin reducer (ReducerFunction) calls it. */
fun StoriesState.copy(
    isScrolling: Boolean = this.isScrolling,
    focusedPosition: Int = this.focusedPosition,
    isVideoLoading: Boolean = this.isVideoLoading,
    isVideoError: Boolean = this.isVideoError,
    isVideoSet: Boolean = this.isVideoSet,
    loadingState: LoadStatus = this.loadingState,
    stories: List<StoryItem>? = this.stories,
    ads: MutableMap<Any?, Any?> = this.ads,
    page: Int = this.page,
    viewState: ViewState = this.viewState,
    pendingAnimation: PlaybackAction? = this.pendingAnimation,
): StoriesState = StoriesState(isScrolling, focusedPosition, isVideoLoading, isVideoError, isVideoSet, loadingState,
    stories, ads, page, viewState, pendingAnimation)
