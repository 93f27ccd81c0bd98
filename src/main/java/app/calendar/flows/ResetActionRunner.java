package app.calendar.flows;

import kotlin.jvm.functions.Function0;

/**
 * What a home screen service row runs when it is clicked (CountItem's row, ServiceSectionItem's
 * header action): Kotlin's Function0 under the name the rows take it by (ClickRouter's cases 11
 * and 13 invoke it). It stood nowhere; written from its callers.
 */
public interface ResetActionRunner extends Function0<Object> {
}
