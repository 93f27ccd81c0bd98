/*
 * Nine shared instances of one NumberDescriptor subclass. The class declares no fields or methods
 * of its own, so the instances differ only in identity and in which static field holds them; code
 * that needs a particular kind must use the matching field.
 */
package app.serial.descriptors;

public final class IntegerDescriptor extends NumberDescriptor {
    public static final IntegerDescriptor byteDescriptor = new IntegerDescriptor();
    public static final IntegerDescriptor shortDescriptor = new IntegerDescriptor();
    public static final IntegerDescriptor intDescriptor = new IntegerDescriptor();
    public static final IntegerDescriptor longDescriptor = new IntegerDescriptor();
    public static final IntegerDescriptor floatDescriptor = new IntegerDescriptor();
    public static final IntegerDescriptor doubleDescriptor = new IntegerDescriptor();
    public static final IntegerDescriptor charDescriptor = new IntegerDescriptor();
    public static final IntegerDescriptor stringDescriptor = new IntegerDescriptor();
    public static final IntegerDescriptor unitDescriptor = new IntegerDescriptor();
}
