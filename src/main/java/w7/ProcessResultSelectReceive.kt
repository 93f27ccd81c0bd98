/*
 * Returns the receive result unchanged, but throws when it is the l_2.l object.
 */
package w7

private fun <E> j_2<E>.processResultSelectReceive(ignoredParam: Any?, internalResult: Any?): Any? {
    if (internalResult === l_2.l) throw t()
    return internalResult
}
