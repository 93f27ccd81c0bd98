package app.calendar.flows

/**
 * What the catalogue store's flows emit (the store's results: its actions and updates), under the
 * names its flows' collectors are typed by (NotificationFlow, NotificationDismissFlow,
 * CalendarStateFlow, SingletonFlow, UnitFlow).
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias UIAction<T> = Any?
typealias TitleAction = Any?
