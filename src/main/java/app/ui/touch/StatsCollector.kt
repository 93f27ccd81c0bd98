package app.ui.touch

import android.view.View

/**
 * A binding with a view that fades (app.ui.animators.AnimatorUpdateHandler kind 2 sets its alpha). It
 * stood nowhere; written from that kind, with what it reads (no file of the first commit builds one).
 */
class StatsCollector(@JvmField val alphaTarget: View)
