package app.library;

import app.cache4.PosterCache;
import app.coroutine.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.paging.LoadParams;
import app.paging.PagingPage;
import app.paging.PagingSource;
import app.paging.PagingState;
import app.util.CoroutineHelpers;
import ru.bramemex.aniblast.data.source.AppDataBase;
import ru.bramemex.aniblast.domain.models.Site;

/**
 * Paging source for one site, keyed by Integer page numbers; loading runs on the IO dispatcher.
 */
public final class SitePagingSource extends PagingSource {
    public final AppDataBase database;
    public int offset;
    public final PosterCache imageCacheManager;
    public int lastLoadSize;
    public final Site site;

    public SitePagingSource(AppDataBase database, PosterCache imageCacheManager, Site site) {
        super();
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(imageCacheManager, "imageCacheManager");
        this.database = database;
        this.imageCacheManager = imageCacheManager;
        this.site = site;
    }

    @Override
    public final Object getRefreshKey(PagingState state) {
        PagingPage anchor;
        Integer anchorPosition = state.anchorPosition;
        // Without an anchor or a page near it, refresh returns null and starts from the initial
        // key.
        if (anchorPosition == null || (anchor = state.closestPageToPosition(anchorPosition)) == null) {
            return null;
        }
        Integer prevKey = (Integer) anchor.prevKey;
        // The anchor page's own key is rebuilt from a neighbour: prevKey 2 gives 3, nextKey 4
        // gives 3.
        if (prevKey != null) {
            return prevKey.intValue() + 1;
        }
        Integer nextKey = (Integer) anchor.nextKey;
        if (nextKey != null) {
            return nextKey.intValue() - 1;
        }
        return null;
    }

    @Override
    public final Object load(LoadParams params, Continuation continuation) {
        return CoroutineHelpers.withContext(continuation, Dispatchers.IO, new HistoryPageLoadAction(params, this, null));
    }
}
