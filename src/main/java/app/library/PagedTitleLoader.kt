/*
 * Loads one page of titles for a Paging source, maps the fetched DTOs to items, and turns network
 * and HTTP failures into error results.
 */
package app.library

import androidx.paging.PagingSource
import app.mapper.DomainMappersKt.toSimpleTitleInfoFromDto
import java.io.IOException
import retrofit2.HttpException
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem
import ru.bramemex.aniblast.domain.models.parsed.SimpleTitleInfoDto

class PagedTitleLoader(
    private val pagingSource: PagingSource.LoadParams<Int>,
    private val titleLoader: SearchRequest
) {
    suspend fun load(): PagingSource.LoadResult<Int, SimpleTitleInfoItem> {
        return try {
            val pageNumber = pagingSource.key ?: 1
            val mapped = titleLoader.fetchPage(pageNumber).map(::toSimpleTitleInfoFromDto)
            // An empty page stops forward paging. For example, key 3 with results gives prev 2 and
            // next 4, while key 1 gives no previous page.
            val nextPage = if (mapped.isEmpty()) null else pageNumber + 1
            val prevPage = if (pageNumber > 1) pageNumber - 1 else null
            PagingSource.LoadResult.Page(mapped, prevPage, nextPage)
        } catch (e: IOException) {
            PagingSource.LoadResult.Error(e)
        } catch (e: HttpException) {
            PagingSource.LoadResult.Error(e)
        }
    }
}
