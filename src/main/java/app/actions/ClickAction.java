package app.actions;

import k7.a_2;

/**
 * A row's click action with no argument (Kotlin's Function0, k7.a_2): the list footer's retry that
 * app.list.BannerViewHolder runs when its image is tapped. It stood nowhere; written from that caller.
 */
public interface ClickAction extends a_2 {
}
