package app.lists.reducers;

import app.titles5.TitleListRepository;

/**
 * The user lists' reducer (app.titlelist.ActionReducer) under the name app.ui.screens.ScreenViewModelFactory
 * builds it by (cases 6 and 7: kind 0 the list-name dialog, 1 the lists manage screen). Adds nothing.
 */
public final class ListsReducer extends app.titlelist.ActionReducer {
    public ListsReducer(TitleListRepository repository, int kind) {
        super(repository, kind);
    }
}
