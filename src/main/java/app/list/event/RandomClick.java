/*
 * Singleton action with no data. Equality is by type alone, so hashCode is a single fixed
 * constant.
 */
package app.list.event;

public final class RandomClick implements ClickAction {
    public static final RandomClick INSTANCE = new RandomClick();

    public final String toString() {
        return "RandomClick";
    }

    public final int hashCode() {
        return -678822253;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RandomClick);
    }
}
