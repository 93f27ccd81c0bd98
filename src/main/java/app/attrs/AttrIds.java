/*
 * Three public static int arrays of fixed ids, holding three, two and one values.
 */
package app.attrs;

public abstract class AttrIds {
    public static final int[] themeAttrs = {2130969648, 2130969649, 2130969650};
    public static final int[] layoutAttrs = {2130969643, 2130970084};
    public static final int[] iconAttrs = {2130969642};
}
