package ui.fragment;

import retained.FlowOwner;
import retained.RetainedFlowBase;

import x7.L0_2;

/**
 * Adds nothing to the base class and only forwards the owner and flow context.
 */
public final class RetainedFlowWrapper extends RetainedFlowBase {
    public RetainedFlowWrapper(FlowOwner fragment, L0_2 flowContext) {
        super(fragment, flowContext);
    }
}
