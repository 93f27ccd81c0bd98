/*
 * Supplies pages for one Site to the Paging library, keyed by Integer page numbers. load moves the
 * work to the IO dispatcher and hands the request params and this source to HistoryPageLoadAction.
 * getRefreshKey picks the page to reload from the page nearest the anchor position.
 */
package app.library;

import app.cache4.PosterCache;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import ru.bramemex.aniblast.data.source.AppDataBase;
import ru.bramemex.aniblast.domain.models.Site;

public final class SitePagingSource extends PagingSource<Integer, Object> {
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
    public final Integer getRefreshKey(PagingState<Integer, Object> state) {
        LoadResult.Page<Integer, Object> anchor;
        Integer anchorPosition = state.getAnchorPosition();
        if (anchorPosition == null || (anchor = state.closestPageToPosition(anchorPosition)) == null) {
            return null;
        }
        Integer prevKey = anchor.getPrevKey();
        if (prevKey != null) {
            return prevKey.intValue() + 1;
        }
        Integer nextKey = anchor.getNextKey();
        if (nextKey != null) {
            return nextKey.intValue() - 1;
        }
        return null;
    }

    @Override
    public final Object load(LoadParams<Integer> params, Continuation<? super LoadResult<Integer, Object>> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new HistoryPageLoadAction(params, this, null), continuation);
    }
}
