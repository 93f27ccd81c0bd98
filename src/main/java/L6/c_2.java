package L6;

/** Dagger's provider type under its minified name: the app component's ProviderFactory implements it. */
public interface c_2<T> extends javax.inject.Provider<T> {
}
