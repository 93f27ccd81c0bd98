package app.paging

/**
 * A paging adapter's load-state listener: app.handlers.SwitchingLambda under the name the history page builds it
 * by (LoadStateListener(28, this): the page's empty text shows once paging has ended with no rows).
 */
typealias LoadStateListener = app.handlers.SwitchingLambda
