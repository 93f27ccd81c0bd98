package app.tasks

/**
 * The view model owner's producer under the decompiled name (TitleTypeSheetFragment's
 * ViewModelFactory(21, this), which app.calendar.flows.Utils.collectOn hands to SupplierResolver):
 * kind 21 gives the fragment itself as the owner of its view model's store.
 */
class ViewModelFactory(private val kind: Int, private val owner: Any) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> owner
    }
}
