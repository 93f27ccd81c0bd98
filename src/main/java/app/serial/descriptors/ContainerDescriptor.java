/*
 * Abstract grouping of container kinds under DescriptorBase; it declares no members.
 */
package app.serial.descriptors;

public abstract class ContainerDescriptor extends DescriptorBase {
}
