package app.list;

import app.callbacks.ListCallback;
import app.paging.ErrorState;
import app.paging.PagingViewModel;

import k7.a_2;

public final class TitleListViewModel extends PagingViewModel {
    public final a_2 delegate;

    public TitleListViewModel(ListCallback listCallback) {
        // Initial paging state is ErrorState(false); the callback becomes the delegate.
        this.state = new ErrorState(false);
        this.delegate = listCallback;
    }
}
