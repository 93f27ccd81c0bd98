/*
 * Turns each intent of the downloaded-titles list into a flow of results. Back clicks, site filter
 * toggles and delete clicks each become a one-element flow built with flowOf. Title clicks,
 * confirmed deletes and favourite toggles run in BlockFlow bodies, and the last two are moved to
 * the IO dispatcher. The worker and loader for those two receive this reducer, so they can reach
 * the repository, dispatcher and info repositories held in its fields.
 */
package actions;

import flow.Reducer;

import kotlinx.coroutines.Dispatchers;

import app.library.AnimeInfoRepositoryImpl;
import app.library.MangaRepositoryImpl;

import app.download.DownloadDispatcher;

import app.downloaded.list.BackClick;
import app.downloaded.list.DeleteConfirmed;
import app.downloaded.list.DeleteTitleClick;
import app.downloaded.list.DownloadedListState;
import app.downloaded.list.Exit;
import app.downloaded.list.ListIntent;
import app.downloaded.list.ShowDeleteConfirmation;
import app.downloaded.list.SiteFilterToggle;
import app.downloaded.list.SiteFilterToggled;
import app.downloaded.list.TitleClick;
import app.downloaded.list.ToggleFavoriteClick;

import flows.BlockFlow;
import kotlinx.coroutines.flow.Flow;

import app.coroutines.CoroutineUtils;

import kotlin.NoWhenBranchMatchedException;

import app.titles5.DownloadRepositoryImpl;


public class ActionReducer implements Reducer {
    public final DownloadRepositoryImpl repository;
    public final DownloadDispatcher downloadDispatcher;
    // (TitleDownloader/TitleDownloaderImpl and FileSaver/FileSaverImpl: the anime and manga info
    // repositories, whose favourite saves FavoriteInfoLoader calls)
    public final AnimeInfoRepositoryImpl downloader;
    public final MangaRepositoryImpl fileSaver;

    public ActionReducer(DownloadRepositoryImpl repository, DownloadDispatcher downloadDispatcher, AnimeInfoRepositoryImpl downloader, MangaRepositoryImpl fileSaver) {
        this.repository = repository;
        this.downloadDispatcher = downloadDispatcher;
        this.downloader = downloader;
        this.fileSaver = fileSaver;
    }

    @Override
    public final Flow reduce(Object step, Object cls) {
        // A step that is not a ListIntent, or a state that is not a DownloadedListState, throws
        // ClassCastException here. A null step passes the cast, fails every instanceof test and
        // ends in NoWhenBranchMatchedException.
        ListIntent listIntent = (ListIntent) step;
        DownloadedListState downloadedListState = (DownloadedListState) cls;
        Flow downloadJobWrapper;

        // Back needs no work, so it yields Exit at once.
        if (listIntent instanceof BackClick) {
            downloadJobWrapper = CoroutineUtils.flowOf(Exit.INSTANCE);
        } else if (listIntent instanceof TitleClick) {
            TitleInfoEmitter titleInfoEmitter = new TitleInfoEmitter(listIntent);
            downloadJobWrapper = new BlockFlow(titleInfoEmitter);
        } else {
            if (listIntent instanceof SiteFilterToggle) {
                downloadJobWrapper = CoroutineUtils.flowOf(new SiteFilterToggled(((SiteFilterToggle) listIntent).site));
            } else if (listIntent instanceof DeleteTitleClick) {
                downloadJobWrapper = CoroutineUtils.flowOf(new ShowDeleteConfirmation(((DeleteTitleClick) listIntent).title));
            } else if (listIntent instanceof DeleteConfirmed) {
                // flowOn moves only the deleting block onto IO; the collector keeps its own
                // dispatcher.
                downloadJobWrapper = CoroutineUtils.flowOn(new BlockFlow(new TitleDownloadWorker(listIntent, this)), Dispatchers.getIO());
            } else {
                // Any ListIntent subtype not matched above throws here rather than returning no
                // flow.
                if (!(listIntent instanceof ToggleFavoriteClick)) {
                    throw new NoWhenBranchMatchedException();
                }
                downloadJobWrapper = CoroutineUtils.flowOn(new BlockFlow(new FavoriteInfoLoader(listIntent, this)), Dispatchers.getIO());
            }
        }

        return downloadJobWrapper;
    }
}
