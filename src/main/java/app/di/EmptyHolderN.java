package app.di;

/**
 * Carries no state; ProviderFactory2 id 10 returns a new one each call (the confirm dialog's
 * view-model module). (It stood nowhere; written
 * like EmptyHolderP0.)
 */
public final class EmptyHolderN implements VideoQuerySource {}
