package app.di;

/**
 * The favourites page's source factory: app.ui.factories.ScreenViewModelFactory case 0 builds its
 * TitleListDataSource over its component. It is ProviderFactory2 id 22's HolderX under the name
 * the case casts it to; stood nowhere, written from the case.
 */
public abstract class TitleListSourceFactory {
    public final ProviderFactory2 component;

    protected TitleListSourceFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
