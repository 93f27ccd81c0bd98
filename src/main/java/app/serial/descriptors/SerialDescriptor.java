/*
 * Contract for describing a serializable type: its serial name, kind, nullability and inline flag,
 * plus per-element names, descriptors, annotations and optional flags, all addressed by element
 * index.
 */
package app.serial.descriptors;

import java.util.List;

public interface SerialDescriptor {
    String getSerialName();

    boolean isNullable();

    int getElementIndex(String name);

    DescriptorBase getKind();

    int getElementsCount();

    String getElementName(int index);

    List getAnnotations();

    List getElementAnnotations(int index);

    SerialDescriptor getElementDescriptor(int index);

    boolean isInline();

    boolean isElementOptional(int index);
}
