package dispatch

/**
 * A WebViewSuite's setup interference (WebViewSuite.setInterfereWebViewSetup): while one is set,
 * the suite's web view is set up for a review (transparent, no long press, JavaScript on; see
 * ViewActionRunnable case 0). It stood nowhere; it has no members of its own.
 */
class AnimeInfoCache
