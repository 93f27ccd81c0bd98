package app.di;

/**
 * Carries no state; ProviderFactory2 id 37 returns a new one each call. (It stood nowhere; written
 * like EmptyHolderP0.)
 */
public final class EmptyHolderL implements ListsManageModule, FooterFactory {}
