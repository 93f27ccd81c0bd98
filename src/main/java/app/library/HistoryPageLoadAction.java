/*
 * Loads one page of a site's watch or read history from the local database for a Paging source.
 * The page key and load size come from the request, while a running row offset is kept in the
 * shared SitePagingSource. The site's title type picks the anime or manga history query, and each
 * title and its videos or chapters pass through the poster cache. The rows are then wrapped in a
 * Page whose keys step the page number by one. IO and HTTP exceptions become an Error result;
 * other exceptions are rethrown.
 */
package app.library;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pelvedex.AnimeHistoryEntity;
import pelvedex.AnimeVideoEntity;
import pelvedex.MangaChapterEntity;
import pelvedex.MangaHistoryEntity;
import kotlin.Unit;
import app.cache4.PosterCache;
import app.collections.CollectionUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.paging.PagingSource.LoadParams;
import androidx.paging.PagingSource.LoadResult;
import app.mapper.DomainMappersKt;
import app.coroutines.CoroutineUtils;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.NoWhenBranchMatchedException;

import retrofit2.HttpException;

import ru.bramemex.aniblast.data.source.AppDataBase;
import ru.bramemex.aniblast.domain.models.AnimeInfo;
import ru.bramemex.aniblast.domain.models.AnimeVideo;
import ru.bramemex.aniblast.domain.models.MangaChapter;
import ru.bramemex.aniblast.domain.models.MangaInfo;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.TitleType;
import ru.bramemex.aniblast.domain.models.history.AnimeHistory;
import ru.bramemex.aniblast.domain.models.history.MangaHistory;

/**
 * A two-argument coroutine body; each load gets its own instance through create, carrying the
 * request and the paging source it reads from and writes to.
 */
public final class HistoryPageLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoadParams source;
    /**
     * Its offset and lastLoadSize fields are read and rewritten on every load, so they carry
     * position from one page to the next.
     */
    public final SitePagingSource state;

    public HistoryPageLoadAction(LoadParams loadRequest, SitePagingSource sitePagingSource, Continuation continuation) {
        super(2, continuation);
        this.source = loadRequest;
        this.state = sitePagingSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HistoryPageLoadAction(this.source, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it at once with Unit as
        // the resume value.
        return ((HistoryPageLoadAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LoadParams loadRequest = this.source;
        Object suspendState = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resume value carries a failure, before any query runs.
        CoroutineUtils.throwOnFailure(obj);
        try {
            Object a = loadRequest.getKey();
            int i = loadRequest.getLoadSize();
            Object a2 = loadRequest.getKey();
            Integer integer = (Integer) a;
            // A null key is the first load and counts as page 1, so it gets no previous key.
            int intValue = integer != null ? integer : 1;
            SitePagingSource sitePagingSource = this.state;
            // A null key (refresh) restarts at row 0; any other key, whatever its value, moves the
            // offset past the rows of the previous load. Example: first load of 60 gives offset 0,
            // then a load of 20 gives offset 60, then the next gives 80.
            if (a2 == null) {
                sitePagingSource.offset = 0;
            } else {
                sitePagingSource.offset += sitePagingSource.lastLoadSize;
            }
            // Stored after the offset is computed so the next call advances by this load's size,
            // not the one before.
            sitePagingSource.lastLoadSize = i;
            Site site = sitePagingSource.site;
            TitleType titleType = site.getTitleType();
            AppDataBase appDataBase = sitePagingSource.database;
            PosterCache posterCache = sitePagingSource.imageCacheManager;
            ArrayList list;
            switch (titleType) {
                case ANIME: {
                    List j = appDataBase.animeVideoDao().getHistoryPage(site, i, sitePagingSource.offset);
                    ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(j, 10));
                    Iterator it = j.iterator();
                    while (it.hasNext()) {
                        AnimeHistoryEntity animeHistoryEntity = (AnimeHistoryEntity) it.next();
                        // Each title and each of its videos goes through the poster cache, so the
                        // page holds the cache's version of the model rather than the raw database
                        // mapping.
                        AnimeInfo cacheAnimeInfo = posterCache.getCachedAnimeInfo(animeHistoryEntity.anime.animeInfo);
                        List<AnimeVideoEntity> videos = animeHistoryEntity.videos;
                        ArrayList<AnimeVideo> arrayList2 = new ArrayList<>(CollectionUtils.sizeOrDefault(videos, 10));
                        for (AnimeVideoEntity animeVideoEntity : videos) {
                            arrayList2.add(posterCache.getCachedAnimeVideo(DomainMappersKt.toAnimeVideo(animeVideoEntity)));
                        }
                        arrayList.add(new AnimeHistory(cacheAnimeInfo, arrayList2));
                    }
                    list = arrayList;
                    break;
                }
                case MANGA: {
                    List f = appDataBase.getMangaDao().getHistoryPage(site, i, sitePagingSource.offset);
                    ArrayList arrayList3 = new ArrayList<>(CollectionUtils.sizeOrDefault(f, 10));
                    Iterator it2 = f.iterator();
                    while (it2.hasNext()) {
                        MangaHistoryEntity mangaHistoryEntity = (MangaHistoryEntity) it2.next();
                        // Same shape as the anime branch: manga info plus its chapters, each
                        // passed through the poster cache.
                        MangaInfo cacheMangaInfo = posterCache.getCachedMangaInfo(mangaHistoryEntity.manga.mangaInfo);
                        List<MangaChapterEntity> chapters = mangaHistoryEntity.chapters;
                        ArrayList<MangaChapter> arrayList4 = new ArrayList<>(CollectionUtils.sizeOrDefault(chapters, 10));
                        for (MangaChapterEntity mangaChapterEntity : chapters) {
                            arrayList4.add(posterCache.getCachedMangaChapter(DomainMappersKt.toMangaChapter(mangaChapterEntity)));
                        }
                        arrayList3.add(new MangaHistory(cacheMangaInfo, arrayList4));
                    }
                    list = arrayList3;
                    break;
                }
                default:
                    // Reached only for a title type other than ANIME or MANGA.
                    throw new NoWhenBranchMatchedException();
            }
            // Page keys are page numbers: key 3 gives previous 2 and next 4; key 1 gives no
            // previous key; an empty page gives no next key, which ends appending.
            return new LoadResult.Page(list, intValue > 1 ? Integer.valueOf(intValue - 1) : null, list.isEmpty() ? null : Integer.valueOf(intValue + 1));
        } catch (Exception e) {
            // network and HTTP failures become an error page, anything else propagates
            if (e instanceof IOException || e instanceof HttpException) {
                return new LoadResult.Error(e);
            }
            throw e;
        }
    }
}
