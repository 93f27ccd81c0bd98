package app.player.ui;

import app.view2.ViewModelBase;

import app.view2.ViewScopes;

import app.coroutines.CoroutineUtils;

import flows.ConfiguredFlow;

/**
 * Base view model that launches flows in its own scope.
 */
public abstract class ActionViewModel extends ViewModelBase {

    /**
     * The flow runs in the scope ViewScopes returns for this view model, not in the caller's
     * scope.
     */
    public final void sendAction(ConfiguredFlow configuredFlow) {
        CoroutineUtils.dispatch(
                configuredFlow,
                ViewScopes.scopeOf(this)
        );
    }
}
