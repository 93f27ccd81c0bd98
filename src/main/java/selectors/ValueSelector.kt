/*
 * Maps any HasValue to whatever its value() call returns, unchanged.
 */
package selectors

internal object ValueSelector : (HasValue) -> Any? {
    override fun invoke(it: HasValue): Any? = it.value()
}
