package app.di;

/**
 * A Hilt assisted factory, the primary or secondary of one form of app.titleinfo.DependencyHolder:
 * an interface that the DI's generated component implements; R8 inlined its create into its
 * callers, so it declares none. It stood nowhere; written from DependencyHolder's constructor (no
 * file builds that form).
 */
public interface AssistedComponentFactory {
}
