/*
 * Creates an event scope and exposes a StateFlow2 built on it through the inherited actions field,
 * set in the instance initializer.
 */
package app.flow.collectors;

import builders.FlowBuilders;
import flows.MutableEventFlow;
import flows.StateFlow2;

public final class TitleSyncState extends app.filters.actions.FavoriteFiltersActions {
    public final MutableEventFlow scope = FlowBuilders.createScope();
    public final StateFlow2 stateFlow = new StateFlow2(scope);
    { actions = stateFlow; } // (its name in ScreenViewModelFactory case 4)

}
