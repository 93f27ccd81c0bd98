package app.di;

/**
 * Wraps one ProviderFactory2, fixed at construction and never reassigned afterwards.
 */
public final class ComponentRefM {
    public final ProviderFactory2 component;

    public ComponentRefM(ProviderFactory2 comp) {
        component = comp;
    }
}
