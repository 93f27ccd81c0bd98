/*
 * Wraps the result in q_2, first passing the l_2.l object through o_2.
 */
package w7

private fun <E> j_2<E>.processResultSelectReceiveCatching(ignoredParam: Any?, internalResult: Any?): Any {
    if (internalResult === l_2.l) return q_2(o_2(p()))
    return q_2(internalResult)
}
