/*
 * Registers the select by handing this and select to j_2.g.
 */
package w7

import kotlinx.coroutines.selects.SelectInstance

private fun <E> j_2<E>.registerSelectForReceive(select: SelectInstance<*>, ignoredParam: Any?) {
    j_2.g(this, select)
}
