package app.di;

/**
 * The favourite-filters sheet's factory of ProviderFactory2 id 26: the filters source's (QueryBundle.third), which ScreenViewModelFactory
 * case 4 reaches the components through. Stood nowhere; written from that case and the sheet's base,
 * which takes it as a di.BootstrapFactory.
 */
public final class FavoriteFiltersStoreFactory implements di.BootstrapFactory {
    public final ProviderFactory2 component;

    public FavoriteFiltersStoreFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
