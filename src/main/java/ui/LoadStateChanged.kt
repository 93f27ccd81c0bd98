package ui

import app.titles5.LoadState

/**
 * The video settings' load state changed (MappedFlowCollector's last kind maps each LoadState to
 * it). Stood nowhere; written from its caller.
 */
data class LoadStateChanged(val state: LoadState)
