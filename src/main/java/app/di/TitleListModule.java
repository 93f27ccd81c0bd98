package app.di;

/**
 * The catalogue's module (EmptyModule, id 3), which ScreenViewModelFactory case 10 only checks for
 * null. It stood nowhere; written from that case.
 */
public interface TitleListModule {
}
