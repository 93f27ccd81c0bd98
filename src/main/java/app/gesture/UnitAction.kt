/*
 * Provides a no-argument action that does nothing; both shared instances behave identically, since
 * group is ignored.
 */
package app.gesture

import kotlin.jvm.internal.Lambda

internal class UnitAction(group: Int) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {}

    companion object {
        val instance: UnitAction = UnitAction(0)
        val otherInstance: UnitAction = UnitAction(1)
    }
}
