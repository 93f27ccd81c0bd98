package app.notifications3;

import android.content.Context;

import app.library.CacheSizeFlow;
import app.library.SiteSettings;
// (joins with the downloads' size flows:) data.DownloadsDataSource, app.library.IndexedFlowSwitch,
// app.db.queries.DownloadQueryCallable, DownloadedChapterDao, DownloadedEpisodeDao, QueryCallable,
// app.player.sources.StepCollector, C1.N_2, J1.b_2
import app.titles5.DownloadRepositoryImpl;

import app.server.ServerPreferences;

import app.settings.action.UpdateCacheSize;
import app.titles5.SettingsReader;

import app.media.f_2;

import flow.FlowProducer;
import flows.ColdFlow;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import ru.bramemex.aniblast.domain.models.settings.SettingsItemType;

public final class SettingsItemFlow implements FlowProducer {
  public final SettingsItemType itemType;

  public final boolean includeHidden;

  public final Context context;

  public final SettingsReader settings;

  public final DownloadRepositoryImpl downloads;

  public final ServerPreferences serverPreferences;

  public SettingsItemFlow(SettingsItemType itemType, boolean includeHidden,
      Context context, SettingsReader settingsUseCase,
      DownloadRepositoryImpl downloads, ServerPreferences serverPreferences) {
    // Only these two arguments go through f_2.s. itemType, context and downloads are stored
    // exactly as given.
    f_2.s(settingsUseCase, "settingsUseCase");
    f_2.s(serverPreferences, "serverPreferences");
    this.itemType = itemType;
    this.includeHidden = includeHidden;
    this.context = context;
    this.settings = settingsUseCase;
    this.downloads = downloads;
    this.serverPreferences = serverPreferences;
  }

  @Override
  public final Flow produce() {
    // (B0_2: the flow builder, flows.ColdFlow; b_2.Y: flowOn; b_2.i0: merge; the StepCollector
    // steps: the size as UpdateCacheSize)
    Flow settingsFlow = new ColdFlow(new SettingsStateLoader(this));
    // The store is SiteSettings (SettingsReader.store), whose cache directory is measured.
    SiteSettings store = (SiteSettings) settings.store;
    Flow cacheSize = FlowKt.map(FlowKt.filterNotNull(FlowKt.flowOn(new ColdFlow(new CacheSizeFlow(store)), Dispatchers.getIO())), (size, continuation) -> new UpdateCacheSize((Long) size));

    // joins when data.DownloadsDataSource and app.library.IndexedFlowSwitch are in the build: the
    // downloaded episodes' and chapters' sizes as their rows change (until then they are measured by
    // RefreshStorageSizes, which the screen sends on each resume)
    // // Both download sources cast the same repository and throw ClassCastException if it is not a
    // // DownloadsDataSource.
    // DownloadsDataSource episodeSource = (DownloadsDataSource) downloads.downloadRepository;
    // DownloadedEpisodeDao episodeDao = episodeSource.database.downloadedEpisodeDao();
    // // Rows are ordered by animeUrl, then by episodeNumber within each title, both ascending.
    // N_2 episodeQuery = N_2.a(0, "SELECT * FROM downloadedEpisode ORDER BY animeUrl, episodeNumber ASC");
    // String[] episodeTables = {"downloadedEpisode"};
    // B0_2 episodeRows = b_2.E(episodeDao.db, episodeTables, new DownloadQueryCallable(episodeDao, episodeQuery, 6));
    // k_2 episodeFlow = new StepCollector(b_2.I(b_2.Y(new IndexedFlowSwitch(episodeRows, episodeSource, 3), Q_2.b)), 15);
    //
    // DownloadsDataSource chapterSource = (DownloadsDataSource) downloads.downloadRepository;
    // DownloadedChapterDao chapterDao = chapterSource.database.downloadedChapterDao();
    // // Rows are ordered by mangaUrl, then by chapterNumber within each title, both ascending.
    // N_2 chapterQuery = N_2.a(0, "SELECT * FROM downloadedChapter ORDER BY mangaUrl, chapterNumber ASC");
    // String[] chapterTables = {"downloadedChapter"};
    // B0_2 chapterRows = b_2.E(chapterDao.db, chapterTables, new QueryCallable(chapterDao, chapterQuery, 4));
    // k_2 chapterFlow = new StepCollector(b_2.I(b_2.Y(new IndexedFlowSwitch(chapterRows, chapterSource, 4), Q_2.b)), 18);

    Flow notificationFlow = new ColdFlow(new SettingsItemEmitter(this));

    // The sources are passed in a fixed order: settings, cache size, (episodes, chapters: joins
    // with DownloadsDataSource), notifications.
    return FlowKt.merge(settingsFlow, cacheSize, /* episodeFlow, chapterFlow, */ notificationFlow);
  }
}
