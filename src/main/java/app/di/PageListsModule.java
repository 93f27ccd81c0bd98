package app.di;

/**
 * The title page lists sheet's module (ComponentRefP, id 44) under the name
 * app.ui.screens.ScreenViewModelFactory case 11 casts it to (it reads nothing from it). It stood
 * nowhere; written from that case.
 */
public interface PageListsModule {
}
