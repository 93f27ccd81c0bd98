package app.content

import ru.bramemex.aniblast.commons_kotlin.LoadableData

/**
 * [LoadableData] under the names the filter sheet's use cases (app.titles5.TitleFilterState,
 * FilterYearRangeLoader, FilterResetFlow), RoutingCollector and TitleFeed give it: loading
 * (UnitEvent), the data (ContentSuccess) or the error (ContentEmpty).
 */
typealias ContentState<T> = LoadableData<T>

typealias ContentSuccess<T> = LoadableData.Success<T>

typealias ContentEmpty<T> = LoadableData.Error<T>

typealias UnitEvent = LoadableData.Loading

typealias ContentResult = LoadableData<*>
