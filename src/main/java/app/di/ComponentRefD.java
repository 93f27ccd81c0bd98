/*
 * Holds one ProviderFactory2 reference, set once in the constructor.
 */
package app.di;

public final class ComponentRefD {
    public final ProviderFactory2 component;

    public ComponentRefD(ProviderFactory2 comp) {
        component = comp;
    }
}
