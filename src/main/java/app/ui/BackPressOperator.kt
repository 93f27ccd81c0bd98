package app.ui

/**
 * The screen that takes a back press for the pages it holds (HistoryPageFragment hands it to its
 * parent, the history screen). It stood nowhere; written from that caller.
 */
fun interface BackPressOperator {
    fun onBackPressed()
}
