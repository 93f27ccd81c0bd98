package x7

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

// kotlinx's flow { } builder under its minified name (x7.B0_2), which the Java files build with a
// compiled suspend lambda as its block (the home feed's sections' bodies).
class B0_2(block: suspend FlowCollector<Any?>.() -> Unit) : Flow<Any?> by flow(block)
