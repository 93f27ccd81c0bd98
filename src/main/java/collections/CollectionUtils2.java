package collections;

/** Another name of app.collections.CollectionUtils (Kotlin's collection functions). */
public final class CollectionUtils2 extends app.collections.CollectionUtils {
    private CollectionUtils2() {
    }

    /**
     * The change keys of all of a row's payloads as one list (the title headers': each payload is a
     * list of keys, and a batch holds one per change since the row was last bound), or null when
     * none is a list.
     */
    public static java.util.List<Object> payloadKeys(java.util.List<?> payloads) {
        java.util.List<Object> keys = null;
        for (Object payload : payloads) {
            if (payload instanceof java.util.List) {
                if (keys == null) {
                    keys = new java.util.ArrayList<>();
                }
                keys.addAll((java.util.List<?>) payload);
            }
        }
        return keys;
    }
}
