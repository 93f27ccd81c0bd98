/*
 * Stateless player event for hiding an ad, shared through its single INSTANCE.
 */
package app.ui.action;

public final class HideAd implements PlayerEvent {
    public static final HideAd INSTANCE;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HideAd)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A fixed hash, because equals accepts any HideAd as equal.
        return -576021071;
    }

    public final String toString() {
        return "HideAd";
    }

    static {
        HideAd hideAd = new HideAd();
        INSTANCE = hideAd;
    }
}
