/*
 * Single shared descriptor kind instance that sits directly under DescriptorBase.
 */
package app.serial.descriptors;

public final class CharDescriptor extends DescriptorBase {
    public static final CharDescriptor instance = new CharDescriptor();
}
