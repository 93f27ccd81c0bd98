package app.db.queries

interface ListCollector {
    /**
     * Each element must be a Number, or the cast throws ClassCastException. The list index becomes
     * the title's position.
     */
    suspend fun collectEach(list: List<*>) {
        list.forEachIndexed { position, raw ->
            val titleId = (raw as Number).toLong()
            setTitlePosition(this@ListCollector, position, titleId)
        }
    }
}
