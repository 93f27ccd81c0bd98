/*
 * Wraps an upstream flow so that each collector receives the items through a
 * MonetizationFlowCollector built from this flow's tag and a mode taken from index.
 */
package app.evnelor.player;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class IndexedFlow implements Flow {
    public final int index;
    public final String tag;
    public final Flow upstream;

    public IndexedFlow(Flow flow, String str, int i) {
        this.index = i;
        this.upstream = flow;
        this.tag = str;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object obj = Unit.INSTANCE;
        Flow flow = this.upstream;
        MonetizationFlowCollector indexedFlow;
        // Index 0 and 1 pass through as modes 0 and 1; any other value, negatives included,
        // becomes mode 2, so index 7 gives mode 2.
        switch (this.index) {
            case 0:
                indexedFlow = new MonetizationFlowCollector(collector, this.tag, 0);
                break;
            case 1:
                indexedFlow = new MonetizationFlowCollector(collector, this.tag, 1);
                break;
            default:
                indexedFlow = new MonetizationFlowCollector(collector, this.tag, 2);
                break;
        }
        Object collect = flow.collect(indexedFlow, continuation);
        // If upstream collection suspends, the suspended marker goes back up so the caller
        // suspends too; otherwise collection has finished and Unit is returned.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : obj;
    }
}
