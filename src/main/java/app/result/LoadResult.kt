package app.result

/**
 * A load's outcome as RoutingCollector passes it on (mode 11 wraps a value, mode 10 unwraps it or
 * throws the failure). It stood nowhere; written from its caller.
 */
sealed interface LoadResult<out T>

class LoadSuccess<T>(@JvmField val data: T) : LoadResult<T>

class LoadFailure(@JvmField val e: Throwable) : LoadResult<Nothing>
