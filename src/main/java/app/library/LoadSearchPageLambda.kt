package app.library

import app.mapper.DomainMappersKt
import ru.bramemex.aniblast.domain.models.parsed.SimpleTitleInfoDto

import androidx.paging.PagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.bramemex.aniblast.domain.models.ParseException
import java.io.IOException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The page load of the catalogue's SearchRequest, on the IO dispatcher: the first load has no key
 * and starts at page 1; an empty page ends paging, otherwise the next key is page + 1. An empty
 * first page is the list's no-data error (FlagsFlow's isNoDataError: nothing found).
 */
object LoadSearchPageLambda {

    @JvmStatic
    suspend fun load(params: PagingSource.LoadParams<Int>, request: SearchRequest): PagingSource.LoadResult<Int, Any> =
        try {
            val page = params.key ?: 1
            val titles = withContext(Dispatchers.IO) {
                suspendCoroutineUninterceptedOrReturn<Any?> { SearchRequest.fetchPage(request, page, it) } as List<*>
            }.map { DomainMappersKt.toSimpleTitleInfoFromDto(it as SimpleTitleInfoDto) }
            if (page == 1 && titles.isEmpty()) throw ParseException(Exception("Nothing found"))
            @Suppress("UNCHECKED_CAST")
            PagingSource.LoadResult.Page(
                titles as List<Any>,
                if (page > 1) page - 1 else null,
                if (titles.isEmpty()) null else page + 1
            )
        } catch (e: ParseException) {
            PagingSource.LoadResult.Error(e)
        } catch (e: IOException) {
            PagingSource.LoadResult.Error(e)
        }
}
