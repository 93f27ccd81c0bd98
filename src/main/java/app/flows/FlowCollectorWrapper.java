/*
 * A Flow that collects its upstream through an AnimeListFlowEmitter built from the downstream
 * collector, the owning TitleViewModel and a variant number. Index 0 selects variant 0 and any
 * other index selects variant 1. The upstream's suspended marker is passed back unchanged so the
 * caller can suspend; otherwise collection has finished and Unit is returned.
 */
package app.flows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class FlowCollectorWrapper implements Flow {
    public final int index;
    public final Flow upstream;
    public final TitleViewModel owner;

    public FlowCollectorWrapper(Flow flow, TitleViewModel titleViewModel, int i) {
        this.index = i;
        this.upstream = flow;
        this.owner = titleViewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object obj = Unit.INSTANCE;
        int i = this.index;
        Flow flow = this.upstream;
        TitleViewModel titleViewModel = this.owner;
        // An index of 2, for example, also takes the default branch and gets variant 1.
        switch (i) {
            case 0:
                Object collect = flow.collect(new AnimeListFlowEmitter(collector, titleViewModel, 0), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return collect;
            default:
                Object collect2 = flow.collect(new AnimeListFlowEmitter(collector, titleViewModel, 1), continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return collect2;
        }
    }
}
