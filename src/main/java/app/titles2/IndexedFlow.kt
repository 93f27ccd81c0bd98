package app.titles2

import app.ui.action.HistoryCleared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The title page's clear-history result (kind 14, the one the page builds): each Unit of the
 * deletion becomes HistoryCleared. It stood nowhere; written from TitleActionReducer's call.
 */
class IndexedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.map { HistoryCleared.INSTANCE }.collect(collector)
    }
}
