/*
 * Message that carries a failure as a Throwable, in a value wrapper whose equals, hash and text
 * all follow that one throwable.
 */
package app.favorites2;

import app.media.f_2;

public final class ContentErrorMessage implements FavoritesMessage {
    public final Throwable throwable;

    public ContentErrorMessage(Throwable throwable) {
        f_2.s(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentErrorMessage)) return false;
        ContentErrorMessage other = (ContentErrorMessage) o;

        if (!f_2.c(throwable, other.throwable)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Throwable inherits Object.hashCode, so this hash follows the exception instance, not its
        // message or type.
        return throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "ContentError(" +
                "throwable=" +
                throwable +
                ")";
    }
}
