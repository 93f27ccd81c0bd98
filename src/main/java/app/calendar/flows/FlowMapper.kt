/*
 * Adapts a typed flow to an untyped collector: each value that reaches emit is cast to the type
 * its case expects, turned into a UI or list event, and passed on by suspending on the downstream
 * emit. The case number is fixed at construction and alone picks the mapping, so one instance
 * handles a single kind of upstream value for its whole life. Each upstream value yields one
 * downstream value, except in cases 16 and 23, where an empty list yields nothing. No state is
 * kept between calls beyond the two constructor fields.
 */
package app.calendar.flows

import app.list.event.ContentState
import app.list.event.ContentStateBase
import app.list.event.UpdateHotTitlesState
import app.list.event.UpdateNotificationsState
import app.list.event.UpdatePopularTitlesState
import app.list.event.UpdateUnwatchedMangaState
import app.list.event.UpdateUnwatchedVideosState
import app.list.event.UpdateWatchedTitleCounts
import app.ui.action.AdLoaded
import app.ui.action.CharactersLoaded
import app.ui.action.CoubsLoaded
import app.ui.action.LastChapterUrlViewedLoaded
import app.ui.action.NotificationsLoaded
import app.ui.action.ReviewsLoaded
import app.ui.action.SubscribeUpdated
import app.ui.action.UpdateFavoriteState
import app.ui.action.UpdateListsState
import app.ui.action.VideosLoaded
import listdialog.ListsLoaded
import listdialog.MembershipsLoaded
import app.player.events.UpdateEpisodeEndAd
import app.player.events.VideoPlayerState
import app.calendar2.ContentEmpty
import app.calendar2.ContentResult
import app.calendar2.ContentSuccess
import app.calendar2.UnitEvent
import ru.bramemex.aniblast.advertising.models.MonetizationState
import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem
import ru.bramemex.aniblast.domain.models.shikimori.CoubResponse
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.MangaChapter
import ru.bramemex.aniblast.domain.models.remoteConfig.Notifications.Notification as ImageNotificationState
import ru.bramemex.aniblast.domain.models.shikimori.TitleReview
import ru.bramemex.aniblast.domain.models.shikimori.TitleVideo as Video
import ru.bramemex.aniblast.domain.models.CharacterTitle
// The lists' element types (generic arguments only): the notifications' (case 1), the unwatched
// episodes' (case 7; case 3's popular manga are titles), the user lists' (case 25).
import ru.bramemex.aniblast.domain.models.remoteConfig.Notifications.Notification as EpisodeOfAnime
import ru.bramemex.aniblast.domain.models.AnimeVideo as UnwatchedTitle
import ru.bramemex.aniblast.domain.models.TitleList as MediaList

