package app.di;

/**
 * The favourite-filters sheet's factory of ProviderFactory2 id 27: the effects' and the binder's (QueryBundle.fourth), which ScreenViewModelFactory
 * case 4 reaches the components through. Stood nowhere; written from that case and the sheet's base,
 * which takes it as a di.FeatureBuilderFactory.
 */
public final class FavoriteFiltersFactory implements di.FeatureBuilderFactory {
    public final ProviderFactory2 component;

    public FavoriteFiltersFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
