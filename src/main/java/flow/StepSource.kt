package flow

import kotlinx.coroutines.flow.StateFlow

/** A store view model's state flow (base.BaseViewModel.steps) under the name ReaderViewModel reads it by. */
interface StepSource<T> : StateFlow<T>
