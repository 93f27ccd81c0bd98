/*
 * Action carrying one year as an int; any value is accepted, including zero or negatives.
 */
package app.favorites3;

public final class YearToggled implements FavoriteFiltersAction {
    public final int year;

    public YearToggled(int year) {
        this.year = year;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof YearToggled)) {
            return false;
        }
        YearToggled that = (YearToggled) other;
        return this.year == that.year;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so an action's hash equals its year, and
        // equal years give equal actions.
        return Integer.hashCode(this.year);
    }

    @Override
    public String toString() {
        return "YearToggled(year=" + this.year + ")";
    }
}
