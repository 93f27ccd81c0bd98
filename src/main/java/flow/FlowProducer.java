package flow;

import flows.Flow;

public interface FlowProducer {
    /**
     * ActionFlowFactory builds a new flow on every call.
     */
    Flow produce();
}
