/*
 * Effect carrying one int page number; equality and hash depend only on it.
 */
package app.player.actions;

public final class UpdatePage implements Effect {

    public final int newPage;

    public UpdatePage(int newPage) {
        this.newPage = newPage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdatePage)) return false;
        return newPage == ((UpdatePage) o).newPage;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(newPage);
    }

    @Override
    public final String toString() {
        return "UpdatePage(newPage=" + newPage + ")";
    }
}
