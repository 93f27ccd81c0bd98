package app.di;

/**
 * The downloaded list's actions factory (app.ui.screens.ScreenViewModelFactory case 3 reads its
 * activity component's download actions; ComponentRefF0, id 60, is it). It stood nowhere; written from that case: the
 * ProviderFactory2 it reads (component), which the DI's holder of its id hands in.
 */
public abstract class DownloadedListActionsFactory {
    public final ProviderFactory2 component;

    public DownloadedListActionsFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
