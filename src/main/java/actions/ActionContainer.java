/*
 * Pairs a shared flow created by Factories with a ReadonlySharedFlow built around that same
 * instance, exposed as actions.
 */
package actions;

import flows.MutableSharedFlow;
import flows.ReadonlySharedFlow;

import support.Factories;

public final class ActionContainer {
    public final MutableSharedFlow mutableActions = Factories.newSharedFlow();
    public final ReadonlySharedFlow actions = new ReadonlySharedFlow(mutableActions);
}
