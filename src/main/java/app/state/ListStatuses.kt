package app.state

import app.list.event.ListStatus
import text.TextSource

// The catalogue's main list statuses that ScreenStateApplier shows besides app.list.event's Content
// and Empty (written from it): an error with its text and animation, and loading.

/** The list failed: its text and the animation shown with the retry button. */
data class ErrorState(val errorText: TextSource, val animationRes: Int) : ListStatus

/** The list is loading its first page. */
object Loading : ListStatus
