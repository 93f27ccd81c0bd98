package app.di;

/**
 * Wraps one ProviderFactory2, fixed at construction and never reassigned afterwards.
 */
public final class ComponentRefQ {
    public final ProviderFactory2 component;

    public ComponentRefQ(ProviderFactory2 comp) {
        component = comp;
    }
}
