/*
 * Holds a hot event stream: scope is the writable MutableSharedFlow, and state is the read-only
 * view of the same flow.
 */
package app.calendar.flows;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;


public final class SharedStateHolder {
    public final MutableSharedFlow scope;
    public final SharedFlow state;

    public SharedStateHolder() {
        // The rows' clicks, kept until the screen's view model collects them.
        MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, Channel.UNLIMITED, BufferOverflow.SUSPEND);
        // With an unlimited extra buffer the SUSPEND policy never applies, so emitters are not
        // held back; replay 0 gives new collectors no past values.
        this.scope = flow;
        this.state = FlowKt.asSharedFlow(flow);
    }

    /**
     * Any two instances are equal, and hashCode matches that.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedStateHolder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return SharedStateHolder.class.hashCode();
    }
}
