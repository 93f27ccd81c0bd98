package flows

/**
 * An action provider's event stream (flows.MutableEventFlow) under the name the new-episodes screen's
 * provider (app.titles.TitleDependencies) types it by, built by scopes.Scopes.create.
 */
class CoroutineScope : MutableEventFlow()
