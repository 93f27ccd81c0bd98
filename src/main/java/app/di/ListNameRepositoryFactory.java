package app.di;

/**
 * The list-name dialog's repository factory (app.ui.screens.ScreenViewModelFactory case 6 reads its
 * activity component's lists repository; HolderX, id 22, is it). It stood nowhere; written from that case: the
 * ProviderFactory2 it reads (component), which the DI's holder of its id hands in.
 */
public abstract class ListNameRepositoryFactory {
    public final ProviderFactory2 component;

    public ListNameRepositoryFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
