/*
 * Abstract grouping of number kinds under DescriptorBase; it declares no members.
 */
package app.serial.descriptors;

public abstract class NumberDescriptor extends DescriptorBase {
}
