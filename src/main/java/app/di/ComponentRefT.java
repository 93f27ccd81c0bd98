package app.di;

/**
 * Wraps one ProviderFactory2, fixed at construction and never reassigned afterwards.
 */
public final class ComponentRefT implements ComponentFactory {
    public final ProviderFactory2 component;

    public ComponentRefT(ProviderFactory2 comp) {
        component = comp;
    }
}
