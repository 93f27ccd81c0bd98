package app.di;

/**
 * Wraps one ProviderFactory2, fixed at construction and never reassigned afterwards.
 */
public final class ComponentRefN {
    public final ProviderFactory2 component;

    public ComponentRefN(ProviderFactory2 comp) {
        component = comp;
    }
}
