package flow

import kotlinx.coroutines.flow.StateFlow

/** A store view model's state flow (base.BaseViewModel.source) under the name TitleViewModel reads it by. */
interface SourceFlow<T> : StateFlow<T>
