package app.injection;

/**
 * The injector of App's fields: AppComponent, read by AniBlastApplicationBase.
 */
public interface AppInjector {
}
