/*
 * Single shared descriptor kind instance that sits directly under DescriptorBase.
 */
package app.serial.descriptors;

public final class StringDescriptor extends DescriptorBase {
    public static final StringDescriptor instance = new StringDescriptor();
}
