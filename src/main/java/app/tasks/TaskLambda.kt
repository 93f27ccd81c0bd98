package app.tasks

import android.content.Context
import android.speech.SpeechRecognizer
/* (the imports of the library tasks that stand in block comments below: see there)
import android.util.Log
import android.view.ViewGroup
import app.base.TransitionStarter
*/
// import app.calendar.RootPageFragment
/*
import app.collections.CollectionUtils
import app.collections.EmptyMapHolder
*/
import app.titles2.CharactersSection
import app.titles2.CoubsListItem
import app.titles2.VideosSectionItem
import app.ui.action.CharacterClick
import app.ui.action.CoubClick
import app.ui.action.VideoClick
import app.gartalin.GartaLinFragment
import app.flow.collectors.FilterStateBuilder
import app.favorites3.StatusSelected
import model.watch.WatchStatus
/*
import app.functions.Callback2
import app.helpers.ScrollRunnable
*/
import app.history.HistoryViewHolder
import app.titlelist.flow.TitleListEffects as CalendarFlowsHolder // (app.home.CalendarFlowsHolder: the home sections' rows, which hold the screen's actions)
/*
import app.calendar.flows.Utils
*/
import app.list.event.TitleClick
import app.list.event.UnreadMangaChapterClick
import app.list.event.UnwatchedEpisodeClick
import ui.anime.AnimeItemBinder
import newepisodes.ItemCloseClick
// import app.library.ChapterPagingSource
import app.library.MangaRepository
// import app.library.SourceParserRouter
import app.screen.ListNameDialogFragment
import app.chapters.MangaChaptersProvider
import app.pages.RootPage
/*
import app.runnables.RunnableAction
import app.serial.SerializationStrategy
import app.serial.descriptors.ListDescriptor
import app.serial.descriptors.SerialDescriptor
import app.serial.internal.EnumDescriptor
import app.serial.internal.EnumSerializerData
import app.serial.internal.ObjectSerializer
import app.serial.internal.SerializerHolder
import serialization2.Json
import app.serial.json.JsonNamesAnnotation
import app.serial.json.internal.JsonNamesCodec
*/
import actions.ActionContext
import app.downloaded.list.SiteFilterToggle
/*
import app.handlers.SwitchingLambda
*/
import app.pagelists.actions.PageListsStateHolder as ToggleHolder // (app.toggles.ToggleHolder: the lists sheet's reducer, which builds the rows)
import listdialog.ToggleListClick
/*
import app.views.ViewHolderState
*/
import app.flows.VoiceSearchSession
/*
import app.work.Logger
import app.work.constraints.NetworkCallback
import app.work.constraints.NetworkCallbackHolder
import app.work.constraints.NetworkRequestConstraintController
import app.work.controllers.ListenerCallback
import app.work.controllers.ListenerHolder
import app.work.impl.SchedulerUtils
import app.work.impl.WorkManagerHolder
*/
import java.io.InputStream
/*
import java.util.UUID
*/
import kotlin.jvm.internal.Lambda
/*
import kotlin.reflect.KClass
import kotlinx.serialization.json.internal.JsonException
*/
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.AnimeVideo
import ru.bramemex.aniblast.domain.models.CharacterTitle
import ru.bramemex.aniblast.domain.models.DownloadedTitleInfo
import ru.bramemex.aniblast.domain.models.MangaChapter
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleList
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.domain.models.shikimori.CoubPreview
import ru.bramemex.aniblast.domain.models.shikimori.GroupedCalendarItems
import ru.bramemex.aniblast.domain.models.shikimori.TitleVideo

