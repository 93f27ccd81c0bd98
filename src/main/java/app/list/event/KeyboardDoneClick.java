/*
 * Click action with no payload, exposed as INSTANCE. equals accepts any KeyboardDoneClick and
 * hashCode is a single constant, so all instances compare and hash alike.
 */
package app.list.event;

public final class KeyboardDoneClick implements ClickAction {
    public static final KeyboardDoneClick INSTANCE = new KeyboardDoneClick();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof KeyboardDoneClick) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -1659732851;
    }

    @Override
    public final String toString() {
        return "KeyboardDoneClick";
    }
}
