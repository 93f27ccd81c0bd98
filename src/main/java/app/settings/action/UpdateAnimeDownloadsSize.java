/*
 * Settings action carrying one long size value, compared exactly in equals. Long.hashCode XORs the
 * upper 32 bits into the lower ones, so a size of 5 hashes to 5 and a size of 2^32 hashes to 1.
 */
package app.settings.action;

import app.text.StringBuilderUtils;

public final class UpdateAnimeDownloadsSize implements SettingsAction {
    public final long size;

    public UpdateAnimeDownloadsSize(long size) {
        this.size = size;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateAnimeDownloadsSize)) return false;
        UpdateAnimeDownloadsSize other = (UpdateAnimeDownloadsSize) o;
        return this.size == other.size;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.closeWithLong(new StringBuilder("UpdateAnimeDownloadsSize(size="), this.size, ")");
    }
}
