package app.library

import androidx.paging.PagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.bramemex.aniblast.domain.models.ParseException

/**
 * The page load of the catalogue's SearchRequest (the suspend lambda that its load runs on the IO
 * dispatcher): PagedTitleLoader over the request's pages. An empty first page is the list's no-data
 * error (FlagsFlow's isNoDataError: nothing found).
 */
object LoadSearchPageLambda {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun load(params: PagingSource.LoadParams<Int>, request: SearchRequest): PagingSource.LoadResult<Int, Any> =
        withContext(Dispatchers.IO) {
            val result = PagedTitleLoader(params, request).load()
            if (result is PagingSource.LoadResult.Page && result.data.isEmpty() && (params.key ?: 1) == 1) {
                PagingSource.LoadResult.Error(ParseException(Exception("Nothing found")))
            } else {
                result
            }
        } as PagingSource.LoadResult<Int, Any>
}
