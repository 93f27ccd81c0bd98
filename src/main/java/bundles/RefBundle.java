package bundles;

/**
 * The settings store's bindings as the settings fragment's injection hands them to
 * interactors.SettingsInteractor: the source's factory (an adapters.RefVAdapter) and the handler's
 * (app.di.ComponentRefW). It stood nowhere; written from that caller.
 */
public final class RefBundle {
    public final Object first;
    public final Object second;

    public RefBundle(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
