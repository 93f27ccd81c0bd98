/*
 * A PagingSource that fetches title pages from one site for one title type. load hands the params
 * and this request to LoadSearchPageLambda.load. The instance fetchPage forwards to the static
 * one, which chooses the repository call. getRefreshKey returns null, so a refresh is given no key
 * by this source.
 */
package app.library;

import app.core.TaggedHolder2;
import java.util.List;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import kotlin.NoWhenBranchMatchedException;

import ru.bramemex.aniblast.domain.models.ParseException;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.TitleType;

public final class SearchRequest extends PagingSource<Integer, Object> {
    public final TaggedHolder2 repository;
    public final SourceParserRouter parserRepository;
    public final Site site;
    public final TitleType titleType;
    /**
     * Used only in the listing branch, where page is null.
     */
    public final List filters;
    public final String query;
    /**
     * null selects the listing branch; any other value is the text sent to search or browse.
     */
    public final String page;

    public SearchRequest(TaggedHolder2 TaggedHolder2, SourceParserRouter mangaParserRepository, Site site, TitleType titleType, List filters, String query, String page) {
        super();
        repository = TaggedHolder2;
        parserRepository = mangaParserRepository;
        this.site = site;
        this.titleType = titleType;
        this.filters = filters;
        this.query = query;
        this.page = page;
    }

    /**
     * With no page this lists the site's titles by filters, sorted by query (the sort's query
     * value); with a page (the search text) it searches the site for it. Anime requests go to
     * repository and manga requests go to parserRepository.
     */
    public static final Object fetchPage(SearchRequest animesearchagent, int i, kotlin.coroutines.Continuation continuation) throws ParseException {
        if (animesearchagent.page == null) {
            // The switch map turns the ordinal into 1 for ANIME and 2 for MANGA; a type holding 0
            // in the map leaves the switch and reaches the exception.
            switch (TitleTypeSwitchMap.titleTypeCases[animesearchagent.titleType.ordinal()]) {
                case 1: // '\001'
                    // i, the page number, goes to each repository call unchanged.
                    return animesearchagent.repository.getChapterPages(animesearchagent.site, animesearchagent.filters, animesearchagent.query, i, continuation);

                case 2: // '\002'
                    return animesearchagent.parserRepository.getImages(animesearchagent.site, animesearchagent.filters, animesearchagent.query, i, continuation);
            }
        } else {
            // This branch uses the raw ordinal: 0 calls repository.search, 1 calls
            // parserRepository.browse, and any other ordinal reaches the exception.
            switch (animesearchagent.titleType.ordinal()) {
                case 0:
                    return animesearchagent.repository.search(animesearchagent.site, animesearchagent.page, i, continuation);

                case 1:
                    return animesearchagent.parserRepository.browse(animesearchagent.site, animesearchagent.page, i, continuation);
            }
        }
        // Thrown when neither switch returned for the request's title type.
        throw new NoWhenBranchMatchedException();
    }

    /** fetchPage of this request, as PagedTitleLoader calls it: the page's titles. */
    public final Object fetchPage(int page, kotlin.coroutines.Continuation<? super List<ru.bramemex.aniblast.domain.models.parsed.SimpleTitleInfoDto>> continuation) throws ParseException {
        return fetchPage(this, page, continuation);
    }

    @Override
    public final Integer getRefreshKey(PagingState<Integer, Object> state) {
        return null;
    }

    @Override
    public final Object load(PagingSource.LoadParams<Integer> pagingsource, kotlin.coroutines.Continuation<? super PagingSource.LoadResult<Integer, Object>> continuation) {
        return LoadSearchPageLambda.load(pagingsource, this, continuation);
    }
}
