/*
 * Fixes ViewModelBase's type parameters to the downloaded list's intents, state and one-time
 * events, and passes the saved-state holder and CoroutineStart straight to it.
 */
package app.site;

import app.downloaded.list.DownloadedListOneTimeEvent;
import app.downloaded.list.DownloadedListState;
import app.downloaded.list.ListIntent;

import base.SavedStateHolder;
import base.ViewModelBase;

import kotlinx.coroutines.CoroutineStart;

public class ScopedViewModel extends ViewModelBase<ListIntent, DownloadedListState, DownloadedListOneTimeEvent> {
    public ScopedViewModel(SavedStateHolder savedState, CoroutineStart scope) {
        super(savedState, scope);
    }
}
