package app.di;

import kotlin.collections.EmptyList;
import app.library.SearchRequest;
import app.library.SourceParserRouter;

import java.util.List;

import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.TitleType;

public final class RequestFactoryB0 implements RequestFactory, app.data.FeedStore {
    public final ProviderFactory component;

    public RequestFactoryB0(ProviderFactory component) {
        this.component = component;
    }

    /**
     * Creates a new request for fetching data from a specific source.
     * Set bits in flags make the matching arguments fall back to their defaults.
     */
    public static SearchRequest create(RequestFactoryB0 aniBlastSourceDataSource,
                                          Site site,
                                          TitleType type,
                                          List list,
                                          String str,
                                          String str2,
                                          int flags) {
        // Bit 4 replaces list with EmptyList.empty, so the caller's list is ignored entirely.
        List filterOptions = ((flags & 4) != 0) ? EmptyList.INSTANCE : list;
        // Bit 16 forces referer to null whatever str2 holds; no other flag bits are read.
        String referer = ((flags & 16) != 0) ? null : str2;
        return new SearchRequest(
            aniBlastSourceDataSource.component.component.createCacheManager(),
            (SourceParserRouter) aniBlastSourceDataSource.component.component.sourceParserRouterProvider.get(),
            site,
            type,
            filterOptions,
            str,
            referer
        );
    }

    // The catalogue's listings (TitleRequestFactory): without a search text the site's titles by
    // filters and sort; with one the site's search for it.
    public SearchRequest getFilteredAnime(Site site, List filters, String sort) {
        return create(this, site, TitleType.ANIME, filters, sort, null, 16);
    }

    public SearchRequest getAnime(Site site, String sort, String query) {
        return create(this, site, TitleType.ANIME, null, sort, query, 4);
    }

    public SearchRequest getFilteredManga(Site site, List filters, String sort) {
        return create(this, site, TitleType.MANGA, filters, sort, null, 16);
    }

    public SearchRequest getManga(Site site, String sort, String query) {
        return create(this, site, TitleType.MANGA, null, sort, query, 4);
    }
}
