package app.di;

/**
 * Wraps one ProviderFactory2, fixed at construction and never reassigned afterwards.
 */
public final class ComponentRefK {
    public final ProviderFactory2 component;

    public ComponentRefK(ProviderFactory2 comp) {
        component = comp;
    }
}
