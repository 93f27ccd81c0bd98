/*
 * Enumerates the app's top-level tabs, each carrying a string key, and makes them Parcelable by
 * writing the constant's name.
 */
package app.pages;

import android.os.Parcel;
import android.os.Parcelable;

import app.entries.EntryList;
import app.enums.EnumSupport;
import app.parcels.ParcelCreator;
import app.runtime.Checks;

public enum RootPage implements Parcelable {
    ANIME("screen:root:anime"),
    MANGA("screen:root:manga"),
    STORIES("screen:root:stories"),
    BOOKMARKS("screen:root:bookmarks"),
    PROFILE("screen:root:blast");

    public static final Parcelable.Creator<RootPage> CREATOR;
    private static final EntryList entries;
    private final String key;

    static {
        RootPage[] values = values();
        // entries is computed once from values() in the static block, so getEntries returns the
        // same list on each call.
        entries = EnumSupport.entriesOf(values);
        CREATOR = new ParcelCreator(15);
    }

    private RootPage(String str) {
        this.key = str;
    }

    public static EntryList getEntries() {
        return entries;
    }

    public final String getKey() {
        return this.key;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int i) {
        Checks.checkNotNullParameter(out, "out");
        // Writes the enum name, not the key: PROFILE goes into the parcel as PROFILE, even though
        // its key ends in blast.
        out.writeString(name());
    }
}
