package app.calendar.data

import app.core.TaggedHolder
import app.titles5.SiteResolver

/**
 * app.core.TaggedHolder kind 24 under the name the calendar details' effect handler casts it to
 * (ActionEffectHandler kind 0, which hands it to CalendarItemResolver): the current site and the
 * title search's two bindings (TaggedHolder kind 26 of app.library.EventFilter), which
 * app.titles5.TitleFetcher looks an item's title up with.
 */
class CalendarPageUseCase(resolver: SiteResolver, bindings: TaggedHolder) : TaggedHolder(resolver, bindings)
