package app.calendar.flows;

import shared.SharedFlows;

import x7.G0_2;
import x7.z0_2;

public final class SharedStateHolder {
    public final G0_2 scope;
    public final z0_2 state;

    public SharedStateHolder() {
        G0_2 flow = SharedFlows.newEventFlow();
        this.scope = flow;
        this.state = new z0_2(flow);
    }

    /**
     * Any two instances compare equal and share one class-wide hash, even though each owns a
     * separate event flow.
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
