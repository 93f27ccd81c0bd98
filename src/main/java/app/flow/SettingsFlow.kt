package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * kotlinx's flowOf(vararg) under the name the decompiled files build it by (SettingsFlow(items)):
 * the items in their order, then the end.
 */
class SettingsFlow(items: Array<out Any?>) : Flow<Any?> by flowOf(*items)
