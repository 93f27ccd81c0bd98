/*
 * Walks a JSON array as a list for the tree decoder. decodeElementIndex hands out indexes 0 to
 * size-1 in order and then -1, and getElementName turns an index into a tag. getNodeByTag parses
 * that tag back to fetch the element, and the array's size is captured once at construction.
 */
package json.codec;

import kotlin.jvm.internal.Intrinsics;

import app.serial.descriptors.SerialDescriptor;

import serialization2.Json;
import serialization2.JsonArray;
import serialization2.JsonElement;

public final class JsonTreeListDecoder extends AbstractJsonTreeDecoder {

    public final JsonArray value;
    public final int size;

    public int index;

    public JsonTreeListDecoder(Json json, JsonArray value) {
        super(json);
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(value, "value");

        this.value = value;
        this.size = value.content.size();
        // Starts before the first element, so the first decodeElementIndex call returns 0. For an
        // empty array size-1 is -1, so the first call already returns -1.
        index = -1;
    }

    @Override
    public String getElementName(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");

        return String.valueOf(index);
    }

    @Override
    public JsonElement getNodeByTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");

        // Tags are the decimal indexes made by getElementName, so parsing recovers the list
        // position.
        int i = Integer.parseInt(tag);

        return value.content.get(i);
    }

    @Override
    public JsonElement getCurrentNode() {
        return value;
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");

        if (index < size - 1) return ++index;
        // no more elements
        return -1;

    }
}
