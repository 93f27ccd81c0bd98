package app.calendar.data

import app.library.EventFilter
import app.titles5.SiteResolver

/**
 * What the calendar details' store looks an item up with (ActionEffectHandler kind 0,
 * CalendarItemResolver): the current site (primary) and the sites' title search (secondary). It
 * stood nowhere (the app.core.TaggedHolder hub's (SiteResolver, holder) role); written from its
 * callers.
 */
class CalendarPageUseCase(@JvmField val primary: SiteResolver, @JvmField val secondary: EventFilter)
