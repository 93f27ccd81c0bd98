/*
 * Holds one ProviderFactory reference, set once in the constructor.
 */
package app.di;

public final class ComponentRefA0 {
    public final ProviderFactory component;

    public ComponentRefA0(ProviderFactory comp) {
        component = comp;
    }
}
