package app.pages;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Top-level tabs. Each key is a string separate from the constant's name; for example, PROFILE's
 * key ends in blast.
 */
public enum RootPage implements Parcelable {
    ANIME("screen:root:anime"),
    MANGA("screen:root:manga"),
    STORIES("screen:root:stories"),
    BOOKMARKS("screen:root:bookmarks"),
    PROFILE("screen:root:blast");

    public static final Parcelable.Creator<RootPage> CREATOR;
    private static final EnumEntries<RootPage> entries;
    private final String key;

    static {
        RootPage[] values = values();
        entries = EnumEntriesKt.enumEntries(values);
        // Reads back the name() that writeToParcel writes.
        CREATOR = new Parcelable.Creator<RootPage>() {
            public RootPage createFromParcel(Parcel in) {
                return RootPage.valueOf(in.readString());
            }

            public RootPage[] newArray(int size) {
                return new RootPage[size];
            }
        };
    }

    private RootPage(String str) {
        this.key = str;
    }

    public static EnumEntries<RootPage> getEntries() {
        return entries;
    }

    public final String getKey() {
        return this.key;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The parcel stores name(), not key, so renaming a constant changes what is written.
        out.writeString(name());
    }
}
