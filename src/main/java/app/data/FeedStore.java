package app.data;

/**
 * The catalogue's manga listings (RequestFactoryB0, which answers either type) under the name
 * app.ui.screens.ScreenViewModelFactory case 10 reads them by (AppComponent.feedStore).
 */
public interface FeedStore {
}
