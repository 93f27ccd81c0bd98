package app.content

/**
 * A load's states as the filter sheet and its use cases hand them on (app.titles5.TitleFilterState,
 * FilterYearRangeLoader, FilterResetFlow; the sheet's FilterCollector): loading (UnitEvent), the
 * data (ContentSuccess) or the error (ContentEmpty). It stood nowhere; written from its callers.
 */
sealed interface ContentState<out T>

class ContentSuccess<T>(@JvmField val data: T) : ContentState<T> {
    /** The data under the name the home feed's mapper reads (app.calendar.flows.FlowMapper case 11). */
    val value: T get() = data
}

class ContentEmpty<T>(@JvmField val error: Throwable) : ContentState<T>

object UnitEvent : ContentState<Nothing>

typealias ContentResult = ContentState<*>
