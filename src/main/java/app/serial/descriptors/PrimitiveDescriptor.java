/*
 * Abstract grouping of primitive kinds under DescriptorBase; it declares no members.
 */
package app.serial.descriptors;

public abstract class PrimitiveDescriptor extends DescriptorBase {
}
