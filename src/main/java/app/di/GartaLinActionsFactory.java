package app.di;

/**
 * The episode list's actions factory (ComponentRefQ, id 46): app.ui.screens.ScreenViewModelFactory case 8 reads its
 * activity component through the ProviderFactory2 it holds. It stood nowhere; written from that case.
 */
public abstract class GartaLinActionsFactory {
    public final ProviderFactory2 component;

    public GartaLinActionsFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
