/*
 * Holds one ProviderFactory reference, set once in the constructor.
 */
package app.di;

public final class ComponentRefC0 {
    public final ProviderFactory component;

    public ComponentRefC0(ProviderFactory comp) {
        component = comp;
    }
}
