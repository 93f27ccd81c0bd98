package app.di;

/**
 * The favourite-filters sheet's factory of ProviderFactory2 id 25: the reducer's (QueryBundle.second), which ScreenViewModelFactory
 * case 4 reaches the components through. Stood nowhere; written from that case and the sheet's base,
 * which takes it as a di.ActorFactory.
 */
public final class FavoriteFiltersSourceFactory implements di.ActorFactory {
    public final ProviderFactory2 component;

    public FavoriteFiltersSourceFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
