package app.di;

/**
 * A Hilt assisted factory of the activity component under the name app.factories.FactoryPair gives
 * the factory of its (BindingFactory, app.di.assisted.FactoryBinding) form: an interface that the DI's generated component implements; R8 inlined its create into its
 * callers, so it declares none. It stood nowhere; written from that constructor.
 */
public interface BindingFactory {
}
