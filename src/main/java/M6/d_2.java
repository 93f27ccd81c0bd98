package M6;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

/**
 * Insetter's InsetterApplyTypeDsl (what one inset type is applied to) under its minified name:
 * a is padding with the leading arguments of Insetter's (horizontal, vertical, left, top, right); b
 * is margin (horizontal, vertical, right, top), the sides the decompiled call's mask names.
 */
public final class d_2 {
    public final InsetterApplyTypeDsl dsl;

    public d_2(InsetterApplyTypeDsl dsl) {
        this.dsl = dsl;
    }

    public static void a(d_2 settings, boolean horizontal, boolean vertical, boolean left, boolean top, boolean right, int mask) {
        settings.dsl.padding(horizontal, vertical, left, top, right, false, false);
    }

    public static void b(d_2 settings, boolean horizontal, boolean vertical, boolean right, boolean top, int mask) {
        settings.dsl.margin(horizontal, vertical, false, top, right, false, false);
    }
}
