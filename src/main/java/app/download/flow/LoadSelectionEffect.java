/*
 * Keeps the anime info, episode loader and download repository for AnimeDetailsLoader, which gets
 * this instance and reads the three fields from it. Every call to produce builds a new FlowWrapper
 * around a new loader.
 */
package app.download.flow;

import ru.bramemex.aniblast.domain.models.AnimeInfo;

import app.titles5.DownloadRepositoryImpl;

import app.titles5.EpisodeListLoader;

import flow.FlowProducer;

public final class LoadSelectionEffect implements FlowProducer {

  public LoadSelectionEffect(AnimeInfo animeInfo, EpisodeListLoader repository, DownloadRepositoryImpl useCase) {
    this.animeInfo = animeInfo;
    this.repository = repository;
    this.useCase = useCase;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final kotlinx.coroutines.flow.Flow produce() {
    // (x7.f_2: flow.FlowWrapper, which runs the loader in a FlowSink)
    return new flow.FlowWrapper((kotlin.jvm.functions.Function2) new AnimeDetailsLoader(this));
  }

  public final AnimeInfo animeInfo;
  public final EpisodeListLoader repository;
  public final DownloadRepositoryImpl useCase;
}
