/*
 * Field-less singleton action. Every PullToRefresh equals every other, which lets hashCode return
 * a constant without breaking the equals contract.
 */
package app.list.event;

public final class PullToRefresh implements ClickAction {
    public static final PullToRefresh INSTANCE = new PullToRefresh();

    public final String toString() {
        return "PullToRefresh";
    }

    public final int hashCode() {
        return -1940628567;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PullToRefresh);
    }
}
