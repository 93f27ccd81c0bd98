package text

import android.content.Context

/**
 * The texts of the home screen's service rows (app.calendar.ui CountItem's count, EpisodeItem's
 * count and detail): text sources the rows resolve against their view's context. Nothing in the
 * build makes one but the downloaded section (app.titlelist.flow.TitleListEffects); written
 * from the rows.
 */
abstract class CountTextSource : TextSource()

abstract class DetailTextSource : TextSource()

/** A string resource with its arguments as a row's count, equal by both (the rows' diff). */
data class CountText(val resId: Int, val args: List<Any?>) : CountTextSource() {
    override fun getText(context: Context): String = context.getString(resId, *args.toTypedArray())
}

/** The same as a row's detail. */
data class DetailText(val resId: Int, val args: List<Any?>) : DetailTextSource() {
    override fun getText(context: Context): String = context.getString(resId, *args.toTypedArray())
}
