/*
 * A shared lambda that does nothing when called.
 */
package w7

private val NoOpAction: () -> Unit = {}
