package app.di;

/**
 * Carries no state; ProviderFactory2 id 59 returns a new one each call. (It stood nowhere; written
 * like EmptyHolderP0.) The calendar details sheet's view-model module, as its base and
 * ScreenViewModelFactory case 0 name it.
 */
public final class EmptyHolderD0 implements graph.AssistedFactoryImpl, CalendarDetailsViewModelModule {}
