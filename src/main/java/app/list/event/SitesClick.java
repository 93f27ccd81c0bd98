/*
 * Data-less singleton action. Any instance equals any other, so a fixed hash value is consistent
 * with equals.
 */
package app.list.event;

public final class SitesClick implements ClickAction {
    public static final SitesClick INSTANCE = new SitesClick();

    public final String toString() {
        return "SitesClick";
    }

    public final int hashCode() {
        return 484044046;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SitesClick);
    }
}
