/*
 * Adds no members, so it relies wholly on DivViewConfig's default methods.
 */
package app.div.factories;

import com.yandex.div.core.DivViewConfig;

public final class ViewConfigStub implements DivViewConfig {
}
