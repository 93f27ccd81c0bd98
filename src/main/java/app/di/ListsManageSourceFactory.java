package app.di;

/**
 * The lists manage screen's source factory (app.ui.screens.ScreenViewModelFactory case 7 reads
 * its activity component's lists repository; ComponentRefC1, id 58, is it). It stood nowhere; written from that case: the
 * ProviderFactory2 it reads (component), which the DI's holder of its id hands in.
 */
public abstract class ListsManageSourceFactory {
    public final ProviderFactory2 component;

    public ListsManageSourceFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
