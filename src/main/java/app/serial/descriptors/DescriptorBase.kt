/*
 * Subclasses' string form is their simple class name, and their hash derives from it.
 */
package app.serial.descriptors

public abstract class DescriptorBase {

    public final override fun toString(): String {
        return this::class.simpleName!!
    }

    public final override fun hashCode(): Int = toString().hashCode()

}
