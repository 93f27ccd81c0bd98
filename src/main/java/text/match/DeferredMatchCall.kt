/*
 * Holds one deferred call, chosen by the constructor used. The TextPattern form searches argument
 * from index count. The String form builds count serial descriptors named after the elements of a
 * GeneratedDescriptor.
 */
package text.match

import app.serial.descriptors.ListDescriptor
import app.serial.descriptors.NoOpLambda
import app.serial.descriptors.SerialDescriptor
import app.serial.internal.GeneratedDescriptor
import java.io.Serializable

class DeferredMatchCall : () -> Any? {

    private val kind: Int
    private val count: Int
    private val receiver: Serializable
    private val argument: Any

    constructor(
        count: Int,
        receiver: String,
        argument: GeneratedDescriptor
    ) {
        this.kind = 1
        this.count = count
        this.receiver = receiver
        this.argument = argument
    }

    constructor(
        receiver: TextPattern,
        argument: String,
        count: Int
    ) {
        this.kind = 0
        this.receiver = receiver
        this.argument = argument
        this.count = count
    }

    override fun invoke(): Any? {
        return when (kind) {
            // count is the start index of the search here
            0 -> (receiver as TextPattern).find(count, (argument as CharSequence))
            else -> {
                // Element i gets the name receiver.elementNames[i]. For example, receiver "Pair"
                // with names first and second and count 2 gives "Pair.first" and "Pair.second".
                // count must not exceed the number of names.
                Array<SerialDescriptor>(count) { i ->
                    com.bumptech.glide.d_2.j(
                        "${receiver as String}.${(argument as GeneratedDescriptor).elementNames[i]}",
                        ListDescriptor.INSTANCE,
                        arrayOf<SerialDescriptor>(),
                        NoOpLambda.INSTANCE
                    )
                }
            }
        }
    }
}
