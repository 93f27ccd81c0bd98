/*
 * Implements Owned by holding the MangaReaderFragment it was built with in owner.
 */
package manga.reader.ui;

import ownership.Owned;

public final class OwnerHolder implements Owned {
    public final MangaReaderFragment owner;

    public OwnerHolder(MangaReaderFragment mangaReaderFragment) {
        this.owner = mangaReaderFragment;
    }
}
