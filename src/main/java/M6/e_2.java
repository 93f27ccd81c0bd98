package M6;

import dev.chrisbanes.insetter.InsetterDsl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Insetter's InsetterDsl under its minified name: a is type(navigationBars, statusBars,
 * systemGestures, displayCutout) { f } (the types the decompiled call's mask names) with the inset
 * type's settings as d_2.
 */
public final class e_2 {
    public final InsetterDsl dsl;

    public e_2(InsetterDsl dsl) {
        this.dsl = dsl;
    }

    public static void a(e_2 settings, boolean navigationBars, boolean statusBars, boolean systemGestures, boolean displayCutout, Function1 f, int mask) {
        settings.dsl.type(false, navigationBars, statusBars, systemGestures, false, displayCutout, false, false, typeDsl -> {
            f.invoke(new d_2(typeDsl));
            return Unit.INSTANCE;
        });
    }
}
