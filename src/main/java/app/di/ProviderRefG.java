/*
 * Keeps one ComponentProvider, set once at construction, readable through its final field.
 */
package app.di;

public final class ProviderRefG {
    public final ComponentProvider provider;

    public ProviderRefG(ComponentProvider provider) {
        this.provider = provider;
    }
}
