package app.di;

/**
 * The lists manage screen's module (EmptyHolderL, id 37) under the name app.ui.screens.ScreenViewModelFactory casts it to (it reads
 * nothing from it): a Hilt module, stateless. It stood nowhere; written from that case.
 */
public interface ListsManageModule {
}
