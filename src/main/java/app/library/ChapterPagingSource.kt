/*
 * Pages a series' chapter list for Jetpack Paging. Each load asks the router for one numbered page
 * on the IO dispatcher, maps the items to chapters and links the neighbouring page numbers as
 * keys.
 */
package app.library

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import ru.bramemex.aniblast.domain.models.Chapter
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.parsed.ChapterDto

class ChapterPagingSource(
    val mangaParserRepository: SourceParserRouter,
    val site: Site?,
    val seriesUrl: String?
) : PagingSource<Int, Chapter>() {
    /**
     * A refresh resumes at the page that holds the anchor: a page with prevKey 2 gives key 3, and
     * the first page (prevKey null, nextKey 2) gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Chapter>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Chapter> {
        return try {
            val page = params.key ?: 1
            @Suppress("UNCHECKED_CAST")
            val result = withContext(Dispatchers.IO) { mangaParserRepository.getSearchResults(site, seriesUrl, page) as List<ChapterDto> }
            val chapters = result.map { it.toChapter() }
            // An empty page is the only thing that ends paging; any non-empty page offers page +
            // 1.
            val nextPage = if (chapters.isEmpty()) null else page + 1
            val prevPage = if (page > 1) page - 1 else null
            LoadResult.Page(chapters, prevPage, nextPage)
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    /** A listed chapter as the chapter list shows it, not yet opened. */
    private fun ChapterDto.toChapter() = Chapter(url, title, dateOfReleased, number = number, volume = volume)
}
