package app.di;

/**
 * The favourite-filters sheet's factory of ProviderFactory2 id 28: the view model's actions (QueryBundle.fifth), which ScreenViewModelFactory
 * case 4 reaches the components through. Stood nowhere; written from that case and the sheet's base,
 * which takes it as a di.ViewModelFactory.
 */
public final class FavoriteFiltersActionsFactory implements di.ViewModelFactory {
    public final ProviderFactory2 component;

    public FavoriteFiltersActionsFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
