package app.blast

import app.blast2.BlastState
import app.blast2.BlastUiEvent
import app.blast2.NavigationEvent
import base.BaseViewModel

/**
 * The profile tab's store view model (BlastFragment reads it as StatsCollector, its factory
 * AlraTiaViewModelFactory builds it as LiScreenViewModel): BlastUiEvent in, BlastState and
 * NavigationEvent out. It stood nowhere; written from those callers.
 */
class LiScreenViewModel(store: Any) : BaseViewModel<BlastUiEvent, BlastState, NavigationEvent>(store)
