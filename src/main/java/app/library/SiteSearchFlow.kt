/*
 * Fetches one page of search results for the query's site and series URL.
 */
package app.library

class SiteSearchFlow(
    private val query: ChapterPagingSource,
    private val page: Int,
) {
    suspend operator fun invoke(): Any? {
        return query.mangaParserRepository.getSearchResults(query.site, query.seriesUrl, page)
    }
}
