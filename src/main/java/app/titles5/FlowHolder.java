package app.titles5;

import app.library.MangaRepository;

import app.playlist2.TitleDataSource;

import app.flow.FlowFactory;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow.StateFlow;

public final class FlowHolder {
  public final TitleDataSource dataSource;
  public final StateFlow errorFlow;
  public final MutableStateFlow errorState;
  public final StateFlow pendingFlow;
  public final MutableStateFlow pendingState;

  /**
   * Both states start at null. pendingFlow and errorFlow are built over them.
   */
  public FlowHolder(MangaRepository mangaRepository) {
    this.dataSource = mangaRepository;
    pendingState = FlowFactory.create(null);
    pendingFlow = new StateFlow(pendingState);
    errorState = FlowFactory.create(null);
    errorFlow = new StateFlow(errorState);
  }
}
