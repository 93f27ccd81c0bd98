package app.di;

/**
 * The title page lists sheet's source factory (ComponentRefN, id 42): app.ui.screens.ScreenViewModelFactory case 11 reads its
 * activity component through the ProviderFactory2 it holds. It stood nowhere; written from that case.
 */
public abstract class PageListsSourceFactory {
    public final ProviderFactory2 component;

    public PageListsSourceFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
