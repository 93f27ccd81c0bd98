package app.titles;

// import scopes.Scopes;

// import kotlinx.coroutines.CoroutineScope;
import flows.StateFlow2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The new-episodes screen's action provider (ScreenModuleF0's id 3): the rows send into repository,
 * the screen's view model reads loader. (scopes.Scopes.create, typed as a scope, stands nowhere:
 * kotlinx's shared flow; loader is its read-only view.)
 */
public final class TitleDependencies {
    public final MutableSharedFlow repository = SharedFlowKt.MutableSharedFlow(0, Integer.MAX_VALUE, BufferOverflow.SUSPEND);
    /**
     * The loader is built on repository, so that field must stay declared and initialised first.
     */
    public final StateFlow2 loader = new StateFlow2(this.repository);
}
