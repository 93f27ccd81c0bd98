package scopes

import kotlinx.coroutines.CoroutineScope
import java.io.Closeable

/** A view model's scope (lifecycle.ViewModelScopes); close cancels it. */
interface ClosableScope : CoroutineScope, Closeable
