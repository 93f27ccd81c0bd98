/*
 * Keeps one ComponentProvider, set once at construction, readable through its final field.
 */
package app.di;

public final class ProviderRefH {
    public final ComponentProvider provider;

    public ProviderRefH(ComponentProvider provider) {
        this.provider = provider;
    }
}
