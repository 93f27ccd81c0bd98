package app.actions;

import kotlin.jvm.functions.Function0;

/**
 * A row's click action with no argument (Kotlin's Function0): the list footer's retry that
 * app.list.BannerViewHolder runs when its image is tapped. It stood nowhere; written from that caller.
 */
public interface ClickAction extends Function0<Object> {
}
