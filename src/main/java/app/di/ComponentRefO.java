package app.di;

/**
 * Wraps one ProviderFactory2, fixed at construction and never reassigned afterwards.
 */
public final class ComponentRefO {
    public final ProviderFactory2 component;

    public ComponentRefO(ProviderFactory2 comp) {
        component = comp;
    }
}
