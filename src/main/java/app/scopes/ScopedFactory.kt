package app.scopes

/** base.BaseViewModel, the store view model, under the name this package's view models extend. */
open class ScopedFactory<A, S, E> @JvmOverloads constructor(store: Any, start: kotlinx.coroutines.CoroutineStart = kotlinx.coroutines.CoroutineStart.DEFAULT) : base.BaseViewModel<A, S, E>(store, start)
