package builders

import flows.MutableEventFlow

/** Builds the action providers' event streams (TitleSyncState). */
object FlowBuilders {
    @JvmStatic
    fun createScope(): MutableEventFlow = MutableEventFlow()
}
