package di;

/**
 * A Hilt assisted factory, the primary of one form of app.titles.TitleScreenDeps: an interface that
 * the DI's generated component implements; R8 inlined its create into its callers, so it declares
 * none. It stood nowhere; written from TitleScreenDeps' constructor (no file builds that form).
 */
public interface AssistedComponentFactory {
}
