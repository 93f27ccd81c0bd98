package app.di;

/**
 * A list screen's source factory, as the view-model factories read it: the ProviderFactory2 that
 * built it (component). The favourites page's (app.ui.factories.ScreenViewModelFactory case 0 builds
 * its TitleListDataSource over it: ProviderFactory2 id 22's HolderX) and the catalogue's
 * (ComponentRefS, id 47: app.ui.screens.ScreenViewModelFactory case 10; its base casts it to
 * injection.FormatRules). Stood nowhere; written from those cases.
 */
public abstract class TitleListSourceFactory implements injection.FormatRules {
    public final ProviderFactory2 component;

    protected TitleListSourceFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
