package app.di;

/**
 * Wraps one ProviderFactory2, fixed at construction and never reassigned afterwards.
 */
public final class ComponentRefS {
    public final ProviderFactory2 component;

    public ComponentRefS(ProviderFactory2 comp) {
        component = comp;
    }
}
