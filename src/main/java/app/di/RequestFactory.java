package app.di;

/**
 * The catalogue's request factory (RequestFactoryB0, the AppComponent's requestFactoryProvider,
 * ProviderFactory case 45) under the name app.ui.screens.ScreenViewModelFactory reads it by.
 */
public interface RequestFactory {
}
