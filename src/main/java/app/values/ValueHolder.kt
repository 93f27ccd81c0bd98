package app.values

import app.store.StatsCollector

/**
 * What a store is made from: its name, its initial state, and the setup that sets its parts
 * (app.pipeline.NamedValue passes a ComponentBinder). base.BaseViewModel builds the store from it.
 * The interfaces are the other names the view models give it in their constructors.
 */
open class ValueHolder(
    val name: String,
    val value: Any?,
    val intent: (StatsCollector) -> Unit,
) : base.StatsCollector, base.SavedStateHolder, app.mvi.StatsCollector, mvi.StoreOwner,
    viewmodel.Store<Any?>, app.scopes.ScopeOwner, app.viewmodel.SavedStateOwner, app.adapter.AdapterHost
