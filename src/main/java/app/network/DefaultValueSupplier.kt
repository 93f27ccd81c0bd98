/*
 * Returns Shared.shared on each call; HttpClientWrapper uses it as its lazy initializer.
 */
package app.network

internal object DefaultValueSupplier : () -> Any? {

    override fun invoke(): Any? {
        return Shared.shared
    }
}
