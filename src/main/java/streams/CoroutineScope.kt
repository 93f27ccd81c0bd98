package streams

/**
 * An action provider's event stream (flows.MutableEventFlow) under the name the favourites' action
 * provider (app.title.flow.AppComponents) types its scope by, built by scopes.Dispatchers.createScope.
 */
class CoroutineScope : flows.MutableEventFlow()
