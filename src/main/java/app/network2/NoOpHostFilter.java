/*
 * Stub config source that answers false for every host and an empty string for every key, whatever
 * it is asked.
 */
package app.network2;

import app.data.RemoteConfigSource;

public final class NoOpHostFilter implements RemoteConfigSource {
    @Override
    public final boolean isEnabled(String hostToCheck) {
        return false;
    }

    @Override
    public final String getValue(String remoteConfigValue) {
        return "";
    }
}
