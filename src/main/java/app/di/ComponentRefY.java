package app.di;

/**
 * Wraps one ProviderFactory2, fixed at construction and never reassigned afterwards.
 */
public final class ComponentRefY {
    public final ProviderFactory2 component;

    public ComponentRefY(ProviderFactory2 comp) {
        component = comp;
    }
}
