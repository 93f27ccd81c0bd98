/*
 * Immutable state of the new-episodes screen: a loading flag, an optional list of subscription
 * items and the current ViewState. New states come from copy$default, which merges chosen fields
 * from an existing state.
 */
package newepisodes;

import app.media.Checks;

import java.util.List;

public final class NewEpisodesState {
    /**
     * The starting state: loading, no subscription items yet, and LoadingState shown.
     */
    public static final NewEpisodesState INITIAL = new NewEpisodesState(true, null, LoadingState.INSTANCE);
    public final boolean isLoading;
    public final List subscriptionItems;
    public final ViewState viewState;

    public NewEpisodesState(boolean isLoading, List list, ViewState viewState) {
        this.isLoading = isLoading;
        this.subscriptionItems = list;
        this.viewState = viewState;
    }

    // each set bit in mask keeps the corresponding value from state
    public static NewEpisodesState copy$default(NewEpisodesState state, boolean isLoading, List subscriptionItems, ViewState viewState, int mask) {
        // With mask 3, isLoading and subscriptionItems are kept from state and viewState comes
        // from the argument; with mask 7 the result equals state.
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 2) != 0) {
            subscriptionItems = state.subscriptionItems;
        }
        if ((mask & 4) != 0) {
            viewState = state.viewState;
        }
        // viewState is checked only after merging, so a null argument is fine when bit 4 keeps the
        // old value.
        Checks.checkParameter(viewState, "viewState");
        return new NewEpisodesState(isLoading, subscriptionItems, viewState);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewEpisodesState)) {
            return false;
        }
        NewEpisodesState state = (NewEpisodesState) obj;
        if (this.isLoading != state.isLoading) {
            return false;
        }
        if (!Checks.areEqual(this.subscriptionItems, state.subscriptionItems)) {
            return false;
        }
        if (!Checks.areEqual(this.viewState, state.viewState)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // subscriptionItems may be null and then counts as 0, but viewState must be non-null. For
        // example, with isLoading true, no list and view hash v, the result is 1231 * 31 * 31 + v.
        int hashCode = Boolean.hashCode(this.isLoading) * 31;
        List list = this.subscriptionItems;
        return this.viewState.hashCode() + ((hashCode + (list == null ? 0 : list.hashCode())) * 31);
    }

    public String toString() {
        return "NewEpisodesState(isLoading=" + this.isLoading + ", subscriptionItems=" + this.subscriptionItems + ", viewState=" + this.viewState + ")";
    }
}
