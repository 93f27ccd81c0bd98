package app.notifications3;

import android.content.Context;

import app.library.CacheSizeFlow;
import data.DownloadsDataSource;
import app.library.IndexedFlowSwitch;
import data.SettingsStore;

import app.db.queries.DownloadQueryCallable;
import app.db.queries.DownloadedChapterDao;
import app.db.queries.DownloadedEpisodeDao;
import app.db.queries.QueryCallable;

import app.player.sources.StepCollector;

import app.server.ServerPreferences;

import app.titles5.DownloadRepositoryImpl;
import app.titles5.SettingsReader;

import app.media.f_2;

import C1.N_2;

import flow.FlowProducer;

import J1.b_2;

import ru.bramemex.aniblast.domain.models.settings.SettingsItemType;

import app.coroutine.Q_2;

import x7.B0_2;
import x7.k_2;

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
  public final k_2 produce() {
    k_2 settingsFlow = new B0_2(new SettingsStateLoader(this, null));
    // This cast throws ClassCastException if settings.store is any other type.
    SettingsStore store = (SettingsStore) settings.store;
    k_2 cacheSize = new StepCollector(new StepCollector(b_2.Y(new B0_2(new CacheSizeFlow(store, null)), Q_2.b), 17), 16);

    // Both download sources cast the same repository and throw ClassCastException if it is not a
    // DownloadsDataSource.
    DownloadsDataSource episodeSource = (DownloadsDataSource) downloads.downloadRepository;
    DownloadedEpisodeDao episodeDao = episodeSource.database.downloadedEpisodeDao();
    // Rows are ordered by animeUrl, then by episodeNumber within each title, both ascending.
    N_2 episodeQuery = N_2.a(0, "SELECT * FROM downloadedEpisode ORDER BY animeUrl, episodeNumber ASC");
    String[] episodeTables = {"downloadedEpisode"};
    B0_2 episodeRows = b_2.E(episodeDao.db, episodeTables, new DownloadQueryCallable(episodeDao, episodeQuery, 6));
    k_2 episodeFlow = new StepCollector(b_2.I(b_2.Y(new IndexedFlowSwitch(episodeRows, episodeSource, 3), Q_2.b)), 15);

    DownloadsDataSource chapterSource = (DownloadsDataSource) downloads.downloadRepository;
    DownloadedChapterDao chapterDao = chapterSource.database.downloadedChapterDao();
    // Rows are ordered by mangaUrl, then by chapterNumber within each title, both ascending.
    N_2 chapterQuery = N_2.a(0, "SELECT * FROM downloadedChapter ORDER BY mangaUrl, chapterNumber ASC");
    String[] chapterTables = {"downloadedChapter"};
    B0_2 chapterRows = b_2.E(chapterDao.db, chapterTables, new QueryCallable(chapterDao, chapterQuery, 4));
    k_2 chapterFlow = new StepCollector(b_2.I(b_2.Y(new IndexedFlowSwitch(chapterRows, chapterSource, 4), Q_2.b)), 18);

    k_2 notificationFlow = new B0_2(new SettingsItemEmitter(this, null));

    // The five sources are passed in a fixed order: settings, cache size, episodes, chapters,
    // notifications.
    return b_2.i0(settingsFlow, cacheSize, episodeFlow, chapterFlow, notificationFlow);
  }
}
