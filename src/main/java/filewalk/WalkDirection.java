/*
 * Selects whether a walk reports each directory before or after its contents; getEntries returns a
 * list built once from values().
 */
package filewalk;

public enum WalkDirection {
    TOP_DOWN,
    BOTTOM_UP;

    public static final kotlin.enums.EnumEntries<WalkDirection> getEntries() {
        return $ENTRIES;
    }

    private static final kotlin.enums.EnumEntries<WalkDirection> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
