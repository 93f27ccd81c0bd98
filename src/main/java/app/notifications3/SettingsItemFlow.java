/*
 * Builds the data for one settings screen as a single cold flow that merges five sources: a
 * settings state loader, the cache size of the site settings store, the downloaded episode and
 * chapter rows observed through their DAOs, and a notification emitter. The constructor only
 * stores its arguments, and produce builds new flows on each call, so no query runs until the
 * result is collected and each collector gets its own sources.
 */
package app.notifications3;

import android.content.Context;

import app.library.CacheSizeFlow;
import app.library.SiteSettings;
import app.library.IndexedFlowSwitch;
import app.library.PendingSelectionParser;

import app.db.queries.DownloadedChapterDao;
import app.db.queries.DownloadedEpisodeDao;
import app.titles5.DownloadRepositoryImpl;

import app.server.ServerPreferences;

import app.player.sources.StepCollector;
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
    f_2.s(settingsUseCase, "settingsUseCase");
    f_2.s(serverPreferences, "serverPreferences");
    this.itemType = itemType;
    this.includeHidden = includeHidden;
    this.context = context;
    this.settings = settingsUseCase;
    this.downloads = downloads;
    this.serverPreferences = serverPreferences;
  }

  /**
   * merge collects all five flows at once and passes on each value as it arrives, so values from
   * different sources interleave in no fixed order; the merged flow completes only after all five
   * complete.
   */
  @Override
  public final Flow produce() {
    // (B0_2: the flow builder, flows.ColdFlow; b_2.Y: flowOn; b_2.i0: merge)
    Flow settingsFlow = new ColdFlow(new SettingsStateLoader(this));
    // The store is SiteSettings (SettingsReader.store), whose cache directory is measured.
    SiteSettings store = (SiteSettings) settings.store;
    Flow cacheSize = new StepCollector(new StepCollector(FlowKt.flowOn(new ColdFlow(new CacheSizeFlow(store)), Dispatchers.getIO()), 17), 16);

    // Both download sources cast the same repository and throw ClassCastException if it is not a
    // DownloadsDataSource.
    // (DownloadsDataSource is app.library.PendingSelectionParser; N_2 and b_2.E over DownloadQueryCallable
    // and QueryCallable: the DAOs' observeDownloads of the same queries; b_2.Y: flowOn, Q_2.b: IO)
    PendingSelectionParser episodeSource = (PendingSelectionParser) downloads.getDownloadRepository();
    DownloadedEpisodeDao episodeDao = episodeSource.database.downloadedEpisodeDao();
    Flow episodeRows = episodeDao.observeDownloads();
    // flowOn runs the row mapping in IndexedFlowSwitch and the upstream query on the IO
    // dispatcher, while collection downstream stays in the collector's context.
    Flow episodeFlow = new StepCollector(FlowKt.flowOn(new IndexedFlowSwitch(episodeRows, episodeSource, 3), Dispatchers.getIO()), 15);

    // The repository is fetched and cast a second time for chapters, so both download sources read
    // from the same database field.
    PendingSelectionParser chapterSource = (PendingSelectionParser) downloads.getDownloadRepository();
    DownloadedChapterDao chapterDao = chapterSource.database.downloadedChapterDao();
    Flow chapterRows = chapterDao.observeDownloads();
    Flow chapterFlow = new StepCollector(FlowKt.flowOn(new IndexedFlowSwitch(chapterRows, chapterSource, 4), Dispatchers.getIO()), 18);

    // SettingsItemEmitter gets this producer and so can read all its fields.
    Flow notificationFlow = new ColdFlow(new SettingsItemEmitter(this));

    return FlowKt.merge(settingsFlow, cacheSize, episodeFlow, chapterFlow, notificationFlow);
  }
}
