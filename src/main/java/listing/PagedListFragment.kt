package listing

/**
 * The history page under the name app.handlers.SwitchingLambda case 28 reads it by: the page adds that case as
 * its adapter's load-state listener (app.paging.LoadStateListener(28, this)).
 */
typealias PagedListFragment = app.ui.HistoryPageFragment
