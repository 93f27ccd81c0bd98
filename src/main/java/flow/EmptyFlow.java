package flow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** kotlinx's emptyFlow() under the name app.core.TaggedHolder2 reads it by. */
public final class EmptyFlow {
    public static final Flow EMPTY = FlowKt.emptyFlow();

    private EmptyFlow() {
    }
}
