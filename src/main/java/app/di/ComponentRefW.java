/*
 * Holds one ProviderFactory2 reference, set once in the constructor.
 */
package app.di;

public final class ComponentRefW {
    public final ProviderFactory2 component;

    public ComponentRefW(ProviderFactory2 comp) {
        component = comp;
    }
}
