package app.player.sources;

import app.titles5.DownloadRepositoryImpl;
import flow.FlowProducer;
import ru.bramemex.aniblast.domain.models.PendingDownloadSelection;

public final class SourceFlowFactory implements FlowProducer {
  public final DownloadRepositoryImpl repository;
  public final int sourceIndex;

  public SourceFlowFactory(final DownloadRepositoryImpl repository, final int sourceIndex) {
    this.repository = repository;
    this.sourceIndex = sourceIndex;
  }

  /**
   * The order in which the pending choices come up: the one of episode sourceIndex (the episode the
   * dialog was opened for) first, the others as stored. It stood nowhere; written from the loader.
   */
  public final int compare(final PendingDownloadSelection first, final PendingDownloadSelection second) {
    return Boolean.compare(second.getEpisodeNumber() == sourceIndex, first.getEpisodeNumber() == sourceIndex);
  }

  @Override
  public final kotlinx.coroutines.flow.Flow produce() {
    // Every call to produce() builds a fresh flow around a new LoadSelectionContinuation, so no
    // flow is shared between calls.
    // (x7.f_2 over LoadSelectionContinuation of the decompiled code: the loader's block in a
    // channelFlow, flows.BlockFlow)
    final SourceFlowFactory owner = this;
    return new flows.BlockFlow<Object>((scope, continuation) -> LoadSelectionContinuationKt.loadSelection(owner, scope, continuation));
  }
}
