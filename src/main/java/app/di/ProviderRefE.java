/*
 * Holds the ComponentProvider whose kind 0, id 2 case created it.
 */
package app.di;

public final class ProviderRefE {
    public final ComponentProvider provider;

    public ProviderRefE(ComponentProvider provider) {
        this.provider = provider;
    }
}
