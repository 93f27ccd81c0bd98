/*
 * serializer() returns the shared EntrySerializer instance on every call.
 */
package serialization2;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }
}
