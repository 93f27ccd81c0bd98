package app.player.sources;

import app.titles5.DownloadRepositoryImpl;
import flow.FlowProducer;

public final class SourceFlowFactory implements FlowProducer {
  public final DownloadRepositoryImpl repository;
  public final int sourceIndex;

  public SourceFlowFactory(final DownloadRepositoryImpl repository, final int sourceIndex) {
    this.repository = repository;
    this.sourceIndex = sourceIndex;
  }

  @Override
  public final kotlinx.coroutines.flow.Flow produce() {
    // Every call to produce() builds a fresh flow around a new LoadSelectionContinuation, so no
    // flow is shared between calls.
    return new x7.f_2(
        new LoadSelectionContinuation(this, null)
    );
  }
}
