package app.reader

import kotlinx.coroutines.channels.ProducerScope
import reader.ContentViewState

/** Bound reference that sends each [ContentViewState] into this producer's channel. */
internal fun ProducerScope<ContentViewState>.forwardingFunction(): suspend (ContentViewState) -> Unit = this::send
