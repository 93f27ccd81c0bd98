/*
 * An empty ChaptersModule with no state; ProviderFactory2 case 4 returns a new one.
 */
package app.di;

public final class EmptyHolderP0 implements ChaptersModule {}
