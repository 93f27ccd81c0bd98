/*
 * Adds no members, so it relies wholly on DivTooltipRestrictor's default methods.
 */
package app.div.factories;

import com.yandex.div.core.DivTooltipRestrictor;

public final class TooltipRestrictorStub implements DivTooltipRestrictor {
}
