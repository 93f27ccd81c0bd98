/*
 * Fills a StatsCollector with four parts chosen by kind. invoke casts its single argument to
 * StatsCollector and calls bind, which casts each of the four stored arguments to the concrete
 * type that kind names and passes them to setFirst, setSecond, setThird and setFourth in that
 * order. The casts run one at a time, so a mismatched argument throws ClassCastException after the
 * earlier setters have already run, leaving the collector partly filled.
 */
package app.pipeline

import app.store.StatsCollector
import app.converters.StringListConverter
import app.fenbevel.ActionEffectSource
import app.calendar.flows.InternalActionMapper
import app.calendar.flows.TitleActionProcessor
import app.calendar.flows.TitleStateReducer
import app.calendar2.ActionEffectHandler
import app.calendar2.ActionMapper
import app.calendar2.CalendarReducer
import app.calendar2.GroupedCalendarFlowFactory
import app.chapters.ActionProcessor
import app.chapters.MangaChaptersProvider
import app.evnelor.player.CoubFlowSource
import app.evnelor.player.ReducerFunction
import app.download.flow.ActionHandler
import app.download.flow.LoadSelectionEffect
import app.notifications3.SettingsItemFlow
import app.player.sources.DownloadSelectionReducer
import app.player.sources.SourceFlowFactory
import app.player2.PlayerActionHandler
import app.player2.PlayerEffectFlow
import app.reader.ReaderActionReducer
import app.reader.ReaderFilterSource
import app.titlelist.ActionReducer as SharedActionReducer
import app.store.parts.StoreHandler
import app.store.parts.StoreMapper
import app.store.parts.StoreReducer
import app.store.parts.StoreSource
import app.title.flow.StateReducer
import app.title.flow.TitleListDataSource
import app.title.flow.TitleListReducer
import app.titles3.TitleActionReducer
import app.titles3.TitleEffectsProvider
import app.titles3.TitlePageNewsMapper
import app.titles3.TitlePageReducer
import actions.ActionFlowFactory
import actions.ActionReducer
import kotlin.jvm.internal.Lambda
import app.genres.GenreListConverter

/**
 * The constructor types are only declared types; at runtime each argument must also be the
 * concrete class its kind's branch casts it to, so kind and arguments must be chosen together.
 */
