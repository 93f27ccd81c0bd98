package events

import java.text.DecimalFormat
import zalvelix.wiring.CoubPlayerViewModel
import zalvelix.wiring.SyncedExoPlayer

/**
 * What the coub feed's reducer (ReducerFunction kind 0) gives the rows: the feed's player, the
 * view model their clicks go to, and the ads' number format.
 */
class EventFilter(val player: SyncedExoPlayer, val holder: CoubPlayerViewModel, val decimalFormat: DecimalFormat)
