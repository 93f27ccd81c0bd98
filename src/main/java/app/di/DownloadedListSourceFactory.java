package app.di;

/**
 * The downloaded list's source factory (app.ui.screens.ScreenViewModelFactory case 3 reads its
 * app component's download repository; HolderT, id 18, is it). It stood nowhere; written from that case: the
 * ProviderFactory2 it reads (component), which the DI's holder of its id hands in.
 */
public abstract class DownloadedListSourceFactory {
    public final ProviderFactory2 component;

    public DownloadedListSourceFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
