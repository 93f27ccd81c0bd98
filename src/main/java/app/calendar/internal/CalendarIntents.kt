package app.calendar.internal

import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem

// The calendar-details sheet's user intents and one-time events, written from what
// ActionEffectHandler, ActionMapper and CalendarDetailsFragment read.

/** What the sheet's list sends to the store. */
sealed interface CalendarIntent

/** A calendar row was clicked: find [calendarItem] on the current site. */
data class CalendarItemSelected(@JvmField val calendarItem: AnimeCalendarItem) : CalendarIntent

/** One-time events of the sheet. */
sealed interface CalendarDetailsOneTimeEvent

/** The clicked title was not found on the current site (the sheet shows a snackbar). */
class NoAction : CalendarDetailsOneTimeEvent

/** The clicked title was found: open its page [url] on [site]. */
data class OpenPage(@JvmField val url: String, @JvmField val site: Site) : CalendarDetailsOneTimeEvent
