/*
 * An empty ListNameModule with no state; ProviderFactory2 case 6 returns a new one.
 */
package app.di;

public final class EmptyHolderT0 implements ListNameModule {}
