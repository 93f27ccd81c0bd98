/*
 * Emits the string that the parser's fetchPopular returns for the site, once per collection. A
 * blank result is thrown as a ParseException, so collectors get an error instead of an empty
 * value.
 */
package app.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.bramemex.aniblast.domain.models.ParseException
import ru.bramemex.aniblast.domain.models.Site

class SiteUrlFlow(
    private val provider: EventFilter,
    private val site: Site,
) : () -> Flow<String> {
    override operator fun invoke(): Flow<String> = flow {
        val url = (provider.parser.fetchPopular(site) as String).takeUnless { it.isBlank() }
            ?: throw ParseException(Exception("Empty url"))
        emit(url)
    }
}
