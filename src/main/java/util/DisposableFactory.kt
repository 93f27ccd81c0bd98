package util

/** The list helper that v4.FetchUpdater's case 15 counts the playback menu's buttons with. */
object DisposableFactory {
    @JvmStatic
    fun count(items: Collection<*>): Int = items.size
}
