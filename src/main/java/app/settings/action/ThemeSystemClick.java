/*
 * Stateless action whose single shared INSTANCE carries no fields. Any two objects of this class
 * compare equal and report the same constant hash and name.
 */
package app.settings.action;

public final class ThemeSystemClick implements NotificationAction {

    public static final ThemeSystemClick INSTANCE = new ThemeSystemClick();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThemeSystemClick)) {
            return false;
        }
        ThemeSystemClick other = (ThemeSystemClick) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return -881074176;
    }

    @Override
    public final String toString() {
        return "ThemeSystemClick";
    }
}
