/*
 * Holds a reference to a StoriesFragment and has no behaviour of its own.
 */
package app.fenvilix;

public final class PrefetchHolder {
    public final StoriesFragment fingerprint;
    public PrefetchHolder(StoriesFragment fingerprintValue) {
        this.fingerprint = fingerprintValue;
    }
}
