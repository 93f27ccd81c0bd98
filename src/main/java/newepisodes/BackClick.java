/*
 * Singleton user action for a back press with no payload; equality is by type, so every instance
 * equals INSTANCE and shares one fixed hash.
 */
package newepisodes;

public final class BackClick implements UserAction {
    public static final BackClick INSTANCE = new BackClick();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof BackClick);
    }

    public int hashCode() {
        return -2079557240;
    }

    public String toString() {
        return "BackClick";
    }
}
