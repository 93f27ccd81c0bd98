/*
 * Holds one ProviderFactory2 reference, set once in the constructor.
 */
package app.di;

public final class ComponentRefC {
    public final ProviderFactory2 component;

    public ComponentRefC(ProviderFactory2 comp) {
        component = comp;
    }
}
