/*
 * Describes a structured type and is built once from a DescriptorBuilder. The builder's parallel
 * lists (names, element descriptors, annotation lists, optional flags) are copied into arrays
 * indexed by element position. The per-element getters read those arrays directly, while
 * getElementIndex goes the other way through a name-to-position map built from the same names.
 * Equality rests on the serial name, the type parameter descriptors and the structure of the
 * elements, and hashCode is delegated to a lazy value created at the end of the constructor.
 */
package app.serial.descriptors;

import app.calendar.flows.Utils;

import app.collections.CollectionUtils;
import collections.CollectionUtils2;
import app.collections.IndexedItem;
import app.collections.IndexedIterable;

import app.core.LazyFactory;
import app.core.LazyValue2;
import app.core.ResultPair;

import app.coroutines.CoroutineUtils;

import app.handlers.SwitchingLambda;

import app.media.Checks;

import app.serial.internal.DescriptorArrays;
import app.serial.internal.ElementNameSetProvider;

import app.state.ProviderLambda;

import com.google.android.gms.internal.play_billing.O_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StructuredDescriptor implements SerialDescriptor, ElementNameSetProvider {
    public final String serialName;
    public final DescriptorBase kind;

    /**
     * This value comes from the constructor argument, not from the builder lists, and it sets how
     * many indices equals and toString visit, so it must not exceed the lists' sizes.
     */
    public final int elementsCount;
    public final List annotations;
    /**
     * Holds the same names as elementNames, but as a set, so duplicate names collapse into one
     * entry here while elementNames keeps every one of them.
     */
    public final HashSet elementNameSet;
    public final String[] elementNames;
    public final SerialDescriptor[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    /**
     * Maps each element name to its position, built from (name, index) pairs in the constructor.
     */
    public final Map<String, Integer> elementIndices;
    /**
     * Compared with Arrays.equals in equals, so two descriptors with the same elements but
     * different type parameters are unequal.
     */
    public final SerialDescriptor[] typeParameterDescriptors;
    /**
     * Supplies hashCode, from the provider bound to this descriptor in the constructor.
     */
    public final LazyValue2<Integer> hashValue;

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final Set getElementNameSet() {
        return this.elementNameSet;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int getElementIndex(String name) {
        // A null name is rejected before the map lookup.
        Checks.checkNotNullParameter(name, "name");
        Integer num = this.elementIndices.get(name);
        // -3 is returned for names that are not elements of this descriptor
        return num != null ? num : -3;
    }

    @Override
    public final DescriptorBase getKind() {
        return this.kind;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only StructuredDescriptor instances pass, so another SerialDescriptor implementation
        // with matching contents is still unequal.
        if (!(obj instanceof StructuredDescriptor)) {
            return false;
        }
        if (!Checks.areEqual(getSerialName(), ((SerialDescriptor) obj).getSerialName())) {
            return false;
        }
        StructuredDescriptor desc = (StructuredDescriptor) obj;
        if (!Arrays.equals(typeParameterDescriptors, desc.typeParameterDescriptors)) {
            return false;
        }
        if (getElementsCount() != ((SerialDescriptor) obj).getElementsCount()) {
            return false;
        }
        int length = getElementsCount();
        // Per element, only the element descriptor's serial name and kind are compared, so
        // descriptors that differ only in element names, annotations or optional flags are equal.
        for (int i = 0; i < length; i++) {
            SerialDescriptor elementDesc1 = getElementDescriptor(i);
            SerialDescriptor elementDesc2 = ((SerialDescriptor) obj).getElementDescriptor(i);
            if (!Checks.areEqual(elementDesc1.getSerialName(), elementDesc2.getSerialName())) {
                return false;
            }
            if (!Checks.areEqual(getElementDescriptor(i).getKind(), ((SerialDescriptor) obj).getElementDescriptor(i).getKind())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }

    @Override
    public final String getElementName(int i) {
        // Reads the array directly, so an index outside the builder's name list throws
        // ArrayIndexOutOfBoundsException instead of returning null; the other per-element getters
        // behave the same way.
        return this.elementNames[i];
    }

    @Override
    public final List getAnnotations() {
        return this.annotations;
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.elementAnnotations[i];
    }

    public final int hashCode() {
        // Delegates to hashValue instead of computing a hash from the arrays here.
        return hashValue.getValue();
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.elementDescriptors[i];
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.elementOptional[i];
    }

    public final String toString() {
        // This builder, seeded from serialName and '(', serves as the prefix for the joined
        // elements.
        StringBuilder appendStringChar = Utils.appendStringChar(new StringBuilder(), serialName, '(');
        // One entry is joined per index in CoroutineUtils.indices(0, elementsCount), separated by
        // ", " and closed with ")", and each entry is produced by the SwitchingLambda bound to
        // this descriptor.
        return CollectionUtils2.joinToString(CoroutineUtils.indices(0, elementsCount), ", ", appendStringChar, ")", new SwitchingLambda(18, this), 24);
    }

    public StructuredDescriptor(String serialName, DescriptorBase kind, int elementsCount, List list, DescriptorBuilder builder) {
        Checks.checkNotNullParameter(serialName, "serialName");
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        // The annotations field takes the builder's own list object, while names, descriptors and
        // flags are copied into arrays below.
        annotations = builder.annotations;
        ArrayList names = builder.names;
        Checks.checkNotNullParameter(names, "<this>");
        // The set's capacity is derived from the name count before the names are added to it.
        HashSet nameSet = new HashSet<>(O_2.v(CollectionUtils.sizeOrDefault(names, 12)));
        CollectionUtils2.addAll(names, nameSet);
        elementNameSet = nameSet;
        // toArray with an empty array allocates a String[] of the list's size in list order, so
        // elementNames[i] is the i-th name added to the builder.
        String[] namesArray = (String[]) builder.names.toArray(new String[0]);
        elementNames = namesArray;
        elementDescriptors = DescriptorArrays.fromList(builder.descriptors);
        elementAnnotations = (List[]) builder.annotationLists.toArray(new List[0]);
        ArrayList optionals = builder.optionals;
        Checks.checkNotNullParameter(optionals, "<this>");
        // Each Boolean flag is unboxed in list order, and a null entry would throw
        // NullPointerException at booleanValue.
        boolean[] optionalFlags = new boolean[optionals.size()];
        Iterator iterator = optionals.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            int next = i + 1;
            optionalFlags[i] = ((Boolean) iterator.next()).booleanValue();
            i = next;
        }
        elementOptional = optionalFlags;
        String[] elementNamesArray = elementNames;
        Checks.checkNotNullParameter(elementNamesArray, "<this>");
        // Pairs each name with its position; for names [id, title] the pairs are (id, 0) and
        // (title, 1), and they become the elementIndices map.
        IndexedIterable indexedNames = new IndexedIterable(new ProviderLambda(11, elementNamesArray));
        ArrayList pairs = new ArrayList<>(CollectionUtils.sizeOrDefault(indexedNames, 10));
        Iterator pairIterator = indexedNames.iterator();
        while (pairIterator.hasNext()) {
            IndexedItem indexedValue = (IndexedItem) pairIterator.next();
            pairs.add(new ResultPair(indexedValue.value, Integer.valueOf(indexedValue.index)));
        }
        elementIndices = CollectionUtils.toMap(pairs);
        // Type parameter descriptors are stored as an array so that equals can compare them with
        // Arrays.equals.
        typeParameterDescriptors = DescriptorArrays.fromList(list);
        // This is created last, after every other field has been assigned, so the provider never
        // sees an unset field.
        hashValue = LazyFactory.lazy(new ProviderLambda(14, this));
    }
}
