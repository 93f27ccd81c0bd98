/*
 * Stateless singleton list status; any two Content objects are equal, so hashCode can return one
 * fixed constant and still agree with equals.
 */
package app.list.event;

public final class Content implements ListStatus {
    public static final Content INSTANCE = new Content();

    public final String toString() {
        return "Content";
    }

    public final int hashCode() {
        return 1548776091;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Content);
    }
}
