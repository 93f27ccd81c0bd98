/*
 * Builds a chapter paging source for one site and series URL, taking the source parser router from
 * the provider's app component each time create is called.
 */
package app.di;

import app.library.ChapterListPagingSourceFactory;
import app.library.ChapterPagingSource;
import app.library.SourceParserRouter;
import ru.bramemex.aniblast.domain.models.Site;

/** Provider 56: the chapter list paging source factory, reading through the component's parser router. */
public final class ComponentLink implements ChapterListPagingSourceFactory {
    public final ProviderFactory provider;

    public ComponentLink(ProviderFactory provider) {
        this.provider = provider;
    }

    @Override
    public ChapterPagingSource create(Site site, String seriesUrl) {
        // The router is read here rather than in the constructor, so the component's provider only
        // needs to be set up by the time create runs.
        return new ChapterPagingSource((SourceParserRouter) provider.component.sourceParserRouterProvider.get(), site, seriesUrl);
    }
}
