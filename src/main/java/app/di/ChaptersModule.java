package app.di;

/**
 * The chapter list's module (EmptyHolderP0, id 4) under the name
 * app.ui.screens.ScreenViewModelFactory case 1 casts it to (it reads nothing from it): a Hilt module,
 * stateless. It stood nowhere; written from that case.
 */
public interface ChaptersModule {
}
