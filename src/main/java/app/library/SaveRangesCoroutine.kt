/*
 * Turns optional start/end string pairs into a serialized form, then passes it with url, name and
 * timestamp to the episode DAO's saveRanges.
 */
package app.library

import com.google.android.gms.internal.play_billing.O_2

class SaveRangesCoroutine(
    private val ranges: List<Pair<String, String>>?,
    private val deps: DownloadRepository,
    private val timestamp: Long,
    private val url: String,
    private val name: String,
) {
    suspend fun run() {
        // Each range becomes a two-element list before serialization
        val serialized = ranges?.map { (start, end) ->
            O_2.t(start, end)
        }?.let { deps.rangeSerializer.serialize(it) }
        // When ranges is null, no serialization happens and null is stored.
        deps.database.downloadedEpisodeDao().saveRanges(url, name, serialized, timestamp)
    }
}
