package app.di;

/**
 * The calendar details sheet's factory (ComponentRefG0, id 62): app.ui.screens.ScreenViewModelFactory
 * case 0 reads its activity component's repositories through the ProviderFactory2 it holds. It stood
 * nowhere; written from that case.
 */
public abstract class CalendarDetailsFactory {
    public final ProviderFactory2 component;

    public CalendarDetailsFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
