package app.fragments;

import app.scopes.ScopeOwner;
import app.scopes.ScopedFactory;

import app.creation.CreationParams;

/**
 * Adds no behavior of its own and only passes owner and params to ScopedFactory.
 */
public final class ScopedViewModelFactory extends ScopedFactory {
    public ScopedViewModelFactory(ScopeOwner owner, CreationParams params) {
        super(owner, params);
    }
}
