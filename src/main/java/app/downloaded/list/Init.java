/*
 * List result carrying a TitleType that may be null; equality compares the two titleType
 * references directly, and hashing maps a null type to 0.
 */
package app.downloaded.list;

import ru.bramemex.aniblast.domain.models.TitleType;

public final class Init implements ListResult {

    public final TitleType titleType;

    public Init(TitleType titleType) {
        this.titleType = titleType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Init)) {
            return false;
        }
        Init that = (Init) other;
        return this.titleType == that.titleType;
    }

    @Override
    public final int hashCode() {
        TitleType titleType2 = this.titleType;
        // Null gives 0, so Init objects holding null still hash alike and compare equal.
        return titleType2 == null ? 0 : titleType2.hashCode();
    }

    @Override
    public final String toString() {
        return "Init(titleType=" + this.titleType + ")";
    }
}
