/*
 * Wraps a source flow so that each collection goes through one chosen adapter around the
 * downstream collector. The selector fixed at construction picks the adapter. Zero hands the
 * collector to CollectionUtils.collectLabelled with the constant 29. Any other value hands it to
 * Utils.collectIndexed, which wraps the collector in a FlowMapper carrying an index and collects
 * the source into that wrapper. Only the suspension marker is passed back from collect; any other
 * result is replaced by Unit.
 */
package app.calendar.flows;

import kotlin.coroutines.Continuation;

import app.collections.CollectionUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

/**
 * Both fields are final, so the route a given instance takes never changes between collections.
 */
public final class IndexedFlowCollector implements Flow {
    /**
     * Chooses the route in collect. 0 goes to collectLabelled, 1 to 28 go to FlowMapper index
     * selector minus one, and every other value, negatives included, goes to index 28.
     */
    public final int selector;
    /**
     * The upstream flow. It is not collected until collect runs, and each collect call collects it
     * again through a new wrapper.
     */
    public final Flow source;

    /**
     * The flow comes first and the selector second, the reverse of the field declarations.
     */
    public IndexedFlowCollector(Flow flow, int i) {
        this.selector = i;
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A table switch on the fixed selector. Every branch makes one collection call and
        // returns, so no branch falls through to another.
        switch (this.selector) {
            case 0:
                // Selector 0 is the only route that does not go through Utils.collectIndexed. The
                // constant 29 is passed as given, along with the collector, the source and the
                // caller's continuation.
                Object collectLabelled = CollectionUtils.collectLabelled(flowCollector, 29, this.source, continuation);
                // Returning COROUTINE_SUSPENDED unchanged tells the caller that the collection has
                // suspended and will resume through the continuation. Any completed result is
                // swapped for Unit, so the value the collection returned is not passed on.
                return collectLabelled == CoroutineSingletons.COROUTINE_SUSPENDED ? collectLabelled : Unit.INSTANCE;
            case 1:
                // From here on the FlowMapper index is the selector minus one. For example,
                // selector 1 builds new FlowMapper(flowCollector, 0) and collects source into it.
                Object collectIndexed = Utils.collectIndexed(flowCollector, 0, this.source, continuation);
                // This is the same suspension check as above, and every branch below repeats it.
                return collectIndexed == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed : Unit.INSTANCE;
            case 2:
                Object collectIndexed2 = Utils.collectIndexed(flowCollector, 1, this.source, continuation);
                return collectIndexed2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed2 : Unit.INSTANCE;
            case 3:
                Object collectIndexed3 = Utils.collectIndexed(flowCollector, 2, this.source, continuation);
                return collectIndexed3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed3 : Unit.INSTANCE;
            case 4:
                Object collectIndexed4 = Utils.collectIndexed(flowCollector, 3, this.source, continuation);
                return collectIndexed4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed4 : Unit.INSTANCE;
            case 5:
                // Selector 5 traces to index 4, so collect becomes source.collect(new
                // FlowMapper(flowCollector, 4), continuation).
                Object collectIndexed5 = Utils.collectIndexed(flowCollector, 4, this.source, continuation);
                return collectIndexed5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed5 : Unit.INSTANCE;
            case 6:
                Object collectIndexed6 = Utils.collectIndexed(flowCollector, 5, this.source, continuation);
                return collectIndexed6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed6 : Unit.INSTANCE;
            case 7:
                Object collectIndexed7 = Utils.collectIndexed(flowCollector, 6, this.source, continuation);
                return collectIndexed7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed7 : Unit.INSTANCE;
            case 8:
                Object collectIndexed8 = Utils.collectIndexed(flowCollector, 7, this.source, continuation);
                return collectIndexed8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed8 : Unit.INSTANCE;
            case 9:
                Object collectIndexed9 = Utils.collectIndexed(flowCollector, 8, this.source, continuation);
                return collectIndexed9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed9 : Unit.INSTANCE;
            case 10:
                Object collectIndexed10 = Utils.collectIndexed(flowCollector, 9, this.source, continuation);
                return collectIndexed10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed10 : Unit.INSTANCE;
            case 11:
                Object collectIndexed11 = Utils.collectIndexed(flowCollector, 10, this.source, continuation);
                return collectIndexed11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed11 : Unit.INSTANCE;
            case 12:
                // Selector 12 gives index 11, and the shift by one holds for every numbered case.
                Object collectIndexed12 = Utils.collectIndexed(flowCollector, 11, this.source, continuation);
                return collectIndexed12 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed12 : Unit.INSTANCE;
            case 13:
                Object collectIndexed13 = Utils.collectIndexed(flowCollector, 12, this.source, continuation);
                return collectIndexed13 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed13 : Unit.INSTANCE;
            case 14:
                Object collectIndexed14 = Utils.collectIndexed(flowCollector, 13, this.source, continuation);
                return collectIndexed14 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed14 : Unit.INSTANCE;
            case 15:
                Object collectIndexed15 = Utils.collectIndexed(flowCollector, 14, this.source, continuation);
                return collectIndexed15 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed15 : Unit.INSTANCE;
            case 16:
                Object collectIndexed16 = Utils.collectIndexed(flowCollector, 15, this.source, continuation);
                return collectIndexed16 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed16 : Unit.INSTANCE;
            case 17:
                Object collectIndexed17 = Utils.collectIndexed(flowCollector, 16, this.source, continuation);
                return collectIndexed17 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed17 : Unit.INSTANCE;
            case 18:
                Object collectIndexed18 = Utils.collectIndexed(flowCollector, 17, this.source, continuation);
                return collectIndexed18 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed18 : Unit.INSTANCE;
            case 19:
                Object collectIndexed19 = Utils.collectIndexed(flowCollector, 18, this.source, continuation);
                return collectIndexed19 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed19 : Unit.INSTANCE;
            case 20:
                Object collectIndexed20 = Utils.collectIndexed(flowCollector, 19, this.source, continuation);
                return collectIndexed20 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed20 : Unit.INSTANCE;
            case 21:
                Object collectIndexed21 = Utils.collectIndexed(flowCollector, 20, this.source, continuation);
                return collectIndexed21 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed21 : Unit.INSTANCE;
            case 22:
                Object collectIndexed22 = Utils.collectIndexed(flowCollector, 21, this.source, continuation);
                return collectIndexed22 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed22 : Unit.INSTANCE;
            case 23:
                Object collectIndexed23 = Utils.collectIndexed(flowCollector, 22, this.source, continuation);
                return collectIndexed23 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed23 : Unit.INSTANCE;
            case 24:
                Object collectIndexed24 = Utils.collectIndexed(flowCollector, 23, this.source, continuation);
                return collectIndexed24 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed24 : Unit.INSTANCE;
            case 25:
                Object collectIndexed25 = Utils.collectIndexed(flowCollector, 24, this.source, continuation);
                return collectIndexed25 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed25 : Unit.INSTANCE;
            case 26:
                Object collectIndexed26 = Utils.collectIndexed(flowCollector, 25, this.source, continuation);
                return collectIndexed26 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed26 : Unit.INSTANCE;
            case 27:
                Object collectIndexed27 = Utils.collectIndexed(flowCollector, 26, this.source, continuation);
                return collectIndexed27 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed27 : Unit.INSTANCE;
            case 28:
                // Selector 28, the last explicit case, gives index 27.
                Object collectIndexed28 = Utils.collectIndexed(flowCollector, 27, this.source, continuation);
                return collectIndexed28 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed28 : Unit.INSTANCE;
            // Catches selector 29 and every value outside 0 to 28, such as -1 or 100, so an
            // unknown selector has no error path.
            default:
                // These all collect with index 28. Selector 29 therefore lands on 28, in line with
                // the minus-one pattern, while out-of-range values share that same index.
                Object collectIndexed29 = Utils.collectIndexed(flowCollector, 28, this.source, continuation);
                // As in every branch, a suspension is passed through and any finished result
                // becomes Unit.
                return collectIndexed29 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectIndexed29 : Unit.INSTANCE;
        }
    }
}
