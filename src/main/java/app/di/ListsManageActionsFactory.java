package app.di;

/**
 * The lists manage screen's actions factory (app.ui.screens.ScreenViewModelFactory case 7 reads
 * its activity component's actions provider; ComponentRefA1, id 56, is it). It stood nowhere; written from that case: the
 * ProviderFactory2 it reads (component), which the DI's holder of its id hands in.
 */
public abstract class ListsManageActionsFactory {
    public final ProviderFactory2 component;

    public ListsManageActionsFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
