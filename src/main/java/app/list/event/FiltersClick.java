/*
 * Stateless click event with one shared INSTANCE. Every FiltersClick equals every other and
 * hashCode returns one fixed constant, so a newly built instance matches INSTANCE.
 */
package app.list.event;

public final class FiltersClick implements ClickAction {
    public static final FiltersClick INSTANCE = new FiltersClick();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof FiltersClick) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 160918527;
    }

    @Override
    public final String toString() {
        return "FiltersClick";
    }
}
