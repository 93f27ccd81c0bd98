package app.di;

/**
 * An assisted factory of the activity component (one of its ComponentRef or Holder classes
 * implements it) under the name app.di.assisted.FactoryBinding's constructor gives it. It stood
 * nowhere; written from that constructor.
 */
public interface AssistedViewModelFactory {
}
