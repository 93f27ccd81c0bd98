package app.di;

/**
 * The favourites page's store factory: app.ui.factories.ScreenViewModelFactory case 0 builds its
 * reducers over its component. It is ProviderFactory2 id 23's HolderY under the name
 * the case casts it to; stood nowhere, written from the case.
 */
public abstract class FavoritesStoreFactory {
    public final ProviderFactory2 component;

    protected FavoritesStoreFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
