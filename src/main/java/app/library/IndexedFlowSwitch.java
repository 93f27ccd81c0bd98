/*
 * A Flow that collects its upstream through a SelectionMappingCollector built from the downstream
 * collector, the parser and a mode number taken from index. collect returns the coroutine
 * suspension marker when upstream collection suspends, and Unit otherwise.
 */
package app.library;

// (x7.k_2, B0_2 and l_2: kotlinx's Flow and FlowCollector; X6.x_2.a: Unit; c7.a_2: the coroutine intrinsics)
public final class IndexedFlowSwitch implements kotlinx.coroutines.flow.Flow {

    public final int index;
    public final kotlinx.coroutines.flow.Flow upstream;
    /**
     * Passed unchanged to every SelectionMappingCollector this flow creates.
     */
    public final PendingSelectionParser parser;

    public IndexedFlowSwitch(kotlinx.coroutines.flow.Flow coldflow, PendingSelectionParser pendingselectionparser, int i) {
        index = i;
        upstream = coldflow;
        parser = pendingselectionparser;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowcollector, kotlin.coroutines.Continuation continuation) {
        Object obj = kotlin.Unit.INSTANCE;
        SelectionMappingCollector selectionmappingcollector;
        // Indexes 0 to 3 pass through as the same mode; any other value, e.g. 7 or -1, gives mode
        // 4.
        switch (index) {
            default:
                selectionmappingcollector = new SelectionMappingCollector(flowcollector, parser, 4);
                break;

            case 0:
                selectionmappingcollector = new SelectionMappingCollector(flowcollector, parser, 0);
                break;

            case 1: // '\001'
                selectionmappingcollector = new SelectionMappingCollector(flowcollector, parser, 1);
                break;

            case 2: // '\002'
                selectionmappingcollector = new SelectionMappingCollector(flowcollector, parser, 2);
                break;

            case 3: // '\003'
                selectionmappingcollector = new SelectionMappingCollector(flowcollector, parser, 3);
                break;
        }
        Object collected = upstream.collect(selectionmappingcollector, continuation);
        // Whatever non-suspended value upstream returns is replaced by Unit, so callers see only
        // Unit or the marker.
        if (collected != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED())
            collected = obj;
        return collected;
    }
}
