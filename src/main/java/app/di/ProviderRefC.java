/*
 * Holds the ComponentProvider whose kind 0, id 0 case created it.
 */
package app.di;

public final class ProviderRefC {
    public final ComponentProvider provider;

    public ProviderRefC(ComponentProvider provider) {
        this.provider = provider;
    }
}
