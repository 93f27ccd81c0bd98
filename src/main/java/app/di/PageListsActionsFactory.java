package app.di;

/**
 * The title page lists sheet's actions factory (ComponentRefJ, id 35): app.ui.screens.ScreenViewModelFactory case 11 reads its
 * activity component through the ProviderFactory2 it holds. It stood nowhere; written from that case.
 */
public abstract class PageListsActionsFactory {
    public final ProviderFactory2 component;

    public PageListsActionsFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
