package app.evnelor.player;

import app.coroutines.context.e_2;

import coroutine.core.a_2;

import x7.k_2;
import x7.l_2;

import X6.x_2;

public final class IndexedFlow implements k_2 {
    public final int index;
    public final String tag;
    public final k_2 upstream;

    public IndexedFlow(k_2 flow, String str, int i) {
        this.index = i;
        this.upstream = flow;
        this.tag = str;
    }

    @Override
    public final Object a(l_2 collector, e_2 continuation) {
        Object obj = x_2.a;
        k_2 flow = this.upstream;
        MonetizationFlowCollector indexedFlow;
        // Only 0 and 1 are passed through as they are; any other index is collected in mode 2.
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
        Object collect = flow.a(indexedFlow, continuation);
        // The suspension marker is returned as it is so the caller suspends too; otherwise
        // collection has finished and unit is returned.
        return collect == a_2.COROUTINE_SUSPENDED ? collect : obj;
    }
}
