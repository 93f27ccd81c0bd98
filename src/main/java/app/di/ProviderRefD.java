/*
 * Holds the ComponentProvider whose kind 0, id 1 case created it.
 */
package app.di;

public final class ProviderRefD {
    public final ComponentProvider provider;

    public ProviderRefD(ComponentProvider provider) {
        this.provider = provider;
    }
}
