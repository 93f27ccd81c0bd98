package filter.ui

import android.text.TextWatcher
import kotlin.jvm.functions.Function1

/**
 * Keeps a year input's text watcher on its item so that unbind can take it off (YearRangeItem's
 * setupEditText): kind 1 the "from" input's, any other kind the "to" input's. It stood nowhere (a
 * compiled lambda); written from its callers.
 */
class MangaRowMapper(private val item: YearRangeItem, private val kind: Int) : Function1<TextWatcher, Unit> {
    override fun invoke(watcher: TextWatcher) {
        if (kind == 1) item.fromWatcher = watcher else item.toWatcher = watcher
    }
}
