package app.calendar.flows;

import kotlin.Unit;
import app.coroutine.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
/* second copies: Room's generated query callables and statement of the DAO methods below (Room generates its own)
import app.db.queries.DownloadQueryCallable;
*/
import app.db.queries.DownloadedChapterDao;
import app.db.queries.DownloadedEpisodeDao;
/*
import app.db.queries.QueryCallable;
*/
import flows.ConfiguredFlow;
import kotlinx.coroutines.flow.Flow;
import reactive.StartFlow;
import kotlin.jvm.functions.Function2;
import app.library.EmitSignalLambda;
import app.library.PendingSelectionParser;
import app.library.TypeSwitchMaps;
import app.media.Intrinsics;
import app.player.sources.StepCollector;
/*
import app.room.RoomStatement;
*/
import w7.FlowSink;
import app.state.IndexedFlow;
import app.titles5.DownloadRepositoryImpl;
import app.titles5.MappedFlow;
import app.coroutines.CoroutineUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.NoWhenBranchMatchedException;

import ru.bramemex.aniblast.domain.models.TitleType;

/**
 * Starts collecting the downloaded titles of one type and their count in the given scope.
 */
public final class DownloadStatsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TitleFeed source;
    public final TitleType titleType;
    public Object lastValue;

    public DownloadStatsLoader(TitleFeed home, TitleType titleType, Continuation continuation) {
        super(2, continuation);
        this.source = home;
        this.titleType = titleType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DownloadStatsLoader downloadStatsLoader = new DownloadStatsLoader(this.source, this.titleType, continuation);
        downloadStatsLoader.lastValue = obj;
        return downloadStatsLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a FlowSink.
        return ((DownloadStatsLoader) create((FlowSink) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Flow downloadsFlow;
        Flow countFlow;
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown here, before any query is built.
        CoroutineUtils.throwOnFailure(obj);
        FlowSink flowSink = (FlowSink) this.lastValue;
        TitleFeed home = this.source;
        DownloadRepositoryImpl downloadRepositoryImpl = home.siteSettings;
        TitleType titleType = this.titleType;
        downloadRepositoryImpl.getClass();
        // A null titleType fails here, before the repository is touched.
        Intrinsics.checkNotNullParameter(titleType, "titleType");
        PendingSelectionParser pendingSelectionParser = (PendingSelectionParser) downloadRepositoryImpl.getDownloadRepository();
        pendingSelectionParser.getClass();
        IndexedFlow createFlow;
        // Only mapped cases 1 and 2 are handled, and any other title type throws
        // NoWhenBranchMatchedException. The count switch below repeats the same rule.
        switch (TypeSwitchMaps.$SwitchMap$ru$bramemex$aniblast$domain$models$TitleType[titleType.ordinal()]) {
            case 1:
                DownloadedEpisodeDao episodeDao = pendingSelectionParser.database.downloadedEpisodeDao();
                episodeDao.getClass();
                /* second copy: Room's generated query code of the DAO method that the line after it calls (the same SQL)
                // Returns every episode row of at most N distinct titles, where N is the single
                // bound argument. Rows are sorted by title, then by episode.
                RoomStatement acquire = RoomStatement.acquire(1, "SELECT * FROM downloadedEpisode WHERE status NOT IN ('ERROR', 'ERROR_DISK_FULL', 'CANCELLED') AND animeUrl IN (SELECT DISTINCT animeUrl FROM downloadedEpisode WHERE status NOT IN ('ERROR', 'ERROR_DISK_FULL', 'CANCELLED') LIMIT ?) ORDER BY animeUrl, episodeNumber ASC");
                // Placeholder indexes start at 1. This fills the one declared argument with a cap
                // of 10 titles.
                acquire.bindInt(1, 10);
                createFlow = new IndexedFlow(CoroutineUtils.createFlow(episodeDao.database, new String[]{"downloadedEpisode"}, new QueryCallable(episodeDao, acquire, 4)), 20);
                */
                createFlow = new IndexedFlow(episodeDao.observeDownloadedTitles(10), 20);
                break;
            case 2:
                DownloadedChapterDao chapterDao = pendingSelectionParser.database.downloadedChapterDao();
                chapterDao.getClass();
                /* second copy: Room's generated query code of the DAO method that the line after it calls (the same SQL)
                // The chapter query is capped at 10 titles in the same way, and its rows are
                // sorted by title, then by chapter.
                RoomStatement acquire2 = RoomStatement.acquire(1, "SELECT * FROM downloadedChapter WHERE status NOT IN ('ERROR', 'ERROR_DISK_FULL', 'CANCELLED') AND mangaUrl IN (SELECT DISTINCT mangaUrl FROM downloadedChapter WHERE status NOT IN ('ERROR', 'ERROR_DISK_FULL', 'CANCELLED') LIMIT ?) ORDER BY mangaUrl, chapterNumber ASC");
                acquire2.bindInt(1, 10);
                createFlow = new IndexedFlow(CoroutineUtils.createFlow(chapterDao.database, new String[]{"downloadedChapter"}, new DownloadQueryCallable(chapterDao, acquire2, 2)), 21);
                */
                createFlow = new IndexedFlow(chapterDao.observeDownloadedTitles(10), 21);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        StepCollector flow = new StepCollector(new MappedFlow(CoroutineUtils.flowOn(CoroutineUtils.asFlow(createFlow), Dispatchers.io), downloadRepositoryImpl, 1), 26);
        downloadsFlow = CoroutineUtils.flowOn(CoroutineUtils.transformFlow(new FlowAction(7, flowSink), new StepCollector(CoroutineUtils.buffer(new ConfiguredFlow(new StartFlow(EmitUnitBFlow.INSTANCE, flow), new EmitSignalLambda(5, null)), -1), 27)), Dispatchers.io);
        CoroutineUtils.collectIn(downloadsFlow, flowSink);
        // The count queries declare zero bound arguments.
        int i2 = 0;
        DownloadRepositoryImpl downloadRepositoryImpl2 = home.siteSettings;
        TitleType titleType2 = this.titleType;
        downloadRepositoryImpl2.getClass();
        PendingSelectionParser pendingSelectionParser2 = (PendingSelectionParser) downloadRepositoryImpl2.getDownloadRepository();
        pendingSelectionParser2.getClass();
        switch (TypeSwitchMaps.$SwitchMap$ru$bramemex$aniblast$domain$models$TitleType[titleType2.ordinal()]) {
            case 1:
                DownloadedEpisodeDao episodeDao2 = pendingSelectionParser2.database.downloadedEpisodeDao();
                episodeDao2.getClass();
                // This counts distinct titles with no LIMIT, so the count can exceed the list.
                // With 14 titles downloaded, the list holds 10 and the count reports 14. Keep the
                // excluded statuses identical to the list query, or the two will disagree.
                /* second copy: Room's generated query code of the DAO method that the line after it calls (the same SQL)
                countFlow = CoroutineUtils.createFlow(episodeDao2.database, new String[]{"downloadedEpisode"}, new QueryCallable(episodeDao2, RoomStatement.acquire(i2, "SELECT COUNT(DISTINCT animeUrl) FROM downloadedEpisode WHERE status NOT IN ('ERROR', 'ERROR_DISK_FULL', 'CANCELLED')"), 5));
                */
                countFlow = episodeDao2.observeDownloadedTitlesCount();
                break;
            case 2:
                DownloadedChapterDao chapterDao2 = pendingSelectionParser2.database.downloadedChapterDao();
                chapterDao2.getClass();
                /* second copy: Room's generated query code of the DAO method that the line after it calls (the same SQL)
                countFlow = CoroutineUtils.createFlow(chapterDao2.database, new String[]{"downloadedChapter"}, new DownloadQueryCallable(chapterDao2, RoomStatement.acquire(i2, "SELECT COUNT(DISTINCT mangaUrl) FROM downloadedChapter WHERE status NOT IN ('ERROR', 'ERROR_DISK_FULL', 'CANCELLED')"), 3));
                */
                countFlow = chapterDao2.observeDownloadedTitlesCount();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        CoroutineUtils.collectIn(CoroutineUtils.flowOn(CoroutineUtils.transformFlow(new FlowAction(8, flowSink), new StepCollector(CoroutineUtils.buffer(new ConfiguredFlow(CoroutineUtils.flowOn(CoroutineUtils.asFlow(countFlow), Dispatchers.io), new EmitSignalLambda(6, null)), -1), 28)), Dispatchers.io), flowSink);
        return Unit.INSTANCE;
    }
}
