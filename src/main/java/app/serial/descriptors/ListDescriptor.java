/*
 * Container kind exposing four shared instances; this class tells them apart only by reference.
 */
package app.serial.descriptors;

public final class ListDescriptor extends ContainerDescriptor {
    public static final ListDescriptor instanceA = new ListDescriptor();
    public static final ListDescriptor instanceB = new ListDescriptor();
    public static final ListDescriptor instanceC = new ListDescriptor();
    public static final ListDescriptor instanceD = new ListDescriptor();
}
