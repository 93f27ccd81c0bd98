package app.pagelists.state;

import java.util.List;

/**
 * The title page lists sheet's view state (listdialog.ViewState) under the name
 * app.ui.screens.ScreenViewModelFactory case 11 builds its starting state with. Adds nothing.
 */
public final class PageListsSelection extends listdialog.ViewState {
    public PageListsSelection(List items) {
        super(items);
    }
}
