package app.di;

/**
 * The list-name dialog's repository factory (app.ui.screens.ScreenViewModelFactory case 6 reads its
 * activity component's lists repository; HolderX, id 22, is it). It stood nowhere; written from that case: the
 * ProviderFactory2 it reads (component), which the DI's holder of its id hands in. The favourites page
 * reads the same holder as its TitleListSourceFactory (app.ui.factories.ScreenViewModelFactory case 0),
 * whose component field it is.
 */
public abstract class ListNameRepositoryFactory extends TitleListSourceFactory {
    public ListNameRepositoryFactory(ProviderFactory2 component) {
        super(component);
    }
}
