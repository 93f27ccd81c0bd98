package di;

/**
 * Hilt's assisted factory of the title page's services (the page's injection hands it in as
 * di.TitleService, the primary of its app.titles.TitleScreenDeps): an interface that the DI's
 * generated component implements; R8 inlined its create into its callers, so it declares none. It
 * stood nowhere; written from TitleScreenDeps' constructor. The page's deps are the activity
 * component now (app.download.InjectableFragment), so nothing in the build implements it.
 */
public interface ComponentFactory {
}
