/*
 * Wraps the list of items shown for a download selection. Equality, hash and text form all come
 * from that list alone, so two view states match exactly when their lists do.
 */
package app.download.selection;

import java.util.List;

public final class DownloadSelectionViewState {

    public final List items;

    public DownloadSelectionViewState(List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DownloadSelectionViewState)) return false;
        return i5.f_2.c(items, ((DownloadSelectionViewState) o).items);
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final String toString() {
        return "DownloadSelectionViewState(items=" + items + ")";
    }
}