// Runs the action selected by taskId on the two captured arguments.
class TaskLambda(val arg1: Any?, val taskId: Int, val arg2: Any?) : Lambda<Any>(0), () -> Any, actions.EpisodeCallback, functions.Action, toggles.ToggleAction {
    /**
     * Ids 0 to 5 go through runTask and yield Unit, 7 and 8 go through buildDescriptor, and every
     * id not matched below, including negative ones, falls to the list-toggle branch at the end.
     */
    override fun invoke(): Any {
        when (this.taskId) {
            /* Tasks 0 to 10 stand as the first commit writes them in this block comment (the
               insides of libraries, on their private members, that no job of the app calls): 0 androidx.fragment's
               special-effects transition (ArgsLambda's case 0, FragmentManager's "Animating to start"), 1 to 4
               WorkManager's constraint trackers and its cancel-and-reschedule work, 5 the stfalcon image viewer's
               close transition end (TransitionImageAnimator.handleCloseTransitionEnd: the outside image shown again,
               the end callback posted to the inside image, isAnimating false; the viewer is served by no registry
               and its stand-in in stubs/ holds only what the app calls), 6 to 10 kotlinx.serialization's object and
               enum serializers and its JsonNames alias map.
            0 -> {
                return runTask()
            }

            1 -> {
                return runTask()
            }

            2 -> {
                return runTask()
            }

            3 -> {
                return runTask()
            }

            4 -> {
                return runTask()
            }

            5 -> {
                return runTask()
            }

            6 -> {
                // Wraps the serializer that the holder's factory produces for the KClass in arg2.
                return ObjectSerializer(
                    (this.arg1 as SerializerHolder).factory.invoke(
                        this.arg2 as KClass<*>
                    ) as SerializationStrategy<Object?, Object?>
                )
            }

            7 -> {
                return buildDescriptor()
            }

            8 -> {
                return buildDescriptor()
            }

            9 -> {
                val descriptor = this.arg1 as SerialDescriptor
                val json = this.arg2 as Json
                // Maps each alias to its element index; LinkedHashMap keeps aliases in the order
                // elements and names were visited.
                val map = LinkedHashMap<String, Int>()
                // Names are registered with the Json instance before the element scan.
                JsonNamesCodec.registerNames(descriptor, json)
                val elementsCount = descriptor.getElementsCount()
                for (i in 0 until elementsCount) {
                    val annotations = descriptor.getElementAnnotations(i) as Iterable<*>
                    val list = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is JsonNamesAnnotation) {
                            list.add(annotation)
                        }
                    }
                    // An alias table is read only when an element carries exactly one
                    // JsonNamesAnnotation; an element with none or with several contributes no
                    // names.
                    val jsonNames = (if (list.size == 1) list.get(0) else null) as JsonNamesAnnotation?
                    if (jsonNames != null) {
                        val names = jsonNames.names()
                        if (names != null) {
                            for (name in names) {
                                // A name already present throws, whether it came from another
                                // element or earlier in this element's own list. For example,
                                // element 0 with names ["a","b"] followed by element 1 with ["b"]
                                // fails on "b" and the message names element 0 as the current
                                // owner.
                                if (map.containsKey(name)) {
                                    throw JsonException(
                                        Utils.concatThree(
                                            "The suggested name '",
                                            name,
                                            "' for property "
                                        ).append(
                                            descriptor.getElementName(i)
                                        ).append(" is already one of the names for property ")
                                            .append(
                                                descriptor.getElementName(
                                                    (CollectionUtils.getValue(
                                                        map, name
                                                    ) as Number).toInt()
                                                )
                                            ).append(" in ").append(descriptor).toString()
                                    )
                                }
                                map.put(name, i)
                            }
                        }
                    }
                }
                // An empty result is replaced by the shared empty map, so callers receive a fresh
                // LinkedHashMap only when at least one alias exists.
                return (if (map.isEmpty()) EmptyMapHolder.empty else map)
            }

            10 -> {
                val descriptor = this.arg1 as SerialDescriptor
                val elementsCount = descriptor.getElementsCount()
                val names = arrayOfNulls<String>(elementsCount)
                if (elementsCount > 0) {
                    descriptor.getElementName(0)
                    Utils.assertNull(this.arg2)
                    throw NullPointerException()
                }
                return names
            }
            */

            11 -> {
                val provider = this.arg1 as MangaChaptersProvider
                val useCase = provider.currentChaptersUseCase
                val site = provider.mangaInfo.site
                val url = this.arg2 as String
                val repository = useCase.dataSource as MangaRepository
                // The paging source reads chapters from url on the site of the provider's current
                // manga, through the repository's paging source factory (its parser router).
                return repository.chapterListPagingSourceFactory.create(site, url)
            }

            12 -> {
                val provider = (this.arg1 as ActionContext).actionProvider
                val event = SiteFilterToggle(this.arg2 as Site)
                // Each of these click cases only wraps the argument in an event and dispatches it;
                // nothing is awaited, and Unit is returned.
                provider.database.dispatch(event)
                return Unit
            }

            13 -> {
                // (the builder's action provider; yearProvider is its years' converter)
                val provider = (this.arg1 as FilterStateBuilder).actionProvider
                val event = StatusSelected(this.arg2 as WatchStatus)
                provider.scope.dispatch(event)
                return Unit
            }

            14 -> {
                // Boxed count of bytes read into the array, or -1 at end of stream; this may fill
                // less than the whole array.
                return Integer.valueOf(
                    (this.arg1 as InputStream).read(
                        this.arg2 as ByteArray
                    )
                )
            }

            15 -> {
                val onVideoClick = (this.arg1 as HistoryViewHolder).onVideoClick
                val video = this.arg2 as AnimeVideo
                onVideoClick.invoke(video.animeInfo, video.episode.episodeNumber)
                return Unit
            }

            16 -> {
                val onMangaClick = (this.arg1 as HistoryViewHolder).onMangaClick
                val chapter = this.arg2 as MangaChapter
                onMangaClick.invoke(chapter.mangaInfo, chapter.chapter.url)
                return Unit
            }

            17 -> {
                val items = this.arg1 as GroupedCalendarItems
                val rootPage = this.arg2 as RootPage
                // (RootPageFragment is the calendar details sheet)
                val fragment = app.ui2.CalendarDetailsFragment()
                // Fragment fields are set on the new instance before it is returned; nothing here
                // attaches it.
                fragment.calendarItems = items
                fragment.rootPage = rootPage
                return fragment
            }

            18 -> {
                val titleType = this.arg1 as TitleType
                val requestKey = this.arg2 as String
                // The dialog's arguments are set through its factory (their setters are private).
                return ListNameDialogFragment.newInstance(
                    isRename = false,
                    titleType = titleType,
                    listId = 0L,
                    currentName = "",
                    requestKey = requestKey
                )
            }

            19 -> {
                val animeInfo = this.arg1 as AnimeInfo
                val rootPage = this.arg2 as RootPage
                val fragment = GartaLinFragment()
                fragment.animeInfo = animeInfo
                fragment.rootPage = rootPage
                return fragment
            }

            20 -> {
                (this.arg1 as AnimeItemBinder).listener.invoke(ItemCloseClick(this.arg2 as AnimeInfo))
                return Unit
            }

            21 -> {
                // SpeechRecognizer is to be created and used on the main thread; the listener from
                // the voice session is attached before the recognizer is handed out.
                val recognizer = SpeechRecognizer.createSpeechRecognizer(this.arg1 as Context)
                recognizer.setRecognitionListener((this.arg2 as VoiceSearchSession).listener)
                return recognizer
            }

            22 -> {
                val info = this.arg1 as DownloadedTitleInfo
                // Only site, url, poster and title carry over from the downloaded entry; the three
                // trailing fields stay null.
                val item = SimpleTitleInfoItem(
                    info.site,
                    info.url,
                    info.poster,
                    Names(info.title),
                    null,
                    null,
                    null
                )
                val sharedState = (this.arg2 as CalendarFlowsHolder).sharedState
                val event = TitleClick(item)
                sharedState.scope.dispatch(event)
                return Unit
            }

            23 -> {
                val sharedState = (this.arg1 as CalendarFlowsHolder).sharedState
                val event = UnwatchedEpisodeClick(this.arg2 as AnimeVideo)
                sharedState.scope.dispatch(event)
                return Unit
            }

            24 -> {
                val sharedState = (this.arg1 as CalendarFlowsHolder).sharedState
                val event = UnreadMangaChapterClick(this.arg2 as MangaChapter)
                sharedState.scope.dispatch(event)
                return Unit
            }

            25 -> {
                (this.arg1 as CoubsListItem).onStateSaved.invoke(CoubClick(this.arg2 as CoubPreview))
                return Unit
            }

            26 -> {
                (this.arg1 as CharactersSection).onSaveState.invoke(
                    CharacterClick(
                        (this.arg2 as CharacterTitle).character.id
                    )
                )
                return Unit
            }

            27 -> {
                (this.arg1 as VideosSectionItem).onAction.invoke(VideoClick(this.arg2 as TitleVideo))
                return Unit
            }

            // the list toggle: a row of the title page lists sheet (its actions' dispatch, the sheet's name for it)
            else -> {
                val actions = (this.arg1 as ToggleHolder).actions
                val event = ToggleListClick((this.arg2 as TitleList).id)
                actions.dispatch(event)
                return Unit
            }
        }
    }
    /* runTask and buildDescriptor (tasks 0 to 5, 7 and 8) stand with them as the first commit writes them (the
       libraries' insides above; runTask's last branch, the list toggle's, is invoke's own):

    private fun buildDescriptor(): SerialDescriptor {
        if (this.taskId == 7) {
            val data = this.arg1 as EnumSerializerData
            // A cached descriptor wins; otherwise one is built with an element per enum constant,
            // named by the constant and in declaration order, and returned as is.
            var descriptor = data.cachedDescriptor as SerialDescriptor?
            if (descriptor == null) {
                val name = this.arg2 as String
                val values = data.values as Array<Enum<*>>
                val enumDescriptor = EnumDescriptor(name, values.size)
                descriptor = enumDescriptor
                for (value in values) {
                    enumDescriptor.addElement(value.name, false)
                }
            }
            return descriptor
        } else {
            return com.bumptech.glide.d_2.j(
                this.arg1 as String,
                ListDescriptor.INSTANCE,
                arrayOf<SerialDescriptor>(),
                SwitchingLambda(19, this.arg2 as EnumSerializerData)
            )
        }
    }

    private fun runTask() {
        when (this.taskId) {
            0 -> {
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Animating to start")
                }
                val database = this.arg1 as DownloadDatabase
                val transition = database.transition
                // Throws if no controller is pending; ArgsLambda's case 0 assigns
                // pendingTransition before it stores this task, so the order of those steps
                // matters.
                val controller = database.pendingTransition!!
                val container = this.arg2 as ViewGroup
                transition.animateToStart(TransitionStarter(database, 4, container), controller)
            }

            1 -> {
                Logger.get().log(
                    NetworkRequestConstraintController.TAG,
                    "NetworkRequestConstraintController unregister callback"
                )
                val holder = this.arg1 as NetworkCallbackHolder
                holder.connectivityManager.unregisterNetworkCallback(this.arg2 as NetworkCallback)
            }

            2 -> {
                val tracker = (this.arg1 as ListenerHolder).tracker
                val listener = this.arg2 as ListenerCallback
                synchronized(tracker.lock) {
                    // Tracking stops only when this call actually removed the listener and that
                    // left the set empty; removing an absent listener never stops it. The lock
                    // makes the check and the stop one step against concurrent add or remove.
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
            }

            3 -> {
                val workManager = this.arg1 as WorkManagerHolder
                val workDatabase = workManager.workDatabase
                val id = this.arg2 as UUID
                // The transaction runs to completion before rescheduling, so the schedulers read
                // the state it left behind.
                workDatabase.runInTransaction(
                    RunnableAction(
                        workManager,
                        9,
                        id
                    )
                )
                SchedulerUtils.reschedule(workManager.configuration, workManager.workDatabase, workManager.schedulers)
            }

            4 -> {
                val name = this.arg1 as String
                val workManager = this.arg2 as WorkManagerHolder
                val workDatabase = workManager.workDatabase
                // Same order as case 3: the delete transaction first, then reschedule against the
                // updated database.
                workDatabase.runInTransaction(DeleteByNameRunnable(workDatabase, name, workManager, 13))
                SchedulerUtils.reschedule(workManager.configuration, workManager.workDatabase, workManager.schedulers)
            }

            5 -> {
                val state = this.arg1 as ViewHolderState
                val callback = this.arg2 as Callback2
                val imageView = state.imageView
                if (imageView != null) {
                    // 0 is View.VISIBLE; the image view is optional on this state.
                    imageView.setVisibility(0)
                }
                val action = ScrollRunnable(27, callback)
                // The scroll is posted to the view's queue, so it runs after this call returns,
                // while pending is already false.
                state.view.post(action)
                state.pending = false
            }

            else -> {
                val actions = (this.arg1 as ToggleHolder).actions
                val event = ToggleListClick((this.arg2 as TitleList).id)
                actions.dispatcher.dispatch(event)
            }
        }
    }
    */
}

// The names that tasks 12 and 22 to 24 send by: an action container's flow (its mutableActions) and dispatch,
// which offers an event to a flow without waiting.
private val actions.ActionContainer.database get() = mutableActions

private fun kotlinx.coroutines.flow.MutableSharedFlow<Any?>.dispatch(event: Any?) {
    tryEmit(event)
}
