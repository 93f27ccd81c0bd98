package app.state

import app.state.MappingCollector.Companion as Utils // (app.calendar.flows.Utils.collectAt as a suspend call)
/* import of the case below that stays commented (index 6, paging's)
import app.paging.ForwardingCollector
import kotlin.jvm.internal.u_2
*/
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndexedFlow(
    val source: Flow<*>,
    val index: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Indices 0 to 5 pass through as the same slot. Any index above 28, or any negative one,
        // uses slot 28.
        when (index) {
            0 -> Utils.collectAt(collector, 0, source)
            1 -> Utils.collectAt(collector, 1, source)
            2 -> Utils.collectAt(collector, 2, source)
            3 -> Utils.collectAt(collector, 3, source)
            4 -> Utils.collectAt(collector, 4, source)
            5 -> Utils.collectAt(collector, 5, source)
            // Index 6 does not use Utils; it wraps the collector in a ForwardingCollector with 4.
            // From index 7 on, the slot is one less than the index, so 7 maps to 6 and 28 to 27.
/* case that stays commented: app.paging.ForwardingCollector over a Ref, paging's inside (app/paging's decompiled
   insides stay out: androidx.paging is used), which nothing in the first commit builds here
            6 -> source.collect(ForwardingCollector(collector, 4, u_2()))
*/
            7 -> Utils.collectAt(collector, 6, source)
            8 -> Utils.collectAt(collector, 7, source)
            9 -> Utils.collectAt(collector, 8, source)
            10 -> Utils.collectAt(collector, 9, source)
            11 -> Utils.collectAt(collector, 10, source)
            12 -> Utils.collectAt(collector, 11, source)
            13 -> Utils.collectAt(collector, 12, source)
            14 -> Utils.collectAt(collector, 13, source)
            15 -> Utils.collectAt(collector, 14, source)
            16 -> Utils.collectAt(collector, 15, source)
            17 -> Utils.collectAt(collector, 16, source)
            18 -> Utils.collectAt(collector, 17, source)
            19 -> Utils.collectAt(collector, 18, source)
            20 -> Utils.collectAt(collector, 19, source)
            21 -> Utils.collectAt(collector, 20, source)
            22 -> Utils.collectAt(collector, 21, source)
            23 -> Utils.collectAt(collector, 22, source)
            24 -> Utils.collectAt(collector, 23, source)
            25 -> Utils.collectAt(collector, 24, source)
            26 -> Utils.collectAt(collector, 25, source)
            27 -> Utils.collectAt(collector, 26, source)
            28 -> Utils.collectAt(collector, 27, source)
            else -> Utils.collectAt(collector, 28, source)
        }
    }

}
