package app.di;

/**
 * The downloaded list's factory (app.ui.screens.ScreenViewModelFactory case 3 reads its activity
 * and app components; ComponentRefZ, id 55, is it). It stood nowhere; written from that case: the
 * ProviderFactory2 it reads (component), which the DI's holder of its id hands in.
 */
public abstract class DownloadedListFactory {
    public final ProviderFactory2 component;

    public DownloadedListFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
