/*
 * Provider whose get builds a DivKit object chosen by the kind given at construction.
 */
package app.div.factories;

import com.yandex.div.core.DivKitConfiguration;
import com.yandex.div.core.dagger.DivKitHistogramsModule;

public final class ConfigurationProvider implements V6.a_2 {
    public final int kind;

    public ConfigurationProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // kind 0 returns DivKitConfiguration.Builder.a(), kind 1 returns Builder.b(), and any
        // other value, negatives included, returns DivKitHistogramsModule.b().
        switch (kind) {
            case 0:
                return DivKitConfiguration.Builder.a();
            case 1:
                return DivKitConfiguration.Builder.b();
            default:
                return DivKitHistogramsModule.b();
        }
    }
}
