package app.di;

/**
 * The list-name dialog's module (EmptyHolderT0, id 6) under the name app.ui.screens.ScreenViewModelFactory casts it to (it reads
 * nothing from it): a Hilt module, stateless. It stood nowhere; written from that case.
 */
public interface ListNameModule {
}
