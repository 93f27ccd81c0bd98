/*
 * Pairs a title data source with two state flows, pending and error, which both start at null. The
 * owner writes each mutable flow, while collectors get the read-only StateFlow view that follows
 * it.
 */
package app.titles5;

import app.library.MangaRepository;

import app.playlist2.TitleDataSource;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FlowHolder {
  public final TitleDataSource dataSource;
  public final StateFlow errorFlow;
  public final MutableStateFlow errorState;
  public final StateFlow pendingFlow;
  public final MutableStateFlow pendingState;

  public FlowHolder(MangaRepository mangaRepository) {
    this.dataSource = mangaRepository;
    pendingState = StateFlowKt.MutableStateFlow(null);
    pendingFlow = FlowKt.asStateFlow(pendingState);
    errorState = StateFlowKt.MutableStateFlow(null);
    errorFlow = FlowKt.asStateFlow(errorState);
  }
}
