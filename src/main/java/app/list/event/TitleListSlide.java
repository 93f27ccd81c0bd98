/*
 * Action carrying a float offset, compared by value.
 */
package app.list.event;

public final class TitleListSlide implements ClickAction {
    public final float offset;

    public TitleListSlide(float offset) {
        this.offset = offset;
    }

    public final String toString() {
        return "TitleListSlide(offset=" + this.offset + ")";
    }

    public final int hashCode() {
        return Float.hashCode(this.offset);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare is used rather than == so that equals stays consistent with
        // Float.hashCode: NaN equals NaN, while 0.0f and -0.0f count as different.
        return (obj instanceof TitleListSlide) && Float.compare(this.offset, ((TitleListSlide) obj).offset) == 0;
    }
}
