/*
 * Holds one ProviderFactory2 reference, set once in the constructor.
 */
package app.di;

public final class ComponentRefE {
    public final ProviderFactory2 component;

    public ComponentRefE(ProviderFactory2 comp) {
        component = comp;
    }
}
