package app.flow.collectors

import app.favorites3.GenreToggled
import app.favorites3.YearToggled

class SearchEventHandler(private val s: FilterStateBuilder, private val kind: Int) :
    Function1<String, Unit> {
    private object Kind {
        const val YEAR = 0
    }
    override operator fun invoke(it: String) {
        // Kind 0 toggles a year; every other kind toggles a genre using the raw string.
        val ipEvent = when (kind) {
            Kind.YEAR -> {
                // Keys that are not numbers are ignored
                val value = it.toIntOrNull()
                value?.let { YearToggled(it) }
            }
            else -> GenreToggled(it)
        }
        // dispatch never suspends; the action provider takes every event (its buffer is unbounded).
        ipEvent?.let { s.actionProvider.scope.dispatch(it) }
    }
}
