package app.di;

/**
 * The title video screen's view-model owner (ScreenViewModelFactory case 12): the activity
 * component whose AppComponent gives the screen's navigator. (It stood nowhere; written from that
 * case.)
 */
public final class PageVideoScreenFactory {
    public final ActivityModule component;

    public PageVideoScreenFactory(ActivityModule component) {
        this.component = component;
    }
}
