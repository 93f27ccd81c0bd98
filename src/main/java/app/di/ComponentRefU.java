/*
 * Holds one ProviderFactory2 reference, set once in the constructor.
 */
package app.di;

public final class ComponentRefU {
    public final ProviderFactory2 component;

    public ComponentRefU(ProviderFactory2 comp) {
        component = comp;
    }
}