@Suppress("UNCHECKED_CAST")
class ComponentBinder(
    private val firstArg: StoreSource,
    private val secondArg: StoreHandler,
    private val thirdArg: StoreReducer,
    private val fourthArg: StoreMapper,
    private val kind: Int,
) : Lambda <Unit>(1), (Any?) -> Unit {
    /**
     * For example, kind 3 needs a GenreListConverter first and a StringListConverter for the other
     * three, while kind 9 differs only in taking a SharedActionReducer second.
     */
    fun bind(v: StatsCollector) {
        when (kind) {
            0 -> {
                v.setFirst(firstArg as MediaFactory)
                v.setSecond(secondArg as StringListConverter)
                // Kinds 0, 2, 5, 6, 8, 10, 11, 12, 13, 14, 18, 19 and the else branch all cast the
                // third argument to DownloadOnceContinuation. Changing that type affects all of
                // them.
                v.setThird(thirdArg as DownloadOnceContinuation)
                // The fourth argument is a StringListConverter in every branch except 1, 10, 15
                // and 18 (ActionMapper), 16 (InternalActionMapper) and 17 (TitlePageNewsMapper).
                v.setFourth(fourthArg as StringListConverter)
            }
            // Kind 15 shares this first and fourth type but takes ActionEffectSource second and
            // ReducerFunction third.
            1 -> {
                v.setFirst(firstArg as GroupedCalendarFlowFactory)
                v.setSecond(secondArg as ActionEffectHandler)
                v.setThird(thirdArg as CalendarReducer)
                v.setFourth(fourthArg as ActionMapper)
            }
            2 -> {
                v.setFirst(firstArg as MangaChaptersProvider)
                v.setSecond(secondArg as ActionProcessor)
                v.setThird(thirdArg as DownloadOnceContinuation)
                v.setFourth(fourthArg as StringListConverter)
            }
            3 -> {
                v.setFirst(firstArg as GenreListConverter)
                v.setSecond(secondArg as StringListConverter)
                v.setThird(thirdArg as StringListConverter)
                v.setFourth(fourthArg as StringListConverter)
            }
            // ActionEffectHandler is also the second type of kinds 1 and 12, and ReducerFunction
            // the third of kind 15.
            4 -> {
                v.setFirst(firstArg as CoubFlowSource)
                v.setSecond(secondArg as ActionEffectHandler)
                v.setThird(thirdArg as ReducerFunction)
                v.setFourth(fourthArg as StringListConverter)
            }
            5 -> {
                v.setFirst(firstArg as SourceFlowFactory)
                v.setSecond(secondArg as DownloadSelectionReducer)
                v.setThird(thirdArg as DownloadOnceContinuation)
                v.setFourth(fourthArg as StringListConverter)
            }
            6 -> {
                // actions.ActionFlowFactory, written in full here and in 10, 18 and else, is the
                // same class as the imported ActionFlowFactory.
                v.setFirst(firstArg as actions.ActionFlowFactory)
                // actions.ActionReducer is a different type from SharedActionReducer, the alias of
                // app.titlelist.ActionReducer used by kinds 9, 10 and 18, so one cannot stand in
                // for the other.
                v.setSecond(secondArg as actions.ActionReducer)
                v.setThird(thirdArg as DownloadOnceContinuation)
                v.setFourth(fourthArg as StringListConverter)
            }
            7 -> {
                // Kinds 7 and 8 both take a TitleListDataSource first; they differ in the other
                // three casts.
                v.setFirst(firstArg as TitleListDataSource)
                v.setSecond(secondArg as StateReducer)
                v.setThird(thirdArg as TitleListReducer)
                v.setFourth(fourthArg as StringListConverter)
            }
            8 -> {
                v.setFirst(firstArg as TitleListDataSource)
                v.setSecond(secondArg as ActionProcessor)
                v.setThird(thirdArg as DownloadOnceContinuation)
                v.setFourth(fourthArg as StringListConverter)
            }
            9 -> {
                v.setFirst(firstArg as GenreListConverter)
                v.setSecond(secondArg as SharedActionReducer)
                v.setThird(thirdArg as StringListConverter)
                v.setFourth(fourthArg as StringListConverter)
            }
            // Kinds 10 and 18 cast to exactly the same four types, so arguments built for one also
            // pass the other.
            10 -> {
                v.setFirst(firstArg as actions.ActionFlowFactory)
                v.setSecond(secondArg as SharedActionReducer)
                v.setThird(thirdArg as DownloadOnceContinuation)
                v.setFourth(fourthArg as ActionMapper)
            }
            11 -> {
                v.setFirst(firstArg as ReaderFilterSource)
                v.setSecond(secondArg as ReaderActionReducer)
                v.setThird(thirdArg as DownloadOnceContinuation)
                v.setFourth(fourthArg as StringListConverter)
            }
            12 -> {
                v.setFirst(firstArg as MediaFactory)
                v.setSecond(secondArg as ActionEffectHandler)
                v.setThird(thirdArg as DownloadOnceContinuation)
                v.setFourth(fourthArg as StringListConverter)
            }
            13 -> {
                // The ActionHandler second type is shared with the else branch, which takes
                // actions.ActionFlowFactory first instead of LoadSelectionEffect.
                v.setFirst(firstArg as LoadSelectionEffect)
                v.setSecond(secondArg as ActionHandler)
                v.setThird(thirdArg as DownloadOnceContinuation)
                v.setFourth(fourthArg as StringListConverter)
            }
            14 -> {
                v.setFirst(firstArg as SettingsItemFlow)
                // StateReducer here is app.title.flow.StateReducer, the same second type as kind
                // 7.
                v.setSecond(secondArg as StateReducer)
                v.setThird(thirdArg as DownloadOnceContinuation)
                v.setFourth(fourthArg as StringListConverter)
            }
            15 -> {
                v.setFirst(firstArg as GroupedCalendarFlowFactory)
                v.setSecond(secondArg as ActionEffectSource)
                v.setThird(thirdArg as ReducerFunction)
                v.setFourth(fourthArg as ActionMapper)
            }
            16 -> {
                // ReaderFilterSource is also the first type of kind 11; the other three types come
                // from app.calendar.flows.
                v.setFirst(firstArg as ReaderFilterSource)
                v.setSecond(secondArg as TitleActionProcessor)
                v.setThird(thirdArg as TitleStateReducer)
                v.setFourth(fourthArg as InternalActionMapper)
            }
            17 -> {
                // All four types of kind 17 come from app.titles3.
                v.setFirst(firstArg as TitleEffectsProvider)
                v.setSecond(secondArg as TitleActionReducer)
                v.setThird(thirdArg as TitlePageReducer)
                v.setFourth(fourthArg as TitlePageNewsMapper)
            }
            18 -> {
                v.setFirst(firstArg as actions.ActionFlowFactory)
                v.setSecond(secondArg as SharedActionReducer)
                v.setThird(thirdArg as DownloadOnceContinuation)
                v.setFourth(fourthArg as ActionMapper)
            }
            19 -> {
                v.setFirst(firstArg as PlayerEffectFlow)
                v.setSecond(secondArg as PlayerActionHandler)
                v.setThird(thirdArg as DownloadOnceContinuation)
                v.setFourth(fourthArg as StringListConverter)
            }
            else -> {
                v.setFirst(firstArg as actions.ActionFlowFactory)
                v.setSecond(secondArg as ActionHandler)
                v.setThird(thirdArg as DownloadOnceContinuation)
                v.setFourth(fourthArg as StringListConverter)
            }
        }
    }

    /**
     * Anything but a StatsCollector fails this cast with ClassCastException before any setter
     * runs; the Lambda arity of 1 matches this single parameter.
     */
    override fun invoke(p1: Any?) {
        bind(p1 as StatsCollector)
    }
}
