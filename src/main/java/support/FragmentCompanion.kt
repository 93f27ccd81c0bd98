package support

/**
 * The catalogue fragment's companion object as its compiled lambdas (app.flows ClickHandler,
 * ItemCountCollector, ActivityResultHandler, ...) read it, CatalogFragment.companion. It stood
 * nowhere; CatalogFragment's companion object is one.
 */
interface FragmentCompanion
