/*
 * A Parcelable value object that wraps one list of applied filters. Equality is decided by f_2.c
 * over the two lists, while the hash and text form come straight from the list.
 */
package app.titles5;

import java.util.Iterator;
import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;
import app.tasks.BooleanFormatUtils;
import app.media.f_2;
import parcel.ParcelCreator;
import app.collections.CollectionUtils;

public final class FiltersState implements Parcelable {
    /**
     * ParcelCreator with argument 16 rebuilds instances from a Parcel.
     */
    public static final Creator<FiltersState> CREATOR = new ParcelCreator(16);
    public final List applied;

    public FiltersState(List applied) {
        this.applied = applied;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FiltersState)) {
            return false;
        }
        FiltersState other2 = (FiltersState) other;
        if (!f_2.c(this.applied, other2.applied)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null applied list makes this throw NullPointerException.
        return this.applied.hashCode();
    }

    public String toString() {
        return CollectionUtils.appendTo(new StringBuilder("FiltersState(applied="), this.applied, ")");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only the iterator that writeIterator returns drives the loop. Each element is cast to
        // Parcelable, so a list holding anything else fails with ClassCastException while writing.
        Iterator iterator = BooleanFormatUtils.writeIterator(this.applied, out);
        while (iterator.hasNext()) {
            out.writeParcelable((Parcelable) iterator.next(), flags);
        }
    }
}
