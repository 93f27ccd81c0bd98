package app.di;

/**
 * The calendar details sheet's view-model module (EmptyHolderD0, id 59) under the name
 * app.ui.screens.ScreenViewModelFactory case 0 casts it to (it reads nothing from it): a Hilt
 * module, stateless. It stood nowhere; written from that case.
 */
public interface CalendarDetailsViewModelModule {
}
