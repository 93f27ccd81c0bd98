package filter.ui

import filter.ui.bindings.YearRangeBinding

/**
 * A year input's commit on focus loss (YearRangeItem.setupEditText hands it to FocusChangeListener,
 * which parses the typed text): kind 0 the "from" input, any other kind the "to" input. A year is
 * clamped into the range and the other end follows it so from stays no greater than to, as the
 * steppers do; an empty or unreadable text puts the current year back. It stood nowhere (a compiled
 * lambda); written from its callers.
 */
class DownloadOnceContinuation(
    private val item: YearRangeItem,
    private val binding: YearRangeBinding,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val year = value as Int?
        if (year == null) {
            item.updateViews(binding)
            return Unit
        }
        val clamped = year.coerceIn(item.minYear, maxOf(item.minYear, item.maxYear))
        if (kind == 0) {
            item.fromYear = clamped
            if (item.toYear < clamped) item.toYear = clamped
        } else {
            item.toYear = clamped
            if (item.fromYear > clamped) item.fromYear = clamped
        }
        item.updateViews(binding)
        item.notifyRangeChanged()
        return Unit
    }
}
