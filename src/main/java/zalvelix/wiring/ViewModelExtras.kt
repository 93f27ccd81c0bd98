/*
 * Returns the owner's defaultViewModelCreationExtras on each call. Every variant reads the same
 * property, and variants 0 and 1 do so through a private helper.
 */
package zalvelix.wiring

class ViewModelExtras(
    owner: androidx.activity.ComponentActivity,
    variant: Int
) : () -> Any {

    private val owner = owner
    private val variant = variant

    override fun invoke(): Any {
        return when (variant) {
            0, 1 -> getCreationExtras()
            else -> owner.defaultViewModelCreationExtras
        }
    }

    private fun getCreationExtras() = owner.defaultViewModelCreationExtras
}
