package app.di;

/**
 * Carries no state; ProviderFactory2 id 68 returns a new one each call. (It stood nowhere; written
 * like EmptyHolderP0.) The calendar details sheet's module, as its base and
 * ScreenViewModelFactory case 0 name it.
 */
public final class EmptyHolderL0 implements graph.QueryClient, CalendarDetailsModule {}
