package actions;

import kotlin.jvm.functions.Function0;

/**
 * What a home screen episode row (app.calendar.ui.EpisodeItem) runs when it is clicked: Kotlin's
 * Function0 under the name the row takes it by (ClickRouter's case 12 invokes it). It stood
 * nowhere; written from its caller.
 */
public interface EpisodeCallback extends Function0<Object> {
}
