package app.db.queries

interface ListCollector {
    /** The list's place among its type's lists (title_list.sortOrder). */
    suspend fun setTitlePosition(position: Int, titleId: Long)

    /**
     * Each element must be a Number, or the cast throws ClassCastException. The list index becomes
     * the title's position.
     */
    suspend fun collectEach(list: List<*>) {
        list.forEachIndexed { position, raw ->
            val titleId = (raw as Number).toLong()
            setTitlePosition(position, titleId)
        }
    }
}
