package app.di;

/**
 * The episode list's factory (ComponentRefP, id 44): app.ui.screens.ScreenViewModelFactory case 8 reads its
 * activity component through the ProviderFactory2 it holds. It stood nowhere; written from that case.
 */
public abstract class GartaLinFactory {
    public final ProviderFactory2 component;

    public GartaLinFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
