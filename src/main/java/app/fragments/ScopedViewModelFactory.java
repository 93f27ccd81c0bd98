package app.fragments;

import app.scopes.ScopeOwner;
import app.scopes.ScopedFactory;

import app.download.selection.DownloadSelectionAction;
import app.download.selection.DownloadSelectionOneTimeEvent;
import app.download.selection.DownloadSelectionState;

import kotlinx.coroutines.CoroutineStart;

/**
 * The download choice dialog's view model (the fragment's DownloadSelectionViewModel). Adds no
 * behavior of its own and only passes owner and params to ScopedFactory.
 */
public final class ScopedViewModelFactory extends ScopedFactory<DownloadSelectionAction, DownloadSelectionState, DownloadSelectionOneTimeEvent> {
    // (the start, CoroutineStart, under the name app.creation.CreationParams)
    public ScopedViewModelFactory(ScopeOwner owner, CoroutineStart params) {
        super(owner, params);
    }

    /** The dialog's views send their intents as handleIntent: dispatch. */
    public final void handleIntent(DownloadSelectionAction action) {
        dispatch(action);
    }
}