// Maps each upstream value into an event for the downstream collector; the mapping is chosen by theCase
class FlowMapper<T : Any>(
    private val downstream: FlowCollector<Any>,
    private val theCase: Int
) : FlowCollector<T> {

    /**
     * An `as` cast throws ClassCastException when the value has the wrong runtime class. For List,
     * Set and Map casts only the container class is checked, since element types are erased, so a
     * wrong element type fails only where the elements are later read.
     */
    override suspend fun emit(value: T) {
        // Any number outside 0 through 28, including a negative one, falls to the else branch,
        // which expects a MonetizationState.
        when (theCase) {
            // Even cases 0 to 8 wrap a ContentStateBase in their own update event, while odd cases
            // 1 to 7 wrap a raw list in ContentState; cases 3 and 7 map the same element type in
            // the same way.
            0 -> {
                downstream.emit(UpdateHotTitlesState(value as ContentStateBase))
            }

            1 -> {
                downstream.emit(ContentState(value as List<EpisodeOfAnime>))
            }

            2 -> {
                downstream.emit(UpdateNotificationsState(value as ContentStateBase))
            }

            3 -> {
                downstream.emit(ContentState(value as List<UnwatchedTitle>))
            }

            4 -> {
                downstream.emit(UpdatePopularTitlesState(value as ContentStateBase))
            }

            5 -> {
                downstream.emit(ContentState(value as List<MangaChapter>))
            }

            6 -> {
                downstream.emit(UpdateUnwatchedMangaState(value as ContentStateBase))
            }

            7 -> {
                downstream.emit(ContentState(value as List<UnwatchedTitle>))
            }

            8 -> {
                downstream.emit(UpdateUnwatchedVideosState(value as ContentStateBase))
            }

            9 -> {
                downstream.emit(UpdateWatchedTitleCounts(value as Map<Int, Int>))
            }

            10 -> {
                // Null, empty or whitespace-only text, such as "  ", becomes ContentEmpty carrying
                // a fresh Throwable with no message. Any text with a visible character, such as "
                // a ", is passed on unchanged inside ContentSuccess.
                val element = value as String?
                downstream.emit(if (element != null && !element.isBlank()) ContentSuccess(element) else ContentEmpty(Throwable()))
            }

            11 -> {
                val downstream = downstream
                val element = value as ContentResult<String>
                // UnitEvent maps to Loading. Success and empty both end in Content, the empty case
                // with null text, so the calendar item state only tells loading apart from loaded.
                val result = when (element) {
                    is UnitEvent -> {
                        AnimeCalendarItem.State.Loading
                    }

                    is ContentSuccess -> {
                        AnimeCalendarItem.State.Content(element.value as kotlin.String?)
                    }

                    is ContentEmpty -> {
                        AnimeCalendarItem.State.Content(null)
                    }
                }
                downstream.emit(result)
            }

            12 -> {
                val downstream = downstream
                val element = value as MonetizationState
                // Loading and Error map to shared singleton instances, while Content carries its
                // data into a new AdLoaded.
                val result = when (element) {
                    is MonetizationState.Loading -> {
                        app.ui.action.AdLoading.instance
                    }

                    is MonetizationState.Error -> {
                        app.ui.action.AdError.instance
                    }

                    is MonetizationState.Content -> {
                        AdLoaded(element.data)
                    }
                }
                downstream.emit(result)
            }

            13 -> {
                // The incoming value is never read, so any emission upstream signals that history
                // was cleared.
                downstream.emit(app.ui.action.HistoryCleared.instance)
            }

            14 -> {
                // The second argument is a flag computed from the same value: it is true whenever
                // a URL string is present, even an empty one, and false only for null.
                val element = value as String?
                downstream.emit(
                    LastChapterUrlViewedLoaded(
                        element,
                        element != null
                    )
                )
            }

            15 -> {
                downstream.emit(CharactersLoaded(value as List<CharacterTitle>))
            }

            16 -> {
                // Because T is bounded by Any, the value is never null here, so the check only
                // tests emptiness. A non-empty list is forwarded itself, not wrapped in an event,
                // and an empty list is dropped so the collector sees nothing.
                val element = value as List<*>
                if (!element.isNullOrEmpty()) {
                    downstream.emit(element)
                }
            }

            17 -> {
                downstream.emit(CoubsLoaded(value as CoubResponse))
            }

            18 -> {
                downstream.emit(UpdateFavoriteState(value as Boolean))
            }

            19 -> {
                // Only whether the set has any element is passed on: one or more entries give
                // UpdateListsState(true), and an empty set gives false.
                val element = value as Set<*>
                downstream.emit(UpdateListsState(!element.isNullOrEmpty()))
            }

            20 -> {
                downstream.emit(SubscribeUpdated(value as Boolean))
            }

            21 -> {
                downstream.emit(NotificationsLoaded(value as List<ImageNotificationState>))
            }

            22 -> {
                downstream.emit(ReviewsLoaded(value as List<TitleReview>))
            }

            23 -> {
                // Works the same as case 16: a non-empty list goes downstream as is, and an empty
                // one emits nothing.
                val element = value as List<*>
                if (!element.isNullOrEmpty()) {
                    downstream.emit(element)
                }
            }

            24 -> {
                downstream.emit(VideosLoaded(value as List<Video>))
            }

            25 -> {
                downstream.emit(ListsLoaded(value as List<MediaList>))
            }

            26 -> {
                downstream.emit(MembershipsLoaded(value as Set<String>))
            }

            27 -> {
                val downstream = downstream
                // Cases 27 and 28 each forward one field of the same player state without wrapping
                // it: the player view state here and the core view state in the next case.
                val element = value as VideoPlayerState
                val result = element.playerViewState
                downstream.emit(result)
            }

            28 -> {
                val downstream = downstream
                val element = value as VideoPlayerState
                val result = element.coreViewState
                downstream.emit(result)
            }

            else -> {
                val downstream = downstream
                // Unlike case 12, Loading and Error both send UpdateEpisodeEndAd with null, and
                // only Content supplies ad data.
                val element = value as MonetizationState
                val result = when (element) {
                    is MonetizationState.Loading -> {
                        UpdateEpisodeEndAd(null)
                    }

                    is MonetizationState.Error -> {
                        UpdateEpisodeEndAd(null)
                    }

                    is MonetizationState.Content -> {
                        UpdateEpisodeEndAd(element.data)
                    }
                }
                downstream.emit(result)
            }
        }
    }
}
