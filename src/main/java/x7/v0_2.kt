package x7

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

// kotlinx's combine of two flows under its minified name (x7.v0_2), which the Java files build with
// (first, second, transform, 1): each pair of latest values through transform.
class v0_2(first: Flow<Any?>, second: Flow<Any?>, transform: suspend (Any?, Any?) -> Any?, @Suppress("UNUSED_PARAMETER") arity: Int) :
    Flow<Any?> by combine(first, second, transform)
