package app.di;

/**
 * Carries no state; ProviderFactory2 id 68 returns a new one each call. (It stood nowhere; written
 * like EmptyHolderP0.)
 */
public final class EmptyHolderL0 {}
