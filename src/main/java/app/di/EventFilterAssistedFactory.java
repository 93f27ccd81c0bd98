package app.di;

/**
 * A Hilt assisted factory of the activity component under the name app.factories.FactoryPair gives
 * the factory of its (EventFilterAssistedFactory, app.events.EventFilter) form, the lists manage screen's (app.ui.player.InjectableFragment hands in its ListsFactory): an interface that the DI's generated component implements; R8 inlined its create into its
 * callers, so it declares none. It stood nowhere; written from that constructor.
 */
public interface EventFilterAssistedFactory {
}
