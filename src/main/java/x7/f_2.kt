package x7

import flow.FlowWrapper
import kotlinx.coroutines.flow.Flow
import w7.FlowSink

// flow.FlowWrapper (a channelFlow whose block runs in a FlowSink) under its minified name
// (x7.f_2), which the Java files build with a compiled suspend lambda as its block.
class f_2(block: suspend FlowSink.() -> Unit) : Flow<Any?> by FlowWrapper(block)
