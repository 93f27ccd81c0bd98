package app.flows

import app.state.MappingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A stored row as the title page's flag (TitleSaveAction's steps 1 and 3), on kotlinx's collect:
 * kind k goes through app.state.MappingCollector's case k - 1. Kind 11 the stored anime's favourite
 * flag, 12 whether a new-episodes subscription row exists, 24 the stored manga's favourite flag.
 */
class TransformedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (upstream as Flow<Any?>).collect(MappingCollector(collector, kind - 1))
    }
}
