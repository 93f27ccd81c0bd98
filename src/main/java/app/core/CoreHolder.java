package app.core;

/**
 * The catalogue's title sources (TitleViewModel's Navigator) under the name ScreenViewModelFactory
 * case 10 builds them by. It stood nowhere; written from that case.
 */
public final class CoreHolder extends Navigator {
}
