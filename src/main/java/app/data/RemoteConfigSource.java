/*
 * Declares flag and value lookup by name, with RemoteConfigDefaults as its INSTANCE.
 */
package app.data;

public interface RemoteConfigSource {
    RemoteConfigDefaults INSTANCE = RemoteConfigDefaults.INSTANCE;

    boolean isEnabled(String name);
    String getValue(String name);
}
