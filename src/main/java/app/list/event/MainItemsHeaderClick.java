/*
 * Payload-free click event with a shared INSTANCE. Any two MainItemsHeaderClick objects are equal
 * and share one fixed hash, so creating a new one behaves the same as reusing INSTANCE.
 */
package app.list.event;

public final class MainItemsHeaderClick implements ClickAction {
    public static final MainItemsHeaderClick INSTANCE = new MainItemsHeaderClick();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof MainItemsHeaderClick) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -1372731738;
    }

    @Override
    public final String toString() {
        return "MainItemsHeaderClick";
    }
}
