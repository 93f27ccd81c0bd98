package app.di;

/**
 * A root page screen's view-model owner (ScreenViewModelFactory case 5), as PageVideoScreenFactory is
 * case 12's: the module whose AppComponent gives the screen's navigator. It stood nowhere; written from
 * that case. Nothing in the first commit builds it.
 */
public final class PageScreenFactory {
    public final ActivityModule component;

    public PageScreenFactory(ActivityModule component) {
        this.component = component;
    }
}
