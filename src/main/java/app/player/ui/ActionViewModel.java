package app.player.ui;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.Flow;

/**
 * Base view model that launches flows in its own scope.
 */
public abstract class ActionViewModel extends ViewModel {

    /**
     * The flow runs in this view model's viewModelScope, not in the caller's
     * scope.
     */
    public final void sendAction(Flow configuredFlow) {
        FlowKt.launchIn(
                configuredFlow,
                ViewModelKt.getViewModelScope(this)
        );
    }
}
