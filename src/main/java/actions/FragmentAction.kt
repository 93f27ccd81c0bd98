package actions

import callbacks.ActionCallback

/**
 * The filter sheet's sort chips' callback (FilterCollector builds it with mode 2): the
 * ActionCallback face of the hub app.network.ActionHandler, whose mode 2 hands the chosen sort to
 * the use case of the sheet's title type.
 */
class FragmentAction(mode: Int, owner: Any) : ActionCallback {
    private val handler = app.network.ActionHandler(mode, owner)

    override fun invoke(value: Any?): Any? {
        handler(value)
        return Unit
    }
}
