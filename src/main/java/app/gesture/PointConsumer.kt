/*
 * Provides a PointF callback whose invoke ignores its argument, exposed as one shared instance.
 */
package app.gesture

import android.graphics.PointF
import kotlin.jvm.internal.Lambda

internal class PointConsumer(group: Int) : Lambda<Unit>(group), Function1<PointF, Unit> {

    override fun invoke(point: PointF) {}


    companion object {
        val instance: PointConsumer = PointConsumer(1)
    }
}
