package app.di;

/**
 * The episode list's source factory (HolderU, id 19): app.ui.screens.ScreenViewModelFactory case 8 reads its
 * activity component through the ProviderFactory2 it holds. It stood nowhere; written from that case.
 */
public abstract class GartaLinSourceFactory {
    public final ProviderFactory2 component;

    public GartaLinSourceFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
