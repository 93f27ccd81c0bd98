/*
 * Holds the ComponentProvider whose kind 0, id 3 case created it.
 */
package app.di;

public final class ProviderRefF {
    public final ComponentProvider provider;

    public ProviderRefF(ComponentProvider provider) {
        this.provider = provider;
    }
}
