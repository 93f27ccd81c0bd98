package app.di;

import app.cache4.PosterCache;
import app.library.SitePagingSource;
import ru.bramemex.aniblast.data.source.AppDataBase;
import ru.bramemex.aniblast.domain.models.Site;

/** Provider 8: the history paging source factory, building each site's source from the component's database and poster cache. */
public final class HolderFactory implements HistoryPagingSourceFactory {
    public final ProviderFactory provider;

    public HolderFactory(ProviderFactory provider) {
        this.provider = provider;
    }

    @Override
    public SitePagingSource create(Site site) {
        AppComponent c = provider.component;
        return new SitePagingSource((AppDataBase) c.appDatabase.get(), (PosterCache) c.segmentDataSource.get(), site);
    }
}
