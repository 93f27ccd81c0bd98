package app.di;

/**
 * The calendar details sheet's module (EmptyHolderL0, id 68) under the name
 * app.ui.screens.ScreenViewModelFactory case 0 casts it to (it reads nothing from it): a Hilt module,
 * stateless. It stood nowhere; written from that case.
 */
public interface CalendarDetailsModule {
}
