package app.site;

import base.SavedStateHolder;
import base.ViewModelBase;

import flow.ScopeHolder;

public final class ScopedViewModel extends ViewModelBase {
    /**
     * Adds no state of its own; both holders go straight to the base class.
     */
    public ScopedViewModel(SavedStateHolder savedState, ScopeHolder scope) {
        super(savedState, scope);
    }
}
