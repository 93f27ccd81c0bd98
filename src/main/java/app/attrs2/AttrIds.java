/*
 * Two constant arrays of attribute resource IDs, kept as shared static tables.
 */
package app.attrs2;

public abstract class AttrIds {
    public static final int[] FULL_ATTRS = {16842931, 2130969307, 2130969308, 2130969309, 2130969358, 2130969371, 2130969372};

    public static final int[] BASE_ATTRS = {2130969294, 2130969851};
}
