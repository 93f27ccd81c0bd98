package app.di;

/**
 * The title page lists sheet's factory (ComponentRefK, id 36): app.ui.screens.ScreenViewModelFactory case 11 reads its
 * activity component through the ProviderFactory2 it holds. It stood nowhere; written from that case.
 */
public abstract class PageListsFactory {
    public final ProviderFactory2 component;

    public PageListsFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
