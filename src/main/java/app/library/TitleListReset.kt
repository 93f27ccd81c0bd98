package app.library

import app.db.queries.FlowInvoker
import kotlin.jvm.internal.k_2

class TitleListReset(
    private val store: ImageCacheRepository,
    private val titles: List<TitleInfo>,
) {
    suspend fun reset() {
        val titleDao = store.database.titleList()
        // Passes all titles in one call, together with the title DAO's database.
        k_2.p(
            titleDao.database,
            FlowInvoker(titleDao, titles),
        )
    }
}
