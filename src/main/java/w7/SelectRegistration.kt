package w7

import app.state.SelectClauseState
import kotlinx.coroutines.selects.SelectInstance

// Builds the per-select state holder from the select instance and the received value
private fun <E> j_2<E>.SelectRegistration(): (SelectInstance<*>, Any?, Any?) -> Any = { select, _, internalResult -> SelectClauseState(internalResult, this, select, 3) }
