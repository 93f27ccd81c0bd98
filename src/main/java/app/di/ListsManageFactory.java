package app.di;

/**
 * The lists manage screen's factory (app.ui.screens.ScreenViewModelFactory case 7 reads its
 * activity component's lists repository and actions; ComponentRefB1, id 57, is it). It stood nowhere; written from that case: the
 * ProviderFactory2 it reads (component), which the DI's holder of its id hands in.
 */
public abstract class ListsManageFactory {
    public final ProviderFactory2 component;

    public ListsManageFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
