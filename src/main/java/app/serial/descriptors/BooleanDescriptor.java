/*
 * Primitive descriptor kind with two shared instances, which this class tells apart only by
 * identity.
 */
package app.serial.descriptors;

public final class BooleanDescriptor extends PrimitiveDescriptor {
    public static final BooleanDescriptor trueInstance = new BooleanDescriptor();
    public static final BooleanDescriptor falseInstance = new BooleanDescriptor();
}
