package app.library

import androidx.paging.PagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The page load of the catalogue's SearchRequest (the suspend lambda that its load runs on the IO
 * dispatcher): PagedTitleLoader over the request's pages.
 */
object LoadSearchPageLambda {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun load(params: PagingSource.LoadParams<Int>, request: SearchRequest): PagingSource.LoadResult<Int, Any> =
        withContext(Dispatchers.IO) { PagedTitleLoader(params, request).load() } as PagingSource.LoadResult<Int, Any>
}
