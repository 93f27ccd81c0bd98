package app.di;

/**
 * The favourites page's assisted factory (ProviderFactory2 id 20, HolderV), under the name
 * app.ui.factories.StyledTextBuilder's constructor gives it; app.ui.factories.ScreenViewModelFactory
 * case 0 reaches the activity's actions through its component. It stood nowhere; written from those two.
 */
public abstract class FavoritesAssistedFactory {
    public final ProviderFactory2 component;

    protected FavoritesAssistedFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
